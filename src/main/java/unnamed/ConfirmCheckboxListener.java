package unnamed;

import android.widget.CompoundButton;

/**
 * A check box's change listener (kind 8: CheckboxConfirmDialog's box, which enables the confirm
 * button only while it is checked).
 */
public final class ConfirmCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    private final Object owner;
    private final int kind;

    public ConfirmCheckboxListener(CheckboxConfirmDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((CheckboxConfirmDialog) owner).updateConfirmButton(isChecked);
    }
}
