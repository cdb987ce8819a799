package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.plus.util.StreamLayoutInfo;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.PromoCardViewGroup;
import com.google.android.apps.plus.views.StreamGridView;
import com.google.android.apps.plus.views.StreamRowView;
import com.google.android.apps.plus.views.UpdateCardViewGroup;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The posts of a stream, one {@link StreamRowView} each, followed by a footer row (paging
 * progress and retry) once there are posts. The getters read the post that the cursor stands on,
 * that is the one last asked for through {@link #getItem}. Posts that the viewer has seen are
 * marked read when the screen stops, if the adapter was asked to.
 * <p>
 * The adapter serves a {@link ListView} (one column of posts and the footer) or a
 * {@link StreamGridView}. Over the grid its rows come in two partitions: the stream's header
 * (partition 0, from {@link #changeStreamHeaderCursor}) and the stream (partition 1, from
 * {@link #changeStreamCursor}); subclasses give the header and the stream other views through
 * the {@code newStream...}/{@code bindStream...} hooks.
 */
public class StreamAdapter extends EsCursorAdapter implements StreamRowView.ViewedListener {

    /** The columns of the posts, in the order that {@link StreamRowView#bindView} reads them. */
    public interface StreamQuery {
        String[] PROJECTION_ACTIVITY = {"_id", "activity_id", "acl_display", "author_id", "name",
                "plus_one_data", "explanation", "total_comment_count", "media", "loc", "created",
                "source_name", "creation_source", "public", "can_comment", "can_reshare",
                "has_read", "hangout_data", "modified", "event_data", "photo_collection",
                "popular_post"};

        /** The post's columns, then whether it is the stream's last (22), muted, and the token. */
        String[] PROJECTION_STREAM = {"_id", "activity_id", "acl_display", "author_id", "name",
                "plus_one_data", "explanation", "total_comment_count", "media", "loc", "created",
                "source_name", "creation_source", "public", "can_comment", "can_reshare",
                "has_read", "hangout_data", "modified", "event_data", "photo_collection",
                "popular_post", "last_activity", "has_muted", "token"};
    }

    /** Hears of each post row that is shown, by its position. */
    public interface ViewUseListener {
        void onViewUsed(int position);
    }

    private static final int ACTIVITY_ID = 1;
    private static final int AUTHOR_ID = 3;
    private static final int NAME = 4;
    private static final int PLUS_ONE_DATA = 5;
    private static final int SOURCE_NAME = 11;
    private static final int PUBLIC = 13;
    private static final int CAN_RESHARE = 15;
    private static final int EVENT_DATA = 19;
    private static final int HAS_MUTED = 23;
    private static final int TOKEN = 24;

    /** The view type of the stream's header over the grid; the stream's own types lie below. */
    private static final int HEADER_VIEW_TYPE = 15;
    /** The view types that the grid's stream keeps for itself (posts 0, header 15). */
    private static final int GRID_VIEW_TYPE_COUNT = 16;
    private static final long ANIMATION_DURATION_MILLIS = 250;

    private final ListView mListView;
    protected final EsAccount mAccount;
    private String mQuery;
    private final ItemClickListener mItemClickListener;
    private final ViewUseListener mViewUseListener;
    private final StreamRowView.ReshareClickListener mReshareClickListener;
    private final StreamRowView.StreamPlusClickListener mPlusClickListener;
    private final View mFooterView;
    private boolean mMarkActivitiesAsRead;
    private final StreamGridView mGridView;
    protected final StreamLayoutInfo mStreamLayoutInfo;
    private final UpdateCardViewGroup.StreamPlusBarClickListener mPlusBarClickListener;
    private Cursor mHeaderCursor;
    private boolean mCursorClosingEnabled = true;
    private int mLastAnimatedPosition = -1;
    private int mStreamHash;
    private final LinkedHashSet<String> mViewedActivityIds = new LinkedHashSet<String>();

    public StreamAdapter(Context context, ListView listView, EsAccount account, String query,
            ItemClickListener itemClickListener, ViewUseListener viewUseListener,
            StreamRowView.ReshareClickListener reshareClickListener,
            StreamRowView.StreamPlusClickListener plusClickListener, View footerView,
            boolean markActivitiesAsRead) {
        super(context, null);
        mListView = listView;
        mAccount = account;
        mQuery = query;
        mItemClickListener = itemClickListener;
        mViewUseListener = viewUseListener;
        mReshareClickListener = reshareClickListener;
        mPlusClickListener = plusClickListener;
        mFooterView = footerView;
        mMarkActivitiesAsRead = markActivitiesAsRead;
        mGridView = null;
        mStreamLayoutInfo = null;
        mPlusBarClickListener = null;
    }

    /**
     * The stream over a grid. Its posts are the rows of {@link StreamQuery#PROJECTION_STREAM};
     * their taps go to the item listener, their reshares to the +1 bar's listener. The other card
     * listeners and the compose bar belong to cards that this stream's posts do not show.
     */
    public StreamAdapter(Context context, StreamGridView gridView, StreamLayoutInfo layoutInfo,
            EsAccount account, View.OnClickListener emptyViewRetryListener,
            ItemClickListener itemClickListener, ViewUseListener viewUseListener,
            UpdateCardViewGroup.SideButtonClickListener sideButtonClickListener,
            UpdateCardViewGroup.StreamPlusBarClickListener plusBarClickListener,
            UpdateCardViewGroup.StreamMediaClickListener mediaClickListener,
            UpdateCardViewGroup.GraySpamBarClickListener graySpamBarClickListener,
            UpdateCardViewGroup.LinkClickListener linkClickListener,
            UpdateCardViewGroup.GoogleOfferClickListener googleOfferClickListener,
            ComposeBarController composeBarController,
            PromoCardViewGroup.PromoCardActionListener promoCardActionListener) {
        super(context, null);
        mListView = null;
        mGridView = gridView;
        mStreamLayoutInfo = layoutInfo;
        mAccount = account;
        mItemClickListener = itemClickListener;
        mViewUseListener = viewUseListener;
        mPlusBarClickListener = plusBarClickListener;
        mReshareClickListener = plusBarClickListener == null ? null
                : new StreamRowView.ReshareClickListener() {
                    @Override
                    public void startReshare(String activityId, boolean limited) {
                        mPlusBarClickListener.onReshareClicked(activityId, limited);
                    }
                };
        mPlusClickListener = null;
        mFooterView = null;
        mMarkActivitiesAsRead = true;
    }

    public Context getContext() {
        return mContext;
    }

    /** Whether the posts that the viewer sees are marked read when the screen stops. */
    public void setMarkPostsAsRead(boolean markPostsAsRead) {
        mMarkActivitiesAsRead = markPostsAsRead;
    }

    /** The cursor of a partition over the grid: 0 the stream's header, 1 the stream. */
    public Cursor getCursor(int partition) {
        return partition == 0 ? mHeaderCursor : getCursor();
    }

    /** The adapter position of a partition's first row over the grid. */
    public int getPositionForPartition(int partition) {
        return partition == 0 ? 0 : getHeaderCount();
    }

    private int getHeaderCount() {
        return mHeaderCursor == null ? 0 : mHeaderCursor.getCount();
    }

    /** Whether the cursors that the change methods replace are closed. */
    public void setCursorClosingEnabled(boolean enabled) {
        mCursorClosingEnabled = enabled;
    }

    public void changeStreamHeaderCursor(Cursor cursor) {
        if (cursor == mHeaderCursor) {
            return;
        }
        Cursor old = mHeaderCursor;
        mHeaderCursor = cursor;
        if (old != null && mCursorClosingEnabled) {
            old.close();
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the stream's new rows. The posts up to the given position (all of them for -1) keep
     * their entry animation done when they are the ones shown before.
     */
    public void changeStreamCursor(Cursor cursor, int streamLayoutEndPosition) {
        if (mCursorClosingEnabled) {
            changeCursor(cursor);
        } else {
            swapCursor(cursor);
        }
        if (cursor != null) {
            recalculateStreamHash(cursor, streamLayoutEndPosition);
        }
    }

    /**
     * Hashes the ids of the rows up to the given position (-1: all rows); when they are not the
     * ones shown before, the rows animate in again.
     */
    public void recalculateStreamHash(Cursor cursor, int streamLayoutEndPosition) {
        int end = streamLayoutEndPosition < 0 ? cursor.getCount()
                : Math.min(streamLayoutEndPosition + 1, cursor.getCount());
        int hash = 17;
        for (int i = 0; i < end; i++) {
            if (cursor.moveToPosition(i)) {
                String id = cursor.getColumnCount() > ACTIVITY_ID ? cursor.getString(ACTIVITY_ID)
                        : cursor.getString(0);
                hash = 31 * hash + (id == null ? 0 : id.hashCode());
            }
        }
        if (hash != mStreamHash) {
            mStreamHash = hash;
            resetAnimationState();
        }
    }

    /**
     * Tells the views of the adapter's rows that they changed (or, when not, that they are to be
     * laid out again), and makes the rows from the given position (-1: all) animate in again.
     */
    public void triggerStreamObservers(boolean changed, int fromPosition) {
        if (fromPosition >= 0 && fromPosition <= mLastAnimatedPosition) {
            mLastAnimatedPosition = fromPosition - 1;
        } else if (fromPosition < 0) {
            resetAnimationState();
        }
        if (changed) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    /** The rows animate in again as they are next shown. */
    public void resetAnimationState() {
        mLastAnimatedPosition = -1;
    }

    /** Fades a row in the first time that it is shown. */
    protected void animateView(View view, int position) {
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(ANIMATION_DURATION_MILLIS);
        }
    }

    /** The view of the stream's header row; a bare row across every column here. */
    public View newStreamHeaderView$4b8874c5(Context context, Cursor cursor) {
        View view = new View(context);
        StreamGridView.LayoutParams layoutParams = new StreamGridView.LayoutParams(0);
        layoutParams.span = mStreamLayoutInfo.totalColumns;
        view.setLayoutParams(layoutParams);
        return view;
    }

    public void bindStreamHeaderView$23b74339(View view, Cursor cursor) {
    }

    /** The view of a post of the stream over the grid: a post row, one column wide. */
    public View newStreamView(Context context, Cursor cursor, ViewGroup parent) {
        View view = newView(context, cursor, parent);
        StreamGridView.LayoutParams layoutParams = new StreamGridView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.span = 1;
        view.setLayoutParams(layoutParams);
        return view;
    }

    public void bindStreamView(View view, Cursor cursor, ViewGroup parent) {
        bindView(view, mContext, cursor);
        animateView(view, cursor.getPosition() + getPositionForPartition(1));
    }

    /** The view type of the stream's row at the position (counted within the stream). */
    public int getStreamItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return mGridView != null ? GRID_VIEW_TYPE_COUNT : super.getViewTypeCount();
    }

    /** The search terms that the rows highlight from their next binding on. */
    public void setSearchQuery(String query) {
        mQuery = query;
    }

    private int getPostCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        if (mGridView != null) {
            return getHeaderCount() + getPostCount();
        }
        int count = getPostCount();
        return mFooterView != null && count > 0 ? count + 1 : count;
    }

    public boolean isFooterIndex(int position) {
        return mFooterView != null && position == getPostCount();
    }

    @Override
    public Object getItem(int position) {
        if (mGridView != null) {
            int headerCount = getHeaderCount();
            if (position < headerCount) {
                return mHeaderCursor.moveToPosition(position) ? mHeaderCursor : null;
            }
            return super.getItem(position - headerCount);
        }
        return isFooterIndex(position) ? null : super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (mGridView != null) {
            int headerCount = getHeaderCount();
            return position < headerCount ? -1 - position : super.getItemId(position - headerCount);
        }
        return isFooterIndex(position) ? -1 : super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mGridView != null) {
            int headerCount = getHeaderCount();
            return position < headerCount ? HEADER_VIEW_TYPE
                    : getStreamItemViewType(position - headerCount);
        }
        return isFooterIndex(position) ? IGNORE_ITEM_VIEW_TYPE : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isFooterIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mGridView != null) {
            return getGridView(position, convertView, parent);
        }
        if (isFooterIndex(position)) {
            return mFooterView;
        }
        View view = super.getView(position, convertView, parent);
        if (mViewUseListener != null) {
            mViewUseListener.onViewUsed(position);
        }
        return view;
    }

    private View getGridView(int position, View convertView, ViewGroup parent) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            mHeaderCursor.moveToPosition(position);
            View view = convertView != null ? convertView
                    : newStreamHeaderView$4b8874c5(mContext, mHeaderCursor);
            bindStreamHeaderView$23b74339(view, mHeaderCursor);
            return view;
        }
        Cursor cursor = getCursor();
        if (!cursor.moveToPosition(position - headerCount)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view = convertView != null ? convertView : newStreamView(mContext, cursor, parent);
        bindStreamView(view, cursor, parent);
        if (mViewUseListener != null) {
            mViewUseListener.onViewUsed(position);
        }
        return view;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new StreamRowView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        StreamRowView.bindView((StreamRowView) view, context, mAccount, cursor,
                mItemClickListener, false, true, mQuery,
                mMarkActivitiesAsRead ? this : null, mPlusClickListener, mReshareClickListener);
    }

    @Override
    public void onStreamRowViewed(String activityId) {
        mViewedActivityIds.add(activityId);
    }

    /** Marks the posts seen since the last stop as read. */
    @Override
    public void onStop() {
        if (!mViewedActivityIds.isEmpty()) {
            ArrayList<String> ids = new ArrayList<String>(mViewedActivityIds);
            mViewedActivityIds.clear();
            EsService.markActivitiesAsRead(mContext, mAccount, ids.toArray(new String[ids.size()]));
        }
    }

    public String getActivityId() {
        return getCursor().getString(ACTIVITY_ID);
    }

    public String getAuthorGaiaId() {
        return getCursor().getString(AUTHOR_ID);
    }

    public String getAuthorName() {
        return getCursor().getString(NAME);
    }

    /** The viewer's +1 of the post, or null when there is none. */
    public Data.PlusOneData getPlusOneData() throws InvalidProtocolBufferException {
        byte[] blob = getCursor().getBlob(PLUS_ONE_DATA);
        return blob == null ? null : Data.PlusOneData.parseFrom(blob);
    }

    /** Whether the post may not be reshared. */
    public boolean isLocked() {
        return getCursor().getInt(CAN_RESHARE) == 0;
    }

    /** Whether the post is seen by a limited audience only. */
    public boolean isLimited() {
        return getCursor().getInt(PUBLIC) != 1;
    }

    public boolean isMuted() {
        return getCursor().getInt(HAS_MUTED) != 0;
    }

    /** The kind of object that a +1 of the post names: a buzz post or another one. */
    public Network.CreatePlusOneRequest.ObjectType getObjectType() {
        Data.Source.Type type = Data.Source.Type.valueOf(getCursor().getString(SOURCE_NAME));
        return type == Data.Source.Type.BUZZ ? Network.CreatePlusOneRequest.ObjectType.TACO
                : Network.CreatePlusOneRequest.ObjectType.TORTILLA;
    }

    /** The event that the post shares, or null. */
    public EmbedsPlusevent getEventData() {
        return EsEventData.parseJson(getCursor().getBlob(EVENT_DATA), EmbedsPlusevent.class);
    }

    /** The token of the page after the last post, or null when there is none. */
    public String getContinuationToken() {
        Cursor cursor = getCursor();
        return cursor != null && cursor.moveToLast() ? cursor.getString(TOKEN) : null;
    }
}
