/*
 * A PublicDialog preset to type 1, the members-only prompt, whose listener runs on the confirm
 * button.
 */
package com.zenrotor.a214.dialog;

import com.zenrotor.a214.entity.IDialogCallBack;

public class DialogVipHint extends PublicDialog {
    public static DialogVipHint newInstance() { return withType(new DialogVipHint(), 1); }

    public void setOnActionListener(IDialogCallBack listener) { setCallBack(listener); }
}
