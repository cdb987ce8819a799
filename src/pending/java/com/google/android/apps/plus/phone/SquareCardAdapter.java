/*
 * Turns a cursor of square rows into views for a ColumnGridView, mixing section header rows with
 * square entry rows. The constructor sets the grid's columns, margins and padding from
 * ScreenMetrics, which is fetched once for the process on first construction, and it installs a
 * recycler listener. getItemViewType, newView and bindView all branch on the same cursor columns.
 * Column 14 gives the row kind, column 16 the membership type of an entry, and column 15 the
 * section of a header.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.Recyclable;
import com.google.android.apps.plus.views.SquareListItemView;

public final class SquareCardAdapter extends EsCursorAdapter {
    /**
     * Guards one-time creation of the static sScreenMetrics, which every instance shares; a later
     * context never refreshes it.
     */
    private static boolean sInitialized;
    protected static ScreenMetrics sScreenMetrics;
    protected EsAccount mAccount;
    protected SquareListItemView.OnItemClickListener mOnItemClickListener;
    private LayoutInflater mInflater;

    public SquareCardAdapter(Context context, EsAccount account,
            SquareListItemView.OnItemClickListener onItemClickListener, ColumnGridView columnGridView) {
        super(context, null);
        if (!sInitialized) {
            sInitialized = true;
            sScreenMetrics = ScreenMetrics.getInstance(context);
        }

        this.mAccount = account;
        this.mOnItemClickListener = onItemClickListener;
        this.mInflater = LayoutInflater.from(context);
        columnGridView.setOrientation(2);
        // A screen display type of 0 gets a single column, and any other value gets two.
        columnGridView.setColumnCount(sScreenMetrics.screenDisplayType != 0 ? 2 : 1);
        columnGridView.setItemMargin(sScreenMetrics.itemMargin);
        columnGridView.setPadding(sScreenMetrics.itemMargin, sScreenMetrics.itemMargin, sScreenMetrics.itemMargin,
                sScreenMetrics.itemMargin);
        // Views that implement Recyclable get onRecycle when they move to the scrap heap, so they
        // can drop state before reuse.
        columnGridView.setRecyclerListener(new ColumnGridView.RecyclerListener() {
            @Override
            public final void onMovedToScrapHeap(View view) {
                if ((view instanceof Recyclable))
                    ((Recyclable) view).onRecycle();
            }
        });
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final int getViewTypeCount() {
        // The count covers the three values getItemViewType returns: 0 for ordinary entries, 1 for
        // entries with membership type 1, and 2 for headers.
        return 3;
    }

    // Column 14 holds the row kind: 0 for a section header, 1 for a square entry.
    @Override
    public final int getItemViewType(int position) {
        Cursor cursor = (Cursor) getItem(position);
        switch (cursor.getInt(14)) {
        case 0:
            return 2;
        case 1:
            // An entry with membership type 2, or a row kind other than 0 or 1, falls through and
            // returns 0.
            switch (cursor.getInt(16)) {
            case 1:
                return 1;
            }
            break;
        }

        return 0;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view;
        switch (cursor.getInt(14)) {
        case 0: {
            ColumnGridView columnGridView = (ColumnGridView) parent;
            view = TextFactory.getTextView(context, null, 0, 9);
            // A header spans every column of the grid, so it forms a full-width row. Its height is
            // then set to -2, which is wrap content.
            ColumnGridView.LayoutParams layoutParams = new ColumnGridView.LayoutParams(2,
                    -3, columnGridView.getColumnCount(), 1);

            layoutParams.height = -2;
            view.setLayoutParams(layoutParams);
            break;
        }
        case 1: {
            switch (cursor.getInt(16)) {
            case 1:
                view = this.mInflater.inflate(R.layout.square_list_invitation_view, parent,
                        false);
                break;
            default:
                view = this.mInflater.inflate(R.layout.square_list_item_view, parent, false);
                break;
            }

            // Each entry takes a single column, unlike headers.
            ColumnGridView.LayoutParams layoutParams = new ColumnGridView.LayoutParams(2,
                    -2, 1, 1);

            view.setLayoutParams(layoutParams);
            break;
        }
        default:
            // A row kind other than 0 or 1 produces a null view.
            view = null;
        }

        return view;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        boolean bool;
        switch (cursor.getInt(14)) {
        case 0:
            TextView textView = (TextView) view;
            int textResId = 0;
            // Sections 1, 2 and 3 map to the invited, member and suggested labels; any other value
            // leaves textResId at 0.
            switch (cursor.getInt(15)) {
            case 1:
                textResId = R.string.square_invited_item_text;
                break;
            case 2:
                textResId = R.string.square_member_item_text;
                break;
            case 3:
                textResId = R.string.square_suggested_item_text;
            }

            textView.setText(textResId);
            break;
        case 1:
            // The entry is bound only while the cursor position lies within the adapter's count.
            if (cursor.getPosition() < getCount()) {
                int membershipType = cursor.getInt(16);
                SquareListItemView squareListItemView = (SquareListItemView) view;

                // The last flag passed to init is true only for membership type 2.
                if (membershipType == 2) {
                    bool = true;
                } else {
                    bool = false;
                }

                squareListItemView.init(cursor, this.mOnItemClickListener, true, bool);
            }
            break;
        }
    }
}
