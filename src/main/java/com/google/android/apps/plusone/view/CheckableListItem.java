/*
 * Wraps any item layout together with a checkbox so a list row can act as Checkable. All check
 * state lives in the CheckBox, and toggle, setChecked and isChecked delegate to it.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;

public class CheckableListItem extends FrameLayout implements Checkable {

    private final View mItemView;
    private final CheckBox mCheckBox;

    public CheckableListItem(Context context, int itemLayoutId) {
        super(context, null);

        final LayoutInflater inflator = LayoutInflater.from(context);
        // Inflated without a parent, so its own layout params are discarded and replaced when it
        // is added below.
        mItemView = inflator.inflate(itemLayoutId, null);

        LinearLayout layout =
                (LinearLayout) inflator.inflate(R.layout.checkable_list_item, null);
        // Index 0 places the item before the checkbox layout's existing children.
        layout.addView(mItemView, 0, getItemLayoutParameters());
        mCheckBox = (CheckBox) layout.findViewById(R.id.checkbox);

        addView(layout);
    }

    public View getItemView() {
        return mItemView;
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

    private LinearLayout.LayoutParams getItemLayoutParameters() {
        // Zero width with weight 1 makes the item take up the space the layout's other children
        // leave free.
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
    }
}
