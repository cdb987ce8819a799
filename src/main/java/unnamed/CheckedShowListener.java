/*
 * When the confirm dialog appears, sets its positive button's enabled state to the checkbox's
 * current checked state, so an unchecked box starts with confirmation disabled.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class CheckedShowListener implements DialogInterface.OnShowListener {
	
	private final CheckBox checkBox;
	private final CheckboxConfirmDialog dialog;
	
	@Override
	public final void onShow(DialogInterface dialogInterface) {
		dialog.updateConfirmButton(this.checkBox.isChecked());
	}
	
	public CheckedShowListener(CheckboxConfirmDialog dialog, CheckBox checkbox) {
		this.dialog = dialog;
		this.checkBox = checkbox;
	}
}
