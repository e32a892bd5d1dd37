/*
 * Single-method callback that passes one value of type T.
 */
package com.zaltabex.libbasecoreui.listener;

/**
 * 通用点击回调
 */
public interface OnBaseClick<T> {
    void onClick(T t);
}
