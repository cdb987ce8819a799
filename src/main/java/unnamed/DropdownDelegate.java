package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** The drop-down end icon of a text field: it shows whether the field's list is open. */
public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    private final View endIconView;
    public boolean popupShowing;

    public DropdownDelegate(AutoCompleteTextView autoCompleteTextView, View endIconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIconView = endIconView;
    }

    /** Marks the icon open or closed when that differs from what it shows now. */
    public void updateIconState(boolean showing) {
        if (popupShowing != showing) {
            endIconView.setActivated(showing);
        }
    }
}
