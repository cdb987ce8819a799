/*
 * Row container that turns off the pressed state while its swipe controller reports a swipe in
 * progress; PeopleListRowView assigns the controller when it attaches a swipe helper.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.SwipeDismissHelper;

public class PeopleListSwipeableRowView extends RelativeLayout {
    SwipeDismissHelper swipeController;

    public PeopleListSwipeableRowView(Context context) {
        super(context);
    }

    public PeopleListSwipeableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(this.swipeController != null?!this.swipeController.swiping && pressed:pressed);
    }
}
