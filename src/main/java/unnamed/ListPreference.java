/*
 * Dialog preference that shows the entries as a single-choice list and stores the matching
 * entryValues string. The dialog preselects the current value's index. Its positive button is
 * removed, so a choice reaches onDialogClosed through clickedIndex and a positive close. setValue
 * persists the value and notifies on a real change. The summary can be a format string filled with
 * the selected entry. When not persistent, the value also travels in ListSavedState.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ListPreference extends AlertDialogPreference {
    private String value;
    private boolean valueSet;
    public int clickedIndex;
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    private String summaryFormat;

    public ListPreference(Context context) {
        super(context, 2130969900);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, AttrIds.attrsCheckable, 0, 0);
        this.entries = obtainStyledAttributes.getTextArray(0);
        this.entryValues = obtainStyledAttributes.getTextArray(1);
        obtainStyledAttributes.recycle();
        obtainStyledAttributes = context.obtainStyledAttributes(null, AttrIds.attrsPreferenceTheme, 0, 0);
        // Attribute 12 of the theme set supplies the optional summary format.
        this.summaryFormat = obtainStyledAttributes.getString(12);
        obtainStyledAttributes.recycle();
    }

    private int getValueIndex() {
        return findIndexOfValue(this.value);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        if (this.persistent) {
            return onSaveInstanceState;
        }
        ListSavedState listSavedState = new ListSavedState(onSaveInstanceState);
        listSavedState.value = this.value;
        return listSavedState;
    }

    @Override
    protected final void onDialogClosed(boolean z) {
        // A value is committed only on a positive close with a real index; -1, meaning no match,
        // is skipped.
        if (z && this.clickedIndex >= 0 && this.entryValues != null) {
            String charSequence = this.entryValues[this.clickedIndex].toString();
            if (callChangeListener(charSequence)) {
                setValue(charSequence);
            }
        }
    }

    @Override
    protected final void onPrepareDialogBuilder(AlertDialogBuilder alertDialogBuilder) {
        if (this.entries == null || this.entryValues == null) {
            // Both arrays must be set, by attributes or setEntriesRes and setEntryValuesRes,
            // before the dialog opens.
            throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
        }
        // The current value is preselected; -1 leaves every item unchecked.
        this.clickedIndex = getValueIndex();
        alertDialogBuilder.setSingleChoiceItems(this.entries, this.clickedIndex, new ListEntryClickListener(this));
        // With no positive button, a choice can only be committed through the list's click
        // listener.
        alertDialogBuilder.setPositiveButton(null, null);
    }

    @Override
    protected final void onRestoreSavedState(Parcelable parcelable) {
        if (parcelable.getClass().equals(ListSavedState.class)) {
            ListSavedState listSavedState = (ListSavedState) parcelable;
            super.onRestoreSavedState(listSavedState.getSuperState());
            setValue(listSavedState.value);
            return;
        }
        super.onRestoreSavedState(parcelable);
    }

    @Override
    protected final void onSetInitialValue(boolean restoreValue, Object obj) {
        setValue(restoreValue ? getPersistedString(this.value) : (String) obj);
    }

    public final int findIndexOfValue(String str) {
        if (!(str == null || this.entryValues == null)) {
            // The search runs from the end, so duplicates resolve to the last index: "a" in
            // {"a","b","a"} gives 2. A null value or null array gives -1.
            for (int length = this.entryValues.length - 1; length >= 0; length--) {
                if (this.entryValues[length].equals(str)) {
                    return length;
                }
            }
        }
        return -1;
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray typedArray) {
        return typedArray.getString(0);
    }

    @Override
    public final CharSequence getSummary() {
        CharSequence charSequence = null;
        int valueIndex = getValueIndex();
        if (!(valueIndex < 0 || this.entries == null)) {
            charSequence = this.entries[valueIndex];
        }
        // With format "Now: %s" and entry "Loud" the summary is "Now: Loud"; without a format or a
        // matching entry, defaultSummary is used.
        return (this.summaryFormat == null || charSequence == null) ? this.defaultSummary : String.format(this.summaryFormat, new Object[]{charSequence});
    }

    public final void setEntriesRes(int i) {
        this.entries = this.context.getResources().getTextArray(i);
    }

    public final void setEntryValuesRes(int i) {
        this.entryValues = this.context.getResources().getTextArray(i);
    }

    @Override
    public final void setSummary(CharSequence charSequence) {
        String str;
        super.setSummary(charSequence);
        // A null summary clears the format. A different non-null one becomes the new format. An
        // equal one, or null when there is no format, changes nothing.
        if (charSequence == null && this.summaryFormat != null) {
            str = null;
        } else if (charSequence == null || charSequence.equals(this.summaryFormat)) {
            return;
        } else {
            str = charSequence.toString();
        }
        this.summaryFormat = str;
    }

    public final void setValue(String str) {
        boolean z = !TextUtils.equals(this.value, str);
        // valueSet lets the first call persist even when the value is unchanged, such as null to
        // null; notifyChanged fires only on a real change.
        if (z || !this.valueSet) {
            this.value = str;
            this.valueSet = true;
            persistString(str);
            if (z) {
                notifyChanged();
            }
        }
    }

    public final void setValueIndex(int i) {
        if (this.entryValues != null) {
            setValue(this.entryValues[i].toString());
        }
    }
}
