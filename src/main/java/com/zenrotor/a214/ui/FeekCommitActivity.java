/*
 * Collects feedback text, capped at MAX_NUM characters with a live counter. Submitting only checks
 * that the trimmed text is non-empty, then shows a success toast and closes the screen.
 */
package com.zenrotor.a214.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.hcsc.jjdt.R;
import com.zenrotor.a214.databinding.ActivityFeedBackBinding;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {
    private static final int MAX_NUM = 200;

    private void clicks(){
        viewBinding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Whitespace-only input counts as empty, because the text is trimmed before the check.
     */
    private void onSubmitClick(View v) {
        String content = viewBinding.etContent.getEditableText().toString().trim();
        if(!TextUtils.isEmpty(content)){
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int initContentView(Bundle state) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        setCustomTitle("投诉意见");

        viewBinding.etContent.addTextChangedListener(watcher);

        clicks();
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        adControl.showAd(viewBinding.adContainer, this);
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting here fires the watcher again, but the second pass finds the length equal to
            // MAX_NUM and only updates the counter. For example, pasting 250 characters deletes
            // positions 200 to 250, leaving 200 and showing "200/200".
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length()); // 截取不能输入的字
            }
            //输入字数不能超过200
            viewBinding.tvCount.setText(s.length() + "/" + MAX_NUM);
        }
    };
}
