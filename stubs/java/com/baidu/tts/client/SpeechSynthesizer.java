// Stand-in for the Baidu TTS SDK's SpeechSynthesizer (speech engine, not available here): no sound;
// speak() records the text (getSpokenTexts()) and reports the utterance's start and finish.
package com.baidu.tts.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();
    private final Map<String, String> params = new HashMap<>();
    private final List<String> spoken = new ArrayList<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId, apiKey, secretKey;
    private TtsMode mode;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public int setContext(Context c) {
        context = c;
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener l) {
        listener = l;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int setAppId(String id) {
        appId = id;
        return 0;
    }

    public int setApiKey(String key, String secret) {
        apiKey = key;
        secretKey = secret;
        return 0;
    }

    /**
     * Always 0: no context, app id or keys are checked, while the SDK's initTts can fail with a
     * non-zero code.
     */
    public int initTts(TtsMode m) {
        mode = m;
        return 0;
    }

    /** Returns -1 (nothing spoken) before initTts. */
    public int speak(String text) {
        if (mode == null) return -1;
        String id = String.valueOf(spoken.size());
        spoken.add(text);
        // Runs on the calling thread before speak returns, with no synthesize or progress events;
        // the SDK reports from its own thread.
        if (listener != null) {
            listener.onSpeechStart(id);
            listener.onSpeechFinish(id);
        }
        return 0;
    }

    public int stop() {
        return 0;
    }

    /** Every text spoken so far, oldest first. */
    public List<String> getSpokenTexts() {
        return spoken;
    }
}
