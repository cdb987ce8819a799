package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A check box field of a sign-up page (its input view is a CheckBox that shows the label); it
 * sends back whether it is checked, and counts as empty while unchecked, so a mandatory one must
 * be checked.
 */
public class CheckBoxFieldLayout extends BaseFieldLayout {
    private CheckBox mCheckBox;

    public CheckBoxFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindToField(Data.OutOfBoxField field, StoredUserInfo userInfo,
            final ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);
        getLabelView().setVisibility(GONE);
        mCheckBox = (CheckBox) getInputView();
        mCheckBox.setText(field.getInput().getLabel());
        Boolean value = getServerBooleanValue();
        mCheckBox.setChecked(value != null && value);
        if (actionCallback != null) {
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    actionCallback.onInputChanged(CheckBoxFieldLayout.this);
                }
            });
        }
    }

    @Override
    public boolean isEmpty() {
        return !mCheckBox.isChecked();
    }

    @Override
    public OobInputField newFieldFromInput() {
        OobInputField oobInputField = new OobInputField(getField().getInput());
        oobInputField.setValue(mCheckBox.isChecked());
        return oobInputField;
    }
}
