/*
 * Shows one-time coaching tooltips as toasts in three stages: looping through a filter's styles,
 * comparing with the original, then adjusting. UI events passed to onEvent drive the stages. Each
 * stage's completion is stored as a boolean in the private "editor" preferences. A shared
 * interaction counter, the last filter id and the last tooltip text decide when a tooltip appears
 * or a stage is marked done. showTooltip places each toast next to its target view and first
 * removes any toast still showing.
 */
package com.google.android.apps.plus.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.R;

public final class Coach {
    private Context mContext;
    private SharedPreferences mPrefs;
    /**
     * Counts qualifying filter changes toward each stage's threshold of 3; it is reset to 0 only
     * when looping or adjustment is marked done by the user's action.
     */
    private int mNumInteractionsSinceLastChange = 0;
    private int mLastFilterId = -1;
    private Toast mLastToast;
    /**
     * This is not cleared when the toast is dismissed; the tab check pairs it with a non-null
     * mLastToast, while the compare-release check uses it alone.
     */
    private int mLastToastTextResId;
    private long mLastCompareButtonTime;
    private boolean mAllDone;

    private View mInfoButton;
    private View mCompareButton;

    public Coach(Context context, View infoButton, View compareButton) {
        mContext = context;
        mPrefs = mContext.getSharedPreferences("editor", Context.MODE_PRIVATE);
        mInfoButton = infoButton;
        mCompareButton = compareButton;
    }

    public final void onEvent(final int eventId, View view) {
        onEvent(eventId, view, 0);
    }

    public final void onEvent(final int eventId, View view, int arg) {
        // Back dismisses any tooltip even when view is null or all stages are done.
        if (eventId == Coach.EVENT_BACK) {
            dismissLastToast();
            return;
        }

        // Clients may send a null view; ignore such events
        if (view == null) {
            return;
        }

        // Bail out early if all tutorials are done
        if (!mAllDone) {
            // Once all three flags read true the result is cached, so the preferences are no
            // longer read on later events.
            mAllDone = mPrefs.getBoolean("coach_looping_done", false)
                    && mPrefs.getBoolean("coach_comparing_done", false)
                    && mPrefs.getBoolean("coach_adjustment_done", false);
        }
        if (mAllDone && eventId != EVENT_TAB_CHANGED) {
            return;
        }

        switch (eventId) {
            case EVENT_TAB_CHANGED: {
                if (mLastToastTextResId == R.string.plus_editor_learn_to_adjust
                        && mLastToast != null) {
                    // "Learn to adjust" is showing and tab has changed off the
                    // adjust tab:
                    // hide toast and update prefs right away
                    dismissLastToast();
                    mPrefs.edit().putBoolean("coach_adjustment_done", true).apply();
                    mNumInteractionsSinceLastChange = 0;
                }
                break;
            }

            case EVENT_FILTER_CHANGED: {
                // A view that is not a FilterButton counts as loopable; a FilterButton counts only
                // if its style reports more than one style.
                boolean loopableFilterChanged = true;
                if (view instanceof FilterButton) {
                    FilterButton button = (FilterButton) view;
                    FilterStyle style = button.getFilterStyle();
                    loopableFilterChanged = style != null && style.getNbStyles() > 1;
                }

                if (!loopableFilterChanged) {
                    dismissLastToast();
                } else if (!mPrefs.getBoolean("coach_looping_done", false)) {
                    // Counting looping
                    if (mLastFilterId != arg) {
                        mNumInteractionsSinceLastChange++;

                        if (mNumInteractionsSinceLastChange >= 3) {
                            showTooltip(view, R.string.plus_editor_learn_loop_filters);
                        }
                    } else {
                        dismissLastToast();
                        mPrefs.edit().putBoolean("coach_looping_done", true).apply();
                        mNumInteractionsSinceLastChange = 0;
                    }
                } else if (!mPrefs.getBoolean("coach_comparing_done", false)) {
                    // Counting switches between filters for comparing tooltip
                    mNumInteractionsSinceLastChange++;
                    // Comparing is marked done as soon as its tooltip shows, and the counter is
                    // not reset here. With the counter already at 3, the next loopable change
                    // raises it to 4 and shows the adjust tooltip at once.
                    if (mNumInteractionsSinceLastChange >= 3) {
                        showTooltip(mCompareButton, R.string.plus_editor_learn_to_compare);
                        mPrefs.edit().putBoolean("coach_comparing_done", true).apply();
                    }
                } else if (!mPrefs.getBoolean("coach_adjustment_done", false)) {
                    // Counting number of interactions before adjustment tooltip
                    mNumInteractionsSinceLastChange++;
                    if (mNumInteractionsSinceLastChange >= 3) {
                        showTooltip(mInfoButton, R.string.plus_editor_learn_to_adjust);
                        mPrefs.edit().putBoolean("coach_adjustment_done", true).apply();
                    }
                }

                mLastFilterId = arg;
                break;
            }

            case EVENT_COMPARE_BUTTON_DOWN: {
                // Pressing compare hides any tooltip; the press time is kept so the hold length
                // can be measured on release.
                mLastCompareButtonTime = SystemClock.uptimeMillis();
                dismissLastToast();
                break;
            }

            case EVENT_COMPARE_BUTTON_UP: {
                if (!mPrefs.getBoolean("coach_comparing_done", false)) {
                    // Check compare button state
                    // If button went down and up too quickly, show "Learn to compare" tooltip
                    if (SystemClock.uptimeMillis() - 300L < mLastCompareButtonTime) {
                        // Counting quick down/up presses on compare button
                        showTooltip(mCompareButton, R.string.plus_editor_learn_to_compare);
                    } else if (mLastToastTextResId == R.string.plus_editor_learn_to_compare){
                        // Toast is still showing, user has learned to compare.
                        dismissLastToast();
                        mPrefs.edit().putBoolean("coach_comparing_done", true).apply();
                    }
                }
                break;
            }
        }
    }

    private void dismissLastToast() {
        if (mLastToast != null) {
            mLastToast.cancel();
            mLastToast = null;
        }
    }

    private void showTooltip(View target, int textResId) {
        dismissLastToast();
        mLastToastTextResId = textResId;

        int[] location = new int[2];
        Rect windowVisibleDisplayFrame = new Rect();
        target.getLocationOnScreen(location);
        target.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

        Context context = target.getContext();
        int viewWidth = target.getWidth();
        int viewHeight = target.getHeight();
        int viewCenterY = location[1] + viewHeight / 2;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mLastToast = Toast.makeText(mContext, textResId, Toast.LENGTH_LONG);
        mLastToast.getView().setBackgroundResource(R.color.editor_coach_tooltip_background);

        // With CENTER gravity the x offset is measured from the screen centre, so location[0] +
        // (viewWidth - screenWidth) / 2 puts the toast centre on the view centre. For example, a
        // 200 px view at x=100 on a 1080 px screen gives -340, which centres the toast at 200.
        if (viewCenterY < windowVisibleDisplayFrame.height() / 2 ) {
            // In the top half of the screen, put toast below
            mLastToast.setGravity(Gravity.TOP | Gravity.CENTER,
                    location[0] + (viewWidth - screenWidth) / 2,
                    location[1] - windowVisibleDisplayFrame.top + viewHeight);
        } else {
            // In the bottom half of the screen, put toast above
            mLastToast.setGravity(Gravity.BOTTOM | Gravity.CENTER,
                    location[0] + (viewWidth - screenWidth) / 2,
                    windowVisibleDisplayFrame.bottom - location[1]);
        }
        mLastToast.show();
    }

    // If you add a new event, be sure to add it in above, in the onEvent switch statement.
    public static final int EVENT_FILTER_CHANGED = 1;
    public static final int EVENT_TAB_CHANGED = 0;
    public static final int EVENT_BACK = 4;
    public static final int EVENT_COMPARE_BUTTON_DOWN = 2;
    public static final int EVENT_COMPARE_BUTTON_UP = 3;
}
