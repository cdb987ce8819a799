package unnamed;

import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.apps.plus.analytics.OzViews;

/**
 * A photo screen of parts (BaseHostActivity): it shows the fragment that createFragment makes, for
 * the account of the intent's "account_id" (getAccount), full screen unless isFullScreen says
 * otherwise, and is logged as its ViewType.
 */
public abstract class PhotoBaseActivity extends BaseHostActivity {
    /** The photo fragment of the screen. */
    protected abstract Fragment createFragment();

    /** What the screen shows. */
    public abstract ViewType getViewType();

    /** Whether the screen lays out over the whole display, without the status bar. */
    protected boolean isFullScreen() {
        return !isPickerMode();
    }

    /** Whether the screen picks a photo (no full screen, no account of its own). */
    protected boolean isPickerMode() {
        return false;
    }

    /** Whether the shown photo may be saved to the device. */
    public boolean isSaveEnabled() {
        return false;
    }

    /** The account that the screen works for, or null when the intent names none that is stored. */
    public AccountStatus getAccount() {
        return AccountStore.getAccount(this, getIntent().getIntExtra("account_id", -1));
    }

    /** Makes the account the one that the screen's parts work for (its AccountHandler). */
    protected void populateAccount(AccountStatus account) {
        new AccountHandlerImpl(this, lifecycle).bindTo(binder);
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return createFragment();
    }

    @Override
    public OzViews getAnalyticsView() {
        switch (getViewType()) {
            case PHOTO:
                return OzViews.PHOTO;
            case PERMA_LINK:
                return OzViews.PERMA_LINK;
            case SHAREBOX:
                return OzViews.COMPOSE;
            default:
                return OzViews.GENERAL;
        }
    }

    @Override
    protected void onPrepareCreate(Bundle savedInstanceState) {
        super.onPrepareCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        AccountStatus account = getAccount();
        if (account != null && binder.findLocal(AccountHandler.class) == null) {
            populateAccount(account);
        }
    }
}
