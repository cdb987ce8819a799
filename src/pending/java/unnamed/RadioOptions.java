package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

/**
 * Adds an option to a group of radio buttons.
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class RadioOptions {
    public static void addRadioOption(String optionKey, String label, int index, int viewId, ViewGroup group, OptionSelectionListener listener) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(group.getContext()).inflate(2131624032, group, false);
        radioButton.setText(label);
        radioButton.setId(viewId);
        radioButton.setOnClickListener(new OptionClickListener(listener, index, optionKey));
        group.addView(radioButton);
    }
}
