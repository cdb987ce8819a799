package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.widget.EsCompositeCursorAdapter;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbDataAction;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.views.AvatarView;
import com.google.api.services.plusi.model.DataAction;
import com.google.api.services.plusi.model.DataActor;
import com.google.api.services.plusi.model.DataItem;

import java.util.HashMap;
import java.util.List;

/**
 * A list adapter for showing the contents of the host notification bar and a placeholder for "checking for
 * notifications".
 */
public class HostNotificationBarAdapter extends EsCompositeCursorAdapter {

    /** Shows the host's refresh button as busy while the notifications are fetched. */
    public interface RefreshButtonManager {
    }

    /** Asked for the next page of notifications when the list's end is reached. */
    public interface LoadMoreNotificationsListener {
    }

    /**
     * One shared single-row cursor serves as the placeholder row for both the loading and the
     * empty partitions; it is created lazily and never closed.
     */
    private static MatrixCursor sEmptyCursor;

    private LayoutInflater mInflater;
    private int mColorRead;
    private int mColorUnread;
    protected int mUnreadNotificationCount;
    /** The rows of the last cursor, and how many of them are read. */
    protected int mNotificationCount;
    protected int mReadNotificationCount;
    /** The ids of the rows whose read state is still on its way to the server. */
    protected final HashMap<String, Object> mPendingReadNotificationMap = new HashMap<String, Object>();
    /** The ids of the rows that the user dismissed and that are not yet gone from the cursor. */
    protected final HashMap<String, Object> mPendingDismissMap = new HashMap<String, Object>();
    protected RefreshButtonManager mRefreshButtonManager;
    protected LoadMoreNotificationsListener mLoadMoreListener;

    public HostNotificationBarAdapter(Context context) {
        super(context, (byte) 0);

        mInflater = LayoutInflater.from(context);

        // Partition order matters: getItemViewType returns the partition index, and newView,
        // bindView and isEnabled all switch on 0, 1 and 2.
        addPartition(false, false); // loading notifications view
        addPartition(false, false); // no notifications view
        addPartition(false, false); // notification entries

        Resources resources = context.getResources();
        mColorRead = resources.getColor(R.color.notifications_text_color_read);
        mColorUnread = resources.getColor(R.color.notifications_text_color_unread);

        // Show the "Loading..." message by default.
        changeCursor(0, getEmptyCursor());
    }

    /**
     * The adapter of the host's notification list, with a fourth partition (3) for the "load
     * more" row.
     */
    public HostNotificationBarAdapter(Context context, RefreshButtonManager refreshButtonManager,
            LoadMoreNotificationsListener loadMoreListener) {
        this(context);
        mRefreshButtonManager = refreshButtonManager;
        mLoadMoreListener = loadMoreListener;
        addPartition(false, false); // load more notifications view
    }

    /** Forgets the dismissed rows, once a new cursor no longer holds them. */
    protected void clearPendingDismiss() {
        mPendingDismissMap.clear();
    }

    /**
     * Replaces all three partitions at once: the loading row goes away, the empty row shows only
     * for a null or zero-count cursor, and the cursor itself fills partition 2.
     */
    public final void setNotifications(Cursor cursor) {
        performSetNotifications(cursor, false);
    }

    protected void performSetNotifications(Cursor cursor, boolean hasMoreNotifications) {
        changeCursor(0, null); // loading notifications view

        // If the cursor is not null and there are items to show, no empty view is required.
        changeCursor(1, (cursor == null || cursor.getCount() == 0) ? getEmptyCursor() : null);

        changeCursor(2, cursor);

        // Compute the number of unread notifications.
        mUnreadNotificationCount = 0;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column 12 holds the read flag; only the value 1 counts as read, so any other
                // value, including 0, counts as unread.
                final boolean isRead = (cursor.getInt(12) == 1);
                if (!isRead) {
                    mUnreadNotificationCount++;
                }
            } while (cursor.moveToNext());
        }
    }

    /**
     * Not synchronized, so it relies on being called from the UI thread only.
     */
    protected static Cursor getEmptyCursor() {
        if (sEmptyCursor == null) {
            sEmptyCursor = new MatrixCursor(new String[]{"empty"});
            sEmptyCursor.addRow(new Object[]{"empty"});
        }
        return sEmptyCursor;
    }

    public final int getUnreadNotificationCount() {
        return mUnreadNotificationCount;
    }

    @Override
    public final int getItemViewTypeCount() {
        // Must match the number of partitions added in the constructor, because each partition is
        // its own view type.
        return 3;
    }

    @Override
    protected final int getItemViewType(int partition, int position) {
        return partition;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Required because the loading and empty rows are not clickable, so not every item is
        // enabled.
        return false;
    }

    @Override
    protected final boolean isEnabled$255f299(int partition) {
        // Only notification items are enabled.
        return partition == 2;
    }

    @Override
    protected final View newView(Context context, int partition, Cursor cursor, int position, ViewGroup parent) {
        View view = null;
        switch (partition) {
            // loading notifications view
            case 0:
                view = mInflater.inflate(R.layout.loading_notifications, parent, false);
                break;

            // no notifications view
            case 1:
                view = mInflater.inflate(R.layout.no_notifications, parent, false);
                break;

            // notification entry:
            case 2:
                view = mInflater.inflate(R.layout.notification_row_view, parent, false);
                break;
        }
        return view;
    }

    @Override
    protected final void bindView(View view, int partition, Cursor cursor, int position, ViewGroup parent) {
        // Only notification rows carry data; the loading and empty rows keep their inflated layout
        // as is.
        if (partition == 2) {
            bindNotificationView(view, cursor, partition);
        }
    }

    /** Binds a notification row from the cursor's row. */
    protected void bindNotificationView(View view, Cursor cursor, int viewType) {
        {
            final boolean isRead = (cursor.getInt(12) == 1);
            final ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
            final AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
            // Views are recycled, so the icon and avatar visibility is reset on every bind before
            // a branch below may swap them.
            icon.setVisibility(View.VISIBLE);
            icon.setEnabled(!isRead);
            avatar.setVisibility(View.GONE);

            final boolean isGroup = (cursor.getInt(13) == 1);
            final int objectType = cursor.getInt(3);
            final int notificationType = cursor.getInt(16);
            // Object types not listed here keep whatever image the recycled icon last showed.
            switch (objectType) {
                case 1:
                    if (isGroup || EsNotificationData.isEventNotificationType(notificationType)) {
                        icon.setImageResource(R.drawable.ic_notification_event);
                    } else if (EsNotificationData.isCommentNotificationType(notificationType)) {
                        icon.setImageResource(R.drawable.ic_notification_comment);
                    } else {
                        icon.setImageResource(R.drawable.ic_notification_post);
                    }
                    break;

                case 2:
                    // use actor's avatar
                    bindNotificationUserAvatar(cursor, avatar, icon, isRead);
                    break;

                case 3:
                    icon.setImageResource(R.drawable.ic_notification_photo);
                    break;

                case 4:
                    icon.setImageResource(R.drawable.ic_notification_games);
                    break;

                case 5:
                    icon.setImageResource(R.drawable.ic_notification_alert);
                    break;

                case 8:
                    icon.setImageResource(R.drawable.ic_notification_post);
                    break;

                case 10:
                    icon.setImageResource(R.drawable.ic_notification_event);
                    break;

                case 11:
                    // Notification type 48 on object type 11 shows the actor's avatar; every other
                    // type 11 shows the cover photo from columns 21 and 23 as a square image.
                    if (notificationType == 48) {
                        // use actor's avatar
                        bindNotificationUserAvatar(cursor, avatar, icon, isRead);
                    } else {
                        // use cover photo
                        final String coverPhotoGaiaId = cursor.getString(21);
                        final String coverPhotoUrl = cursor.getString(23);
                        final String url = EsAvatarData.uncompressAvatarUrl(coverPhotoUrl);
                        avatar.setRounded(false);
                        avatar.setGaiaIdAndAvatarUrl(coverPhotoGaiaId, url);
                        icon.setVisibility(View.GONE);
                        avatar.setVisibility(View.VISIBLE);
                        avatar.setDimmed(isRead);
                    }
                    break;
            }

            final TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText(cursor.getString(4));
            textView.setTextColor(isRead ? mColorRead : mColorUnread);

            // Use the notification text as the accessibility description of the whole row.
            view.setContentDescription(textView.getText());
        }
    }

    /**
     * Binds a notification row from its values: its read state (1 read), category (type) and
     * notification type (activityType) choose its icon, the first actor gives its avatar, and
     * message is its text. The id, view type, position, the two unnamed values and the time are
     * not shown.
     */
    protected void bindNotificationView(View view, String id, int readState, int viewType,
            int cursorPosition, int type, int activityType, Object unused1, String message,
            Object unused2, List<DataActor> actors, long timestamp) {
        final boolean isRead = (readState == 1);
        final ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
        final AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        icon.setVisibility(View.VISIBLE);
        icon.setEnabled(!isRead);
        avatar.setVisibility(View.GONE);
        final DataActor actor = (actors != null && !actors.isEmpty()) ? actors.get(0) : null;
        if (type == 2 || (type == 11 && activityType == 48)) {
            avatar.setRounded(true);
            avatar.setGaiaIdAndAvatarUrl(actor != null ? actor.obfuscatedGaiaId : null,
                    actor != null ? EsAvatarData.uncompressAvatarUrl(actor.photoUrl) : null);
            icon.setVisibility(View.GONE);
            avatar.setVisibility(View.VISIBLE);
            avatar.setDimmed(isRead);
        } else if (type == 1) {
            icon.setImageResource(EsNotificationData.isEventNotificationType(activityType)
                    ? R.drawable.ic_notification_event
                    : EsNotificationData.isCommentNotificationType(activityType)
                            ? R.drawable.ic_notification_comment : R.drawable.ic_notification_post);
        } else if (type == 3) {
            icon.setImageResource(R.drawable.ic_notification_photo);
        } else if (type == 4) {
            icon.setImageResource(R.drawable.ic_notification_games);
        } else if (type == 5) {
            icon.setImageResource(R.drawable.ic_notification_alert);
        } else if (type == 8) {
            icon.setImageResource(R.drawable.ic_notification_post);
        } else if (type == 10) {
            icon.setImageResource(R.drawable.ic_notification_event);
        }
        final TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(message);
        textView.setTextColor(isRead ? mColorRead : mColorUnread);
        view.setContentDescription(textView.getText());
    }

    /**
     * Shows the avatar of the user in the given cursor in the given view.
     *
     * @param cursor the notification to show the avatar of
     * @param view the view
     * @param seenIcon the seen icon
     * @param isRead {@code true} if the notification is seen; {@code false} otherwise
     */
    private static void bindNotificationUserAvatar(Cursor cursor, AvatarView view, ImageView seenIcon,
            boolean isRead) {
        // show avatar
        String gaiaId = null;
        String url = null;
        // Each nested list or field may be null or empty; in that case gaiaId and url stay null
        // and the avatar view is still shown with null values.
        final byte[] actionBlob = cursor.getBlob(6);
        if (actionBlob != null) {
            final List<DataAction> actionList = DbDataAction.deserializeDataActionList(actionBlob);
            if (actionList != null && !actionList.isEmpty()) {
                final DataAction firstAction = actionList.get(0);
                if (firstAction != null && firstAction.item != null && !firstAction.item.isEmpty()) {
                    final DataItem firstItem = firstAction.item.get(0);
                    if (firstItem != null && firstItem.actor != null) {
                        final DataActor actor = firstItem.actor;
                        gaiaId = actor.obfuscatedGaiaId;
                        url = EsAvatarData.uncompressAvatarUrl(actor.photoUrl);
                    }
                }
            }
        }

        view.setRounded(true);
        view.setGaiaIdAndAvatarUrl(gaiaId, url);
        seenIcon.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        view.setDimmed(isRead);
    }
}
