/*
 * Holds the speech engine settings in package-private final fields that AutoCheck reads directly;
 * only appId, appKey, secretKey and ttsMode are checked there.
 */
package com.example.xylogistics.util;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/** Settings of the speech engine that AutoCheck verifies before it starts. */
public class InitConfig {
    final String appId, appKey, secretKey;
    final TtsMode ttsMode;
    /**
     * The map reference is stored as passed, so later changes by the caller show through.
     */
    final Map<String, String> params;
    final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }
}
