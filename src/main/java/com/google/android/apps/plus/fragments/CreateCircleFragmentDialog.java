/*
 * Builds the dialog asking for a new circle's name by storing its title, hint, button labels, a
 * null message and a false allow_empty flag as keyed fragment arguments.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.plus.R;

/**
 * Dialog asking for the name of a new circle.
 */
public class CreateCircleFragmentDialog extends EditFragmentDialog {
    /**
     * Labels are resolved through the given context when the dialog is created, so they use that
     * context's resources and locale.
     */
    public static CreateCircleFragmentDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("title", context.getString(R.string.new_circle_dialog_title));
        args.putString("message", null);
        args.putString("hint", context.getString(R.string.new_circle_dialog_hint));
        args.putString("positive", context.getString(android.R.string.ok));
        args.putString("negative", context.getString(android.R.string.cancel));
        args.putBoolean("allow_empty",false);

        CreateCircleFragmentDialog frag = new CreateCircleFragmentDialog();
        frag.setArguments(args);
        return frag;
    }
}
