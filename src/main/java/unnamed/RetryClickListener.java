/*
 * Retry action on the failure message bar. It replays the failed request from the saved Bundle,
 * either as a one-click follow or as the same circle change.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ModifyCircleMembershipsCallback callback$ModifyCircleMembershipsCallback;
    public final boolean oneClickFollow;
    public final Bundle args;

    public RetryClickListener(ModifyCircleMembershipsCallback modifyCircleMembershipsCallback, boolean z, Bundle bundle) {
        this.callback$ModifyCircleMembershipsCallback = modifyCircleMembershipsCallback;
        this.oneClickFollow = z;
        this.args = bundle;
    }

    @Override
    public final void onClick(View view) {
        if (oneClickFollow) {
            FollowPersonMixin followPersonMixin = callback$ModifyCircleMembershipsCallback.mixin;
            Bundle bundle = args;
            // The new request passes through onPending, which dismisses the retry bar and shows
            // progress again.
            followPersonMixin.followPersonOneClick(bundle.getString("person_id"), bundle.getString("person_name"));
            return;
        }
        FollowPersonMixin followPersonMixin2 = callback$ModifyCircleMembershipsCallback.mixin;
        Bundle bundle2 = args;
        // The add and remove lists and the progress text are read back under the keys
        // modifyCircleMemberships stored them with.
        followPersonMixin2.modifyCircleMemberships(bundle2.getString("person_id"), bundle2.getString("person_name"), bundle2.getStringArrayList("circle_ids_to_add"), bundle2.getStringArrayList("cirlce_ids_to_remove"), bundle2.getString("progress_message"));
    }
}
