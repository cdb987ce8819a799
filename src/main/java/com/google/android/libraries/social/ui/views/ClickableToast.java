package com.google.android.libraries.social.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ApiLevel;
import unnamed.ClickableToastListener;
import unnamed.HideAnimatorListener;
import unnamed.HideRunnable;
import unnamed.UiThread;

/**
 * A toast that hides itself after a delay and can also be clicked to dismiss it.
 */
public class ClickableToast extends LinearLayout implements View.OnClickListener{

    private TextView label;
   private ClickableToastListener listener;
    private Runnable hideTask = new HideRunnable(this);
    /**
     * Base animation time in milliseconds; fades run for 1.5 times this, 300 ms.
     */
    private long animDuration = 200;

    public ClickableToast(Context context) {
        super(context);
        // Starts hidden until show is called.
        setVisibility(View.GONE);
        init();
    }

    public ClickableToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        init();
    }

    public ClickableToast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(View.GONE);
        init();
    }

    /**
     * Sets the message of this toast to be the specified value.
     * 
     * @param message the message
     */
    public void setMessage(int message) {
        label.setText(message);
    }

    /**
     * Sets the listener to be notified when this view is clicked.
     * 
     * @param listener the listener
     */
    public void setListener(ClickableToastListener listener) {
        this.listener = listener;
    }

    /**
     * Sets up how this toast should be styled.
     * 
     * @param background the background of the toast
     * @param foreground the text color of the toast
     */
    public void setStyle(int background, int foreground) {
        setBackgroundResource(background);
        label.setTextColor(getContext().getResources().getColor(foreground));
    }

    /**
     * Displays the toast for the specified duration. If the duration is -1,
     * display the toast for the default duration.
     * 
     * @param duration the duration to display the toast for
     */
    public void show(long duration) {
        // Cancels any pending hide so that a new show restarts the timer instead of being cut
        // short by an earlier one.
        UiThread.getHandler().removeCallbacks(hideTask);
        animateIn();

        // A duration of 0 hides on the next UI-thread pass rather than at once.
        if(duration == 0) {
            UiThread.post(hideTask);
        } else {
            // -1 selects the default delay, 3 s, which leaves the toast up long enough to read and
            // tap once its 300 ms fade-in ends.
            long delay = duration == -1 ? 3000 : duration;
            UiThread.postDelayed(hideTask, delay);
        }
    }

    protected void init() {
        label = new TextView(getContext());
        addView(label);
        setOnClickListener(this);
        // Default style; callers may override it later with setStyle.
        setStyle(2130837638, 2131427642);
    }

    protected void animateIn() {
        setVisibility(VISIBLE);
        setClickable(true);
        invalidate();
        if (ApiLevel.supportsViewAnimator()) {
            // Cancels an in-flight fade-out so that it does not finish after this fade-in and hide
            // the view.
            animate().cancel();
            ViewPropertyAnimator viewPropertyAnimator = animate().alpha(1f).setDuration(animDuration * 3 / 2);
            // Alpha is reset to 0 after the animator is set up, so the fade starts from fully
            // transparent.
            setAlpha(0f);
            if (ApiLevel.supportsWithLayer()) {
                viewPropertyAnimator = viewPropertyAnimator.withLayer();
            }
            // Clears the hide listener a previous hide set on the shared animator, which would
            // otherwise make the view GONE.
            viewPropertyAnimator.setListener(null);
        }
    }

    /**
     * Hides this view and disables the ability to click to dismiss.
     */
    public void hide() {
        // Clickability is dropped at once so that clicks during the fade-out do nothing.
        setClickable(false);
        invalidate();
        if (ApiLevel.supportsViewAnimator()) {
            ViewPropertyAnimator viewPropertyAnimator = animate().alpha(0f).setDuration(animDuration * 3 / 2);
            if (ApiLevel.supportsWithLayer()) {
                viewPropertyAnimator = viewPropertyAnimator.withLayer();
            }
            viewPropertyAnimator.setListener(new HideAnimatorListener(this));
        } else {
            // Without view animators the view is hidden immediately with no fade.
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onToastClicked();
        }
        // Hides whether or not a listener is set.
        hide();
    }
}
