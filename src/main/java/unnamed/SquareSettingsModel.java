package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;

/**
 * The square settings that SquareVolumeFragment shows: the square's stream volume, stream order and
 * notifications, loaded from the square's stored settings (refreshed from the server when old or
 * when forced) and shown as three lists once loaded; a failed load shows a row that loads again.
 */
public final class SquareSettingsModel extends BaseFragment implements ServerRequestScope {

    /** The columns of the square's settings row, in the places that SquareVolumeLoaderCallbacks reads. */
    public static final String[] PROJECTION = {
            "volume", "sound", "muted",
            "(SELECT COUNT(*) FROM square_members m WHERE m.square_id = squares.square_id)",
            "stream_order", "notification_type"
    };

    public String squareId;
    public boolean forceRefresh;
    public int memberCount;
    public SquareVolumeSettings volumeSettings;
    public AccountStateSource accountState;
    public ListPreference volumePreference;
    public ListPreference streamPreference;
    public ListPreference notificationsPreference;
    private final ServerResponseScope responseScope = new ServerResponseScope(this, lifecycle);
    public final LoaderManager.LoaderCallbacks loaderCallbacks =
            new SquareVolumeLoaderCallbacks(this, this, responseScope, lifecycle);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Its parts (ServerResponseScope, CloudSettingsLoaderCallbacks) find the settings screen
        // through this context: the parent settings fragment's, whose registry binds it.
        if (parentFragment != null && parentFragment.getContext() != null) {
            this.context = parentFragment.getContext();
        }
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        accountState = binder.get(AccountStateSource.class);
    }

    /** Shows the loaded settings in the three lists, once they are made. */
    public void publish() {
        if (volumeSettings == null) {
            return;
        }
        if (volumePreference != null) {
            volumePreference.setValue(String.valueOf(volumeSettings.volumeLevel.getNumber()));
        }
        if (streamPreference != null) {
            streamPreference.setValue(String.valueOf(volumeSettings.primaryVolume));
        }
        if (notificationsPreference != null) {
            notificationsPreference.setValue(String.valueOf(volumeSettings.secondaryVolume));
        }
    }
}
