/*
 * EventBus message telling whether a saved user name was found at start.
 */
package com.zenrotor.a214.net.event;

public class AutoLoginEvent {
    private final boolean success;

    public AutoLoginEvent(boolean success) { this.success = success; }

    public boolean isSuccess() { return success; }
}
