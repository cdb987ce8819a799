// Stand-in for androidx.preference.ListPreference (AndroidX, not fetched): a preference whose
// value is one of its entry values. A click shows the entries in a single-choice dialog; the
// choice, once its change listener accepts it, becomes the value, is persisted and is shown as
// the summary.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    /** The dialog title. */
    public CharSequence mDialogTitle;
    /** The entries, shown in the dialog. */
    public CharSequence[] mEntries;
    /** The entry values, one for each entry. */
    public CharSequence[] mEntryValues;
    /** The value. */
    public String mValue;

    public ListPreference(Context context) {
        this(context, null);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEntries(CharSequence[] entries) {
        mEntries = entries;
    }

    public void setEntryValues(CharSequence[] entryValues) {
        mEntryValues = entryValues;
    }

    public void setValue(String newValue) {
        mValue = newValue;
        persistString(newValue);
        CharSequence entry = getEntry();
        if (entry != null) {
            setSummary(entry);
        }
        notifyChanged();
    }

    public String getValue() {
        return mValue;
    }

    public int findIndexOfValue(String target) {
        if (mEntryValues != null) {
            for (int index = mEntryValues.length - 1; index >= 0; index--) {
                if (TextUtils.equals(mEntryValues[index], target)) {
                    return index;
                }
            }
        }
        return -1;
    }

    public CharSequence getEntry() {
        int index = findIndexOfValue(mValue);
        return index >= 0 && mEntries != null ? mEntries[index] : null;
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedString(mValue) : (String) defaultValue);
    }

    @Override
    protected void onClick() {
        if (mEntries == null || mEntryValues == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(mDialogTitle != null ? mDialogTitle : getTitle())
                .setSingleChoiceItems(mEntries, findIndexOfValue(mValue), (dialog, which) -> {
                    String chosen = mEntryValues[which].toString();
                    if (callChangeListener(chosen)) {
                        setValue(chosen);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
