/*
 * Supplies a grid with one cell per activity in this package that answers ACTION_MAIN with the
 * Circles launcher category, queried once at construction with metadata and sorted by each
 * activity's position metadata. Each cell is either an icon cell showing the activity's icon and
 * label, or an avatar cell showing the current user's avatar, chosen by a boolean metadata flag.
 * The two kinds inflate different layouts, so recycled views stay within one kind. getItem builds
 * an explicit launch intent for a cell, optionally carrying the signed-in user as a person extra.
 * changeUser stores the person shown by avatar cells and refreshes the grid when it has items.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter to coalesce all Circles launcher shortcuts exported by this package into a GridView.
 */
public final class HomeScreenGridAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Only activities in this package declaring this category together with ACTION_MAIN become
     * grid cells.
     */
    private static final String CATEGORY_LAUNCHER
            = "com.google.android.apps.circles.intent.category.LAUNCHER";
    /**
     * Boolean metadata key: when true the cell shows the user's avatar instead of the activity
     * icon.
     */
    private static final String METADATA_SET_ICON_TO_AVATAR
            = "com.google.android.apps.circles.metadata.SET_ICON_TO_AVATAR";
    /**
     * Boolean metadata key: when true getItem attaches the signed-in user to the launch intent.
     */
    private static final String METADATA_SET_PERSON_EXTRA_TO_SELF
            = "com.google.android.apps.circles.metadata.SET_PERSON_EXTRA_TO_SELF";
    /**
     * Integer metadata key giving a cell's sort order; Bundle.getInt reads a missing key as 0.
     */
    private static final String METADATA_POSITION
            = "com.google.android.apps.circles.metadata.LAUNCHER_POSITION";

    /**
     * Type ids start at 1, so COUNT is 3 while only the values 1 and 2 are returned from
     * getItemViewType.
     */
    private interface ViewType {
        static final int ICON = 1;
        static final int AVATAR = 2;
        static final int COUNT = 3;
    }

    private final Context mContext;
    private final List<ResolveInfo> mItems;
    /**
     * Person shown in avatar cells; stays null until changeUser is called.
     */
    private Person mUser;
    private ImageSource.ImageProvider mImageProvider;

    public HomeScreenGridAdapter(Context context, ImageSource.ImageProvider imageProvider) {
        mContext = context;
        mItems = queryLauncherActivities(context);
        mImageProvider = imageProvider;
    }

    /**
     * A new user only changes avatar cells, so the grid is asked to rebind; the refresh is skipped
     * when there are no items.
     */
    public void changeUser(Person user) {
        mUser = user;
        if (isDataSetValid()) {
            notifyDataSetChanged();
        }
    }

    private boolean isDataSetValid() {
        return !isEmpty();
    }

    /**
     * The PackageManager result is copied before sorting, so the sort works on this adapter's own
     * list. GET_META_DATA makes each ResolveInfo carry activityInfo.metaData, which getItem,
     * getItemViewType and the comparator all read.
     */
    private static final List<ResolveInfo> queryLauncherActivities(Context context) {
        PackageManager packageManager = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(CATEGORY_LAUNCHER);
        intent.setPackage(context.getPackageName());

        @SuppressWarnings("deprecation")
        int flags = PackageManager.GET_META_DATA;
        List<ResolveInfo> result = packageManager.queryIntentActivities(intent, flags);
        List<ResolveInfo> activities = new ArrayList<ResolveInfo>(result);

        Collections.sort(activities, new LauncherPositionComparator());

        return activities;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Intent getItem(int position) {
        // The intent names the activity by package and class, so it launches that exact component
        // instead of resolving the category again.
        ResolveInfo info = mItems.get(position);

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        // If requested in the metadata, add a person extra for the current user.
        if (info.activityInfo.metaData.getBoolean(
                METADATA_SET_PERSON_EXTRA_TO_SELF, false)) {
            // The display name comes from a stored preference and the id from the application's
            // signed-in user; the SELF extra marks this person as the current user.
            String displayName = PlusOneApplication.get(mContext).getModel().getPreference(
                    "displayName");

            Long userGaiaId = Long.valueOf(PlusOneApplication.get(mContext).getUserGaiaId());
            Person person = new Person(userGaiaId, displayName);
            person.addToIntent(intent);
            intent.putExtra("com.google.android.apps.circles.people.intent.extra.SELF", true);
        }

        return intent;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; the item list is fixed after construction, so a position always maps
        // to the same activity.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        ResolveInfo info = mItems.get(position);

        if (info.activityInfo.metaData.getBoolean(METADATA_SET_ICON_TO_AVATAR, false)) {
            return ViewType.AVATAR;
        } else {
            return ViewType.ICON;
        }
    }

    /**
     * Any type other than AVATAR, including unknown ones, falls back to the icon layout.
     */
    private static int getLayout(int viewType) {
        final int layoutId;
        switch (viewType) {
            case ViewType.AVATAR:
                layoutId = R.layout.home_screen_avatar;
                break;
            case ViewType.ICON:
            default:
                layoutId = R.layout.home_screen_icon;
                break;
        }
        return layoutId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as is; the adapter contract only hands back views of the same
        // type, so its layout matches the bind step chosen below.
        int viewType = getItemViewType(position);

        if (view == null) {
            int layoutId = getLayout(viewType);
            view = newView(parent, layoutId);
        }

        switch (viewType) {
            case ViewType.AVATAR:
                bindAvatarView(position, view);
                break;
            case ViewType.ICON:
                bindIconView(position, view);
                break;
            default:
                break;
        }
        return view;
    }

    private View newView(ViewGroup parent, int layoutId) {
        Context context = parent.getContext();
        // attachToRoot false applies the parent's layout params while leaving the actual
        // attachment to the grid.
        return LayoutInflater.from(context).inflate(layoutId, parent, false /* attachToRoot */);
    }

    private void bindIconView(int position, View view) {
        Context context = view.getContext();
        PackageManager packageManager = context.getPackageManager();

        ResolveInfo info = mItems.get(position);
        Drawable icon = info.loadIcon(packageManager);
        CharSequence label = info.loadLabel(packageManager);

        // The icon layout's root must be a TextView; the icon sits above the label as a top
        // compound drawable at its intrinsic size.
        TextView textView = (TextView) view;
        textView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        textView.setText(label);
    }

    private void bindAvatarView(int position, View view) {
        Context context = view.getContext();
        PackageManager packageManager = context.getPackageManager();

        ResolveInfo info = mItems.get(position);
        CharSequence label = info.loadLabel(packageManager);

        // Decorate the shortcut with the user's avatar instead of an icon.
        AvatarView avatarImageView = (AvatarView) view.findViewById(android.R.id.icon);
        // The avatar layout must hold an AvatarView with android.R.id.icon and a TextView with
        // android.R.id.text1.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        avatarImageView.update(mUser, mImageProvider);
        textView.setText(label);
        // Set after update so the avatar view does not consume taps meant for the grid cell.
        avatarImageView.setClickable(false);
    }

    private static class LauncherPositionComparator implements Comparator<ResolveInfo> {
        @Override
        public int compare(ResolveInfo lhs, ResolveInfo rhs) {
            int lhsPosition = getPosition(lhs);
            int rhsPosition = getPosition(rhs);
            // Ascending by position: positions 2 and 5 give -3, so the position-2 activity comes
            // first; Collections.sort is stable, so equal positions keep the PackageManager order.
            return lhsPosition - rhsPosition;
        }

        private static int getPosition(ResolveInfo resolveInfo) {
            return resolveInfo.activityInfo.metaData.getInt(METADATA_POSITION);
        }
    }
}
