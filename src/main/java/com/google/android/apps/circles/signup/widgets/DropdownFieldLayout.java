package com.google.android.apps.circles.signup.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobFieldOptionToString;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A drop-down field of a sign-up page (its input view is a Spinner). The page gives the field's
 * value, not a list of choices, so the choice is that value; a country field without one takes
 * the SIM's country. It sends back the chosen value.
 */
public class DropdownFieldLayout extends BaseFieldLayout {
    private Spinner mSpinner;

    public DropdownFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindToField(Data.OutOfBoxField field, StoredUserInfo userInfo,
            ActionCallback actionCallback) {
        super.bindToField(field, userInfo, actionCallback);
        Data.OutOfBoxInputField input = field.getInput();
        // The label is hidden when empty, so no blank row is shown.
        if (!TextUtils.isEmpty(input.getLabel())) {
            getLabelView().setText(input.getLabel());
        } else {
            getLabelView().setVisibility(GONE);
        }
        String value = getServerStringValue();
        if (TextUtils.isEmpty(value) && input.getId() == Data.OutOfBoxInputField.Id.COUNTRY) {
            value = userInfo.getIsoCountry();
        }
        ArrayAdapter<OobFieldOptionToString> adapter = new ArrayAdapter<OobFieldOptionToString>(
                getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (!TextUtils.isEmpty(value)) {
            adapter.add(new OobFieldOptionToString(Data.OutOfBoxFieldOption.newBuilder()
                    .setLabel(value)
                    .setValue(Data.OutOfBoxFieldValue.newBuilder().setStringValue(value).build())
                    .build()));
        }
        mSpinner = (Spinner) getInputView();
        mSpinner.setAdapter(adapter);
        if (input.getId() == Data.OutOfBoxInputField.Id.COUNTRY) {
            userInfo.setFromCountry(mSpinner, adapter);
        }
    }

    @Override
    public boolean isEmpty() {
        return mSpinner.getSelectedItem() == null
                || ((OobFieldOptionToString) mSpinner.getSelectedItem()).isEmpty();
    }

    @Override
    public OobInputField newFieldFromInput() {
        if (isEmpty()) {
            return null;
        }
        OobInputField oobInputField = new OobInputField(getField().getInput());
        oobInputField.setValue(((OobFieldOptionToString) mSpinner.getSelectedItem()).getFieldValueString());
        return oobInputField;
    }
}
