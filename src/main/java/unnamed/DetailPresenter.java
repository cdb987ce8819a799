package unnamed;

import android.app.Activity;

/** Presents the details of a stream item in the activity, on the fragment's lifecycle, beside the stream view manager. */
public final class DetailPresenter {
    private final Activity activity;
    private final ComponentRegistrar3 lifecycle;
    private final StreamViewManager streamViewManager;
    private final TracingContext tracingContext;

    public DetailPresenter(Activity activity, ComponentRegistrar3 lifecycle, StreamViewManager streamViewManager, TracingContext tracingContext) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.streamViewManager = streamViewManager;
        this.tracingContext = tracingContext;
    }
}
