// Stand-in for androidx.preference.PreferenceGroup (AndroidX, not fetched): a preference that
// holds other preferences, in order. The app's minified callers call addPreference under a
// short name (U).
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean addPreference(Preference preference) {
        if (preferences.contains(preference)) {
            return true;
        }
        preferences.add(preference);
        if (screenManager() != null) {
            preference.onAttachedToHierarchy(screenManager());
        }
        notifyChanged();
        return true;
    }

    /** addPreference. */
    public boolean U(Preference preference) {
        return addPreference(preference);
    }

    public boolean removePreference(Preference preference) {
        boolean removed = preferences.remove(preference);
        notifyChanged();
        return removed;
    }

    public void removeAll() {
        preferences.clear();
        notifyChanged();
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    /** The preference with the key in this group or a group within it, or null. */
    public Preference findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (TextUtils.equals(preference.getKey(), key)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Puts this group and the preferences in it on the manager's screen. */
    @Override
    public void onAttachedToHierarchy(PreferenceManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference preference : preferences) {
            preference.onDetached();
        }
    }
}
