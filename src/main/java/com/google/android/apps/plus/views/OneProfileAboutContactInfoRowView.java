/*
 * A single label-and-value row in a contact section. The first constructor to run loads the
 * padding and the active text colour into static fields, guarded by textPadding still being 0.
 * onFinishInflate finds the two text views. showText sets the value and, when clickable is
 * non-zero, styles it as tappable with a background and a click listener built around this row.
 * reset clears only the text and background.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import unnamed.ContactRowClickListener;
import unnamed.ContactRowListener;
import unnamed.ProfileAboutItem;

public class OneProfileAboutContactInfoRowView extends RelativeLayout implements ProfileAboutItem {
    /**
     * These static caches are shared by every row, and a textPadding of 0 marks them as not yet
     * loaded.
     */
    private static int textPadding;
    private static ColorStateList activeTextColor;
    /**
     * Used as a flag: any non-zero value makes showText style the value as tappable.
     */
    public int clickable;
    public ContactRowListener contactData;
    TextView labelView;
    private TextView valueView;

    public OneProfileAboutContactInfoRowView(Context context) {
        super(context);
        if(textPadding == 0) {
            textPadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.profile_widget_edittext_padding);
            activeTextColor = this.getContext().getResources().getColorStateList(R.color.profile_action_text_active_color);
        }

    }

    public OneProfileAboutContactInfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(textPadding == 0) {
            textPadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.profile_widget_edittext_padding);
            activeTextColor = this.getContext().getResources().getColorStateList(R.color.profile_action_text_active_color);
        }

    }

    public OneProfileAboutContactInfoRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(textPadding == 0) {
            textPadding = this.getContext().getResources().getDimensionPixelSize(R.dimen.profile_widget_edittext_padding);
            activeTextColor = this.getContext().getResources().getColorStateList(R.color.profile_action_text_active_color);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.labelView = (TextView) this.findViewById(2131558667);
        this.valueView = (TextView) this.findViewById(R.id.value);
    }

    @Override
    public final void reset() {
        // The text colour and any click listener from an earlier showText are left in place; the
        // next showText sets the colour again.
        this.valueView.setText(null);
        this.valueView.setBackgroundDrawable(null);
    }

    public final void showText(String text) {
        this.valueView.setText(text);
        if(this.clickable != 0) {
            this.valueView.setTextColor(activeTextColor);
            this.valueView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.about_row_background));
            this.valueView.setOnClickListener(new ContactRowClickListener(this));
        } else {
            // A non-clickable value gets a fixed colour instead of activeTextColor, and its
            // background and listener are left as they were.
            this.valueView.setTextColor(-16777216);
        }

    }
}
