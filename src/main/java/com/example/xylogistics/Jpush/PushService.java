/*
 * Extends JPush's JCommonService unchanged and adds no members.
 */
package com.example.xylogistics.Jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService { }
