/*
 * Keeps a scrollable layout's open state and carries it across saved instance state. After
 * inflation the panel is the first child. On save, the flag is added to the parent class's state.
 * On restore, the parent's state comes back first and the flag is then set through setOpen, so a
 * subclass that overrides setOpen also runs on restore.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A scrollable layout around one panel (its child) that slides open and closed. Subclasses measure
 * and place the panel and scroll between their open and closed offsets; this class keeps the open
 * state, also across a saved instance state.
 */
public abstract class SlidingPanelLayout extends ScrollableViewGroup {
    /**
     * Only stored here. setOpen writes it and isOpen reads it.
     */
    protected boolean mOpen;
    protected View mPanel;

    public SlidingPanelLayout(Context context) {
        super(context);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOpen(boolean open) {
        mOpen = open;
    }

    public final boolean isOpen() {
        return mOpen;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt returns null when the layout has no children, so mPanel is then null.
        mPanel = getChildAt(0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.open = mOpen;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast holds only for state produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setOpen(ss.open);
    }

    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public final SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    public final SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        boolean open;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read right after the parent's fields, in the same order that writeToParcel writes
            // them.
            open = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The flag travels as an int: 1 for open, 0 for closed.
            dest.writeInt(open ? 1 : 0);
        }
    }
}
