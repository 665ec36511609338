package com.example.society.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 功能：JPush极光推送
 */

public class PushService extends JCommonService {
}
