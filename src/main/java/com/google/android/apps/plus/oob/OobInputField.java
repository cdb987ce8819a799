package com.google.android.apps.plus.oob;

import com.google.wireless.tacotruck.proto.Data;

/**
 * Helper class for building an OutOfBoxInputField instance.
 *
 * This is a base class that other OutOfBoxInputField wrappers can build upon.
 */
public class OobInputField {
    /**
     * Kept as a builder so subclasses can keep changing the field until build().
     */
    protected Data.OutOfBoxInputField.Builder mBuilder;

    public OobInputField() {
        mBuilder = Data.OutOfBoxInputField.newBuilder();
    }

    public OobInputField(Data.OutOfBoxInputField oobInputField) {
        // Starts from a copy of the given message, so the setters change the builder and not the
        // caller's field.
        mBuilder = Data.OutOfBoxInputField.newBuilder(oobInputField);
    }

    public void setValue(String value) {
        // A null string leaves any existing value in place rather than clearing it.
        if (value != null) {
            mBuilder.setValue(Data.OutOfBoxFieldValue.newBuilder().setStringValue(value).build());
        }
    }

    public void setValue(boolean value) {
        // Replaces the whole value, which drops any string set earlier.
        mBuilder.setValue(Data.OutOfBoxFieldValue.newBuilder().setBoolValue(value).build());
    }

    public Data.OutOfBoxInputField build() {
        return mBuilder.build();
    }

}
