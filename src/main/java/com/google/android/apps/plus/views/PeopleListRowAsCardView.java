package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * A row of a list drawn as part of a card: its child {@code row} is the row, and the padding
 * above and below it tells whether the row opens the card, closes it, or is both or neither. A
 * closing row may show a "view all" button ({@code view_all}).
 */
public class PeopleListRowAsCardView extends LinearLayout {

    private View mRowView;
    private TextView mViewAllButton;

    public PeopleListRowAsCardView(Context context) {
        super(context);
    }

    public PeopleListRowAsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeopleListRowAsCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRowView = findViewById(R.id.row);
        mViewAllButton = (TextView) findViewById(R.id.view_all);
    }

    /** The row that the card holds. */
    public View getRowView() {
        return mRowView;
    }

    public void setIsFirstRow(int topPadding) {
        setIsFirstAndLastRow(topPadding, 0);
    }

    public void setIsLastRow(int bottomPadding) {
        setIsFirstAndLastRow(0, bottomPadding);
    }

    public void setIsBodyRow() {
        setIsFirstAndLastRow(0, 0);
    }

    /** Sets the padding above and below the row; the "view all" button is hidden again. */
    public void setIsFirstAndLastRow(int topPadding, int bottomPadding) {
        setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        enableViewAll(false, null);
    }

    /** Shows the "view all" button with the text, and gives it back; null when hidden. */
    public View enableViewAll(boolean enable, String text) {
        if (mViewAllButton == null) {
            return null;
        }
        mViewAllButton.setVisibility(enable ? VISIBLE : GONE);
        if (!enable) {
            return null;
        }
        mViewAllButton.setText(text);
        return mViewAllButton;
    }
}
