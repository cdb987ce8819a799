// Stand-in for com.google.android.material.textfield.TextInputLayout (Material components, not
// fetched): the framework's android.widget.LinearLayout, holding the text field added to it and
// the icon at its end.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import unnamed.EndIconLayout;

public class TextInputLayout extends android.widget.LinearLayout {
    public EditText editText;
    public final EndIconLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        endLayout = new EndIconLayout(new ImageButton(context));
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endLayout = new EndIconLayout(new ImageButton(context));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
        super.addView(child, index, params);
    }
}
