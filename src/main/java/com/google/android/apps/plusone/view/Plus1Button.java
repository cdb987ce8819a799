/*
 * Two-state +1 toggle made of two stacked child views: the set view shows while unchecked, the
 * remove view while checked. A click on either child flips the state, then notifies the listener
 * given to setOnClickListener, with this button as the source. onFinishInflate must run first,
 * since it finds the children and starts unchecked.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;

public class Plus1Button extends FrameLayout implements View.OnClickListener {

    private View mSetPlus1;
    private View mRemovePlus1;
    private OnClickListener mOnClickListener;
    private boolean mChecked;

    public Plus1Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Plus1Button(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        mOnClickListener = null;

        mSetPlus1 = findViewById(R.id.set_plus1_button);
        mRemovePlus1 = findViewById(R.id.remove_plus1_button);
        mSetPlus1.setOnClickListener(this);
        mRemovePlus1.setOnClickListener(this);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;

        if (mChecked) {
            mRemovePlus1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden child's space, so the frame's size holds
            // across toggles.
            mSetPlus1.setVisibility(View.INVISIBLE);
        } else {
            mRemovePlus1.setVisibility(View.INVISIBLE);
            mSetPlus1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Passing this attaches the button's own handler to the frame itself; any other listener
        // is only stored and called after the toggle.
        if (listener == this) {
            super.setOnClickListener(this);
        } else {
            mOnClickListener = listener;
        }
    }

    @Override
    public void onClick(View v) {
        setChecked(!mChecked);
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }
}
