package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.RemoteViews;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.wireless.tacotruck.proto.Data;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A view that shows a stream row.
 */
public class StreamRowView extends View implements Checkable, ImageCache.OnAvatarChangeListener,
        ImageCache.OnMediaImageChangeListener, ImageCache.OnRemoteImageChangeListener,
        SkyjamPlaybackService.SkyjamPlaybackListener, ClickableButton.ClickableButtonListener,
        ClickableImageButton.ClickableImageButtonListener, ClickableRect.ClickableRectListener {
    private static int COMMENT_ICON_TEXT_X_OFFSET;
    private static int COMMENT_ICON_Y_OFFSET;
    private static int COMMENT_SHADOW_XY_OFFSET;
    private static int INSET_X_OFFSET;
    private static Bitmap sAuthorBitmap;
    private static Drawable sCheckedStateBackground;
    private static Bitmap sCheckinBitmap;
    private static Bitmap sCommentIcon;
    private static Bitmap sEmptyThumbnailBitmap;
    private static Bitmap sLocationBitmap;
    private static Paint sNonMediaContentPaint;
    private static final int[] mRemoteViewTextIds = {R.id.detail_text};
    private static final int[] mRemoteViewDetailMediaSmallIds = {R.id.detail_media_small};
    private static final int[][] mRemoteViewMediaIds = {{R.id.media_1_1}};
    private static final int[][] mRemoteViewMediaOverlayIds = {{R.id.media_overlay_1_1}};
    private String mActivityId;
    private String mAuthorGaiaId;
    private String mAuthorName;
    private String mOriginalAuthorId;
    private String mOriginalAuthorName;
    private StaticLayout mCommentTextLayout;
    private StaticLayout mCommentShadowTextLayout;
    private StaticLayout mPlusOneTextLayout;
    private StaticLayout mPlusOneShadowTextLayout;
    private int mTotalComments;
    private boolean mChecked;
    private ClickableItem mCurrentClickableItem;
    private final Set<ClickableItem> mClickableItems = new HashSet<ClickableItem>();
    private final Map<String, ClickableMediaImage> mImages =
            new LinkedHashMap<String, ClickableMediaImage>();
    private Spanned mContent;
    private Spanned mTitleContent;
    private Spanned mTitleDescription;
    private MediaImage mTitleImage;
    private Spanned mMediaContent;
    private Spanned mDocumentContent;
    private Spanned mDocumentDescription;
    private Data.Location mLocation;
    private boolean mIsCheckIn;
    private Data.PlusOneData mPlusOneData;
    private ClickableImageButton mReshareButton;
    private ClickableButton mPlusOneCountButton;
    private ClickableImageButton mPlusOneButton;
    private ViewedListener mViewedListener;
    private int mViewerHasRead;
    private ClickableUserImage mUserImage;
    private Rect mContentRect = new Rect();

    /**
     * Draws the comment count at x, and either the +1 controls (1-up view) or the right-aligned +1
     * count and reshare button. Each text is drawn twice, the shadow layout first, offset by
     * COMMENT_SHADOW_XY_OFFSET, so the main text lands on top of it.
     */
    private void drawCommentsPlusOneInternal(Canvas canvas, int width, int x, int y) {
        // Comments
        canvas.drawBitmap(sCommentIcon, x, y + COMMENT_ICON_Y_OFFSET, null);
        final int commentTextX = x + sCommentIcon.getWidth() + COMMENT_ICON_TEXT_X_OFFSET;
        canvas.translate(commentTextX + COMMENT_SHADOW_XY_OFFSET, y + COMMENT_SHADOW_XY_OFFSET);
        mCommentShadowTextLayout.draw(canvas);
        // Every translate is undone right after drawing so the canvas origin is back at (0, 0) for
        // the next element.
        canvas.translate(-(commentTextX + COMMENT_SHADOW_XY_OFFSET),
                -(y + COMMENT_SHADOW_XY_OFFSET));
        canvas.translate(commentTextX, y);
        mCommentTextLayout.draw(canvas);
        canvas.translate(-commentTextX, -y);

        if (is1UpView()) {
            // 1-up view shows the plus one count and plus one buttons, without reshare.
            mPlusOneCountButton.draw(canvas);
            mPlusOneButton.draw(canvas);
        } else {
            // Plus One count
            final int plusOneTextX = x + width - mPlusOneShadowTextLayout.getWidth() - INSET_X_OFFSET;
            canvas.translate(
                    plusOneTextX + COMMENT_SHADOW_XY_OFFSET, y + COMMENT_SHADOW_XY_OFFSET);
            mPlusOneShadowTextLayout.draw(canvas);
            canvas.translate(-(plusOneTextX + COMMENT_SHADOW_XY_OFFSET),
                    -(y + COMMENT_SHADOW_XY_OFFSET));
            canvas.translate(plusOneTextX, y);
            mPlusOneTextLayout.draw(canvas);
            canvas.translate(-plusOneTextX, -y);
            // Reshare button
            if (mReshareButton != null) {
                mReshareButton.draw(canvas);
            }
        }
    }

    /**
     * Touch routing: ACTION_DOWN picks the first clickable item that accepts the event and makes
     * it current; CANCEL is sent only to that item, while UP goes to every item so each can clear
     * its pressed state.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = false;
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mClickableItems is a HashSet, so when items overlap, which one wins the down
                // event is not defined.
                for (ClickableItem item : mClickableItems) {
                    if (item.handleEvent(x, y, event.getAction())) {
                        mCurrentClickableItem = item;
                        invalidate();
                        result = true;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentClickableItem != null) {
                    mCurrentClickableItem.handleEvent(x, y, event.getAction());
                    mCurrentClickableItem = null;
                    invalidate();
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Current item is cleared before UP is delivered; result stays false for UP and
                // for moves, so those events are reported as unhandled.
                mCurrentClickableItem = null;
                for (ClickableItem item : mClickableItems) {
                    item.handleEvent(x, y, event.getAction());
                }
                invalidate();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Examines a {@link StreamRowView} and compiles a list of images that can
     * be rendered into the specified {@link RemoteViews} if they are already
     * available locally. If not, this method will collect the URLs for all
     * missing images.
     *
     * @param imageUrls The URLs for any thumbnails in the consolidated list
     *            that need to be downloaded.
     * @param gaiaIds The gaia IDs of any authors whose avatars need to be
     *            downloaded.
     */
    public void gatherUncachedImagesForRemoteViews(Set<String> imageUrls, Set<String> gaiaIds) {
        // No activity bound: nothing to gather.
        if (mActivityId == null) {
            return;
        }

        // urls tracks keys already counted so an image that appears as both title image and media
        // image is requested only once.
        HashSet<String> urls = new HashSet<String>();
        int index = 0;

        // Author avatar
        if (mUserImage == null || !mUserImage.isAvatarLoaded()) {
            gaiaIds.add(mAuthorGaiaId);
        }

        // Document line
        if (mDocumentContent != null) {
            // The index steps follow the same order as drawIntoRemoteViews, so the gathered images
            // match the slots that method will fill; it returns as soon as the slots run out.
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Document description line
        if (mDocumentDescription != null) {
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Title line
        if (mTitleContent != null) {
            String key;
            // A title image with a null URL is skipped; a loaded one is still recorded in urls so
            // the media loop below will not count it again.
            if (mTitleImage != null && (key = mTitleImage.getUrl()) != null && !urls.contains(key)) {
                urls.add(key);
                if (!mTitleImage.isLoaded()) {
                    imageUrls.add(key);
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        // Title description line
        if (mTitleDescription != null) {
            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }

        if (mImages.size() > 0) {
            // Check for images in the Media content.
            int mediaIndex = 0;
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                if (urls.contains(entry.getKey())) {
                    continue;
                }

                String key = entry.getKey();
                ClickableMediaImage image = entry.getValue();

                urls.add(key);
                // A missing entry or one without a bitmap is queued for download, matching the
                // empty-thumbnail fallback used when drawing.
                if (image == null || image.getBitmap() == null) {
                    imageUrls.add(key);
                }

                // Only as many media images are gathered as there are cells in the current slot
                // row; the rest would never be shown.
                if (++mediaIndex >= mRemoteViewMediaIds[index].length) {
                    break;
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return;
            }
        }
    }

    /**
     * Initializes all Bitmap fields inside a RemoteViews using the
     * correspondingly cached images for this view.
     */
    public String drawIntoRemoteViews(Context context, RemoteViews views) {
        // A null activity id means nothing is bound to this row; returning null tells the caller
        // no item was rendered.
        if (mActivityId == null) {
            return null;
        }

        String key;
        HashSet<String> urls = new HashSet<String>();
        int index = 0;

        // First hide all fields that may not receive new data
        for (int i = 0; i < mRemoteViewTextIds.length; i++) {
            views.setViewVisibility(mRemoteViewTextIds[i], GONE);
        }

        for (int i = 0; i < mRemoteViewDetailMediaSmallIds.length; i++) {
            views.setViewVisibility(mRemoteViewDetailMediaSmallIds[i], GONE);
        }

        for (int row = 0; row < mRemoteViewMediaIds.length; row++) {
            for (int col = 0; col < mRemoteViewMediaIds[row].length; col++) {
                views.setViewVisibility(mRemoteViewMediaIds[row][col], GONE);
            }
            for (int col = 0; col < mRemoteViewMediaOverlayIds[row].length; col++) {
                views.setViewVisibility(mRemoteViewMediaOverlayIds[row][col], GONE);
            }
        }

        views.setViewVisibility(R.id.original_author, GONE);
        views.setViewVisibility(R.id.reshare_line, GONE);
        views.setViewVisibility(R.id.reshare_spacer, GONE);

        int color;

        Bitmap bitmap;

        // Author avatar
        if (mUserImage != null && (bitmap = mUserImage.getBitmap()) != null) {
            views.setImageViewBitmap(R.id.user_image, bitmap);
        } else {
            views.setImageViewBitmap(R.id.user_image, sAuthorBitmap);
        }

        // Author name
        views.setTextViewText(R.id.user_name, mAuthorName);

        // Plus one count
        final int plusOneCount = mPlusOneData == null ?
                0 : mPlusOneData.getTotalPlusoneCount();
        if (plusOneCount == 0) {
            views.setViewVisibility(R.id.plus_one_icon, GONE);
            views.setViewVisibility(R.id.plus_one_count, GONE);
        } else {
            views.setViewVisibility(R.id.plus_one_icon, VISIBLE);
            views.setViewVisibility(R.id.plus_one_count, VISIBLE);
            views.setTextViewText(R.id.plus_one_count, Integer.valueOf(plusOneCount).toString());
        }

        // Comment count
        if (mTotalComments == 0) {
            views.setViewVisibility(R.id.comment_icon, GONE);
            views.setViewVisibility(R.id.comment_count, GONE);
        } else {
            views.setViewVisibility(R.id.comment_icon, VISIBLE);
            views.setViewVisibility(R.id.comment_count, VISIBLE);
            views.setTextViewText(R.id.comment_count, Integer.valueOf(mTotalComments).toString());
        }

        // Post content
        if (mContent != null) {
            views.setViewVisibility(R.id.content, VISIBLE);
            views.setTextViewText(R.id.content, mContent.toString());
        } else {
            views.setViewVisibility(R.id.content, GONE);
        }

        // Location line
        if (mLocation != null) {
            // The location line always takes the first text slot, since index is still 0 here;
            // with one slot in mRemoteViewTextIds, the early return below ends the fill, so no
            // document, title or media line is shown for a located post.
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);

            color = context.getResources().getColor(R.color.stream_link_color);
            views.setTextColor(mRemoteViewTextIds[index], color);

            views.setViewVisibility(mRemoteViewDetailMediaSmallIds[index], VISIBLE);
            if (mIsCheckIn) {
                views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], sCheckinBitmap);
            } else {
                views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], sLocationBitmap);
            }

            views.setTextViewText(mRemoteViewTextIds[index], mLocation.getName());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // The colour chosen here is used for every later detail line, so reshared posts draw them
        // in the link colour and own posts in the content colour.
        if (mOriginalAuthorId != null && mOriginalAuthorName != null) {
            color = context.getResources().getColor(R.color.stream_link_color);
            views.setViewVisibility(R.id.original_author, VISIBLE);
            key = getContext().getString(R.string.originally_shared_widget, mOriginalAuthorName);
            views.setTextViewText(R.id.original_author, key);
            views.setViewVisibility(R.id.reshare_line, VISIBLE);
            // INVISIBLE rather than GONE keeps the spacer's space in the layout while hiding it.
            views.setViewVisibility(R.id.reshare_spacer, INVISIBLE);
        } else {
            color = context.getResources().getColor(R.color.stream_content_color);
        }

        // Document line
        if (mDocumentContent != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mDocumentContent.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Document description line
        if (mDocumentDescription != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mDocumentDescription.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Title line
        if (mTitleContent != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mTitleContent.toString());

            if (mTitleImage != null) {
                key = mTitleImage.getUrl();
                if (!urls.contains(key)) {
                    bitmap = mTitleImage.getBitmap();
                    if (bitmap != null) {
                        urls.add(key);
                        views.setViewVisibility(mRemoteViewDetailMediaSmallIds[index], VISIBLE);
                        views.setImageViewBitmap(mRemoteViewDetailMediaSmallIds[index], bitmap);
                    }
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Title description line
        if (mTitleDescription != null) {
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mTitleDescription.toString());
            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Images shown on the media line are recorded in urls so the image grid below skips them;
        // only the first cell of the row is used, so each later cached image overwrites the
        // previous one in that cell.
        if (mMediaContent != null) {
            // Media content line.
            views.setViewVisibility(mRemoteViewTextIds[index], VISIBLE);
            views.setTextColor(mRemoteViewTextIds[index], color);
            views.setTextViewText(mRemoteViewTextIds[index], mMediaContent.toString());

            // Check for images in the Media content.
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                key = entry.getKey();
                if (urls.contains(key)) {
                    continue;
                }

                ClickableMediaImage image = entry.getValue();
                bitmap = image == null ? null : image.getBitmap();
                if (bitmap != null) {
                    urls.add(key);
                    views.setViewVisibility(mRemoteViewMediaIds[index][0], VISIBLE);
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][0], bitmap);
                    if (image != null && image.getType() == Data.Media.Type.VIDEO) {
                        views.setViewVisibility(mRemoteViewMediaOverlayIds[index][0], VISIBLE);
                    }
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        // Unlike the media line, this grid shows every not-yet-used image, falling back to
        // sEmptyThumbnailBitmap when no bitmap is cached, and stops once the row's cells are full
        // (one cell per row here).
        if (mImages.size() > 0) {
            // Check for images in the Media content.
            int mediaIndex = 0;
            for (Map.Entry<String, ClickableMediaImage> entry : mImages.entrySet()) {
                key = entry.getKey();
                if (urls.contains(key)) {
                    continue;
                }

                ClickableMediaImage image = entry.getValue();
                bitmap = image == null ? null : image.getBitmap();

                views.setViewVisibility(mRemoteViewMediaIds[index][mediaIndex], VISIBLE);
                urls.add(key);
                if (bitmap != null) {
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][mediaIndex], bitmap);
                } else {
                    views.setImageViewBitmap(mRemoteViewMediaIds[index][mediaIndex],
                            sEmptyThumbnailBitmap);
                }

                // This dereferences image without a null check, so every value in mImages must be
                // non-null by the time this runs.
                if (image.getType() == Data.Media.Type.VIDEO) {
                    views.setViewVisibility(mRemoteViewMediaOverlayIds[index][mediaIndex], VISIBLE);
                }

                // The slot arrays use index as their row, so index must stay below
                // mRemoteViewMediaIds.length; each section returns once index reaches the number
                // of text slots.
                if (++mediaIndex >= mRemoteViewMediaIds[index].length) {
                    break;
                }
            }

            if (++index >= mRemoteViewTextIds.length) {
                return mActivityId;
            }
        }

        return mActivityId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mActivityId == null) {
            return;
        }

        if (is1UpView()) {
            canvas.drawColor(Color.WHITE);
        } else {
            canvas.drawColor(Color.BLACK);
        }

        // Each process step draws its part and returns the y below it, so the order of these calls
        // is the vertical order on screen; header and media span the full width, later parts are
        // inset by INSET_X_OFFSET.
        int y = getPaddingTop();
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int contentWidth = width - INSET_X_OFFSET;

        final int x = 0;
        if (!mContentRect.isEmpty()) {
            canvas.drawRect(mContentRect, sNonMediaContentPaint);
        }

        final int xOffset = INSET_X_OFFSET;
        y = processHeader(width, x, y, canvas);
        y = processMedia(width, x, y, canvas);
        y = processContent(contentWidth, xOffset, y, canvas);
        y = processDocument(contentWidth, xOffset, y, canvas);
        y = processTitle(contentWidth, xOffset, y, canvas);
        y = processSkyjam(contentWidth, xOffset, y, canvas);
        y = processHangout(contentWidth, xOffset, y, canvas);
        y = processLocation(contentWidth, xOffset, y, canvas);
        y = processEvent(contentWidth, xOffset, y, canvas);
        y = processCommentsPlusOne(contentWidth, xOffset, y, canvas);
        if (mChecked) {
            // The checked highlight is drawn after the content, over it, and covers only down to
            // the final y, the height actually used.
            sCheckedStateBackground.setBounds(0, 0, getWidth(), y);
            sCheckedStateBackground.draw(canvas);
        }
        // The viewed callback fires at most once per listener: it is cleared after the first draw
        // of an unread row, so redraws do not report the row again.
        if (mViewedListener != null && mViewerHasRead == 0) {
            // Let the listener know this activity is seen.
            mViewedListener.onStreamRowViewed(mActivityId);
            mViewedListener = null;
        }
    }
}
