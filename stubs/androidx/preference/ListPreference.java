// Stand-in for androidx.preference.ListPreference (AndroidX, not fetched): a preference whose
// value is one of its entry values. A click shows the entries in a single-choice dialog; the
// choice, once its change listener accepts it, becomes the value, is persisted and is shown as
// the summary. The app's minified callers use some members under short names (fields a, g, h, i;
// methods o).
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    /** The dialog title. */
    public CharSequence a;
    /** The entries, shown in the dialog. */
    public CharSequence[] g;
    /** The entry values, one for each entry. */
    public CharSequence[] h;
    /** The value. */
    public String i;

    public ListPreference(Context context) {
        this(context, null);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntries(CharSequence[] entries) {
        g = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        h = entryValues;
    }

    public void setValue(String newValue) {
        i = newValue;
        persistString(newValue);
        CharSequence entry = getEntry();
        if (entry != null) {
            setSummary(entry);
        }
        notifyChanged();
    }

    /** setValue. */
    public void o(String newValue) {
        setValue(newValue);
    }

    public String getValue() {
        return i;
    }

    public int findIndexOfValue(String target) {
        if (h != null) {
            for (int index = h.length - 1; index >= 0; index--) {
                if (TextUtils.equals(h[index], target)) {
                    return index;
                }
            }
        }
        return -1;
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(i);
        return index >= 0 && g != null ? g[index] : null;
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedString(i) : (String) defaultValue);
    }

    @Override
    protected void onClick() {
        if (g == null || h == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(a != null ? a : getTitle())
                .setSingleChoiceItems(g, findIndexOfValue(i), (dialog, which) -> {
                    String chosen = h[which].toString();
                    if (callChangeListener(chosen)) {
                        setValue(chosen);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
