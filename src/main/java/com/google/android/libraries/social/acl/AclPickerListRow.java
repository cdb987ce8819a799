/*
 * A LinearLayout row that is always laid out horizontally, whichever of its three constructors
 * creates it.
 */
package com.google.android.libraries.social.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AclPickerListRow extends LinearLayout {
    public AclPickerListRow(Context context) {
        super(context);
        // Set after super, so it overrides any orientation given in XML attributes or a default
        // style.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public AclPickerListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public AclPickerListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
    }
}
