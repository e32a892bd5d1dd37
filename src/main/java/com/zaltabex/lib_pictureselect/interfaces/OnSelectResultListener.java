/*
 * Receives the outcome of a picker launch.
 */
package com.zaltabex.lib_pictureselect.interfaces;

public interface OnSelectResultListener<T> {
    void onResult(T result);
}
