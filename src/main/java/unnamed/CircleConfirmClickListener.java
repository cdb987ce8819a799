/*
 * Handles the positive button of the dialog that FetchPersonCallback shows when a person is in
 * more than one circle. Confirming removes the person from every listed circle.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public final class CircleConfirmClickListener implements DialogInterface.OnClickListener {
    public final FetchPersonCallback followMixin$FetchPersonCallback;
    public final String personId;
    public final String personName;
    public final List circleIds;

    public CircleConfirmClickListener(FetchPersonCallback followMixin$FetchPersonCallback, String str, String str2, List list) {
        this.followMixin$FetchPersonCallback = followMixin$FetchPersonCallback;
        this.personId = str;
        this.personName = str2;
        this.circleIds = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FollowPersonMixin mixin = followMixin$FetchPersonCallback.mixin;
        // Nothing is added: every id in circleIds goes into the remove list, and the progress text
        // comes from the host's string resource.
        mixin.modifyCircleMemberships(personId, personName, CollectionUtils.emptyList(), CollectionUtils.toList(circleIds), mixin.host.getString(2132019625));
    }
}
