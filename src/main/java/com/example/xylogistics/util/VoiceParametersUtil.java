/*
 * Three public, static, mutable strings grouped as the speech engine's credentials, which any code
 * can read or reassign.
 */
package com.example.xylogistics.util;

/**
 * Credentials of the speech engine. Empty: the engine in this build is a stand-in that needs none.
 */
public class VoiceParametersUtil {
    public static String appId = "";
    public static String appKey = "";
    public static String secretKey = "";
}
