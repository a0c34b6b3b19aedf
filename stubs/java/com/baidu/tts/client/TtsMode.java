// Stand-in for the Baidu TTS SDK's TtsMode (speech engine, not available here).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
