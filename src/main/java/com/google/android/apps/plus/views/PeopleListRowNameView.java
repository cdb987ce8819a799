package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The name of a people row and the lines under it: the first (a reason or snippet) only where
 * details may be shown, the second under it, or both on one line where they are composite.
 */
public class PeopleListRowNameView extends LinearLayout {
    private final TextView nameText;
    private final TextView detailText;

    public PeopleListRowNameView(Context context) {
        this(context, null);
    }

    public PeopleListRowNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameText = new TextView(context);
        nameText.setSingleLine();
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        addView(nameText);
        detailText = new TextView(context);
        addView(detailText);
    }

    /** plusPage marks a page's name as such (a trailing "+"). */
    public void bind(CharSequence name, boolean allowDetailDisplay, CharSequence line1,
            CharSequence line2, boolean showCompositeLine2, boolean plusPage) {
        nameText.setText(plusPage && name != null ? name + " +" : name);
        SpannableStringBuilder details = new SpannableStringBuilder();
        if (allowDetailDisplay && !TextUtils.isEmpty(line1)) {
            details.append(line1);
        }
        if (!TextUtils.isEmpty(line2)) {
            if (details.length() > 0) {
                details.append(showCompositeLine2 ? " · " : "\n");
            }
            details.append(line2);
        }
        detailText.setText(details);
        detailText.setVisibility(details.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
