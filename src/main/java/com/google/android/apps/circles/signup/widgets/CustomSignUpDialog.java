package com.google.android.apps.circles.signup.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A dialog of a sign-up page as the server describes it: its header as the title, its text, and
 * a button for each of its actions, which closes the dialog and hands the action to the callback.
 */
public class CustomSignUpDialog extends Dialog {
    protected final ActionCallback mCallback;
    private final LinearLayout mContent;

    public CustomSignUpDialog(Context context, Data.OutOfBoxDialog dialog, ActionCallback callback) {
        super(context);
        mCallback = callback;
        if (dialog.hasHeader()) {
            setTitle(dialog.getHeader());
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mContent.setPadding(padding, padding, padding, padding);
        if (dialog.hasText()) {
            TextView message = new TextView(context);
            message.setText(dialog.getText());
            mContent.addView(message);
        }
        for (final Data.OutOfBoxAction action : dialog.getActionList()) {
            Button button = new Button(context);
            button.setText(action.getText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mCallback.onDialogAction(action.getType());
                }
            });
            mContent.addView(button);
        }
        setContentView(mContent);
    }

    /** Shows a spinner above the buttons, while the dialog waits for something. */
    protected void showSpinner() {
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        mContent.addView(spinner, 0);
    }
}
