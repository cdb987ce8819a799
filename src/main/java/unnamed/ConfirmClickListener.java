package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.plus.views.AclDropDown;

/** The confirm button of sharing outside the domain (AclDropDown.showConfirmDialog): takes the choice. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final AclDropDown dropDown;
    private final CircleInfo item;

    public ConfirmClickListener(AclDropDown dropDown, CircleInfo item) {
        this.dropDown = dropDown;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AclDropDown.selectItem(dropDown, item);
    }
}
