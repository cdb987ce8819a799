package com.google.android.apps.circles.signup.widgets;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.circles.signup.ActionCallback;
import com.google.android.apps.circles.signup.OobInputField;
import com.google.android.apps.circles.signup.StoredUserInfo;
import com.google.wireless.tacotruck.proto.Data;

/**
 * A view that shows one field of a sign-up page as the server describes it, and gives back what
 * the user entered.
 */
public interface FieldLayoutInterface {
    View getView();

    /** The view that shows the field's label, or null where the input shows it itself. */
    TextView getLabelView();

    View getInputView();

    /** Shows the field, with the value that the server or the stored user info gives. */
    void bindToField(Data.OutOfBoxField field, StoredUserInfo userInfo, ActionCallback actionCallback);

    Data.OutOfBoxField getField();

    /** Whether the page may not be completed as the field stands (a mandatory field left empty). */
    boolean shouldPreventCompletionAction();

    boolean isRadioButton();

    boolean isRadioGroup();

    String getServerStringValue();

    Boolean getServerBooleanValue();

    Data.OutOfBoxFieldValue getServerValue();

    Data.OutOfBoxInputField getServerInputField();

    Data.OutOfBoxImageField getServerImageField();

    Data.OutOfBoxImageField.Type getServerImageType();

    boolean isEmpty();

    /** The field with what the user entered, to send back to the server; null when it sends none. */
    OobInputField newFieldFromInput();
}
