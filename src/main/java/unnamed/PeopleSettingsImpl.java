package unnamed;

import android.content.Context;

/** The people settings of the app's context, bound by PeopleServiceModule. */
public final class PeopleSettingsImpl implements PeopleSettings {
    public PeopleSettingsImpl(Context context) {
    }
}
