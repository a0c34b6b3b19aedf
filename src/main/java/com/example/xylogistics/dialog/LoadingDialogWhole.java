/*
 * A progress dialog. onCreate inflates the layout, shows the message only when one is given, and
 * starts the spin animation on the progress image.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.LoadingContainerWholeBinding;

/**
 * Loading indicator (spinning image) with an optional message under it.
 */
public class LoadingDialogWhole extends Dialog {
    /**
     * May be null or empty; either one hides the text line.
     */
    private final String message;

    public LoadingDialogWhole(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingContainerWholeBinding binding = LoadingContainerWholeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text.setText(message);
        // GONE removes the text from the layout so it takes no space; for example, a message of ""
        // leaves only the spinner.
        binding.text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_img);
        // The linear interpolator keeps the speed even across each pass of the animation, with no
        // easing at its start or end.
        animation.setInterpolator(new LinearInterpolator());
        binding.progress.startAnimation(animation);
    }
}
