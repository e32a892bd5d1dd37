/*
 * Callback for a list item, giving both its position and its item.
 */
package com.zaltabex.libbasecoreui.listener;

/**
 * 列表项点击回调
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T entity);
}
