/*
 * Shows event rows from a cursor in a ColumnGridView, with each row either a section header or an
 * event card. Column 1 of each row picks the kind: 0 is a header and 1 is a card. The constructor
 * sets up the grid from shared screen metrics: column count, margins, padding and a recycler hook.
 * newView builds a view for the row's kind. bindView then fills it, giving a header an upcoming or
 * past label and giving a card an event parsed from the row's data. getItemViewType and newView
 * both read column 1, so a recycled view always matches the cast used when binding it.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.TextFactory;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.android.apps.plus.views.EventDestinationCardView;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.Recyclable;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.PlusEventJson;

/**
 * The adapter for a grid of event cards with section headers.
 */
public final class EventCardAdapter extends EsCursorAdapter {
    /**
     * Filled by the first constructor call and reused by every later instance, so the first
     * context's metrics drive the layout of every grid and card.
     */
    private static ScreenMetrics sMetrics;

    protected ItemClickListener mItemClickListener;
    protected View.OnClickListener mOnClickListener;
    protected EsAccount mAccount;

    public EventCardAdapter(Context context, EsAccount account, Cursor cursor,
            View.OnClickListener cardClickListener,
            ItemClickListener cardLongClickListener,
            ColumnGridView gridView) {
        super(context, null);

        this.mAccount = account;
        this.mOnClickListener = cardClickListener;
        this.mItemClickListener = cardLongClickListener;

        if (sMetrics == null) {
            sMetrics = ScreenMetrics.getInstance(context);
        }

        // Single column on display type 0, two columns otherwise.
        gridView.setOrientation(2);
        // For example, display type 0 gives one column and any other value gives two.
        gridView.setColumnCount(sMetrics.screenDisplayType == 0 ? 1 : 2);
        gridView.setItemMargin(sMetrics.itemMargin);
        gridView.setPadding(sMetrics.itemMargin, sMetrics.itemMargin,
                sMetrics.itemMargin, sMetrics.itemMargin);

        // Let recyclable views release their resources when scrapped.
        gridView.setRecyclerListener(new ColumnGridView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view instanceof Recyclable) {
                    ((Recyclable) view).onRecycle();
                }
            }
        });
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types: section header, EventDestinationCardView
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = (Cursor)getItem(position);
        // Only types 0 and 1 map to the two types declared by getViewTypeCount. Any other value
        // falls back to the superclass.
        switch (cursor.getInt(1)) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Binding is skipped when the cursor sits at or beyond getCount().
        if (cursor.getPosition() < getCount()) {
            switch (cursor.getInt(1)) {
                case 0:
                    TextView text = (TextView) view;
                    // A column 2 value of 2 selects the upcoming label, and any other value
                    // selects past.
                    text.setText(cursor.getInt(2) == 2
                            ? R.string.events_section_upcoming
                            : R.string.events_section_past);
                    break;
                case 1:
                    bindEventCard(view, cursor);
                    break;
                default:
                    // Nothing to bind here.
            }
        }
    }

    private void bindEventCard(View view, Cursor cursor) {
        EventDestinationCardView card = (EventDestinationCardView) view;
        // Column 3 holds the serialized event. It is parsed again on every bind, with no cache.
        byte[] rawEventDetails = cursor.getBlob(3);
        PlusEvent event = PlusEventJson.getInstance().fromByteArray(rawEventDetails);
        // This runs on every bind, so a card recycled from another row still gets the current
        // display type and both listeners before its data is bound.
        card.init(sMetrics.screenDisplayType, mOnClickListener, mItemClickListener);
        EsAccount account = mAccount;
        card.bindData(event);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = null;
        switch (cursor.getInt(1)) {
            case 0: {
                view = TextFactory.getTextView(context, null, 0, 9);
                ColumnGridView gridView = (ColumnGridView) parent;
                // Headers pass the grid's column count where cards pass 1, so the header's span
                // tracks the current number of columns.
                ColumnGridView.LayoutParams lp = new ColumnGridView.LayoutParams(
                        2, -3,
                        gridView.getColumnCount(), 1);
                lp.height = ColumnGridView.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(lp);
                break;
            }
            case 1: {
                view = new EventDestinationCardView(context);
                ColumnGridView.LayoutParams lp = new ColumnGridView.LayoutParams(
                        2, -3, 1, 1);
                // With two columns, the card keeps the height that the LayoutParams constructor
                // set.
                if (sMetrics.screenDisplayType == 0) {
                    // Single column cards: Use measure spec by setting height to WRAP_CONTENT
                    lp.height = ColumnGridView.LayoutParams.WRAP_CONTENT;
                }
                view.setLayoutParams(lp);
                break;
            }
        }
        return view;
    }
}
