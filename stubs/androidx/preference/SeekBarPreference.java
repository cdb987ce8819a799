// Stand-in for androidx.preference.SeekBarPreference (AndroidX, not fetched): a preference whose
// value is a whole number from 0 to its maximum, persisted as an int.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {
    private int max = 100;
    private int value;
    /** The bar that shows the value, once a screen binds one; arrow keys move it when adjustable. */
    public SeekBar seekBar;
    public boolean adjustable = true;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        setValue(Math.min(value, max));
    }

    public int getMax() {
        return max;
    }

    public void setValue(int newValue) {
        value = Math.max(0, Math.min(newValue, max));
        persistInt(value);
        notifyChanged();
    }

    public int getValue() {
        return value;
    }
}
