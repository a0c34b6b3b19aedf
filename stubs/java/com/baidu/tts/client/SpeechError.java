// Stand-in for the Baidu TTS SDK's SpeechError (speech engine, not available here).
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}
