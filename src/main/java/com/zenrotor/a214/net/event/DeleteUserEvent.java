/*
 * EventBus message for account removal; MineNewActivity posts it with success true and a null
 * message.
 */
package com.zenrotor.a214.net.event;

public class DeleteUserEvent {
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() { return success; }

    public String getMsg() { return msg; }
}
