/*
 * Declares the callbacks a listener receives for input edits, action and link clicks, dialog
 * actions and a failure dialog.
 */
package com.google.android.apps.circles.signup;

import com.google.android.apps.circles.signup.widgets.FieldLayoutInterface;
import com.google.wireless.tacotruck.proto.Data;

public interface ActionCallback {
	void onInputChanged(FieldLayoutInterface field);
	
	void onAction(Data.OutOfBoxAction.Type type);
	
	void onClickLinkAction(Data.OutOfBoxAction.Type type, String id);
	
	void onDialogAction(Data.OutOfBoxAction.Type type);
	
	void onFailureDialog();
}
