/*
 * Holds the feedback screen's views; bind fills each public field through ViewBindings from the
 * view whose id matches its name.
 */
package com.zenrotor.a214.databinding;

import android.view.View;
import android.widget.*;

public final class ActivityFeedBackBinding {
    public EditText etContent;
    public TextView tvCount;
    public Button btnSubmit;
    public FrameLayout adContainer;

    public static ActivityFeedBackBinding bind(View root) { return ViewBindings.bind(root, new ActivityFeedBackBinding()); }
}
