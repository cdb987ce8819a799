/*
 * AlertDialogPreference that edits a string in an EditText placed inside the dialog's layout. A
 * positive close commits the text if the change listener accepts it. Committing persists the text
 * and tells dependents when their disabled state flips. When not persistent, the current text also
 * travels in EditTextSavedState across state saves.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

public final class EditTextPreference extends AlertDialogPreference {
    private String currentValue;
    private final EditText editText;

    public EditTextPreference(Context context) {
        super(context, 2130969904);
        // One EditText lives for the whole preference and is reused on every opening, which is why
        // bindMessage moves it between parents.
        this.editText = new EditText(context, null);
        this.editText.setId(2131427978);
        this.editText.setEnabled(true);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // Persistent rows read their value back from storage, so only non-persistent ones put the
        // text into the saved state.
        if (this.persistent) {
            return onSaveInstanceState;
        }
        EditTextSavedState editTextSavedState = new EditTextSavedState(onSaveInstanceState);
        editTextSavedState.text = this.currentValue;
        return editTextSavedState;
    }

    @Override
    protected final void bindMessage(View view) {
        super.bindMessage(view);
        EditText editText = this.editText;
        editText.setText(this.currentValue);
        ViewParent parent = editText.getParent();
        // The EditText is removed from its old parent before being added to the new view; if the
        // layout has no container, it stays detached.
        if (parent != view) {
            if (parent != null) {
                ((ViewGroup) parent).removeView(editText);
            }
            ViewGroup viewGroup = (ViewGroup) view.findViewById(2131428030);
            if (viewGroup != null) {
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
                viewGroup.addView(editText, -1, -2);
            }
        }
    }

    @Override
    protected final void onDialogClosed(boolean z) {
        if (z) {
            // Only a positive close reaches here; the text is taken from the field as typed.
            String obj = this.editText.getText().toString();
            if (callChangeListener(obj)) {
                setText(obj);
            }
        }
    }

    @Override
    protected final void onRestoreSavedState(Parcelable parcelable) {
        if (parcelable.getClass().equals(EditTextSavedState.class)) {
            EditTextSavedState editTextSavedState = (EditTextSavedState) parcelable;
            super.onRestoreSavedState(editTextSavedState.getSuperState());
            setText(editTextSavedState.text);
            return;
        }
        super.onRestoreSavedState(parcelable);
    }

    @Override
    protected final void onSetInitialValue(boolean restoreValue, Object obj) {
        // When restoring, the persisted string is read with the current value as the fallback;
        // otherwise the supplied default is used.
        setText(restoreValue ? getPersistedString(this.currentValue) : (String) obj);
    }

    public final void setText(String str) {
        // The flag is compared before and after the change, so dependents hear only of a flip.
        // Example: "" to "abc" goes from true to false when the parent returns false, and
        // notifies; "abc" to "xyz" does not.
        boolean shouldDisableDependents = shouldDisableDependents();
        this.currentValue = str;
        persistString(str);
        boolean shouldDisableDependents2 = shouldDisableDependents();
        if (shouldDisableDependents2 != shouldDisableDependents) {
            notifyDependencyChange(shouldDisableDependents2);
        }
    }

    @Override
    public final boolean shouldDisableDependents() {
        // Empty or null text disables dependents.
        return TextUtils.isEmpty(this.currentValue) || super.shouldDisableDependents();
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray typedArray) {
        return typedArray.getString(0);
    }

    @Override
    protected final boolean needsInputMethod() {
        return true;
    }
}
