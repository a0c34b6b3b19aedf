// Stand-in for the Baidu TTS SDK's text-encoding enum com.baidu.tts.f.d (not available here):
// a() is the encoding's name, b() its charset name.
package com.baidu.tts.f;

public enum d {
    UTF8("UTF8", "UTF-8");

    private final String name, charset;

    d(String name, String charset) {
        this.name = name;
        this.charset = charset;
    }

    public String a() {
        return name;
    }

    public String b() {
        return charset;
    }
}
