/*
 * Handles AdapterView selection events for one of three kinds of target: a SearchView, a
 * SwitchController or a DropDownPreference. Each constructor records the target and a kind number,
 * and onItemSelected branches on that number to act on the target.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    // selects which kind of target this listener drives
    private final int kind;
    /**
     * Kept as Object so one class serves every target. onItemSelected casts it to the type its
     * kind names, and a target passed with the wrong kind would throw ClassCastException there.
     */
    final Object target;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int kind = this.kind;
    }

    /**
     * Pair with kind 0, the branch that treats the target as a SearchView.
     */
    public ItemSelectionListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.target = searchView;
    }

    /**
     * Pair with kind 1, the branch that casts the target to SwitchController.
     */
    public ItemSelectionListener(SwitchController switchController, int kind) {
        this.kind = kind;
        this.target = switchController;
    }

    /**
     * Pair with kind 2. That branch uses the target as a ListPreference, which DropDownPreference
     * extends.
     */
    public ItemSelectionListener(DropDownPreference dropDownPreference, int kind) {
        this.kind = kind;
        this.target = dropDownPreference;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        if (i == 0) {
            ((SearchView) this.target).mSearchSrcTextView.getText();
            throw null;
        } else if (i == 1) {
            // -1 is AdapterView.INVALID_POSITION, so only a real selection clears the flag.
            if (position != -1) {
                ((SwitchController) this.target).listSelectionHidden = false;
            }
        } else if (i == 2) {
            // Negative positions such as -1 are ignored, so the array index below is never
            // negative.
            if (position >= 0) {
                String obj = ((ListPreference) this.target).mEntryValues[position].toString();
                // Example: with entry values a, b, c and position 2 the string is c. When mValue
                // is already c, neither the change listener nor setValue is called.
                if (!obj.equals(((ListPreference) this.target).mValue)) {
                    ((Preference) this.target).callChangeListener(obj);
                    ((ListPreference) this.target).setValue(obj);
                }
            }
        }
        // Kinds 3 and up moved to SuggestionSelectionListener.
    }
}
