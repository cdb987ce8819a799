package com.google.android.apps.plus.views;

import android.view.View;

import unnamed.ToastCallback;

/**
 * The action button of an {@link ActionableToastBar}: tells the callback and hides the bar.
 */
final class ToastActionClickListener implements View.OnClickListener {
    private final ActionableToastBar bar;
    private final ToastCallback callback;

    ToastActionClickListener(ActionableToastBar bar, ToastCallback callback) {
        this.bar = bar;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onActionClicked();
        }
        bar.hide();
    }
}
