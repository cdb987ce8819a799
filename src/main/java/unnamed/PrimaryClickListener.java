package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.AclDropDown;

/**
 * The drop-down's first choice: a choice that leaves the account's domain is confirmed first
 * (AclDropDown.canShareWithItem); any other is taken at once.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    private final AclDropDown dropDown;

    public PrimaryClickListener(AclDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onClick(View view) {
        CircleInfo item = AclDropDown.getPrimaryAclItem(dropDown);
        if (AclDropDown.canShareWithItem(dropDown)) {
            AclDropDown.showConfirmDialog(dropDown, item);
        } else {
            AclDropDown.selectItem(dropDown, item);
        }
    }
}
