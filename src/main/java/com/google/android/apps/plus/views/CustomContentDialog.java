package com.google.android.apps.plus.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Displays a dialog whose content is a custom view, passed into the
 * constructor.
 */
public final class CustomContentDialog extends Dialog {

    /**
     * Constructor
     *
     * @param context The parent context for the dialog.
     * @param contentView The content view of the dialog.
     */
    public CustomContentDialog(Context context, View contentView) {
        // The title feature must be requested before setContentView, or the window rejects the
        // request.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }
}
