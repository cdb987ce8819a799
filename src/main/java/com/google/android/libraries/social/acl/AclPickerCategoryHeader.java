/*
 * A horizontal-or-vertical LinearLayout header whose constructors pass straight through to
 * LinearLayout and which, once inflated, looks up one child by a fixed resource ID.
 */
package com.google.android.libraries.social.acl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class AclPickerCategoryHeader extends LinearLayout {
    public AclPickerCategoryHeader(Context context) {
        super(context);
    }

    public AclPickerCategoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AclPickerCategoryHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void onFinishInflate() {
        // Children from XML are attached before this callback runs, so the lookup below can find
        // them.
        super.onFinishInflate();
        findViewById(2131558739);
    }
}
