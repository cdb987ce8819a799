/*
 * Album tile on a profile. It binds a cursor row's title, photo count and cover image, reports
 * taps with the album id, and becomes square when the height is unconstrained. The four
 * placeholder bitmaps are static: they are decoded on the first construction and shared by every
 * tile, with only loadingBitmap checked to decide whether decoding is needed. reset clears the
 * cover and icon so the tile can be reused.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.AvatarUtils;
import unnamed.BannerPhoto;
import unnamed.ProfileAboutItem;

public class ProfileAlbumTileView extends RelativeLayout implements View.OnClickListener, ProfileAboutItem {
    /** Told when the tile's album is clicked. */
    public interface AlbumClickListener {
        void onAlbumClicked(String albumId);
    }

    public static Bitmap defaultBitmap;
    public static Bitmap loadingBitmap;
    public static Bitmap errorBitmap;
    public static Bitmap emptyBitmap;
    public AlbumClickListener listener;
    public String albumId;
    public TextView titleView;
    public TextView subtitleView;
    public MediaView coverView;
    public ImageView iconView;

    public ProfileAlbumTileView(Context context) {
        super(context, (AttributeSet)null);
        loadBitmaps(context);
    }

    public ProfileAlbumTileView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        loadBitmaps(context);
    }

    public ProfileAlbumTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadBitmaps(context);
    }

    private static void loadBitmaps(Context context) {
        if(loadingBitmap == null) {
            Resources resources = context.getResources();
            defaultBitmap = AvatarUtils.decodeBitmap(resources, 2130838613);
            loadingBitmap = AvatarUtils.decodeBitmap(resources, 2130838095);
            errorBitmap = AvatarUtils.decodeBitmap(resources, 2130838171);
            emptyBitmap = AvatarUtils.decodeBitmap(resources, 2130838220);
        }

    }

    @Override
    public final void reset() {
        this.coverView.setMediaRef(null);
        this.iconView.setImageDrawable(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (TextView)this.findViewById(2131558674);
        this.subtitleView = (TextView)this.findViewById(2131558753);
        this.coverView = (MediaView)this.findViewById(2131558402);
        this.iconView = (ImageView)this.findViewById(2131558752);
    }

    /**
     * Shows the album of the cursor's row (the columns of AllAlbumsTileLoader: 2 cluster, 3
     * title, 4 cover url, 6 photo count) and tells the listener when it is tapped.
     */
    public final void bind(Cursor cursor, AlbumClickListener albumClickListener) {
        this.albumId = cursor.getString(2);
        this.titleView.setText(cursor.getString(3));
        // A null count column hides the subtitle instead of showing empty text.
        String count = cursor.isNull(6) ? null : cursor.getString(6);
        this.subtitleView.setText(count);
        this.subtitleView.setVisibility(count == null ? View.GONE : View.VISIBLE);
        String coverUrl = cursor.getString(4);
        // A null cover url clears the media reference, so an earlier album's cover does not
        // linger.
        this.coverView.setMediaRef(coverUrl == null ? null
                : BannerPhoto.create(getContext(), coverUrl, 1));
        // The listener is set again on each bind, and clicks report the album id from the latest
        // bind.
        this.listener = albumClickListener;
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified height reuses the width spec, so a tile given exactly 300 px of width is
        // measured at 300 by 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED?widthMeasureSpec:heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        if(this.listener != null) {
            this.listener.onAlbumClicked(this.albumId);
        }

    }
}
