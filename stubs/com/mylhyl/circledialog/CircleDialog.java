// Stand-in for the circle-dialog library: the builder members the app calls, shown as an AlertDialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog {
    public interface ConfigDialog { void onConfig(DialogParams params); }

    public interface OnButtonClickListener { boolean onClick(View v); }

    public static class DialogParams {
        public boolean j;
    }

    public static class Builder extends DialogFragment {
        private final DialogParams params = new DialogParams();
        private String title, text, negative, positive;
        private OnButtonClickListener positiveListener;

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder configDialog(ConfigDialog config) { config.onConfig(params); return this; }

        /**
         * This stub ignores the ratio, which the library uses to size the dialog.
         */
        public Builder setWidth(float widthRatio) { return this; }

        public Builder setText(String text) { this.text = text; return this; }

        /**
         * This stub drops the listener, which the library runs on a negative tap.
         */
        public Builder setNegative(String text, View.OnClickListener listener) { negative = text; return this; }

        public Builder setPositive(String text, OnButtonClickListener listener) { positive = text; positiveListener = listener; return this; }

        public DialogFragment show(FragmentManager manager) { show(manager, "CircleDialog"); return this; }

        @Override
        public AlertDialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog dialog = new AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(text)
                    .setNegativeButton(negative, null)
                    .setPositiveButton(positive, (d, which) -> positiveListener.onClick(null)).create();
            dialog.setCanceledOnTouchOutside(params.j);
            return dialog;
        }
    }
}
