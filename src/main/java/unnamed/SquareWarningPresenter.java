/*
 * Holds what the warning of a square's header needs: the stream args, the fragment and its peer,
 * the activity, the stream data manager and subscriber, the text formatter, and the lifecycle. The
 * constructor only stores them in final fields.
 */
package unnamed;

import android.app.Activity;

/** Shows the warning of a square's header on the fragment's lifecycle, from the square's stream data. */
public final class SquareWarningPresenter {
    private final SquareStreamArgs headerArgs;
    private final BaseFragment fragment;
    private final Activity activity;
    private final FragmentPeer fragmentPeer;
    private final StreamDataManager streamDataManager;
    private final DataSubscriber dataSubscriber;
    private final TextFormatter textFormatter;
    private final ComponentRegistrar3 lifecycle;

    /**
     * Each argument is stored as given without a null check; none is read or replaced here.
     */
    public SquareWarningPresenter(SquareStreamArgs headerArgs, BaseFragment fragment, Activity activity, FragmentPeer fragmentPeer, StreamDataManager streamDataManager, DataSubscriber dataSubscriber, TextFormatter textFormatter, ComponentRegistrar3 lifecycle) {
        this.headerArgs = headerArgs;
        this.fragment = fragment;
        this.activity = activity;
        this.fragmentPeer = fragmentPeer;
        this.streamDataManager = streamDataManager;
        this.dataSubscriber = dataSubscriber;
        this.textFormatter = textFormatter;
        this.lifecycle = lifecycle;
    }
}
