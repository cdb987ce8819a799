/*
 * Binds a server-defined text input to an editable text view. The label comes from the input, and
 * the initial text from the server value or, for a phone-number input without one, from the stored
 * user info. When a callback is given, each text change is reported to it. isEmpty and
 * newFieldFromInput read the current text, so both need bindToField to have run first.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxField;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id;

public class TextInputFieldLayout extends BaseFieldLayout {
    private TextView mInput;

    public TextInputFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindToField(OutOfBoxField field, final StoredUserInfo userInfo,
            final ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);
        OutOfBoxInputField inputField = getField().getInput();
        getLabelView().setText(inputField.getLabel());

        mInput = (TextView) getInputView();

        // A null or empty server value falls back to the stored phone number, but only for the
        // PHONE_NUMBER input; other inputs keep their existing text.
        String tacoTruckValue = getServerStringValue();
        if (!TextUtils.isEmpty(tacoTruckValue)) {
            mInput.setText(tacoTruckValue);
        } else if (inputField.getId() == Id.PHONE_NUMBER) {
            mInput.setText(userInfo.getPhoneNumber());
        }

        if (actionCallback != null) {
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                        int count) {
                    onInputChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                        int count, int after) {}

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }
    }

    @Override
    public boolean isEmpty() {
        // Whitespace counts as empty: text of three spaces trims to an empty string, so this
        // returns true.
        return mInput.getText() == null ||
                TextUtils.isEmpty(mInput.getText().toString().trim());
    }

    @Override
    public OobInputField newFieldFromInput() {
        OobInputField oobInputField = new OobInputField(getField().getInput());
        // The untrimmed text is submitted, unlike the trimmed check in isEmpty.
        oobInputField.setValue(mInput.getText().toString());
        return oobInputField;
    }

    private void onInputChanged() {
        mActionCallback.onInputChanged(this);
    }
}
