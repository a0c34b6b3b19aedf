/*
 * Builds the consent text as a SpannableStringBuilder with two clickable spans, each opening
 * WebViewActivity with a title and an address from ConstantsUrl. Back cannot close the dialog, so
 * the user must press one of its buttons. On agree, closing is left to the listener; on refuse,
 * the dialog closes before the listener hears of it.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogCommomBinding;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.net.ConstantsUrl;

/**
 * First-launch consent to the service agreement and privacy policy, each readable through its
 * link. "同意" reports onClick(dialog, true); "不同意" closes it and reports cancel().
 */
public class ServiceAgreementDialog extends Dialog implements View.OnClickListener {
    private final OnCloseListener listener;
    private DialogCommomBinding binding;

    public ServiceAgreementDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.title.setText("服务协议和隐私政策");
        SpannableStringBuilder text = new SpannableStringBuilder("请您务必仔细阅读");
        // link appends the label and spans exactly the characters it appended, so the text must be
        // built strictly in order; the span includes the brackets.
        link(text, "《服务协议》", "服务协议", ConstantsUrl.SJFWXY);
        text.append("和");
        link(text, "《隐私政策》", "隐私协议", ConstantsUrl.PRIVARCYINFO);
        text.append("，了解我们收集和使用您个人信息的规则。点击“同意”即表示您已阅读并同意上述协议。");
        binding.content.setText(text);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // links render but do nothing.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.submit.setText("同意");
        binding.cancel.setText("不同意");
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    private void link(SpannableStringBuilder text, String label, final String title, final String url) {
        // start is taken before the append, so the span runs from there to the new end; for
        // example, text of length 8 plus a 6-character label gives a span from 8 to 14.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The page title and address travel as the "title" and "url" extras.
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                getContext().startActivity(intent);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submit) {
            // Without a listener, agreeing only closes the dialog.
            if (listener != null) listener.onClick(this, true);
            else dismiss();
        } else {
            // Dismissed before cancel() is called, so the listener runs with the dialog already
            // closed.
            dismiss();
            if (listener != null) listener.cancel();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);

        void cancel();
    }
}
