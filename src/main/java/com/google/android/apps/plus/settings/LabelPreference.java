/*
 * Shows a settings row whose trailing widget area holds a plain text value. setValueText stores
 * the text and asks for a rebind, and onBindView rebuilds that area each time a row view is bound.
 */
package com.google.android.apps.plus.settings;

import android.content.Context;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A settings row that opens something when tapped: title and summary, with an optional value
 * text at its end. With summaryHasLinks set, the links in the summary can be tapped.
 */
public class LabelPreference extends Preference {
    /**
     * Read only in onBindView, and setting it does not call notifyChanged, so a change shows at
     * the next bind.
     */
    public boolean summaryHasLinks;
    private CharSequence valueText;

    public LabelPreference(Context context) {
        super(context);
    }

    public LabelPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setValueText(CharSequence text) {
        valueText = text;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (summaryHasLinks) {
            TextView summary = (TextView) view.findViewById(android.R.id.summary);
            if (summary != null) {
                summary.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            // Row views can be reused, so earlier value views are cleared first; without this each
            // bind would add another TextView.
            widgetFrame.removeAllViews();
            if (valueText != null) {
                TextView value = new TextView(getContext());
                value.setText(valueText);
                widgetFrame.addView(value);
            }
            // A null value hides the frame, so the row keeps no space for it.
            widgetFrame.setVisibility(valueText == null ? View.GONE : View.VISIBLE);
        }
    }
}
