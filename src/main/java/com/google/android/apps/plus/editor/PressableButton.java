package com.google.android.apps.plus.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/** A button that tells its listener each time it is pressed down or let go. */
public class PressableButton extends Button {

    /** Told when the button's pressed state changes; isPressed() gives the new state. */
    public interface OnPressedChangedListener {
        void onPressedChanged(View button);
    }

    private OnPressedChangedListener mListener;

    public PressableButton(Context context) {
        super(context);
    }

    public PressableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPressedChangedListener(OnPressedChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setPressed(boolean pressed) {
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        if (changed && mListener != null) {
            mListener.onPressedChanged(this);
        }
    }
}
