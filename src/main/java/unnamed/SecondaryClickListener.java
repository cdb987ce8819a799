/*
 * Selects the secondary item of an AclDropDown when the view carrying this listener is clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.AclDropDown;

/** The drop-down's second choice: taken at once. */
public final class SecondaryClickListener implements View.OnClickListener {
    private final AclDropDown dropDown;

    public SecondaryClickListener(AclDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at each click, not at construction.
        AclDropDown.selectItem(dropDown, AclDropDown.getSecondaryAclItem(dropDown));
    }
}
