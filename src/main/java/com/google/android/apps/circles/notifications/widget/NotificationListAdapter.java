package com.google.android.apps.circles.notifications.widget;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.people.CircleNotificationActivity;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.plus.content.BundleAdapter;
import com.google.android.apps.plus.content.ContentExtras;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * List adapter over a notifications response held in a bundle; it also tracks the ids of unread
 * notifications itself.
 */
public class NotificationListAdapter extends BundleAdapter
                                     implements ContentExtras {

    private static final int DEFAULT_ICON = R.drawable.notifications_ic_type_mail;

    private final Context mContext;
    /**
     * Holds notification ids; any notification not in this set is shown as read.
     */
    private HashSet<String> mUnreadSet;

    public NotificationListAdapter(Context context) {
        mContext = context;
        mUnreadSet = new HashSet<String>();
    }

    @Override
    public int getCount() {
        Network.GetCoalescedNotificationsResponse data = getData();
        return data != null ? data.getNotificationCount() : 0;
    }

    @Override
    public Data.CoalescedNotification getItem(int position) {
        Network.GetCoalescedNotificationsResponse data = getData();
        // Unlike getCount, there is no null check here, so this is only valid while a response is
        // loaded.
        return data.getNotification(position);
    }

    public static Network.GetCoalescedNotificationsResponse getResponse(Bundle bundle) {
        return bundle != null ? (Network.GetCoalescedNotificationsResponse) bundle.getSerializable(
                "com.google.plus.content.cursor.extra.DATA") : null;
    }

    public Network.GetCoalescedNotificationsResponse getData() {
        return getResponse(getBundle());
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the hash of the notification id string, so two notifications can share an
        // id. Math.abs keeps them non-negative except for Integer.MIN_VALUE, which stays negative.
        return position >= 0 && position < getCount()
                ? Math.abs(getItem(position).getId().hashCode())
                : Long.MIN_VALUE;
    }

    @Override
    public boolean isEnabled(int position) {
        // A row can be clicked only when an intent can be built, so it needs both an account in
        // the bundle and a typed notification.
        return newViewIntent(getItem(position)) != null;
    }

    public int getTotalUnread() {
        return mUnreadSet.size();
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        return inflater.inflate(R.layout.notifications_list_item, parent, false);
    }

    private void bindIcon(View view, Data.CoalescedNotification notification) {
        ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
        if (notification.hasType()) {
            switch (notification.getType()) {
                case MAIL:
                    icon.setImageResource(R.drawable.notifications_ic_type_mail);
                    break;
                case POST:
                    icon.setImageResource(R.drawable.notifications_ic_type_post);
                    break;
                case OTHER_COMMENT:
                case MY_COMMENT:
                    icon.setImageResource(R.drawable.notifications_ic_type_comment);
                    break;
                case GAMES:
                    icon.setImageResource(R.drawable.notifications_ic_type_game);
                    break;
                case PHOTO:
                case CAMERA_SYNC:
                    icon.setImageResource(R.drawable.notifications_ic_type_photo);
                    break;
                case MY_CIRCLE:
                case SHARED_CIRCLE:
                    icon.setImageResource(R.drawable.notifications_ic_type_circle);
                    break;
                case SYSTEM:
                    icon.setImageResource(R.drawable.notifications_ic_type_announcement);
                    break;
                default:
                    icon.setImageResource(DEFAULT_ICON);
                    break;
            }
        } else {
            icon.setImageResource(DEFAULT_ICON);
        }
        // The icon is shown disabled once the notification is read.
        icon.setEnabled(!isRead(notification));
    }

    private void bindText(View view, Data.CoalescedNotification notification) {
        TextView title = (TextView) view.findViewById(android.R.id.text1);
        title.setText(notification.getDisplayMessage());
        title.setTypeface(isRead(notification) ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

        TextView details = (TextView) view.findViewById(android.R.id.text2);
        if (notification.hasActivitySnippet()) {
            details.setText(notification.getActivitySnippet());
            details.setVisibility(View.VISIBLE);
        } else {
            details.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindView(View view, int position) {
        Data.CoalescedNotification notification = getItem(position);
        bindIcon(view, notification);
        bindText(view, notification);
    }

    public Account getAccount() {
        Bundle extras = getBundle();
        return extras != null
                ? (Account) extras.getParcelable("com.google.plus.content.cursor.extra.ACCOUNT")
                : null;
    }

    public Intent newViewIntent(Data.CoalescedNotification notification) {
        Account account = getAccount();
        return account != null ? newViewIntent(mContext, account, notification) : null;
    }

    public static Intent newViewIntent(Context context, Account account,
                                       Data.CoalescedNotification notification) {
        // Stays null for a notification with no type, so the caller gets null and the row is
        // disabled.
        Intent intent = null;
        if (notification.hasType()) {
            // implicit VIEW intent unless a circle notification has a more specific target
            intent = new Intent(Intent.ACTION_VIEW);
            switch (notification.getType()) {
                case MY_CIRCLE:
                case SHARED_CIRCLE:
                    if (notification.hasCircleData()) {
                        Data.CircleActionData circleData = notification.getCircleData();
                        List<String> names = circleData.getNameList();
                        List<String> gaiaIds = circleData.getGaiaIdList();
                        // A single id opens that person's profile. Any other count, zero included,
                        // opens the circle screen. Names are read at the same index, so the names
                        // list must be at least as long as the id list.
                        if (gaiaIds.size() == 1) {
                            Person person = new Person(Long.valueOf(gaiaIds.get(0)));
                            intent = ProfileActivity.getIntent(context, person);
                        } else {
                            Collection<Person> circle = new ArrayList<Person>(gaiaIds.size());
                            for (int ii = 0; ii < gaiaIds.size(); ++ii) {
                                Person person = new Person(
                                        Long.valueOf(gaiaIds.get(ii)),
                                        names.get(ii));
                                circle.add(person);
                            }
                            intent = CircleNotificationActivity.getIntent(context, circle);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Data, category, extra and account are added to every typed intent, whether it is the
            // plain VIEW or one of the activity intents.
            intent.setData(NotificationsContract.Notifications.itemUri(account, notification.getId()));
            intent.addCategory(NotificationsContract.Intents.getCategory(notification.getType()));
            intent.putExtra("com.google.circles.notifications.intent.extra.NOTIFICATION", notification);
            intent = Accounts.addAccountToIntent(account, intent);
            // Release builds limit the intent to this package; debuggable builds leave it open.
            if (isReleaseBuild(context)) {
                intent.setPackage(context.getPackageName());
            }
        }
        return intent;
    }

    private static final boolean isReleaseBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public void setUnreadSet(HashSet<String> unread) {
        // The set is copied, so later changes to the caller's set do not affect this adapter.
        mUnreadSet = new HashSet<String>(unread);
    }

    public HashSet<String> getUnreadSet() {
        return mUnreadSet;
    }

    private boolean isRead(Data.CoalescedNotification notification) {
        return !mUnreadSet.contains(notification.getId());
    }

    public void setRead(String id) {
        mUnreadSet.remove(id);
        notifyDataSetChanged();
    }

    public void clearUnread() {
        mUnreadSet.clear();
        notifyDataSetChanged();
    }

    private void syncUnread(Network.GetCoalescedNotificationsResponse response) {
        // Starts with every known unread id. Ids still in the response are taken out, and any left
        // at the end no longer appear and are dropped.
        HashSet<String> unreadToRemove = new HashSet<String>(mUnreadSet);
        for (int ii = 0; response != null && ii < response.getNotificationCount(); ++ii) {
            Data.CoalescedNotification notification = response.getNotification(ii);
            unreadToRemove.remove(notification.getId());
            // Ids only enter the set here and never leave it on a read flag, so one marked read
            // locally through setRead can come back if the server still reports it unread.
            if (!notification.getRead()) {
                mUnreadSet.add(notification.getId());
            }
        }
        mUnreadSet.removeAll(unreadToRemove);
    }

    @Override
    public void swapBundle(Bundle bundle) {
        // Unread state is updated before super.swapBundle so the rebind shows the new set. A null
        // bundle or missing data leaves the set unchanged.
        if (bundle != null) {
            Network.GetCoalescedNotificationsResponse response =
                    (Network.GetCoalescedNotificationsResponse) bundle.getSerializable(
                            "com.google.plus.content.cursor.extra.DATA");
            if (response != null) {
                syncUnread(response);
            }
        }
        super.swapBundle(bundle);
    }
}
