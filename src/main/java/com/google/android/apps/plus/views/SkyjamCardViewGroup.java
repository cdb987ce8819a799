/*
 * Builds a stream card for a music embed. initHero deserializes the embed blob from the cursor
 * into title, album, artist and thumbnail fields, and sizes a square hero image only when a
 * thumbnail reference was created. createCustomLayout places a listen button below the shared icon
 * and registers it as clickable, and drawCustomLayout draws that icon and moves the button to the
 * matching offset before drawing it. A click on the listen button opens the one-up activity with
 * music auto-play requested, while other buttons go to the superclass; onRecycle clears the
 * per-item fields so the view can be bound again.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.DbEmbedSkyjam;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.ButtonUtils;
import com.google.android.apps.plus.util.StreamCardViewGroupData;
import com.google.android.apps.plus.util.StreamLayoutInfo;

/**
 * A class for the Skyjam card display.
 */
public class SkyjamCardViewGroup extends ImageCardViewGroup {

    private String mMediaTitle;
    private String mAlbum;
    private String mArtist;
    private boolean mIsAlbum;

    private ClickableButton mListenButton;

    private String mThumbnailUrl;

    public SkyjamCardViewGroup(Context context) {
        this(context, null);
    }

    public SkyjamCardViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyjamCardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void initHero(Cursor cursor, StreamLayoutInfo layoutInfo,
            int maximumHoleSize) {
        // column 31 holds the serialized skyjam embed
        DbEmbedSkyjam skyjam = DbEmbedSkyjam.deserialize(
                cursor.getBlob(31));
        if (skyjam != null) {
            mIsAlbum = skyjam.isAlbum();
            // For an album, the album name becomes the title and mAlbum is not assigned, so
            // getSubtitle returns null on a freshly recycled view; for a song, the album shows as
            // the subtitle.
            if (mIsAlbum) {
                mMediaTitle = skyjam.getAlbum();
            } else {
                mMediaTitle = skyjam.getSong();
                mAlbum = skyjam.getAlbum();
            }
            mArtist = skyjam.getArtist();
            mThumbnailUrl = skyjam.getImageUrl();

            // An empty or null image URL leaves mMediaRef untouched, which then decides the hero
            // size below.
            if (!TextUtils.isEmpty(mThumbnailUrl)) {
                mMediaRef = new MediaRef(mThumbnailUrl, MediaRef.MediaType.IMAGE);
            }
        }

        // With no media reference the hero collapses to zero width; otherwise it takes the
        // available span width, and the height copies it to make a square, e.g. 300 wide gives 300
        // by 300.
        mDesiredWidth = mMediaRef != null ? getAvailableWidth(layoutInfo, mSpan) : 0;
        mDesiredHeight = mDesiredWidth;
    }

    @Override
    protected final Bitmap getCenterBitmap() {
        return null;
    }

    @Override
    protected final String getTitle() {
        return mMediaTitle;
    }

    @Override
    protected final String getSubtitle() {
        return mAlbum;
    }

    @Override
    protected final String getDescription() {
        return mArtist;
    }

    /**
     * Clears the contents of this view and prepares it for recycling.
     */
    @Override
    public void onRecycle() {
        super.onRecycle();
        mMediaTitle = null;
        mArtist = null;
        mAlbum = null;
        mThumbnailUrl = null;
        mIsAlbum = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int createCustomLayout(Context context, int leftPosition, int topPosition,
            int rightPosition) {
        final StreamCardViewGroupData s = sStaticData;
        int top;
        int left = leftPosition + s.defaultPadding;

        // The button goes below the icon height plus the metadata padding, the same offset
        // drawCustomLayout uses, e.g. topPosition 100, icon 40 and padding 8 put the button top at
        // 148.
        top = topPosition + s.googlePlayIcon.getHeight() + s.mediaMetaDataPadding;

        // The previous button is unregistered first so that repeated layout passes keep only one
        // listen button among the clickable items.
        removeClickableItem(mListenButton);
        mListenButton = ButtonUtils.getButton(context,
                context.getResources().getString(
                        mIsAlbum ? R.string.skyjam_listen_buy : R.string.skyjam_button_listen),
                        1, left, top,
                this);
        addClickableItem(mListenButton);
        top += mListenButton.getRect().height();

        // Returns the bottom edge of the button, where the caller can continue laying out.
        return top;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int drawCustomLayout(Canvas canvas, int leftPosition, int topPosition,
            int rightPosition) {
        final StreamCardViewGroupData s = sStaticData;
        int top = topPosition;
        int left = leftPosition + s.defaultPadding;

        s.drawRect.set(left, top, left + s.googlePlayIcon.getWidth(), top
                + s.googlePlayIcon.getHeight());
        canvas.drawBitmap(s.googlePlayIcon, null, s.drawRect, s.resizePaint);

        top += s.drawRect.height() + s.mediaMetaDataPadding;
        // Only the vertical position is reset, keeping the left edge from layout, so the button
        // follows the icon even when the draw-time top differs from the layout-time top.
        mListenButton.getRect().offsetTo(mListenButton.getRect().left, top);
        mListenButton.draw(canvas);
        top += mListenButton.getRect().height();
        return top;
    }

    @Override
    protected final boolean hasCustomLayout() {
        return true;
    }

    @Override
    public final void onClickableButtonListenerClick(ClickableButton button) {
        // Identity comparison picks out this card's own listen button; any other clickable item
        // gets the inherited handling.
        if (button == mListenButton) {
            final Context context = getContext();
            final Intent intent = Intents.getStreamOneUpActivityIntent(context,
                    EsService.getActiveAccount(context),
                    mActivityId);
            intent.putExtra("auto_play_music", true);
            context.startActivity(intent);
        } else {
            super.onClickableButtonListenerClick(button);
        }
    }
}
