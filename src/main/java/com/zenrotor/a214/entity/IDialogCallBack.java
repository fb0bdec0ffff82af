/*
 * Called by PublicDialog's confirm button, which passes the string "1".
 */
package com.zenrotor.a214.entity;

public interface IDialogCallBack {
    void ok(String content);
}
