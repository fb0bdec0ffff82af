// Stand-in for the circle-dialog library: the builder members the app calls, shown as an AlertDialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog {
    public interface ConfigDialog {
        void onConfig(DialogParams params);
    }

    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    public static class DialogParams {
        public boolean j; // cancel on touch outside
    }

    public static class Builder extends DialogFragment {
        private final DialogParams params = new DialogParams();
        private String title, text, negative, positive;
        private float widthRatio = 0.9f;
        private View.OnClickListener negativeListener;
        private OnButtonClickListener positiveListener;

        public Builder p(String title) {
            this.title = title;
            return this;
        }

        public Builder a(ConfigDialog config) {
            config.onConfig(params);
            return this;
        }

        public Builder q(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public Builder o(String text) {
            this.text = text;
            return this;
        }

        public Builder j(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder k(String text, OnButtonClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public DialogFragment r(FragmentManager manager) {
            show(manager, "CircleDialog");
            return this;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(text)
                    .setNegativeButton(negative, null).setPositiveButton(positive, null).create();
            dialog.setCanceledOnTouchOutside(params.j);
            return dialog;
        }

        // The buttons exist once shown: negative always closes, positive closes when its listener says so.
        @Override
        public void onStart() {
            super.onStart();
            AlertDialog dialog = (AlertDialog) requireDialog();
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dismiss();
            });
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (positiveListener.onClick(v)) {
                    dismiss();
                }
            });
        }
    }
}
