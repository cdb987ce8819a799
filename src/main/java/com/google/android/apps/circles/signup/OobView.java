/*
 * Assembles an OutOfBoxView through a builder: title, header, a list of fields and a list of
 * actions. Each add method appends, so the call order sets the order of fields and actions. The
 * field kinds are input, error, hidden, button, image, text, radio and checkbox. clearFields
 * empties both lists but keeps the title and header.
 */
package com.google.android.apps.circles.signup;

import com.google.wireless.tacotruck.proto.Data;

public class OobView {
	protected Data.OutOfBoxView.Builder mBuilder;

	public OobView() {
		super();
		mBuilder = Data.OutOfBoxView.newBuilder();
	}

	public OobView(Data.OutOfBoxView oobView) {
		super();
		mBuilder = Data.OutOfBoxView.newBuilder(oobView);
	}

	/**
	 * A null text leaves the action's text unset.
	 */
	public void addAction(Data.OutOfBoxAction.Type actionType, String text) {
		Data.OutOfBoxAction.Builder oobAction = Data.OutOfBoxAction.newBuilder();
		oobAction.setType(actionType);
		if (text != null) {
			oobAction.setText(text);
		}
		mBuilder.addAction(oobAction.build());
	}

	/**
	 * Title and header survive, so a screen can be refilled without setting them again.
	 */
	public void clearFields() {
		mBuilder.clearField();
		mBuilder.clearAction();
	}

	public void setTitle(String title) {
		mBuilder.setTitle(title);
	}

	public void setHeader(String header) {
		mBuilder.setHeader(header);
	}

	/**
	 * Adds a DROPDOWN input with id COUNTRY. A null country leaves the value unset, because
	 * OobInputField.setValue skips null.
	 */
	public void setCountry(String country) {
		OobInputField oobInputField = new OobInputField();
		oobInputField.setIdType(Data.OutOfBoxInputField.Id.COUNTRY, Data.OutOfBoxInputField.Type.DROPDOWN);
		oobInputField.setValue(country);
		addField(oobInputField.buildField());
	}

	public void addField(Data.OutOfBoxField field) {
		mBuilder.addField(field);
	}

	public void addErrorField(Data.OutOfBoxError.Type errorCode, String text) {
		addField(Data.OutOfBoxField.newBuilder()
				.setError(Data.OutOfBoxError.newBuilder()
						.setType(errorCode)
						.setText(text)
						.build())
				.build());
	}

	/**
	 * The id is stored as the label, which is how ActionHandler finds a hidden field labelled
	 * "SpecialScreen" and reads its string value.
	 */
	public void addHiddenField(String id, String value) {
		addField(Data.OutOfBoxField.newBuilder()
    		.setInput(Data.OutOfBoxInputField.newBuilder()
    		.setType(Data.OutOfBoxInputField.Type.HIDDEN)
    		.setLabel(id)
    		.setValue(Data.OutOfBoxFieldValue.newBuilder().setStringValue(value).build())
    		.build())
    		.build());
	}

	public void addButtonField(Data.OutOfBoxAction.Type actionType, String text) {
		addField(Data.OutOfBoxField.newBuilder()
				.setAction(Data.OutOfBoxAction.newBuilder()
						.setType(actionType)
						.setText(text)
						.build())
						.build());
	}

	public void addImageField(Data.OutOfBoxImageField.Type imageType, String descriptiveText) {
		Data.OutOfBoxImageField.Builder oobImageField = Data.OutOfBoxImageField.newBuilder();
		oobImageField.setType(imageType);
		if (descriptiveText != null) {
			oobImageField.setDescriptiveText(
					Data.OutOfBoxTextField.newBuilder().setText(descriptiveText).build());
		}
		addField(Data.OutOfBoxField.newBuilder().setImage(oobImageField.build()).build());
	}

	/**
	 * The group always uses id ENABLE_CAMERASYNC and the header is optional. Its buttons are added
	 * afterwards as separate sibling fields, not nested inside the group.
	 */
	public void addRadioGroup(String header) {
	    OobInputField oobInputField = new OobInputField();
	    oobInputField.setIdType(Data.OutOfBoxInputField.Id.ENABLE_CAMERASYNC,
	    		Data.OutOfBoxInputField.Type.RADIO_GROUP);
	    if (header != null) {
	    	oobInputField.setLabel(header);
	    }
	    addField(oobInputField.buildField());
	}
	
	/**
	 * Only a checked button carries a value, true; unchecked ones have none. ActionHandler uses
	 * the first button whose value is true.
	 */
	public void addRadioButton(String text, Data.OutOfBoxInputField.Id id, boolean checked) {
	    OobInputField oobInputField = new OobInputField();
	    oobInputField.setIdType(id, Data.OutOfBoxInputField.Type.RADIO_BUTTON);
	    oobInputField.setLabel(text);
	    if (checked) {
	    	oobInputField.setValue(checked);
	    }
	    addField(oobInputField.buildField());
	}

	public void addText(String text) {
		addField(Data.OutOfBoxField.newBuilder()
				.setText(Data.OutOfBoxTextField.newBuilder()
						.setText(text)
						.build())
						.build());
	}

	/**
	 * The checkbox always gets id DORITOS. When unchecked, the value stays unset rather than
	 * false.
	 */
	public void addCheckbox(String label, boolean checked) {
		OobInputField oobInputField = new OobInputField();
		oobInputField.setIdType(Data.OutOfBoxInputField.Id.DORITOS,
				Data.OutOfBoxInputField.Type.CHECKBOX);
		oobInputField.setLabel(label);
		if (checked) {
			oobInputField.setValue(checked);
		}
		addField(oobInputField.buildField());
	}

	public Data.OutOfBoxView build() {
		return mBuilder.build();
	}
}
