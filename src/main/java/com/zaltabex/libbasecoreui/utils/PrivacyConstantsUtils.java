/*
 * Enumerates protocol kinds, each carrying its display title; USER_PROTOCOL is the only one.
 */
package com.zaltabex.libbasecoreui.utils;

/**
 * 协议类型
 */
public class PrivacyConstantsUtils {
    public enum ProtocolType {
        USER_PROTOCOL("用户协议");

        public final String title;

        ProtocolType(String title) {
            this.title = title;
        }
    }
}
