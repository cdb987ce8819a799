package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A field of a sign-up page that takes no input: its text, its error (in red) in the label view,
 * and its action as a button in the input view, which hands the action to the callback. It sends
 * nothing back to the server.
 */
public class MessageFieldLayout extends BaseFieldLayout {

    public MessageFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindToField(Data.OutOfBoxField field, StoredUserInfo userInfo,
            final ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);
        TextView label = getLabelView();
        if (field.hasError()) {
            label.setText(field.getError().getText());
            label.setTextColor(Color.RED);
        } else if (field.hasText()) {
            label.setText(field.getText().getText());
        } else {
            label.setVisibility(GONE);
        }
        Button button = (Button) getInputView();
        if (field.hasAction()) {
            final Data.OutOfBoxAction action = field.getAction();
            button.setText(action.getText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionCallback != null) {
                        actionCallback.onAction(action.getType());
                    }
                }
            });
        } else {
            button.setVisibility(GONE);
        }
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public OobInputField newFieldFromInput() {
        return null;
    }
}
