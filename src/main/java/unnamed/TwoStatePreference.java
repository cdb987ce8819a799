/*
 * Base preference holding a checked flag. The flag is persisted in the store's SharedPreferences
 * under the preference key, or, when not persistent, saved in a CheckedState. A click toggles it
 * only if the change listener accepts the new value. setChecked stores the value, persists it and
 * notifies dependents and observers. The summary view shows summaryOn, summaryOff or the plain
 * summary, depending on the state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TwoStatePreference extends ActionItem {
    public boolean inverted;
    /**
     * False until the first setChecked. That lets the first call store and persist even when the
     * value equals the field's default of false.
     */
    private boolean hasValue;
    private CharSequence summaryOn;
    private CharSequence summaryOff;
    public boolean checked;
    /**
     * Set to true when a click starts a toggle, before the change listener is consulted.
     */
    public boolean changing;

    public TwoStatePreference(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();
        // A persistent preference gets its value back from storage, so only a non-persistent one
        // wraps the super state in a CheckedState.
        if (persistent) {
            return parcelable;
        } else {
            final CheckedState checkedState = new CheckedState(parcelable);
            checkedState.checked = checked;

            return checkedState;
        }
    }

    public final void setChecked(boolean checked) {
        boolean changed = this.checked != checked;
        // Example: with checked false and hasValue false, setChecked(false) gives changed false
        // but still stores and may persist. It skips notifications because the value didn't
        // change.
        if (!changed && hasValue) {
            // Same value and already initialized: nothing to update.
        } else {
            this.checked = checked;
            hasValue = true;
            if (shouldPersist()) {
                // The fallback passed is !checked, so if the lookup falls back to that default,
                // the values differ and the new value is written.
                if (checked != getPersistedBoolean(!checked)) {
                    final SharedPreferences.Editor edit = store.getEditor();
                    edit.putBoolean(key, checked);
                    commitEditor(edit);
                }
            }

            if (changed) {
                // Dependents learn whether to disable from the new state before the general change
                // notification.
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    @Override
    protected final void onClickPreference() {
        final boolean toggledValue = !checked;
        changing = true;
        // A rejected toggle leaves checked unchanged.
        if (callChangeListener(toggledValue)) {
            setChecked(toggledValue);
        }
    }

    public final void setSummaryOff(CharSequence summaryOff) {
        this.summaryOff = summaryOff;
        // Only refreshes when the off summary is the one currently shown.
        if (!checked) {
            notifyChanged();
        }

    }

    public final void setSummaryOn(CharSequence summaryOn) {
        this.summaryOn = summaryOn;
        if (checked) {
            notifyChanged();
        }

    }

    @Override
    protected final void onRestoreSavedState(Parcelable state) {
        // Exact class match: only a CheckedState is unwrapped, and any other state goes straight
        // to the parent.
        if (!state.getClass().equals(CheckedState.class)) {
            super.onRestoreSavedState(state);
        } else {
            final CheckedState checkedState = (CheckedState) state;
            super.onRestoreSavedState(checkedState.getSuperState());
            // Goes through setChecked so that persistence and dependents update as on a normal
            // change.
            setChecked(checkedState.checked);
        }
    }

    public final void updateSummary(View view) {
        final TextView summary = (TextView) view.findViewById(R.id.textView);
        if (summary != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. The summary hides only when every candidate
            // text is empty.
            int visibility = 0;

            // Example: checked true with an empty summaryOn falls through to getSummary; it never
            // shows summaryOff.
            if (checked && !TextUtils.isEmpty(summaryOn)) {
                summary.setText(summaryOn);
            } else if (!checked && !TextUtils.isEmpty(summaryOff)) {
                summary.setText(summaryOff);
            } else {
                final CharSequence summaryText = getSummary();
                if (!TextUtils.isEmpty(summaryText)) {
                    summary.setText(summaryText);
                } else {
                    visibility = 8;
                }
            }

            // Visibility is set only when it differs from the current value.
            if (visibility != summary.getVisibility()) {
                summary.setVisibility(visibility);
            }
        }
    }

    @Override
    protected final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the current checked value is the fallback for the stored lookup.
        // Otherwise defaultValue must be a non-null Boolean, or unboxing throws.
        setChecked(restorePersistedValue ? getPersistedBoolean(checked) : (Boolean) defaultValue);
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray typedArray) {
        // Reads index 0 of the caller's TypedArray, and an absent value gives false.
        return typedArray.getBoolean(0, false);
    }

    @Override
    public final boolean shouldDisableDependents() {
        // Example: not inverted and unchecked disables dependents, and so does inverted and
        // checked. The parent can also force disabling.
        return (inverted ? checked : !checked) || super.shouldDisableDependents();
    }
}
