package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.AclDropDown;

/** One of the drop-down's further audience choices: taken, and the drop-down closes. */
public final class AclButtonListener implements View.OnClickListener {
    private final AclDropDown dropDown;
    private final Acl acl;

    public AclButtonListener(AclDropDown dropDown, Acl acl) {
        this.dropDown = dropDown;
        this.acl = acl;
    }

    @Override
    public void onClick(View view) {
        AclDropDown.applyAcl(dropDown, acl);
        dropDown.animateIn();
    }
}
