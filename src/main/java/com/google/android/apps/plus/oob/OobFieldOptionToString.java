package com.google.android.apps.plus.oob;

import android.util.Log;

import com.google.wireless.tacotruck.proto.Data;

/**
 * A wrapper around {@link Data.OutOfBoxFieldOption} that returns the option's label in its {@code toString()}
 * representation.
 *
 * This class is a utility for interpreting the contents of a field option.
 */
class OobFieldOptionToString {

    private final Data.OutOfBoxFieldOption mFieldOption;

    public OobFieldOptionToString(Data.OutOfBoxFieldOption fieldOption) {
        mFieldOption = fieldOption;
    }

    @Override
    public String toString() {
        // The label is the string form, so anything that displays an object's toString() shows the
        // label rather than the value.
        return mFieldOption.getLabel();
    }

    /**
     * If the field option is a string containing text value, returns the value.
     *
     * @return string value, or null if this option contains no string value.
     */
    public String getFieldValueString() {
        // Returns null when the value holds another kind, such as a bool or gender, or when no
        // value is set.
        return getFieldValue().hasStringValue() ? getFieldValue().getStringValue() : null;
    }

    /**
     * Returns true, if this field option contains no value for a field, i.e. this is, for instance,
     * is an empty value for an edit box.
     *
     * @return true if this field option contains no value, false otherwise.
     */
    public boolean isEmpty() {
        // Empty means the option has no value at all. A value that is set to an empty string still
        // counts as non-empty.
        return !mFieldOption.hasValue();
    }

    private Data.OutOfBoxFieldValue getFieldValue() {
        return mFieldOption.getValue();
    }

    /**
     * Compares two field values. Supports string values, bool values
     * and gender values.
     *
     * @param value1 first field value to compare
     * @param value2 second field value to compare
     * @param caseSensitive whether string values are compared case sensitively
     * @return returns true if the values are equivalent.
     */
    public static boolean isEqual(Data.OutOfBoxFieldValue value1, Data.OutOfBoxFieldValue value2,
            boolean caseSensitive) {

        // A null on either side is never equal, even when both are null.
        if (value1 == null || value2 == null) {
            return false;
        }

        // If both sides carry strings, the strings alone decide the result and no other kind is
        // checked.
        if (value1.hasStringValue() && value2.hasStringValue()) {
            if (caseSensitive) {
                return value1.getStringValue().equals(value2.getStringValue());
            }
            return value1.getStringValue().equalsIgnoreCase(value2.getStringValue());
        } else if (value1.hasGender() && value2.hasGender()
                && value1.getGender().getType() == value2.getGender().getType()) {
            return true;
        } else if (value1.hasBoolValue() && value2.hasBoolValue()
                && value1.getBoolValue() == value2.getBoolValue()) {
            return true;
        } else if (value1.hasDateValue() && value2.hasDateValue()) {
            // TODO: implement date comparison
            Log.e(OobFieldOptionToString.class.getSimpleName(), "Unsupported date comparison");
        }
        // Also reached when the two values hold different kinds, such as a string and a bool.
        return false; // unsupported
    }

}
