/*
 * Carries a single int index as the payload of an event.
 */
package com.zaltabex.module_gufeng.bean;

public class StickerItemEvent {

    public int index;

    public StickerItemEvent(int index) {
        this.index = index;
    }
}
