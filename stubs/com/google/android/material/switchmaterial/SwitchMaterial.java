// Stand-in for com.google.android.material.switchmaterial.SwitchMaterial (not fetched): the
// framework's android.widget.Switch.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike this stub, the library's SwitchMaterial extends SwitchCompat rather than the framework
 * Switch.
 */
public class SwitchMaterial extends android.widget.Switch {
    public SwitchMaterial(Context context) {
        super(context);
    }

    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
