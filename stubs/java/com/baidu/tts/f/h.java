// Stand-in for the Baidu TTS SDK's language enum com.baidu.tts.f.h (not available here).
package com.baidu.tts.f;

public enum h {
    ZH("ZH");

    private final String v;

    h(String v) {
        this.v = v;
    }

    public String a() {
        return v;
    }
}
