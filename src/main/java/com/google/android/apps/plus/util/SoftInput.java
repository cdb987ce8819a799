package com.google.android.apps.plus.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the on-screen keyboard for a text field.
 */
public final class SoftInput {

    private SoftInput() {
    }

    /**
     * Opens the keyboard on the view, which takes the focus.
     */
    public static void show(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the keyboard of the view's window.
     */
    public static void hide(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
    }
}
