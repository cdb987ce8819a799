/*
 * Feeds a list with two partitions: square members from a cursor supplied by the caller, and a
 * message partition that this class builds itself with at most one row. changeSquareMembersCursor
 * swaps in the member cursor, stores the continuation token and rebuilds the message row from the
 * member count, the token and the hidden-member count. When the loading row is bound, the
 * load-more listener is called with the stored token, so the next page is requested when that row
 * is bound. The admin flag and the click listener are handed to each member view when it is bound.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.views.SquareMemberListItemView;

public final class SquareMemberListAdapter extends EsCompositeCursorAdapter {
    /**
     * bindView reads these columns by index: column 0 is the message type and column 1 is the
     * hidden count, so their order must not change.
     */
    private static final String[] MESSAGE_PARTITION_PROJECTION = {
        "_id",
        "remaining_count"
    };

    // The continuation token that will be used to fetch more members.
    private String mContinuationToken;

    /**
     * Whether this user is an admin of the square.
     */
    private boolean mIsSquareAdmin;

    // Click listener that will be notified of clicks to items that represent a
    // square member.
    private SquareMemberListItemView.OnItemClickListener mClickListener;

    // Listener to notify when more square members need to be loaded.
    private OnLoadMoreMembersListener mLoadMoreListener;

    // The different kinds of item in this adapter.
    private static final int PARTITION_SQUARE_MEMBERS = 0;
    /**
     * Partition numbers double as view types because getItemViewType returns the partition, so
     * they must stay below getItemViewTypeCount().
     */
    private static final int PARTITION_MESSAGE = 1;

    // The message types for the message partition (the partition responsible
    // for the fake "item").
    private static final int MESSAGE_LOADING = 1;
    private static final int MESSAGE_HIDDEN_USERS = 2;

    /**
     * Callback when the adapter asks for more square members.
     */
    public interface OnLoadMoreMembersListener {
        /**
         * Called when more square members need to be loaded.
         */
        void onLoadMoreMembers(String continuationToken);
    }

    public SquareMemberListAdapter(Context context, boolean isSquareAdmin,
            SquareMemberListItemView.OnItemClickListener clickListener,
            OnLoadMoreMembersListener loadMoreListener) {
        super(context, (byte) 0);

        // Partitions are added in order, so index 0 holds members and index 1 holds the message,
        // matching the constants above; neither partition is shown when empty, and neither has a
        // header.
        for (int i = 0; i < 2; i++) {
            addPartition(false /* showIfEmpty */, false /* hasHeader */);
        }

        mIsSquareAdmin = isSquareAdmin;
        mClickListener = clickListener;
        mLoadMoreListener = loadMoreListener;
    }

    public void setIsSquareAdmin(boolean isAdmin) {
        this.mIsSquareAdmin = isAdmin;
        // Rebinding is needed because member rows only read the admin flag in bindView.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewType(int partition, int position) {
        return partition;
    }

    @Override
    public int getItemViewTypeCount() {
        return 2;
    }

    public boolean isLoading() {
        // Stays true until a member cursor has been set, and becomes true again if null is passed
        // to changeSquareMembersCursor.
        return getCursor(PARTITION_SQUARE_MEMBERS) == null;
    }

    /**
     * Replaces the current square member cursor and triggers an UI update.
     */
    public void changeSquareMembersCursor(Cursor cursor,
            String continuationToken, int membersNotShown) {

        changeCursor(PARTITION_SQUARE_MEMBERS, cursor);
        mContinuationToken = continuationToken;

        // Example: 20 members and a non-empty token give one MESSAGE_LOADING row; 20 members, no
        // token and 3 hidden give a MESSAGE_HIDDEN_USERS row with count 3; 0 members give no row
        // at all, whatever the token is.
        int size = getCount(PARTITION_SQUARE_MEMBERS);
        EsMatrixCursor partitionCursor = new EsMatrixCursor(MESSAGE_PARTITION_PROJECTION);

        if (size <= 0) {
            // No message row while there are no members.
        } else if (!TextUtils.isEmpty(mContinuationToken)) {
            partitionCursor.addRow(new Object[] { MESSAGE_LOADING, 0 });
        } else if (membersNotShown > 0) {
            partitionCursor.addRow(new Object[] { MESSAGE_HIDDEN_USERS, membersNotShown });
        }

        // The message cursor is replaced on every call, so a row left over from an earlier state
        // is never kept.
        changeCursor(PARTITION_MESSAGE, partitionCursor);
    }

    public int getMemberCount() {
        return getCount(PARTITION_SQUARE_MEMBERS);
    }

    @Override
    protected View newView(
            Context context, int partition, Cursor cursor, int position, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        switch (partition) {
            case PARTITION_MESSAGE:
                view = inflater.inflate(R.layout.square_member_list_message_view, parent, false);
                break;

            case PARTITION_SQUARE_MEMBERS:
            default:
                view = inflater.inflate(R.layout.square_member_list_item_view, parent, false);
                break;
        }
        return view;
    }

    @Override
    protected void bindView(View view, int partition, Cursor cursor, int position, ViewGroup parent) {
        switch (partition) {
            case PARTITION_SQUARE_MEMBERS: {
                SquareMemberListItemView itemView = (SquareMemberListItemView) view;
                itemView.bind(cursor, mIsSquareAdmin, mClickListener);
                break;
            }

            case PARTITION_MESSAGE: {
                boolean showProgressIndicator = false;
                String message = "";

                Resources resources = getContext().getResources();

                // Any type other than the two known ones leaves the message empty and hides the
                // progress indicator.
                switch (cursor.getInt(0)) {
                    case MESSAGE_LOADING:
                        showProgressIndicator = true;
                        message = resources.getString(R.string.loading);
                        // This runs on every bind of the loading row, not just the first; a null
                        // listener means no paging is requested.
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMoreMembers(mContinuationToken);
                        }
                        break;

                    case MESSAGE_HIDDEN_USERS:
                        int count = cursor.getInt(1);
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument.
                        message = resources.getQuantityString(
                                R.plurals.audience_hidden_user_count, count, count);
                        break;
                }

                View progress = view.findViewById(R.id.progress_indicator);

                // GONE rather than INVISIBLE, so the hidden-count message does not leave space for
                // the progress indicator.
                progress.setVisibility(showProgressIndicator ? View.VISIBLE : View.GONE);

                TextView messageView = (TextView) view.findViewById(R.id.message);
                messageView.setText(message);
                break;
            }
        }
    }
}
