/*
 * Fills comment rows from a cursor whose columns follow CommentsQuery.PROJECTION; both bindView
 * and the getters read columns by fixed index, so that order is a contract. The adapter tracks the
 * row views it has bound: bindView adds a row once, the list's recycler listener clears a row and
 * drops it when it is scrapped, and onResume empties the list. The getters read whatever row the
 * cursor is currently on. The plus-one column holds a serialized Data.PlusOneData; a null column
 * or an unparseable blob yields no plus-one data, and the parse failure is only logged.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.CommentRowView;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plusone.util.Dates;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * CursorAdapter for comments on photos or activities.
 */
public class CommentsAdapter extends EsCursorAdapter {

    public interface CommentsQuery {
        /**
         * Column indices used elsewhere: 0 _id, 1 author_id, 2 name, 3 comment_id, 4 content, 5
         * created, 6 truncated, 7 plus_one_data. Reordering this array breaks every literal index
         * in the adapter.
         */
        final String[] PROJECTION = {
                "_id",
                "author_id",
                "name",
                "comment_id",
                "content",
                "created",
                "truncated",
                "plus_one_data",
        };
    }

    /**
     * Row views bound so far; bindView checks contains before adding, so each view appears at most
     * once.
     */
    private final List<CommentRowView> mViews = new ArrayList<CommentRowView>();
    private final ItemClickListener mClickListener;
    private final CommentRowView.PlusOneCommentClickHandler mPlusOneCommentClickHandler;

    /**
     * Constructs a CommentsAdapter.
     */
    public CommentsAdapter(Context context, AbsListView listView, Cursor c,
            ItemClickListener clickListener,
            CommentRowView.PlusOneCommentClickHandler plusOneCommentClickHandler) {
        super(context, c);
        mClickListener = clickListener;
        mPlusOneCommentClickHandler = plusOneCommentClickHandler;

        // Clear objects from all the views that are currently cached in the ListView before they
        // are put in the recycler view.
        listView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // Once the ListView scraps a row, its contents are cleared and the adapter stops
                // tracking it, so mViews holds only rows in use.
                CommentRowView commentRowView = (CommentRowView) view;
                commentRowView.clear();
                mViews.remove(view);
            }
        });
    }

    /**
     * These getters read the cursor's current position, so the caller must first move the cursor
     * to the comment it wants.
     */
    public String getAuthorGaiaId() {
        Cursor cursor = getCursor();
        return cursor.getString(1);
    }

    public String getAuthorName() {
        Cursor cursor = getCursor();
        return cursor.getString(2);
    }

    public String getCommentId() {
        Cursor cursor = getCursor();
        return cursor.getString(3);
    }

    public String getContentHtml() {
        Cursor cursor = getCursor();
        return cursor.getString(4);
    }

    public Data.PlusOneData getPlusOneData() {
        Cursor cursor = getCursor();
        final int PLUSONE_DATA_INDEX = 7;
        // A null column gives null, and a malformed blob is logged at WARN and also gives null, so
        // callers must handle a null result.
        byte[] data = cursor.isNull(PLUSONE_DATA_INDEX) ? null
                : cursor.getBlob(PLUSONE_DATA_INDEX);
        Data.PlusOneData plusOneData = null;
        if (data != null) {
            try {
                plusOneData = Data.PlusOneData.parseFrom(data);
            } catch (InvalidProtocolBufferException ex) {
                if (EsLog.isLoggable("CommentsAdapter", Log.WARN)) {
                    Log.w("CommentsAdapter", ex);
                }
            }
        }
        return plusOneData;
    }

    /**
     * The adapter is considered to be always have data
     */
    @Override
    public boolean isEmpty() {
        // Reporting non-empty even with zero rows stops an AdapterView from treating the list as
        // empty and switching to its empty view.
        return false;
    }

    /**
     * Resume the adapter.
     */
    @Override
    public void onResume() {
        // Forget the views tracked so far.
        mViews.clear();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CommentRowView commentRowView = (CommentRowView) view;

        // Keep track of all the views in the adapter.
        if (!mViews.contains(commentRowView)) {
            mViews.add(commentRowView);
        }

        // Clearing first matters for recycled rows: plus-one data is only set when the blob
        // parses, so without this a reused row would keep the previous comment's plus-ones.
        commentRowView.clear();
        commentRowView.setClickListener(mClickListener);
        commentRowView.setPlusOneCommentClickHandler(mPlusOneCommentClickHandler);
        // Stores the cursor's row index on the view, next to the click listener and plus-one
        // handler it is given.
        commentRowView.setPosition(cursor.getPosition());

        String authorId = cursor.getString(1);
        String authorName = cursor.getString(2);
        commentRowView.setAuthor(authorId, authorName);

        String commentId = cursor.getString(3);
        commentRowView.setCommentId(commentId);

        long timeStamp = cursor.getLong(5);
        CharSequence time = Dates.getRelativeTimeSpanString(context, timeStamp);
        commentRowView.setTime(time.toString());

        String content = cursor.getString(4);
        int truncated = cursor.getInt(6);
        // Only a stored value of exactly 1 marks the content as truncated; 0 or any other number
        // counts as not truncated.
        commentRowView.setContent(content, truncated == 1);

        final int PLUSONE_DATA_INDEX = 7;
        byte[] data = cursor.isNull(PLUSONE_DATA_INDEX) ? null
                : cursor.getBlob(PLUSONE_DATA_INDEX);
        if (data != null) {
            try {
                Data.PlusOneData plusOneData = Data.PlusOneData.parseFrom(data);
                commentRowView.setPlusOneData(plusOneData);
            } catch (InvalidProtocolBufferException ex) {
                if (EsLog.isLoggable("CommentsAdapter", Log.WARN)) {
                    Log.w("CommentsAdapter", ex);
                }
            }
        }

        // Make sure the view's layout is refreshed with the new comment data.
        commentRowView.requestLayout();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating without a parent means the list supplies the row's layout params when it adds
        // it.
        return inflater.inflate(R.layout.comment_row_view, null);
    }
}
