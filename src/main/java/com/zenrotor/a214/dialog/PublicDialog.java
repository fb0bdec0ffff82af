package com.zenrotor.a214.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zenrotor.a214.entity.IDialogCallBack;

/**
 * A confirm dialog whose confirm button calls ok("1") and closes; cancel only closes. Type 1 is the
 * VIP hint, type 2 asks whether to clear the collection.
 */
public class PublicDialog extends DialogFragment {
    private IDialogCallBack callBack;

    public static PublicDialog newInstance(int type) {
        return withType(new PublicDialog(), type);
    }

    static <D extends PublicDialog> D withType(D dialog, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity()).setTitle("提示")
                .setMessage(requireArguments().getInt("type") == 1 ? "该街景仅对会员开放，是否开通会员？" : "确定清空全部收藏吗？")
                .setPositiveButton("确定", (dialog, which) -> callBack.ok("1"))
                .setNegativeButton("取消", null).create();
    }
}
