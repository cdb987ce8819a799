package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import java.util.ArrayList;

/**
 * The button of a people row: the names of the circles the person is in (type 0), an add button
 * with its label (type 2) or the special circle's button (type 7). A disabled one takes no clicks.
 */
public class CirclesButton extends TextView {
    public int type;

    public CirclesButton(Context context) {
        super(context);
    }

    public CirclesButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclesButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setDisabled(boolean disabled) {
        setEnabled(!disabled);
    }

    /** Shows the circles icon before the label, or no icon. */
    public void setShowIcon(boolean showIcon) {
        setCompoundDrawablesWithIntrinsicBounds(showIcon ? R.drawable.ic_circles_grey_12 : 0, 0, 0, 0);
    }

    /** Shows the circles' names, joined with commas. */
    public void setCircleNames(ArrayList<String> circleNames) {
        setText(TextUtils.join(", ", circleNames));
    }
}
