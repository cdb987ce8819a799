/*
 * Builds one album cell of the photo home grid from three children found by ID after inflation: a
 * cover switcher, a PhotoHomeGridItemView that draws the frame and text, and a notification icon.
 * The cell takes its size from the grid item view, then places the cover and icon at fixed pixel
 * positions read from resources and shared by every instance. bindPhoto swaps the cover bitmap,
 * while setName and setCount hand the text to the grid item view, which redraws itself.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.plus.R;

public class PhotoHomeGridItemLayout extends ViewGroup {
	
	//
    // Static dimensions -- shared by all instances of PhotoHomeGridItemLayout
    // 

    private static boolean sInitialized;
    /**
     * Pixel positions and sizes read once, by the first instance, in initialize; later instances
     * reuse them.
     */
    private static int sPhotoXOffset;
    private static int sPhotoYOffset;
    private static int sPhotoWidth;
    private static int sPhotoHeight;
    private static int sNotificationRightMargin;
    private static int sNotificationTopMargin;
    
    //
    // Instance fields
    // 
    
    private EsAlbumCoverSwitcher mPhoto;
    private ImageView mNotification;
    /**
     * Side length of the notification icon, taken from its drawable's intrinsic height and used
     * for both its width and height in onLayout.
     */
    private int mNotificationSize;
    private PhotoHomeGridItemView mGridItem;

    public PhotoHomeGridItemLayout(Context context) {
        this(context, null);
    }

    public PhotoHomeGridItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Bind the specified bitmap to this view.
     * 
     * @param newPhoto The bitmap to use as a cover photo. Pass null to hide
     *            the cover photo.
     * @param animate Whether to clear the current photo and reset the switcher
     *            before showing the new photo.
     */
    public void bindPhoto(Bitmap newPhoto, boolean animate) {
        // The next view is emptied on every call, but the current view only when the photo is null
        // or animate is set, so with animate false it keeps its drawable while the new one is set.
        clearBitmap((ImageView) mPhoto.getNextView());
        if (newPhoto == null || animate) {
            clearBitmap((ImageView) mPhoto.getCurrentView());
        }

        // A null photo hides the switcher and its child views, which were cleared above, so no
        // bitmap stays referenced by a hidden view; the views stay for the next photo.
        if (newPhoto == null) {
            mPhoto.setVisibility(View.GONE);
            mPhoto.reset();
        } else {
            // Passing this view's Resources makes the drawable take the screen density.
            BitmapDrawable drawable = new BitmapDrawable(getResources(), newPhoto);

            if (animate) {
                mPhoto.reset();
            }

            mPhoto.setImageDrawable(drawable);
            mPhoto.setVisibility(View.VISIBLE);
        }
    }
    
    public void setName(CharSequence name) {
        mGridItem.setName(name);
    }
    
    public void setCount(Integer count) {
        mGridItem.setCount(count);
    }
    
    @Override
    protected void onFinishInflate() {
        // All three IDs must exist in the inflated layout, and the notification must have a
        // drawable; onMeasure and onLayout use these fields and rely on this having run.
        mPhoto = (EsAlbumCoverSwitcher) findViewById(R.id.home_album_cover);
        mGridItem = (PhotoHomeGridItemView) findViewById(R.id.home_album_info);
        mNotification = (ImageView) findViewById(R.id.home_album_notification);
        mNotificationSize = mNotification.getDrawable().getIntrinsicHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid item view ignores these specs and reports its fixed size, which becomes this
        // layout's size below; the cover always gets exactly the shared photo size.
        mGridItem.measure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.makeMeasureSpec(sPhotoWidth, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(sPhotoHeight, MeasureSpec.EXACTLY);
        mPhoto.measure(width, height);

        width = mGridItem.getMeasuredWidth();
        height = mGridItem.getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mGridItem.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

        right = sPhotoXOffset + sPhotoWidth;
        bottom = sPhotoYOffset + sPhotoHeight;
        mPhoto.layout(sPhotoXOffset, sPhotoYOffset, right, bottom);
        
        // The icon is anchored to the right edge: a measured width of 200, a right margin of 10
        // and a size of 24 put it at x 166 to 190, from the top margin down 24 pixels.
        right = getMeasuredWidth() - sNotificationRightMargin;
        left = right - mNotificationSize;
        bottom = sNotificationTopMargin + mNotificationSize;
        mNotification.layout(left, sNotificationTopMargin, right, bottom);
    }

    /**
     * Clear the specified ImageView's drawable.
     */
    private void clearBitmap(ImageView view) {
        // Null views are skipped, so switcher children can be passed unchecked.
        if (view != null) {
            view.setImageDrawable(null);
        }
    }

    /**
     * Initialize static resources.
     */
    private void initialize() {
        // Runs from the constructor, so the shared values come from the first instance's Resources
        // and are not read again.
        if (!sInitialized) {
            Resources r = getResources();
            sPhotoXOffset = r.getDimensionPixelSize(R.dimen.photo_home_photo_x_offset);
            sPhotoYOffset = r.getDimensionPixelSize(R.dimen.photo_home_photo_y_offset);
            sPhotoWidth = r.getDimensionPixelSize(R.dimen.photo_home_photo_width);
            sPhotoHeight = r.getDimensionPixelSize(R.dimen.photo_home_photo_height);
            sNotificationRightMargin = r
                    .getDimensionPixelSize(R.dimen.photo_home_notification_right_margin);
            sNotificationTopMargin = r
                    .getDimensionPixelSize(R.dimen.photo_home_notification_top_margin);
            sInitialized = true;
        }
    }
}
