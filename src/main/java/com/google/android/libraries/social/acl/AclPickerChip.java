/*
 * A LinearLayout chip whose constructors defer to LinearLayout and which, after inflation, looks
 * up three children by fixed resource IDs.
 */
package com.google.android.libraries.social.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AclPickerChip extends LinearLayout {
    public AclPickerChip(Context context) {
        super(context);
    }

    public AclPickerChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AclPickerChip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onFinishInflate() {
        // Runs once inflation has attached all XML children, so each of the three lookups can see
        // them.
        super.onFinishInflate();
        findViewById(2131558751);
        findViewById(2131558752);
        findViewById(2131558740);
    }
}
