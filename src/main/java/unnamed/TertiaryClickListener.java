/*
 * A click makes the drop-down select its tertiary item at once.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.AclDropDown;

/** The drop-down's third choice: taken at once. */
public final class TertiaryClickListener implements View.OnClickListener {
    private final AclDropDown dropDown;

    public TertiaryClickListener(AclDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onClick(View view) {
        // Reads the tertiary item when the click happens, not when the listener is made.
        AclDropDown.selectItem(dropDown, AclDropDown.getTertiaryAclItem(dropDown));
    }
}
