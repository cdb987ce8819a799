package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One audience choice of the post's audience drop-down (AclDropDown): its name beside an icon that
 * turns to the pressed icon while it is pressed, on the given background.
 */
public class PostAclButtonView extends TextView {
    public PostAclButtonView(Context context) {
        super(context);
    }

    public PostAclButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostAclButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setContent(String name, int iconResId, int pressedIconResId, int backgroundResId) {
        setText(name);
        StateListDrawable icon = new StateListDrawable();
        Drawable pressed = getContext().getDrawable(pressedIconResId);
        icon.addState(new int[] {android.R.attr.state_pressed}, pressed);
        icon.addState(new int[0], getContext().getDrawable(iconResId));
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        setBackgroundResource(backgroundResId);
    }
}
