/*
 * Lifecycle mixin that sets up the floating action button once. On an onStart where the button
 * view is found, it sets the view's content description and installs a traced click listener;
 * later starts skip this work. If the view is absent, it logs a warning and tries again on the
 * next onStart. onResume clears shareboxOpen.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.view.View;

public final class OpenShareboxMixin implements Attachable, StartListener, ObserverMarker {
    private static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/sharebox/mixin/OpenShareboxMixin");
    private final TracingContext clickLogger;
    private final FragmentActivity host;
    public boolean shareboxOpen;
    /**
     * Set only after the listener is installed, so a missing view leaves it false and the lookup
     * repeats.
     */
    private boolean listenerAttached = false;

    public OpenShareboxMixin(FragmentActivity activity2, ComponentRegistrar3 componentRegistrar3, TracingContext tracingContext) {
        this.host = activity2;
        this.clickLogger = tracingContext;
        componentRegistrar3.register(this);
    }

    @Override
    public final void onStart() {
        if (!this.listenerAttached) {
            View findViewById = this.host.findViewById(2131428847);
            if (findViewById == null) {
                Logger2 logger = LOG;
                if (logger.atWarning().isEnabled()) {
                    logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/sharebox/mixin/OpenShareboxMixin", "onStart", 41, "OpenShareboxMixin.java").log("Couldn't find R.id.plus_fab in the view hierarchy");
                    return;
                }
                return;
            }
            findViewById.setContentDescription(this.host.getString(2132017890));
            // The ActionClickListener, of kind 12 and holding this mixin and the view, is passed
            // through clickLogger.wrapClickListener along with a description string.
            findViewById.setOnClickListener(this.clickLogger.wrapClickListener(new ActionClickListener(this, findViewById, 12), "It's a click on the fab, which results in an OpenShareboxEvent"));
            this.listenerAttached = true;
        }
    }

    @Override
    public final void onResume() {
        this.shareboxOpen = false;
    }
}
