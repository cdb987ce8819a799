// Stand-in for android.support.v7.widget.SwitchCompat (Android support library, not fetched): the
// framework's android.widget.Switch.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchCompat extends android.widget.Switch {
    /** Where the thumb stands, 0 (off) to 1 (on), as the thumb animation sets it. */
    public float mThumbPosition;

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Moves the thumb to the position (0 off, 1 on) and redraws. */
    public void setThumbPosition(float position) {
        mThumbPosition = position;
        invalidate();
    }
}
