/*
 * Relative layout row that can be swiped. While a swipe state is attached, that state's
 * pressDisabled flag suppresses the pressed look.
 */
package com.google.android.libraries.social.discovery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.SwipeState;

public final class PeopleListSwipeableRowView extends RelativeLayout {
    SwipeState swipeState;

    public PeopleListSwipeableRowView(Context context) {
        super(context);
    }

    public PeopleListSwipeableRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setPressed(boolean z) {
        if (this.swipeState != null) {
            // For example, with pressDisabled true, setPressed(true) passes false to the
            // superclass; with no swipe state, the value passes through unchanged.
            z &= !this.swipeState.pressDisabled;
        }
        super.setPressed(z);
    }
}
