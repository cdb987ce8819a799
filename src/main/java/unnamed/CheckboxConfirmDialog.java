/*
 * Shows a confirmation AlertDialog whose title, message, button labels and checkbox label come
 * from the fragment arguments read in onCreate, which runs before onCreateDialog. The inflated
 * view holds the message and a checkbox, and a show listener sets the confirm button to match the
 * checkbox. A positive click passes the tag and arguments to an optional ConfirmDialogListener.
 * Any click then dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A confirm dialog with a checkbox in it.
 */
public final class CheckboxConfirmDialog extends BaseFragment implements DialogInterface.OnClickListener {
	
	/**
	 * Each of these is null if its key is missing from the arguments.
	 */
	private String title;
	private String message;
	private String positiveButton;
	private String negativeButton;
	private String checkboxLabel;
	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle(this.title);
		// A back-press or outside-touch cancel does not reach onClick, so the listener hears
		// nothing.
		builder.setCancelable(true);
		builder.setPositiveButton(this.positiveButton, this);
		builder.setNegativeButton(this.negativeButton, this);
		View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_checkbox_confirm, null);
		AlertDialog createdDialog;
		TextView textMessage = (TextView) view.findViewById(R.id.ts_messageTextView);
		CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
		// TextUtils.isEmpty treats null and the empty string alike, so a missing message hides the
		// view and leaves no blank gap.
		if (TextUtils.isEmpty(this.message)) {
			textMessage.setVisibility(View.GONE);
		} else {
			textMessage.setText(this.message);
		}
		builder.setView(view);
		createdDialog = builder.create();
		checkbox.setText(this.checkboxLabel);
		checkbox.setOnCheckedChangeListener(new ConfirmCheckboxListener(this, 8));
		// AlertDialog buttons exist only once the dialog is shown, so the first sync with the
		// checkbox waits for this listener.
		createdDialog.setOnShowListener(new CheckedShowListener(this, checkbox));
		return createdDialog;
	}
	
	public final void updateConfirmButton(boolean enabled) {
		((AlertDialog) this.f).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must have arguments set, or this is null and the reads below throw.
		Bundle arguments = getArguments();
		this.title = arguments.getString("title");
		this.message = arguments.getString("message");
		this.positiveButton = arguments.getString("positive_button");
		this.negativeButton = arguments.getString("negative_button");
		this.checkboxLabel = arguments.getString("checkbox");
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A null result is allowed and just skips the notification.
		ConfirmDialogListener callback = this.binder.getOptional(ConfirmDialogListener.class);
		if (null != callback) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// The tag and the original arguments let one listener tell apart several confirm
				// dialogs.
				callback.onConfirmed(getTag(), getArguments());
			}
		}
		dialog.dismiss();
	}
}
