package unnamed;

import android.widget.CompoundButton;

/**
 * Hands the change of a preference row's switch to its preference (case 7: a SwitchPreference): the
 * preference takes the new value when its change listener allows it, else the switch turns back.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SwitchPreference preference;
    private final int caseNumber;

    public SwitchCheckedListener(SwitchPreference preference, int caseNumber) {
        this.preference = preference;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!preference.callChangeListener(isChecked)) {
            button.setChecked(!isChecked);
            return;
        }
        preference.setChecked(isChecked);
    }
}
