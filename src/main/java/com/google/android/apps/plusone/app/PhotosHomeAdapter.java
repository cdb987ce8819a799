package com.google.android.apps.plusone.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageConsumer;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.util.DisplayUtil;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Implements an adapter onto an image-loading system that cycles
 * a set of independent sets ("feeds") of images.
 *
 * This class operates the Photos home screen; at a high level,
 * it updates four regions of the screen with the following:
 *
 *     1. Photos from circles
 *     2. Photos of the user
 *     3. The user's albums
 *     4. Photos from the user's phone
 */
public class PhotosHomeAdapter implements ImageConsumer<Object> {
    /** Interface definition for a callback when the consumer has finished with a feed. */
    public interface OnFeedAdvanced {
        /**
         * Called when an animated feed finishes moving to the next photo.
         *
         * @param feedId identifies which feed cycled.
         */
        public void onFeedAdvanced(int feedId);
    }
    /** Upper bound applied to the circles feed's total count. */
    private static final int MY_CIRCLES_MAX_MINUTES = 50;

    /** Time in milliseconds to pause on each image. */
    private static final long FEED_ADVANCE_TIME = 5000;

    /** Feed one. */
    public static final int FEEDS_CIRCLE = 0;
    /** Feed two. */
    public static final int FEEDS_ME = 1;
    /** Feed three. */
    public static final int FEEDS_ALBUMS = 2;
    /** Feed four. */
    public static final int FEEDS_PHONE = 3;
    /** Total number of feeds. */
    public static final int FEEDS_MAX = 4;

    private final Context mContext;
    private final ImageSource.ImageProvider mImageProvider;
    private final Handler mHandler = new Handler();
    /**
     * Which feed advanceFeeds moves next, cycling 0 to 3.
     */
    private int mFeedUpdaterIndex = 0;
    private Picasa.Size mImageLoadSize;
    private OnFeedAdvanced mFeedAdvanced;
    /**
     * Counts the first images loaded; the first three don't start the timer.
     */
    private int mImagesLoaded = 0;
    /**
     * True while a delayed advance is posted, so only one is pending at a time.
     */
    private boolean mWaitingForAdvance = false;

    private Network.PhotosHomeResponse mPhotosHome;

    private Network.PhotosHomeResponse.Section mPhotosFromCircles;
    private int mPhotosFromCirclesIndex;
    private Network.PhotosHomeResponse.Section mPhotosOfMe;
    private int mPhotosOfMeIndex;
    private Network.PhotosHomeResponse.Section mMyAlbums;
    private int mMyAlbumsIndex;
    private Network.PhotosHomeResponse.Section mPhotosFromPhone;
    private int mPhotosFromPhoneIndex;

    public PhotosHomeAdapter(Context context, ImageSource.ImageProvider imageProvider,
            OnFeedAdvanced feedAdvanced) {
        mContext = context;
        mImageProvider = imageProvider;
        mImageLoadSize = Picasa.Size.snap(DisplayUtil.getPhotoThumbnailSize(context.getResources()));
        mFeedAdvanced = feedAdvanced;
    }

    /**
     * Removes the pending advance and resets the load counter, so cycling restarts only once
     * images load again.
     */
    public void pauseFeedUpdater() {
        mHandler.removeCallbacks(mPhotoFeedUpdater);
        mImagesLoaded = 0;
        mWaitingForAdvance = false;
    }

    private static String getItemCountString(Context context, int resId, int count) {
        Object args[] = {Integer.valueOf(count)};
        Resources res = context.getResources();
        // The count selects the plural form and also fills the format argument.
        return res.getQuantityString(resId, count, args);
    }

    /** Set display data. */
    public void setPhotosHome(Network.PhotosHomeResponse photosHome) {
        // The same response again is a no-op, so the feed positions survive repeated updateViews
        // calls; a new or null response resets them.
        if (mPhotosHome != photosHome) {
            mPhotosHome = photosHome;

            // Reset all indices and sections.
            mMyAlbumsIndex = 0;
            mPhotosOfMeIndex = 0;
            mPhotosFromCirclesIndex = 0;
            mPhotosFromPhoneIndex = 0;
            mPhotosFromCircles = null;
            mPhotosOfMe = null;
            mMyAlbums = null;
            mPhotosFromPhone = null;

            if (mPhotosHome != null) {
                // Fill fields for easier processing later.
                for (Network.PhotosHomeResponse.Section section : mPhotosHome.getSectionList()) {
                    Network.PhotosHomeResponse.Section.Type type = section.getType();
                    // Unknown section types are skipped; if a type repeats, the last one wins.
                    if (type == Network.PhotosHomeResponse.Section.Type.FROM_MY_CIRCLES) {
                        mPhotosFromCircles = section;
                    } else if (type == Network.PhotosHomeResponse.Section.Type.PHOTOS_OF_ME) {
                        mPhotosOfMe = section;
                    } else if (type == Network.PhotosHomeResponse.Section.Type.MY_ALBUMS) {
                        mMyAlbums = section;
                    } else if (type == Network.PhotosHomeResponse.Section.Type.FROM_MY_PHONE) {
                        mPhotosFromPhone = section;
                    }

                    // Preloads only the first cover of each section, which is the image shown
                    // first once the indexes reset.
                    if (section.getCoverCount() > 0) {
                        mImageProvider.preloadImage(PhotoRef.createForMobilePhoto(
                                section.getCover(0)), mImageLoadSize);
                    }
                }
            }
        }
    }

    public boolean getHasAllFeeds() {
        // True once any response is set, even if some sections are missing.
        return mPhotosHome != null;
    }

    /**
     * Moves only the current feed one cover forward, wrapping to 0; missing or empty sections keep
     * index 0 but still notify and pass the turn. Example: 3 covers gives 0,1,2,0.
     */
    public void advanceFeeds() {
        // Advance the index.
        switch (mFeedUpdaterIndex) {
            case FEEDS_CIRCLE:
                if (mPhotosFromCircles != null) {
                    if (mPhotosFromCircles.getCoverCount() > 0) {
                        if (++mPhotosFromCirclesIndex >= mPhotosFromCircles.getCoverCount()) {
                            mPhotosFromCirclesIndex = 0;
                        }
                    }
                }
                break;
            case FEEDS_ME:
                if (mPhotosOfMe != null) {
                    if (mPhotosOfMe.getCoverCount() > 0) {
                        if (++mPhotosOfMeIndex >= mPhotosOfMe.getCoverCount()) {
                            mPhotosOfMeIndex = 0;
                        }
                    }
                }
                break;
            case FEEDS_ALBUMS:
                if (mMyAlbums != null) {
                    if (mMyAlbums.getCoverCount() > 0) {
                        if (++mMyAlbumsIndex >= mMyAlbums.getCoverCount()) {
                            mMyAlbumsIndex = 0;
                        }
                    }
                }
                break;
            case FEEDS_PHONE:
                if (mPhotosFromPhone != null) {
                    if (mPhotosFromPhone.getCoverCount() > 0) {
                        if (++mPhotosFromPhoneIndex >= mPhotosFromPhone.getCoverCount()) {
                            mPhotosFromPhoneIndex = 0;
                        }
                    }
                }
                break;
        }

        // Notify someone that we've finished advancing the feed.
        mFeedAdvanced.onFeedAdvanced(mFeedUpdaterIndex);

        // Advance the feed; roll over if appropriate.
        if (++mFeedUpdaterIndex > FEEDS_MAX - 1) {
            mFeedUpdaterIndex = 0;
        }
    }

    /** Advances the feeds once the pause has elapsed. */
    private final Runnable mPhotoFeedUpdater = new Runnable() {
        public void run() {
            // Trigger the update on the object now that the timer's expired.
            mWaitingForAdvance = false;
            advanceFeeds();
        }
    };

    /**
     * Updates a given frame with the image that is currently
     *  active for a given feed, and the corresponding title and photos-in-feed counts
     *
     * @param parent contains the resource id of the frame to update.
     * @param uiItemId resource id of UI item in parent that we should update
     *     with this feed's content.
     * @param feedId integer constant identifying the feed that we are updating.
     */
    public void updateView(Activity parent, int uiItemId, int feedId) {
        // Find the image source we want to use depending on what feed we're updating.
        View holder = parent.findViewById(uiItemId);
        ImageSwitcher imageHolder = (ImageSwitcher) holder.findViewById(R.id.switcher);

        // View has never been initialized; create the image views.
        if (0 == imageHolder.getChildCount()) {
            ImageView img = new ImageView(mContext);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageHolder.addView(img);
            ImageView img2 = new ImageView(mContext);
            img2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageHolder.addView(img2);
        }

        int titleId = 0;

        // A count of -1 means no section, which hides both the count and the image below.
        int count = -1;
        int countString = 0;
        int countStringPlus = R.string.photo_count_1000_plus;
        ImageRef photoRef = null;
        int notifiCount = 0;

        switch (feedId) {
            case FEEDS_CIRCLE:
                titleId = R.string.photos_from_circles_title;
                if (mPhotosFromCircles != null) {
                    if (mPhotosFromCirclesIndex < mPhotosFromCircles.getCoverCount()) {
                        photoRef = PhotoRef.createForMobilePhoto(
                                mPhotosFromCircles.getCover(mPhotosFromCirclesIndex));
                    }
                    countString = R.plurals.photo_count;
                    count = mPhotosFromCircles.getTotalCount();
                    // The circles count is only tested above zero; clamping keeps it within 1 to
                    // 50.
                    if (count > MY_CIRCLES_MAX_MINUTES) {
                        count = MY_CIRCLES_MAX_MINUTES;
                    }
                }
                break;
            case FEEDS_ME:
                titleId = R.string.photos_of_me_title;
                if (mPhotosOfMe != null) {
                    if (mPhotosOfMeIndex < mPhotosOfMe.getCoverCount()) {
                        photoRef = PhotoRef.createForMobilePhoto(
                            mPhotosOfMe.getCover(mPhotosOfMeIndex));
                    }
                    countString = R.plurals.photo_count;
                    count = mPhotosOfMe.getTotalCount();
                    notifiCount = mPhotosOfMe.getNotificationCount();
                }
                break;
            case FEEDS_ALBUMS:
                titleId = R.string.photos_from_albums_title;
                if (mMyAlbums != null) {
                    if (mMyAlbumsIndex < mMyAlbums.getCoverCount()) {
                        photoRef = PhotoRef.createForMobilePhoto(mMyAlbums.getCover(mMyAlbumsIndex));
                    }
                    countString = R.plurals.album_count;
                    countStringPlus = R.string.album_count_1000_plus;
                    count = mMyAlbums.getTotalCount();
                }
                break;
            case FEEDS_PHONE:
                titleId = R.string.photos_from_phone_title;
                if (mPhotosFromPhone != null) {
                    if (mPhotosFromPhoneIndex < mPhotosFromPhone.getCoverCount()) {
                        photoRef = PhotoRef.createForMobilePhoto(
                            mPhotosFromPhone.getCover(mPhotosFromPhoneIndex));
                    }
                    countString = R.plurals.photo_count;
                    count = mPhotosFromPhone.getTotalCount();
                }
                break;
            default:
                return;
        }

        TextView titleText = (TextView) holder.findViewById(R.id.title);
        titleText.setText(mContext.getString(titleId));

        TextView countText = (TextView) holder.findViewById(R.id.number);
        // A zero total hides the tile's image even if a cover exists.
        if (count > 0) {
            // The first view -- feed 0 -- has no photo count
            if (feedId != 0) {
                countText.setVisibility(View.VISIBLE);
                // Totals of 1000 or more show a fixed "1000+" string instead of a plural.
                if (count >= 1000) {
                    countText.setText(countStringPlus);
                } else {
                    countText.setText(getItemCountString(mContext, countString, count));
                }
            } else {
                countText.setVisibility(View.INVISIBLE);
            }

            // Request to load the image.
            if (photoRef != null) {
                imageHolder.setVisibility(View.VISIBLE);
                // Binding calls onImageLoaded with the switcher as endpoint, which drives the
                // advance timer.
                mImageProvider.bindImage(imageHolder, photoRef, mImageLoadSize, this);
            } else {
                // No image to load, so hide the count.
                countText.setVisibility(View.INVISIBLE);
            }
        } else {
            countText.setVisibility(View.INVISIBLE);
            imageHolder.setVisibility(View.INVISIBLE);
        }
        TextView badgeText = (TextView) holder.findViewById(R.id.badge);
        // Only the photos-of-me feed sets a notification count; the badge is gone for the others.
        badgeText.setVisibility(notifiCount > 0 ?  View.VISIBLE : View.GONE);
        if (notifiCount > 0) {
            badgeText.setText(String.valueOf(notifiCount));
        }
    }

    /** implements ImageConsumer */
    public void onImageLoading(Object endpoint, ImageRef photo, Picasa.Size size) {
        // Don't do anything.
    }

    /** implements ImageConsumer */
    public void onImageLoaded(Object endpoint, Bitmap bitmap, ImageRef photo, Picasa.Size size) {
        BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        ImageSwitcher switcher = (ImageSwitcher) endpoint;
        switcher.setImageDrawable(drawable);

        // The first frames are filled without delay; after that, each loaded image
        // schedules a delayed advance of the feeds, unless one is already pending.
        if (mImagesLoaded < FEEDS_MAX - 1) {
            mImagesLoaded++;
        } else if (!mWaitingForAdvance) {
            mWaitingForAdvance = true;
            mHandler.postDelayed(mPhotoFeedUpdater, FEED_ADVANCE_TIME);
        }
    }

    /** implements ImageConsumer */
    public void onImageError(Object endpoint, ImageRef photo, Picasa.Size size) {
        ImageSwitcher switcher = (ImageSwitcher) endpoint;
        // A failed load blanks the tile and schedules no advance, so cycling can stall until
        // another image loads.
        switcher.setImageDrawable(null);
    }
}
