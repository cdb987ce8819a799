/*
 * Presents one server-defined boolean input as a radio button that is its own view, label and
 * input. bindToField stores the field and callback, shows the input's label as the button text and
 * applies any server boolean as the checked state. When a callback is given, it is told of each
 * check change. The server accessors walk field, input, value and bool, returning null at the
 * first missing step. newFieldFromInput turns the current checked state into the value to submit.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxField;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue;
import com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField;

public class RadioButtonFieldLayout extends RadioButton
        implements FieldLayoutInterface, OnCheckedChangeListener {
    /**
     * Set only by bindToField; getField and the getServer accessors read it, so they need a prior
     * bind.
     */
    private OutOfBoxField mField;
    private ActionCallback mActionCallback;

    public RadioButtonFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public TextView getLabelView() {
        // There is no separate label view: the label is the button's own text, set in bindToField.
        return null;
    }

    @Override
    public View getInputView() {
        return this;
    }

    @Override
    public void bindToField(OutOfBoxField field, StoredUserInfo userInfo,
            ActionCallback actionCallback) {
        mField = field;
        mActionCallback = actionCallback;

        OutOfBoxInputField inputField = getField().getInput();
        setText(inputField.getLabel());

        Boolean tacoTruckValue = getServerBooleanValue();
        // Left alone when the server sent no boolean, so the button keeps whatever checked state
        // it already had.
        if (tacoTruckValue != null) {
            setChecked(tacoTruckValue);
        }

        // The listener is added after setChecked, so applying the server value reports no change.
        // Without a callback no listener is set, which is what lets onCheckedChanged use
        // mActionCallback without a null check.
        if (actionCallback != null) {
            setOnCheckedChangeListener(this);
        }
        setId(inputField.getId().getNumber());
    }

    @Override
    public OutOfBoxField getField() {
        return mField;
    }

    @Override
    public boolean shouldPreventCompletionAction() {
        return false;
    }

    @Override
    public boolean isRadioButton() {
        return true;
    }

    @Override
    public boolean isRadioGroup() {
        return false;
    }

    @Override
    public String getServerStringValue() {
        return null;
    }

    @Override
    public Boolean getServerBooleanValue() {
        OutOfBoxFieldValue value = getServerValue();
        return value == null ? null
            : !value.hasBoolValue() ? null
                : value.getBoolValue();
    }

    @Override
    public OutOfBoxFieldValue getServerValue() {
        OutOfBoxInputField input = getServerInputField();
        return input == null || !input.hasValue() ? null : input.getValue();
    }

    @Override
    public OutOfBoxInputField getServerInputField() {
        return !mField.hasInput() ? null : mField.getInput();
    }

    @Override
    public Data.OutOfBoxImageField getServerImageField() {
        return null;
    }

    @Override
    public Data.OutOfBoxImageField.Type getServerImageType() {
        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mActionCallback.onInputChanged(this);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public OobInputField newFieldFromInput() {
        OobInputField oobInputField = new OobInputField(getField().getInput());
        oobInputField.setValue(isChecked());
        return oobInputField;
    }
}
