/*
 * Wraps a mutable OutOfBoxInputField builder. Callers set its id, type, label, flags and a string,
 * bool or gender value, then build the input alone or wrapped in an OutOfBoxField.
 */
package com.google.android.apps.circles.signup;

import com.google.wireless.tacotruck.proto.Data;

public class OobInputField {
	protected Data.OutOfBoxInputField.Builder mBuilder;

	public OobInputField() {
		super();
		mBuilder = Data.OutOfBoxInputField.newBuilder();
	}

	/**
	 * Starts from a copy of the given message's fields, so later edits change only this builder.
	 */
	public OobInputField(Data.OutOfBoxInputField oobInputField) {
		super();
		mBuilder = Data.OutOfBoxInputField.newBuilder(oobInputField);
	}

	public void setIdType(Data.OutOfBoxInputField.Id id, Data.OutOfBoxInputField.Type type) {
		mBuilder.setId(id);
		mBuilder.setType(type);
	}
	public void setLabel(String label) {
		mBuilder.setLabel(label);
	}

	public void setHasError(boolean hasError) {
		mBuilder.setHasError(hasError);
	}

	public void setMandatory(boolean mandatory) {
		mBuilder.setMandatory(mandatory);
	}

	/**
	 * A null string leaves any existing value untouched.
	 */
	public void setValue(String value) {
		if (value != null) {
			mBuilder.setValue(Data.OutOfBoxFieldValue.newBuilder().setStringValue(value).build());
		}
	}

	/**
	 * Each setValue overload replaces the whole value, so a string or gender set earlier is
	 * dropped.
	 */
	public void setValue(boolean value) {
		mBuilder.setValue(Data.OutOfBoxFieldValue.newBuilder().setBoolValue(value).build());
	}

	public void setValue(Data.Gender.Type gender) {
		mBuilder.setValue(Data.OutOfBoxFieldValue.newBuilder().setGender(
				Data.Gender.newBuilder().setType(gender).build()).build());
	}

	public Data.OutOfBoxInputField build() {
		return mBuilder.build();
	}

	/**
	 * Builds the input afresh on each call and wraps it as the field's input.
	 */
	public Data.OutOfBoxField buildField() {
		return Data.OutOfBoxField.newBuilder().setInput(build()).build();
	}
}
