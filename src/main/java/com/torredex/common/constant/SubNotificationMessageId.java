/*
 * Notification message ids numbered 200 to 205; source-only retention means the annotation itself
 * is dropped after compilation.
 */
package com.torredex.common.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 笔记：
 * 消息通知id
 */

@Retention(RetentionPolicy.SOURCE)
public @interface SubNotificationMessageId {
    int BLE_DISCONNECT = 200;
    int SHUT_DOWN = 201;
    int LOW_POWER = 202;
    int TREAT_TIP = 203;
    int JING_TRAIN = 204;
    int TREAT_DOING = 205;
}
