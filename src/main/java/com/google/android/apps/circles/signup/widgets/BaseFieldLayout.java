/*
 * A sign-up field layout that keeps the server field and callback given to bindToField, finds its
 * label and input children by id, and walks the field's proto to reach the server input, value and
 * image. Each level returns null where the proto lacks it, so callers can test for null instead of
 * handling default instances. Subclasses supply isEmpty, which the mandatory check combines with
 * the server's mandatory flag. Every server getter returns null until bindToField has run.
 */
package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A field layout whose content holds a label (id label) and an input view (id input). Subclasses
 * fill the views in bindToField, after calling this one.
 */
public abstract class BaseFieldLayout extends LinearLayout implements FieldLayoutInterface {
    /**
     * Null before bindToField, which makes every server getter return null.
     */
    private Data.OutOfBoxField mField;
    protected ActionCallback mActionCallback;

    public BaseFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public TextView getLabelView() {
        // Returns null if no child has the label id.
        return (TextView) findViewById(R.id.label);
    }

    @Override
    public View getInputView() {
        return findViewById(R.id.input);
    }

    @Override
    public void bindToField(Data.OutOfBoxField field, StoredUserInfo userInfo,
            ActionCallback actionCallback) {
        // Subclasses call this first, so that getField and the server getters work inside their
        // own bindToField; userInfo is not kept.
        mField = field;
        mActionCallback = actionCallback;
    }

    @Override
    public Data.OutOfBoxField getField() {
        return mField;
    }

    @Override
    public boolean shouldPreventCompletionAction() {
        Data.OutOfBoxInputField input = getServerInputField();
        // Only a mandatory input that its subclass reports as empty holds the page back; image and
        // message fields never do. For example, a mandatory check box that is unchecked returns
        // true.
        return input != null && input.getMandatory() && isEmpty();
    }

    @Override
    public boolean isRadioButton() {
        return false;
    }

    @Override
    public boolean isRadioGroup() {
        return false;
    }

    @Override
    public String getServerStringValue() {
        Data.OutOfBoxFieldValue value = getServerValue();
        // Null when the field has no value or no string in it, which keeps "no server value" apart
        // from an empty string.
        return value == null || !value.hasStringValue() ? null : value.getStringValue();
    }

    @Override
    public Boolean getServerBooleanValue() {
        Data.OutOfBoxFieldValue value = getServerValue();
        return value == null || !value.hasBoolValue() ? null : value.getBoolValue();
    }

    @Override
    public Data.OutOfBoxFieldValue getServerValue() {
        Data.OutOfBoxInputField input = getServerInputField();
        // The hasValue test avoids taking the proto's default value as a real one.
        return input == null || !input.hasValue() ? null : input.getValue();
    }

    @Override
    public Data.OutOfBoxInputField getServerInputField() {
        // A message or image field gives null here, not a default input.
        return mField == null || !mField.hasInput() ? null : mField.getInput();
    }

    @Override
    public Data.OutOfBoxImageField getServerImageField() {
        return mField == null || !mField.hasImage() ? null : mField.getImage();
    }

    @Override
    public Data.OutOfBoxImageField.Type getServerImageType() {
        Data.OutOfBoxImageField image = getServerImageField();
        return image == null || !image.hasType() ? null : image.getType();
    }
}
