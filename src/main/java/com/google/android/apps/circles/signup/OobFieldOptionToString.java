/*
 * Wraps one field option so its label is its display string. Its value can be read as a nullable
 * String or Boolean, and two field values can be compared.
 */
package com.google.android.apps.circles.signup;

import com.google.wireless.tacotruck.proto.Data;

// OobFieldOptionToString keeps a copy of an option and translates it to a string so it can be
// rendered in spinners, etc.
public class OobFieldOptionToString {
	private final Data.OutOfBoxFieldOption mFieldOption;

	public OobFieldOptionToString(Data.OutOfBoxFieldOption fieldOption) {
		super();
		mFieldOption = fieldOption;
	}

	@Override
	public String toString() {
		return mFieldOption.getLabel();
	}

	/**
	 * Returns null when the option holds no string value, instead of the proto's default.
	 */
	public String getFieldValueString() {
		return getFieldValue().hasStringValue() ? getFieldValue().getStringValue() : null;
	}

	/**
	 * The result is boxed so that an absent bool can come back as null.
	 */
	public Boolean getFieldValueBoolean() {
		return getFieldValue().hasBoolValue() ? getFieldValue().getBoolValue() : null;
	}

	public boolean isEmpty() {
		return !mFieldOption.hasValue();
	}

	private Data.OutOfBoxFieldValue getFieldValue() {
		return mFieldOption.getValue();
	}

	/**
	 * Two values match when both set the same kind with equal content, checked as string, then
	 * gender type, then bool. For example, string "a" against bool true gives false. A null on
	 * either side, mismatched kinds, or two dates all give false.
	 */
	public static boolean isEqual(Data.OutOfBoxFieldValue stateValue, Data.OutOfBoxFieldValue inputValue) {
		if (stateValue == null || inputValue == null) {
			return false;
		}
		if (stateValue.hasStringValue() && inputValue.hasStringValue() &&
				stateValue.getStringValue().equals(inputValue.getStringValue())) {
			return true;
		}
		if (stateValue.hasGender() && inputValue.hasGender() &&
				stateValue.getGender().getType() == inputValue.getGender().getType()) {
			return true;
		}
		if (stateValue.hasBoolValue() && inputValue.hasBoolValue() &&
				stateValue.getBoolValue() == inputValue.getBoolValue()) {
			return true;
		}
		if (stateValue.hasDateValue() && inputValue.hasDateValue()) {
			// Date values are not compared
			Log.e("Unsupported date comparison");
		}
		return false;
	}
}
