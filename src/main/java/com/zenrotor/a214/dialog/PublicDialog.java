/*
 * Builds the app's confirm dialogs; the type picks the text, and setCallBack wires the confirm
 * button to an IDialogCallBack.
 */
package com.zenrotor.a214.dialog;

import com.mylhyl.circledialog.CircleDialog;
import com.zenrotor.a214.entity.IDialogCallBack;

public class PublicDialog extends CircleDialog.Builder {
    public static PublicDialog newInstance(int type) { return withType(new PublicDialog(), type); }

    static <D extends PublicDialog> D withType(D dialog, int type) {
        // Type 1 asks whether to open a membership; any other type asks to clear all favorites.
        dialog.setText(type == 1 ? "该街景仅对会员开放，是否开通会员？" : "确定清空全部收藏吗？").setNegative("取消", null);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        setPositive("确定", v -> {
            callBack.ok("1");
            return true;
        });
    }
}
