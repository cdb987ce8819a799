package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.AclDropDown;

/** The drop-down's group choice (the audience chosen last): taken again, and the drop-down closes. */
public final class GroupClickListener implements View.OnClickListener {
    private final AclDropDown dropDown;

    public GroupClickListener(AclDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onClick(View view) {
        AclDropDown.applyAcl(dropDown, dropDown.groupAcl);
        dropDown.animateIn();
    }
}
