package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app-upgrade prompt's shared state: active while the upgrade dialog is showing (resumed),
 * cleared when it goes or when the prompt's callback ends it.
 */
public final class UpdateFlags {
    public static volatile boolean active;

    private UpdateFlags() {
    }

    /**
     * Shows the forced upgrade prompt (UpgradeDialogFragment) with host, unless it shows already; its
     * buttons go to MarketUpgradeListener, which opens the app's store page.
     */
    public static void handleUpgradeRequired(Context context, android.support.v4.app.FragmentManager host) {
        if (active || host == null || host.findFragmentByTag("upgrade_dialog") != null) {
            return;
        }
        Resources resources = context.getResources();
        UpgradeDialogFragment dialog = UpgradeDialogFragment.newInstance(null,
                resources.getString(R.string.upgrade_required_dialog_message),
                resources.getString(R.string.ok), resources.getString(R.string.cancel), true);
        dialog.listener = new MarketUpgradeListener(ComponentRegistry.get(context, EventLogger.class), context);
        dialog.show(host, "upgrade_dialog");
    }
}
