package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hcsc.jjdt.R;

public final class ActivityFeedBackBinding {
    public final EditText etContent;
    public final TextView tvCount;
    public final Button btnSubmit;
    public final FrameLayout adContainer;

    private ActivityFeedBackBinding(View root) {
        etContent = root.findViewById(R.id.et_content);
        tvCount = root.findViewById(R.id.tv_count);
        btnSubmit = root.findViewById(R.id.btn_submit);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityFeedBackBinding bind(View root) {
        return new ActivityFeedBackBinding(root);
    }
}
