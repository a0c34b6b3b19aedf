// Stand-in for the Baidu TTS SDK's LoggerProxy (speech engine's log switch, not available here).
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static boolean printable;

    public static void printable(boolean b) {
        printable = b;
    }
}
