package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.ItemClickListener;
import com.google.android.apps.plus.views.StreamRowView;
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

    private final ListView mListView;
    private final EsAccount mAccount;
    private String mQuery;
    private final ItemClickListener mItemClickListener;
    private final ViewUseListener mViewUseListener;
    private final StreamRowView.ReshareClickListener mReshareClickListener;
    private final StreamRowView.StreamPlusClickListener mPlusClickListener;
    private final View mFooterView;
    private final boolean mMarkActivitiesAsRead;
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
        int count = getPostCount();
        return mFooterView != null && count > 0 ? count + 1 : count;
    }

    public boolean isFooterIndex(int position) {
        return mFooterView != null && position == getPostCount();
    }

    @Override
    public Object getItem(int position) {
        return isFooterIndex(position) ? null : super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return isFooterIndex(position) ? -1 : super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterIndex(position) ? IGNORE_ITEM_VIEW_TYPE : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isFooterIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isFooterIndex(position)) {
            return mFooterView;
        }
        View view = super.getView(position, convertView, parent);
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
