/*
 * Horizontally scrolling host that slides a main content panel aside to reveal a notification bar
 * on its right. onMeasure makes the inner container as wide as this view plus the bar, and caps
 * the scroll range at the bar width. A scroll of zero shows only the main panel, and a full scroll
 * shows the whole bar. open and close only start smooth scrolls; onScrollChanged turns the
 * resulting position into state by clearing mOpen and the side bar at zero, notifying the listener
 * at either end, and toggling the content background and the dimming overlay. Touch handling runs
 * only while open, and only the open flag is kept across instance state saving.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.R;

public class SlidingHomePanelLayout extends ScrollableViewGroup {
    private View mContentBackground;
    private OnSideBarStateChangeListener mListener;
    protected View mMainPanel;
    protected View mRightPanel;
    private SideBar mCurrentSideBar;
    private View mDarkScreen;
    /**
     * Overlay alpha, read from an integer resource, reached when the bar is fully revealed;
     * Color.argb takes it in the 0 to 255 range.
     */
    private int mDarkScreenAlpha;
    /**
     * Set true as soon as open runs but cleared only when onScrollChanged sees position zero, so
     * it stays true for the whole closing animation.
     */
    protected boolean mOpen;
    private Drawable mShadow;
    private int mShadowWidth;
    protected View mContainer;
    /**
     * Upper bound on the bar width and the strip of main panel that must stay visible beside it;
     * onMeasure combines the two.
     */
    private int mMinNotificationBarWidth;
    private int mMinNotificationBarMarginLeft;
    private final Runnable mDarkScreenRunnable;
    private final Runnable mHideBackgroundRunnable;
    /**
     * Bar width and also the maximum scroll offset; zero until the first onMeasure, which is why
     * open and the overlay runnable check it first.
     */
    private int mNotificationBarWidth;
    private final Runnable mShowBackgroundRunnable;

    /**
     * Interface definition for a callback to be invoked when the notification
     * bar is opened or closed.
     */
    public interface OnSideBarStateChangeListener {

        /**
         * Invoked when the notification bar has just been closed.
         */
        void onNotificationBarClosed();

        /**
         * Invoked when the notification bar has just been opened.
         */
        void onNotificationBarOpened();
    }

    public enum SideBar {
        NONE,
        NOTIFICATION
    }

    public SlidingHomePanelLayout(Context context) {
        super(context);
        this.mCurrentSideBar = SideBar.NONE;
        // Dims the main panel in proportion to how far the bar is revealed: with mDarkScreenAlpha
        // 160 and a 320 px bar, a scroll of 80 gives alpha 80 * 160 / 320 = 40. Multiplying before
        // dividing keeps integer precision, and the zero check avoids dividing before the first
        // measure.
        this.mDarkScreenRunnable = new Runnable() {

            public final void run() {
                int scroll = getScroll();
                if (scroll <= 0) {
                    mDarkScreen.setVisibility(View.GONE);
                } else if (mNotificationBarWidth != 0) {
                    mDarkScreen.setVisibility(View.VISIBLE);
                    mDarkScreen.setBackgroundColor(Color.argb(
                            scroll * mDarkScreenAlpha / mNotificationBarWidth, 0, 0, 0));
                }
            }
        };
        // Both background runnables tolerate a null content background, which findViewById leaves
        // when the layout lacks that id.
        this.mHideBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.GONE);
                }
            }
        };
        this.mShowBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.VISIBLE);
                }
            }
        };

        setBackgroundColor(Color.TRANSPARENT);
        setScrollEnabled(true);
        setVertical(false);
    }

    public SlidingHomePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Repeats the one-argument constructor's setup line for line, so any change to the
        // runnables or the initial settings must be made in all three constructors.
        this.mCurrentSideBar = SideBar.NONE;
        this.mDarkScreenRunnable = new Runnable() {

            public final void run() {
                int scroll = getScroll();
                if (scroll <= 0) {
                    mDarkScreen.setVisibility(View.GONE);
                } else if (mNotificationBarWidth != 0) {
                    mDarkScreen.setVisibility(View.VISIBLE);
                    mDarkScreen.setBackgroundColor(Color.argb(
                            scroll * mDarkScreenAlpha/ mNotificationBarWidth, 0, 0, 0));
                }
            }
        };
        this.mHideBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.GONE);
                }
            }
        };
        this.mShowBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.VISIBLE);
                }
            }
        };
        setBackgroundColor(Color.TRANSPARENT);
        setScrollEnabled(true);
        setVertical(false);
    }

    public SlidingHomePanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mCurrentSideBar = SideBar.NONE;
        this.mDarkScreenRunnable = new Runnable() {

            public final void run() {
                int scroll = getScroll();
                if (scroll <= 0) {
                    mDarkScreen.setVisibility(View.GONE);
                } else if (mNotificationBarWidth != 0) {
                    mDarkScreen.setVisibility(View.VISIBLE);
                    mDarkScreen.setBackgroundColor(Color.argb(
                            scroll * mDarkScreenAlpha/ mNotificationBarWidth, 0, 0, 0));
                }
            }
        };
        this.mHideBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.GONE);
                }
            }
        };
        this.mShowBackgroundRunnable = new Runnable() {

            public final void run() {
                if (mContentBackground != null) {
                    mContentBackground.setVisibility(View.VISIBLE);
                }
            }
        };
        setBackgroundColor(Color.TRANSPARENT);
        setScrollEnabled(true);
        setVertical(false);
    }

    /**
     * Only sets the flag; it neither scrolls nor enables scrolling, so the position follows on the
     * next onLayout.
     */
    public void setOpen(boolean open) {
        mOpen = open;
    }

    public final boolean isOpen() {
        return mOpen;
    }

    public void setOnSideBarStateChange(OnSideBarStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // onMeasure and onLayout dereference mContainer, mMainPanel and mRightPanel without null
        // checks, so the inflated layout must contain these ids.
        mContainer = findViewById(R.id.container);
        mMainPanel = findViewById(R.id.hosted_content);
        mRightPanel = findViewById(R.id.notification_bar);

        final Resources resources = getResources();

        mShadowWidth = resources.getDimensionPixelSize(R.dimen.host_shadow_width);
        mShadow = resources.getDrawable(R.drawable.navigation_shadow);

        mMinNotificationBarWidth = resources.getDimensionPixelSize(
                R.dimen.host_min_notification_bar_width);
        mMinNotificationBarMarginLeft = resources.getDimensionPixelSize(
                R.dimen.host_min_notification_bar_margin_left);

        mDarkScreenAlpha = resources.getInteger(R.integer.notification_dark_screen_alpha);

        mDarkScreen = findViewById(R.id.dark_screen);
        mContentBackground = findViewById(R.id.hosted_content_background);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The shadow is drawn only while open and scrolled right of the origin, just left of the
        // edge where the notification bar begins.
        if (mOpen) {
            final int translation = this.getScrollX();
            if (translation > 0) {
                mShadow.setBounds(this.getWidth() - mShadowWidth, 0, this.getWidth(),
                        this.getHeight());
                mShadow.draw(canvas);
            }
        }
    }

    /**
     * Does nothing if the requested side bar is already open. Scrolling is re-enabled because
     * close turns it off. Before the first measure the bar width is zero and no scroll starts, but
     * onLayout then jumps straight to the open position because mOpen is already true.
     */
    public final void open(SlidingHomePanelLayout.SideBar side) {
        if ((!mOpen) || (side != mCurrentSideBar)) {
            mOpen = true;
            mContentBackground.post(mShowBackgroundRunnable);
            this.setScrollEnabled(true);
            this.setCurrentSideBar(side);

            if (mNotificationBarWidth != 0) {
                this.smoothScrollTo(mNotificationBarWidth);
            }
        }
    }

    /**
     * Refreshes the scroll limits on every side bar change, though the limits depend only on the
     * bar width.
     */
    private void setCurrentSideBar(SlidingHomePanelLayout.SideBar bar) {
        mCurrentSideBar = bar;
        this.updateScrollLimits();
    }

    private void updateScrollLimits() {
        this.setScrollLimits(0, mNotificationBarWidth);
    }

    /**
     * mOpen stays true until the smooth scroll reaches zero; onScrollChanged then clears it,
     * resets the side bar and fires the closed callback.
     */
    public final void close() {
        if (mOpen) {
            this.setScrollEnabled(false);
            this.smoothScrollTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While open, every event is intercepted except those over the revealed bar. With a 1080
        // px view and a 320 px bar, x > 760 is left to the bar's children. The superclass result
        // is ignored, and this returns true whenever it intercepts.
        boolean handled = false;
        if (mOpen) {
            final float rightBorder = ev.getX();
            if (!(isNotificationBarOpen() && (rightBorder > this.getMeasuredWidth() - mNotificationBarWidth))) {
                super.onInterceptTouchEvent(ev);
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While open, events go to the scroll handling if they fall outside the bar region, if no
        // side bar is current, or if a scroll is midway. A slide in progress therefore keeps
        // control even after crossing into the bar. While closed, every event is refused.
        boolean handled = false;
        if (mOpen) {
            final float rightBorder = ev.getX();
            if ((!isNotificationBarOpen() || !(rightBorder > this.getMeasuredWidth() - mNotificationBarWidth))
                || isScrolling()) {
                handled = super.onTouchEvent(ev);
            }
        }
        return handled;
    }

    /**
     * True strictly between the two rest positions, e.g. scroll 150 with a 320 px bar; both 0 and
     * 320 count as at rest.
     */
    private boolean isScrolling() {
        final int scroll = this.getScroll();
        return (scroll != 0) && (scroll != mNotificationBarWidth);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        this.close();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthPadded = MeasureSpec.getSize(widthMeasureSpec);
        final int heightPadded = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bar width is the minimum width unless that would leave less than the margin of main
        // panel showing: width 360, minimum 320 and margin 56 give min(320, 304) = 304.
        mNotificationBarWidth = Math.min(mMinNotificationBarWidth,
                    widthPadded - mMinNotificationBarMarginLeft);
        // The container is one bar width wider than this view, so the bar lies just past the right
        // edge until scrolled into view.
        mContainer.measure(MeasureSpec.makeMeasureSpec(widthPadded +
                    mNotificationBarWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightPadded, MeasureSpec.EXACTLY));
        mMainPanel.measure(MeasureSpec.makeMeasureSpec(widthPadded, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightPadded, MeasureSpec.EXACTLY));
        mRightPanel.measure(MeasureSpec.makeMeasureSpec(mNotificationBarWidth,
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightPadded,
                    MeasureSpec.EXACTLY));
        // The bar width can change on every measure pass, so the scroll limits are refreshed to
        // match it.
        updateScrollLimits();
    }

    @Override
    protected void onLayout(boolean changed, int startLeft, int startTop, int endRight,
            int endBottom) {
        // Only the container is laid out here, from the origin to the bar width beyond the right
        // edge.
        mContainer.layout(0, 0, endRight - startLeft + mNotificationBarWidth,
                endBottom - startTop);
        // Snaps to the rest position that matches mOpen unless a slide is between the ends, so a
        // relayout keeps the bar fully shown or fully hidden without cutting off a slide.
        if (!isScrolling()) {
            if (!mOpen) {
                this.scrollTo(0, 0);
            } else {
                this.scrollTo(mNotificationBarWidth, 0);
            }
        }
    }

    @Override
    protected final void onScrollFinished(int direction) {
        if (isNotificationBarOpen()) {
            this.smoothScrollTo(direction < 0 ? 0 : mNotificationBarWidth);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs on every scroll step, so the opened callback fires each time the position lands
        // exactly on the bar width.
        super.onScrollChanged(l, t, oldl, oldt);
        if (l == 0) {
            mOpen = false;
            // The old side bar is captured before the reset so the closed callback fires only when
            // the notification bar was the one showing.
            final SlidingHomePanelLayout.SideBar prevSideBar = mCurrentSideBar;
            setCurrentSideBar(SlidingHomePanelLayout.SideBar.NONE);

            if (mListener != null && prevSideBar == SlidingHomePanelLayout.SideBar.NOTIFICATION) {
                mListener.onNotificationBarClosed();
            }
        } else if ((l == mNotificationBarWidth) && (mListener != null)) {
            mListener.onNotificationBarOpened();
        }

        // The background is hidden only at the fully closed position and shown again at any
        // nonzero offset; the visibility checks avoid posting redundant runnables.
        if (l == 0) {
            if (mContentBackground.getVisibility() == View.VISIBLE) {
                mContentBackground.post(mHideBackgroundRunnable);
            }
        } else if (mContentBackground.getVisibility() == View.GONE) {
            mContentBackground.post(mShowBackgroundRunnable);
        }

        // The overlay is refreshed after every scroll change, including the one that hides it at
        // zero.
        post(mDarkScreenRunnable);
    }

    public final boolean isNotificationBarOpen() {
        return mCurrentSideBar == SlidingHomePanelLayout.SideBar.NOTIFICATION;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only mOpen is persisted. The side bar and scroll offset are not, so after a restore the
        // side bar stays NONE until open is called.
        final Parcelable superState = super.onSaveInstanceState();
        final SlidingHomePanelLayout.SavedState ss = new SavedState(superState);
        ss.open = mOpen;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        final SlidingHomePanelLayout.SavedState ss = (SlidingHomePanelLayout.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setOpen(ss.open);
        // Scrolling is enabled only when restoring as open, matching what open and close set.
        this.setScrollEnabled(mOpen);
    }

    static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SlidingHomePanelLayout.SavedState>() {

                    public final SlidingHomePanelLayout.SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    public final SlidingHomePanelLayout.SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        /**
         * Written as an int, 1 for open and 0 for closed, after the superclass state; the Parcel
         * constructor reads fields in the same order, and any nonzero value counts as open.
         */
        boolean open;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.open = (in.readInt() != 0);
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            super.writeToParcel(dest, i);
            dest.writeInt(open ? 0x01 : 0x00);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SlidingPanelLayout.SavedState{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" open=").append(open);
            sb.append("}");
            return sb.toString();
        }
    }
}
