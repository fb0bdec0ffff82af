/*
 * EventBus message holding one success flag, read through isSuccess.
 */
package com.zenrotor.a214.net.event;

public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) { this.success = success; }

    public boolean isSuccess() { return success; }
}
