/*
 * Layout that appends a check box after its inflated children and forwards the Checkable calls to
 * it.
 */
package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;

public class CheckableContainer extends LinearLayout implements Checkable {
    /**
     * Null until onFinishInflate runs, so every method here requires the view to have been
     * inflated from XML first.
     */
    private CheckBox mCheckBox;

    public CheckableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckBoxVisible(boolean visible) {
        mCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggle() {
        mCheckBox.toggle();
    }

    @Override
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    @Override
    protected void onFinishInflate() {
        inflate(getContext(), R.layout.widgets_checkbox, this);
        // The check box is the last child because it is added after the children declared in the
        // layout.
        mCheckBox = (CheckBox) getChildAt(getChildCount() - 1);
    }
}
