// Stand-in for com.google.android.material.switchmaterial.SwitchMaterial (not fetched): the
// framework's android.widget.Switch. The app's minified callers call two members under short
// names (d, e).
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchMaterial extends android.widget.Switch {
    public SwitchMaterial(Context context) {
        super(context);
    }

    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setTextOn. */
    public void e(CharSequence textOn) {
        setTextOn(textOn);
    }

    /** setTextOff. */
    public void d(CharSequence textOff) {
        setTextOff(textOff);
    }
}
