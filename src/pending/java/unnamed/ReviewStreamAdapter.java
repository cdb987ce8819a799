/*
 * Adapter for the review stream: it adds three header view types after the base types and builds
 * them from a one-row header cursor whose _id selects the type. _id 0 gives the audience header,
 * which l() collapses unless show_review_queue_info is 1; _id 1 and 2 give the review notice in
 * two forms. noticeLogged lets the notice be logged once, and the owning fragment saves and
 * restores it.
 */
package unnamed;

import com.google.android.apps.plus.util.StreamLayoutInfo;
import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.views.StreamGridView;

public final class ReviewStreamAdapter extends StreamAdapter {
    /**
     * Columns of the header cursor; only the row with _id 0 has the second column.
     */
    public static final String[] projection = {"_id", "show_review_queue_info"};
    /**
     * Captured from the base class once, so header types start right after the base view types.
     */
    private final int baseViewTypeCount;
    public final FragmentManager loaderManager;
    /**
     * Set the first time the review notice is inflated; the fragment copies it to and from saved
     * state.
     */
    public boolean noticeLogged = false;
    /**
     * Resolved once at construction; the review fragment binds itself under this type.
     */
    public final ReviewQueueListener reviewQueueListener = (ReviewQueueListener) ComponentRegistry.getRegistry(this.y).d(ReviewQueueListener.class);

    public ReviewStreamAdapter(Context context, StreamGridView streamGridView, StreamLayoutInfo layoutInfo, int i, FragmentManager fragmentManager, StreamAdapterListener adapterListener, StreamCardListener cardListener, Cursor cursor) {
        super(context, streamGridView, layoutInfo, i, adapterListener, cardListener);
        this.loaderManager = fragmentManager;
        this.baseViewTypeCount = super.getViewTypeCount();
        i(cursor);
    }

    private final StreamLayoutParams createHeaderLayoutParams() {
        // A new object on each call, because l() changes height on the params it gets and views
        // must not share them.
        StreamLayoutParams streamLayoutParams = new StreamLayoutParams(-2);
        streamLayoutParams.span = this.g.a;
        return streamLayoutParams;
    }

    @Override
    public final int d(int i) {
        Cursor q = q(1);
        q.moveToPosition(i);
        // Example: with a base count of 10, _id 0, 1 and 2 map to types 10, 11 and 12; any other
        // _id throws.
        int i2 = q.getInt(0);
        if (i2 == 0) {
            return this.baseViewTypeCount;
        }
        if (i2 == 1) {
            return this.baseViewTypeCount + 1;
        }
        if (i2 == 2) {
            return this.baseViewTypeCount + 2;
        }
        StringBuilder sb = new StringBuilder(41);
        sb.append("Unknown stream header view position.");
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final View f(Context context, Cursor cursor, ViewGroup viewGroup) {
        View inflate;
        LayoutInflater from = LayoutInflater.from(context);
        // The header kind comes from the _id column, the same value d() maps to a view type.
        int i = cursor.getInt(0);
        if (i == 0) {
            inflate = from.inflate(R.layout.acl_header, viewGroup, false);
            inflate.setLayoutParams(createHeaderLayoutParams());
            inflate.findViewById(R.id.view_square_audience).setOnClickListener(new IndexedClickListener(this, 20));
        } else {
            inflate = from.inflate(R.layout.review_first_post_event, viewGroup, false);
            inflate.setLayoutParams(createHeaderLayoutParams());
            View findViewById = inflate.findViewById(R.id.undo_button);
            TextView textView = (TextView) inflate.findViewById(R.id.bullet);
            TextView textView2 = (TextView) inflate.findViewById(R.id.header);
            if (i == 1) {
                ViewUtils2.k(inflate, new ActionSpec(SquareLabels.aE));
                // Logs only the first time in this adapter's life, or since the restored flag was
                // set.
                if (!this.noticeLogged) {
                    DefaultsApplier.b(inflate, -1);
                    this.noticeLogged = true;
                }
                ViewUtils2.k(findViewById, new ActionSpec(SquareLabels.az));
                findViewById.setOnClickListener(new ClickListenerAdapter(new ReviewNoticeClickListener(this, 1)));
                // 0 is View.VISIBLE; the _id 2 branch uses 8, View.GONE, to hide the undo button
                // and bullet.
                findViewById.setVisibility(0);
                textView.setVisibility(0);
                textView2.setText(context.getString(R.string.square_review_queue_title));
            } else {
                findViewById.setVisibility(8);
                textView.setVisibility(8);
                textView2.setText(context.getString(R.string.square_recently_approved_label));
            }
        }
        return inflate;
    }

    @Override
    protected final void g(CardBaseView cardBaseView) {
        cardBaseView.ae = true;
        cardBaseView.au = 3;
        super.g(cardBaseView);
    }

    @Override
    public final int getViewTypeCount() {
        // The three extra types must cover the offsets 0 to 2 that d() returns.
        return super.getViewTypeCount() + 3;
    }

    @Override
    public final void l(View view, Cursor cursor) {
        // Rows with _id 1 or 2 return here before the show_review_queue_info column is looked up,
        // since those rows carry only _id.
        if (cursor.getInt(cursor.getColumnIndexOrThrow("_id")) != 0) {
            return;
        }
        int i = cursor.getInt(cursor.getColumnIndexOrThrow("show_review_queue_info"));
        StreamLayoutParams createHeaderLayoutParams = createHeaderLayoutParams();
        // Collapse the info header when it should not be shown
        if (i != 1) {
            createHeaderLayoutParams.height = 0;
        }
        view.setLayoutParams(createHeaderLayoutParams);
    }
}
