/*
 * Lets an animation move a view out of sight and then take it out of layout; the start and repeat
 * callbacks do nothing.
 */
package com.google.android.apps.plus.hangout;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides its view (GONE) once the animation ends.
 */
public class HideViewAnimationListener implements Animation.AnimationListener {

    private final View mView;

    public HideViewAnimationListener(View view) {
        mView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view also stops taking space.
        mView.setVisibility(View.GONE);
    }
}
