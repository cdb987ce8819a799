package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * One class serving an activity component's two-input bindings; kind picks what get() builds, and
 * first and second must be the provider types each case casts to.
 */
public final class SocialPairFactory implements Factory2 {
    private final int kind;
    private final Provider2 first;
    private final Provider2 second;

    public SocialPairFactory(Provider2 first, Provider2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The same order as the other constructor; the array only tells the two apart. */
    public SocialPairFactory(Provider2 first, Provider2 second, int kind, char[] marker) {
        this(first, second, kind);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: {
                // The activity's event source: a view recycler bound to the activity.
                Activity activity = ((ActivityProvider) first).get();
                return new HelpClientProvider(activity);
            }
            case 3: {
                // The screen's peer: logs each visual element's impression once.
                InviteResult logger = (InviteResult) first.get();
                VisualElementTracker tracker = (VisualElementTracker) second.get();
                return new Peer(logger, tracker);
            }
            case 4: {
                Activity activity = ((ActivityProvider) first).get();
                return new VisualElementTracker(activity);
            }
            case 8:
                return Build.VERSION.SDK_INT < 23 ? new LegacyPermissionChecker() : new ApiPermissionChecker(8);
            default:
                // Kinds 0 and 17 (the host binder and config holder): nothing reads them.
                throw new IllegalStateException("No provider of kind " + kind);
        }
    }
}
