/*
 * Holds what the promotion-state callbacks need and finishes the flow. showPromotionStates posts
 * two events from the fragment's view, then removes the fragment.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

public final class TagPromotionStatePeer {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/tags/promotionstate/TagPromotionStateFragmentPeer");
    private final TagPromotionStateFragment fragment;
    public final DataSubscriber tracer;
    public final PromotionStateDataSource promotionStateModel;
    /**
     * Assigned in the fragment's onCreateView; the callbacks toggle its visibility.
     */
    public View promotionStateView;
    private final ProfileData account;

    public TagPromotionStatePeer(TagPromotionStateFragment tagPromotionStateFragment, PromotionStateDataSource promotionStateDataSource, DataSubscriber dataSubscriber, ProfileData profileData) {
        this.fragment = tagPromotionStateFragment;
        this.promotionStateModel = promotionStateDataSource;
        this.tracer = dataSubscriber;
        this.account = profileData;
    }

    public final void showPromotionStates() {
        ProfileData profileData = this.account;
        // Both events are sent before removal, while the view still exists; requireView throws if
        // the fragment has no view.
        Events.send(new NavigateToDefaultDestinationEvent(profileData), this.fragment.requireView());
        Events.send(new PromotionEmptyModule(), this.fragment.requireView());
        FragmentTransaction transaction = this.fragment.getFragmentManager().beginTransaction();
        transaction.remove(this.fragment);
        // commit() schedules the removal rather than running it immediately.
        transaction.commit();
    }
}
