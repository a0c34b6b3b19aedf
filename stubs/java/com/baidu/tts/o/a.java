// Stand-in for the Baidu TTS SDK's internal base class com.baidu.tts.o.a (not available here),
// which the project's com.baidu.tts.n.d extends.
package com.baidu.tts.o;

public class a<T> {
}
