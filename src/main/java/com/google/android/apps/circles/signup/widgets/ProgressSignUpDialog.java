/*
 * A progress dialog whose message is loaded from the string resource id given at construction.
 */
package com.google.android.apps.circles.signup.widgets;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressSignUpDialog extends ProgressDialog {
    public ProgressSignUpDialog(Context context, int resId) {
        super(context);
        setMessage(context.getText(resId));
    }
}
