package com.google.android.apps.plus.phone;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AvatarRequest;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.AvatarCache;

/**
 * Adapter for the fixed grid of home tiles; it also receives the account avatar for the profile
 * tile.
 */
public class HomeGridAdapter extends BaseAdapter implements AvatarCache.AvatarConsumer {

    private final Context mContext;
    /**
     * Badge views are captured in getView so later count changes update the visible tile directly.
     */
    private TextView mPhotosNotificationView;
    /**
     * Counts are kept so getView can show them when a tile is bound after the count arrives.
     */
    private Long mPhotoNotifictationCount;
    private TextView mHuddleNotificationView;
    private Long mHuddleUnreadCount;
    private final int mProfileDimension;
    private EsAccount mAccount;
    private ImageView mProfileBackgroundImageView;
    private ImageView mProfileForegroundImageView;
    private Bitmap mAvatarBitmap;
    private AvatarRequest mAvatarRequest;

    public HomeGridAdapter(Context context) {
        mContext = context;
        Resources resources = context.getResources();
        mProfileDimension =
                (int) resources.getDimension(R.dimen.home_screen_profile_icon_size);
    }

    /**
     * Does nothing until getView has captured the profile tile's image views. It runs from both
     * getView and setAvatarBitmap, so whichever happens last shows the avatar.
     */
    public void bindAvatar() {
        if (mProfileBackgroundImageView == null || mProfileForegroundImageView == null) {
            return;
        }
        // The avatar fills the background with an overlay on top; without it the placeholder icon
        // is shown and the background cleared.
        if (mAvatarBitmap != null) {
            BitmapDrawable backgroundDrawable = new BitmapDrawable(mAvatarBitmap);
            backgroundDrawable.setBounds(0, 0, mProfileDimension, mProfileDimension);
            mProfileBackgroundImageView.setImageDrawable(backgroundDrawable);

            Drawable foregroundDrawable = mContext.getResources().getDrawable(
                    R.drawable.home_screen_profile_icon_overlay);
            if (foregroundDrawable != null) {
                Rect bounds = foregroundDrawable.getBounds();
                // Bounds are set to the intrinsic size only when none were set, keeping any
                // existing bounds.
                if (bounds.isEmpty()) {
                    foregroundDrawable.setBounds(0, 0,
                            foregroundDrawable.getIntrinsicWidth(),
                            foregroundDrawable.getIntrinsicHeight());
                }
                mProfileForegroundImageView.setImageDrawable(foregroundDrawable);
            }
        } else {
            mProfileForegroundImageView.setImageResource(
                    R.drawable.home_screen_profile_icon);
            mProfileBackgroundImageView.setImageBitmap(null);
        }
    }

    public void setHuddleUnreadCount(Long unreadCount) {
        mHuddleUnreadCount = unreadCount;
        if (mHuddleNotificationView == null) {
            return;
        }
        // Null, zero or negative counts hide the badge.
        if (mHuddleUnreadCount == null || mHuddleUnreadCount <= 0) {
            mHuddleNotificationView.setVisibility(View.GONE);
        } else {
            mHuddleNotificationView.setVisibility(View.VISIBLE);
            mHuddleNotificationView.setText(mHuddleUnreadCount.toString());
        }
    }

    public void setPhotoNotificationCount(Long notificationCount) {
        mPhotoNotifictationCount = notificationCount;
        if (mPhotosNotificationView == null) {
            return;
        }
        if (mPhotoNotifictationCount == null || mPhotoNotifictationCount <= 0) {
            mPhotosNotificationView.setVisibility(View.GONE);
        } else {
            mPhotosNotificationView.setVisibility(View.VISIBLE);
            mPhotosNotificationView.setText(mPhotoNotifictationCount.toString());
        }
    }

    public void setAccount(EsAccount account) {
        mAccount = account;
        // No avatar is requested for an account without a user id.
        if (account != null && account.hasUserId()) {
            mAvatarRequest = new AvatarRequest(account.getUserId(), 2);
            AvatarCache.getInstance(mContext).loadAvatar(this, mAvatarRequest);
        }
    }

    public void refreshProfilePhoto() {
        // Reuses the request built by setAccount for this account.
        if (mAccount != null && mAccount.hasUserId()) {
            AvatarCache.getInstance(mContext).refreshAvatar(this, mAvatarRequest);
        }
    }

    @Override
    public void setAvatarBitmap(Bitmap bitmap, boolean loading) {
        // Bitmaps delivered while still loading are ignored; only the final result is stored and
        // bound.
        if (loading == false) {
            mAvatarBitmap = bitmap;
            bindAvatar();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are the position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.home_grid_item, null);
        }

        TextView labelView = (TextView) view.findViewById(R.id.item_label);
        ImageView foregroundImageView = (ImageView) view.findViewById(R.id.item_image_foreground);
        ImageView backgroundImageView = (ImageView) view.findViewById(R.id.item_image_background);
        TextView notificationView = (TextView) view.findViewById(R.id.item_notification);

        Resources resources = mContext.getResources();
        Drawable foregroundDrawable = null;
        // Views may be recycled from another position, so cases that use no background image clear
        // it.
        switch (position) {
            case 0:
                backgroundImageView.setImageDrawable(null);
                labelView.setText(R.string.home_stream_label);
                foregroundDrawable = resources.getDrawable(R.drawable.home_screen_stream_icon);
                notificationView.setVisibility(View.GONE);
                break;
            case 1:
                backgroundImageView.setImageDrawable(null);
                labelView.setText(R.string.home_screen_huddle_label);
                foregroundDrawable = resources.getDrawable(R.drawable.home_screen_huddle_icon);
                if (mHuddleUnreadCount != null && mHuddleUnreadCount > 0) {
                    notificationView.setVisibility(View.VISIBLE);
                    notificationView.setText(mHuddleUnreadCount.toString());
                }
                // Captured so setHuddleUnreadCount can update this badge after binding.
                mHuddleNotificationView = notificationView;
                break;
            case 2:
                backgroundImageView.setImageDrawable(null);
                labelView.setText(R.string.home_screen_photos_label);
                foregroundDrawable = resources.getDrawable(R.drawable.home_screen_photos_icon);
                if (mPhotoNotifictationCount != null && mPhotoNotifictationCount > 0) {
                    notificationView.setVisibility(View.VISIBLE);
                    notificationView.setText(mPhotoNotifictationCount.toString());
                }
                mPhotosNotificationView = notificationView;
                break;
            case 3:
                labelView.setText(R.string.home_screen_profile_label);
                notificationView.setVisibility(View.GONE);
                // The profile tile's images come only from bindAvatar; foregroundDrawable stays
                // null here, so the code below leaves them alone.
                mProfileForegroundImageView = foregroundImageView;
                mProfileBackgroundImageView = backgroundImageView;
                bindAvatar();
                break;
            case 4:
                backgroundImageView.setImageDrawable(null);
                labelView.setText(R.string.home_screen_people_label);
                foregroundDrawable = resources.getDrawable(R.drawable.home_screen_people_icon);
                notificationView.setVisibility(View.GONE);
                break;
            case 5:
                backgroundImageView.setImageDrawable(null);
                labelView.setText(R.string.home_screen_games_label);
                foregroundDrawable = resources.getDrawable(R.drawable.home_screen_games_icon);
                notificationView.setVisibility(View.GONE);
                break;
            default:
                notificationView.setVisibility(View.GONE);
        }

        if (foregroundDrawable != null) {
            Rect bounds = foregroundDrawable.getBounds();
            if (bounds.isEmpty()) {
                foregroundDrawable.setBounds(0, 0, foregroundDrawable.getIntrinsicWidth(),
                        foregroundDrawable.getIntrinsicHeight());
            }
            foregroundImageView.setImageDrawable(foregroundDrawable);
        }
        // The spoken description matches the visible label.
        view.setContentDescription(labelView.getText());
        return view;
    }

    /**
     * Convenience helper to create a games intent.
     */
    public Intent getGamesIntent() {
        // Explicit component in another package; it only resolves if that app is installed.
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.google.android.apps.oneup",
                "com.google.android.apps.oneup.main.OneUpMainActivity");
        intent.setComponent(cn);
        return intent;
    }
}
