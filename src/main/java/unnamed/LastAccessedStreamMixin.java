/*
 * Tracks the last-accessed stream type for one stream. The constructor builds a data source for
 * that stream's key and registers with the lifecycle. onCreate subscribes
 * LastAccessedStreamListener to that source, and onViewCreated keeps the view that the listener
 * sends its events to.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LastAccessedStreamMixin implements Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/stream/oneup/LastAccessedStreamMixin");
    /**
     * Taken from the arguments' mutedState. The listener compares it with the stored value and may
     * write it back.
     */
    public final int index;
    private final DataSubscriber observers;
    private final DataSource pendingRequest;
    public final String postId;
    public final StreamDataManager postStore;
    public View view;
    /**
     * A single listener instance tied to this mixin, handed to subscribe in onCreate.
     */
    private final ResultObserver listener = new LastAccessedStreamListener(this);

    public LastAccessedStreamMixin(OneUpStreamArguments oneUpStreamArguments, DataSubscriber observerRegistry, StreamDataManager streamDataManager, ComponentRegistrar3 lifecycle) {
        this.observers = observerRegistry;
        this.postStore = streamDataManager;
        this.index = oneUpStreamArguments.mutedState;
        this.postId = oneUpStreamArguments.streamId;
        this.pendingRequest = streamDataManager.streamForKey(SocialIntentHelper.getLastAccessedStreamTypeKey(this.postId));
        lifecycle.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.observers.subscribe(this.pendingRequest, DurationUnit.FEW_SECONDS, this.listener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
    }
}
