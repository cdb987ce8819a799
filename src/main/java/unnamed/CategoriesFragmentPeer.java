/*
 * Drives a categories card inside a square fragment. The constructor looks up two data streams
 * keyed by the square id. onCreate subscribes VisibilityObserver to the first stream, which shows
 * or hides cardView, and FlagObserver to the second, which sets enabled. onViewCreated finds
 * cardView and starts listening for DialogEvent, and onResult sends a chooser event when the
 * result code is -1.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class CategoriesFragmentPeer implements Attachable, ActivityAware, StartObserver, ActivityResultListener {
    private final DataSource categoriesLiveData;
    private final DataSource membershipLiveData;
    /**
     * Writes cardView, so it relies on onViewCreated having set the view before data is delivered.
     */
    private final VisibilityObserver visibilityObserver = new VisibilityObserver(this);
    private final FlagObserver enabledObserver = new FlagObserver(this);
    public View cardView;
    public String title;
    public final Fragment fragment;
    public final SquareCategoriesMixin actions;
    private final DataSubscriber eventBus;
    public final String accountId;
    public final FlagUtils navigator;
    public final RecommendedStreamFragmentPeer analytics;
    public final ProfileData screen;
    public boolean enabled;

    public CategoriesFragmentPeer(final SquareStreamArgs entityHeaderArgs, final ProfileData profileData, final Fragment fragment, final SquareCategoriesMixin categoriesLoader, final FlagUtils fragmentActionPerformer, final StreamDataManager streamData, final DataSubscriber dataSubscriber, final ComponentRegistrar3 componentRegistrar, final FragmentViewBinder defaultWidgets, final RecommendedStreamFragmentPeer streamFragmentPeer) {
        this.screen = profileData;
        this.fragment = fragment;
        this.eventBus = dataSubscriber;
        this.actions = categoriesLoader;
        this.navigator = fragmentActionPerformer;
        this.analytics = streamFragmentPeer;
        defaultWidgets.register(2131428736, this);
        this.accountId = entityHeaderArgs.squareId;
        // Stream keyed by the can-post key of the square id; its boolean result drives card
        // visibility.
        this.categoriesLiveData = streamData.streamForKey(SquareUtils.getCanPostKey(this.accountId));
        this.membershipLiveData = streamData.streamForKey(SquareUtils.getDomainRestrictedKey(this.accountId));
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.cardView = view.findViewById(2131428847);
        final Class<DialogEvent> callable = DialogEvent.class;
        // A MixinEventHandler of kind 15 on this peer receives each DialogEvent sent to the
        // fragment.
        final EventHandler callback = new MixinEventHandler(this, 15);
        Fragment fragment = this.fragment;
        Events.listen(fragment, callable, callback);
    }

    @Override
    public final void onResult(final int n, final Intent intent) {
        // -1 is Activity.RESULT_OK; any other result code sends nothing.
        if (n == -1) {
            Fragment fragment = this.fragment;
            Events.send(ChooserIntentFactory.create(), fragment);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Both observers are subscribed with the same half-hour duration setting.
        this.eventBus.subscribe(this.categoriesLiveData, DurationUnit.HALF_HOUR, this.visibilityObserver);
        this.eventBus.subscribe(this.membershipLiveData, DurationUnit.HALF_HOUR, this.enabledObserver);
    }
}
