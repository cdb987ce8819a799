/*
 * Shows the heading for a group of radio buttons, with its label visible only when the input's
 * label text is non-empty. It always reports empty and yields no input field, so the group itself
 * submits nothing.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxField;

public class RadioGroupLayout extends BaseFieldLayout {

    public RadioGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindToField(OutOfBoxField field, StoredUserInfo userInfo,
            ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);

        String label = getField().getInput().getLabel();
        // A null or empty label hides the label view instead of showing empty text.
        if (!TextUtils.isEmpty(label)) {
            getLabelView().setText(label);
            getLabelView().setVisibility(VISIBLE);
        } else {
            getLabelView().setVisibility(GONE);
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public OobInputField newFieldFromInput() {
        return null;
    }

}
