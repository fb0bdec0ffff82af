/*
 * EventBus message with one success flag, read through isSucceed.
 */
package com.zenrotor.a214.net.event;

public class PayEvent {
    private final boolean succeed;

    public PayEvent(boolean succeed) { this.succeed = succeed; }

    public boolean isSucceed() { return succeed; }
}
