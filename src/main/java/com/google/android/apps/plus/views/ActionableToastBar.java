/*
 * A bar that shows a message with one action label and animates in and out. show() wires the
 * action to a callback, sets the text and plays the show animation. hide() plays the hide
 * animation, or sets GONE before API 11. The hiding flag stops repeat hides, and show() clears it
 * so a later hide() can run. Animators are inflated lazily and reused; the listeners attached to
 * them receive this bar.
 */
package com.google.android.apps.plus.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HideAnimatorListener;
import unnamed.ShowAnimatorListener;
import unnamed.ToastCallback;

public class ActionableToastBar extends LinearLayout
{
    private View actionLayout;
    private TextView actionLabel;
    /**
     * Inflated on the first visible hide() on API 11+ and reused after that.
     */
    private Object hideAnimator;
    /**
     * True from the moment hide() starts acting until the next show(); blocks repeat hide() calls.
     */
    private boolean hiding = false;
    private TextView messageView;
    /**
     * Inflated on first use by getShowAnimator() and reused for each show.
     */
    private Object showAnimator;

    public ActionableToastBar(Context context)
    {
        this(context, null);
    }

    public ActionableToastBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2130968614, this, true);
    }

    @TargetApi(11)
    private Animator getShowAnimator()
    {
        // Created once, so every show() replays the same Animator with the same listener and
        // target.
        if (this.showAnimator == null)
        {
            this.showAnimator = AnimatorInflater.loadAnimator(getContext(), 2131034129);
            ((Animator)this.showAnimator).addListener(new ShowAnimatorListener(this));
            ((Animator)this.showAnimator).setTarget(this);
        }
        return (Animator)this.showAnimator;
    }

    @TargetApi(11)
    public final void hide()
    {
        // A second hide() while one is already in progress does nothing.
        if (!this.hiding)
        {
            boolean animating;
            if ((Build.VERSION.SDK_INT >= 11) && (!this.hiding))
                animating = getShowAnimator().isRunning();
            else
                animating = false;
            // A hide() that arrives while the show animation runs is dropped, not queued, and
            // hiding stays false.
            if (!animating)
            {
                this.hiding = true;
                // Acts only while VISIBLE; when the bar is already invisible or gone, the flag
                // is still set to hiding.
                if (getVisibility() == View.VISIBLE)
                {
                    // Removing the click listener stops the action from firing while the bar
                    // animates out.
                    this.actionLayout.setOnClickListener(null);
                    if (Build.VERSION.SDK_INT >= 11)
                    {
                        if (this.hideAnimator == null)
                        {
                            this.hideAnimator = AnimatorInflater.loadAnimator(getContext(), 2131034131);
                            ((Animator)this.hideAnimator).addListener(new HideAnimatorListener(this));
                            ((Animator)this.hideAnimator).setTarget(this);
                        }
                        ((Animator)this.hideAnimator).start();
                    }
                    else
                    {
                        // Before API 11 the bar is set to GONE at once.
                        setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // show() and hide() use these views, so they must not be called before inflation has
        // finished.
        this.messageView = ((TextView)findViewById(2131689696));
        this.actionLayout = findViewById(2131689697);
        this.actionLabel = ((TextView)findViewById(2131689700));
    }

    @TargetApi(11)
    public final void show(ToastCallback callback, CharSequence message, int duration)
    {
        boolean wasHiding = this.hiding;
        // Each show() wraps the new callback in a fresh listener, so only the latest callback is
        // reached.
        this.actionLayout.setOnClickListener(new ToastActionClickListener(this, callback));
        this.messageView.setText(message);
        this.actionLabel.setText(2131296907);
        // Clearing the flag lets a later hide() act on this showing.
        this.hiding = false;
        if (Build.VERSION.SDK_INT >= 11)
            getShowAnimator().start();
        else
            setVisibility(View.VISIBLE);
    }
}
