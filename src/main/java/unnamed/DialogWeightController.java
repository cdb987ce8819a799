/*
 * Sets up the stream list inside a post activity dialog, and switches which of two dialog views
 * takes the spare vertical space. The constructor connects the stream view manager to the given
 * stream source and status controller, and adds a callback bound to this instance.
 * applyExpandedWeights later swaps the LinearLayout weights on two views that it looks up in the
 * host fragment's dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

public final class DialogWeightController {
    public final Context context;
    public final PostActivityDialogFragment dialogHost;
    public final ProfileData eventLogger;
    public final TracingContext executor;
    public final IntentFactoryProvider clock;

    public DialogWeightController(Context context, PostActivitiesArguments arguments, PostActivityDialogFragment dialogHost, StreamViewManager streamViewManager, StatusViewController statusViewController, ProtoStreamSource streamSource, ProfileData profileData, TracingContext tracingContext, IntentFactoryProvider intentFactoryProvider) {
        // Construction fails for an empty account name before any field is set or listener is
        // attached.
        Checks.checkArgument(!arguments.accountName.isEmpty());
        this.context = context;
        this.dialogHost = dialogHost;
        this.eventLogger = profileData;
        this.executor = tracingContext;
        this.clock = intentFactoryProvider;
        streamViewManager.setStreamProviderTag(streamSource);
        // A span count of 1 with four zero margins.
        streamViewManager.setSpanCountAndMargins(1, 0, 0, 0, 0);
        streamViewManager.replaceOnRefresh = true;
        streamViewManager.setStatusListener(statusViewController);
        streamViewManager.addListener(new TypedCallback(this, 2));
    }

    public final void applyExpandedWeights(boolean expandList) {
        Dialog dialog = this.dialogHost.f;
        // Does nothing while the host has no dialog. Otherwise the two weights are complementary:
        // true gives the first view 1 and the second 0, false the reverse, so only one of them
        // stretches.
        if (dialog != null) {
            ((LinearLayout.LayoutParams) dialog.findViewById(16908292).getLayoutParams()).weight = expandList ? 1.0f : 0.0f;
            ((LinearLayout.LayoutParams) dialog.findViewById(2131429341).getLayoutParams()).weight = expandList ? 0.0f : 1.0f;
        }
    }
}
