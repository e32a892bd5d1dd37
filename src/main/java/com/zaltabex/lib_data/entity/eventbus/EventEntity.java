/*
 * Message posted on the event bus. The code selects a value from EventBusConstants, and data
 * carries an optional payload that stays null with the one-argument constructor.
 */
package com.zaltabex.lib_data.entity.eventbus;

/**
 * EventBus 事件，code 见 EventBusConstants
 */
public class EventEntity {
    private int code;
    private Object data;

    public EventEntity(int code) {
        this.code = code;
    }

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
