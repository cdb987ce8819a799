/*
 * Fades a view in or out with 500 ms alpha animations, tracking both the current state and the
 * state last asked for. A request made while an animation runs only records the target. When the
 * animation ends, the listener sets the final visibility and starts the opposite fade if the
 * target differs, so rapid fadeIn and fadeOut calls settle on the last one requested.
 */
package com.google.android.apps.plusone.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewFader implements Animation.AnimationListener {
    private static final float ALPHA_TRANSPARENT = 0.0f;
    private static final float ALPHA_OPAQUE = 1.0f;

    private static final int ANIMATION_TIME_MSEC = 500;

    private static final int STATE_VISIBLE = 0;
    private static final int STATE_FADING_OUT = 1;
    private static final int STATE_FADING_IN = 2;
    private static final int STATE_INVISIBLE = 3;

    private View mView;

    private AlphaAnimation mFadeInAnimation;
    private AlphaAnimation mFadeOutAnimation;

    /**
     * Only STATE_VISIBLE or STATE_INVISIBLE is ever stored here; the fading values are used by
     * mState alone.
     */
    private int mTargetState;
    private int mState;

    public ViewFader(View view) {
        mView = view;
        mTargetState = mState = (mView.getVisibility() == View.VISIBLE) ?
                STATE_VISIBLE : STATE_INVISIBLE;

        mFadeOutAnimation = new AlphaAnimation(ALPHA_OPAQUE, ALPHA_TRANSPARENT);
        mFadeOutAnimation.setDuration(ANIMATION_TIME_MSEC);
        mFadeOutAnimation.setAnimationListener(this);

        mFadeInAnimation = new AlphaAnimation(ALPHA_TRANSPARENT, ALPHA_OPAQUE);
        mFadeInAnimation.setDuration(ANIMATION_TIME_MSEC);
        mFadeInAnimation.setAnimationListener(this);
    }

    private void startFadingOut() {
        // An invisible view that is not animating has nothing to fade, which also keeps a repeated
        // fadeOut from restarting the animation.
        if (mState != STATE_INVISIBLE) {
            mState = STATE_FADING_OUT;
            mView.startAnimation(mFadeOutAnimation);
        }
    }

    private void startFadingIn() {
        if (mState != STATE_VISIBLE) {
            mState = STATE_FADING_IN;
            mView.startAnimation(mFadeInAnimation);
        }
    }

    private void setTargetState(int newState) {
        mTargetState = newState;
        // While fading, the new target waits for onAnimationEnd instead of interrupting the
        // running animation.
        if (!isAnimating()) {
            if (mTargetState == STATE_INVISIBLE) {
                startFadingOut();
            } else {
                startFadingIn();
            }
        }
    }

    public void fadeIn() {
        setTargetState(STATE_VISIBLE);
    }

    public void fadeOut() {
        setTargetState(STATE_INVISIBLE);
    }

    private boolean isAnimating() {
        return mState == STATE_FADING_IN || mState == STATE_FADING_OUT;
    }

    // AnimationListener methods
    @Override
    public void onAnimationEnd(Animation animation) {
        switch (mState) {
            case STATE_FADING_IN:
                mState = STATE_VISIBLE;
                mView.setVisibility(View.VISIBLE);
                // For example, fadeOut called halfway through a fade-in leaves the target
                // invisible, so the view becomes visible and then fades straight out.
                if (mTargetState == STATE_INVISIBLE) {
                    startFadingOut();
                }
                break;

            case STATE_FADING_OUT:
                mState = STATE_INVISIBLE;
                mView.setVisibility(View.INVISIBLE);
                if (mTargetState == STATE_VISIBLE) {
                    startFadingIn();
                }
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
