/*
 * Runs after the banner's delay: it announces the view's pending description to accessibility
 * services, then clears the description so the same text is not spoken again.
 */
package unnamed;

import com.google.android.apps.plus.views.CurrentAccountBannerView;

/** CurrentAccountBannerView's delayed update: speaks the account description once, then drops it. */
public final class UpdateRunnable implements Runnable {
    private final CurrentAccountBannerView view;

    public UpdateRunnable(CurrentAccountBannerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        String description = CurrentAccountBannerView.getDescription(view);
        // A null description leaves the view untouched.
        if (description != null) {
            view.announceForAccessibility(description);
            CurrentAccountBannerView.clearDescription(view);
        }
    }
}
