package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbEmbedSkyjam;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.SkyjamPlaybackService;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.TextPaintUtils;

/**
 * Custom view displaying a Skyjam preview in a 1up activity.
 */
public class OneUpSkyjamView extends View implements View.OnClickListener,
        SkyjamPlaybackService.SkyjamPlaybackListener {
    /**
     * Drawing resources are static, built once by the first constructor and shared by every
     * instance of this view.
     */
    private static Paint sPreviewPaint;
    private static Bitmap sPlayIcon;
    private static Bitmap sStopIcon;
    private static Bitmap sGoogleMusic;
    private static TextPaint sDefaultTextPaint;

    /** Whether or not some static resources are initialized. */
    private static boolean sInitialized;

    private String mActivityId;
    private String mMusicUrl;
    private String mTitle;
    private String mPreviewStatus;

    private Point mActionIconPoint;
    private Bitmap mActionIcon;
    private Point mPreviewStatusPoint;

    /** Background and icon bounds. */
    private Rect mPreviewBackground;
    private Rect mGoogleMusicRect;

    /** An interface for checking the status of a flag to auto-play. */
    public interface ShouldAutoPlayInformer {
        /** Gets the status of the flag. */
        boolean getShouldAutoPlay();
    }

    // The typical constructors
    public OneUpSkyjamView(Context context) {
        this(context, null);
    }

    public OneUpSkyjamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneUpSkyjamView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Initialize static resources once.
        if (!sInitialized) {
            Resources resources = getResources();

            // The flag guards all statics below, so later instances reuse the same bitmaps and
            // paints instead of decoding them again.
            sInitialized = true;
            sGoogleMusic = ImageUtils.decodeResource(resources, R.drawable.google_music);

            sPlayIcon = ImageUtils.decodeResource(resources, R.drawable.ic_play);
            // The play and stop icons are scaled to squares as tall as the music logo, so the icon
            // and the logo match in height.
            sPlayIcon = ImageUtils.resizeToSquareBitmap(sPlayIcon, sGoogleMusic.getHeight());

            sStopIcon = ImageUtils.decodeResource(resources, R.drawable.ic_stop);
            sStopIcon = ImageUtils.resizeToSquareBitmap(sStopIcon, sGoogleMusic.getHeight());

            sPreviewPaint = new Paint();
            sPreviewPaint.setAntiAlias(true);
            sPreviewPaint.setColor(resources.
                    getColor(R.color.stream_one_up_stage_skyjam_preview_background));
            sPreviewPaint.setStyle(Paint.Style.FILL);

            sDefaultTextPaint = new TextPaint();
            sDefaultTextPaint.setAntiAlias(true);
            sDefaultTextPaint.setColor(resources.getColor(R.color.stream_one_up_stage_skyjam_preview));
            sDefaultTextPaint.setTextSize(resources.getDimension(
                    R.dimen.stream_one_up_stage_default_text_size));
            TextPaintUtils.registerTextPaint(sDefaultTextPaint,
                    R.dimen.stream_one_up_stage_default_text_size);
        }
    }

    /**
     * Sets the preview and his label.
     *
     * @param embed the embed Skyjam
     */
    public final void init(DbEmbedSkyjam embed, String activityId) {
        mActivityId = activityId;

        String marketUrl = embed.getMarketUrl();
        String previewUrl = embed.getPreviewUrl();
        boolean isAlbum = embed.isAlbum();
        int musicProviderIndex = marketUrl.indexOf("https://");

        if (musicProviderIndex < 0) {
            musicProviderIndex = marketUrl.indexOf("http://");
        }

        if (musicProviderIndex >= 0) {
            // Albums use the market URL; tracks use the preview player URL in streaming mode
            if (isAlbum) {
                mMusicUrl = marketUrl.substring(musicProviderIndex);
            } else {
                mMusicUrl = previewUrl.substring(musicProviderIndex);
                // Tracks must open in streaming mode: "...&mode=inline" becomes
                // "...&mode=streaming", and a URL without that parameter gets "&mode=streaming"
                // appended.
                if (mMusicUrl.contains("mode=inline")) {
                    mMusicUrl = mMusicUrl.replace("mode=inline", "mode=streaming");
                } else {
                    mMusicUrl = mMusicUrl + "&mode=streaming";
                }
            }

            // The status label is taken from the playback service for this exact URL, so it
            // matches a track that is already playing when the view is bound.
            mPreviewStatus = SkyjamPlaybackService.getPlaybackStatus(getContext(), mMusicUrl);

            String albumName = embed.getAlbum();
            String song = embed.getSong();
            StringBuilder contentDescription = new StringBuilder(256);
            // The content description lists album then song on separate lines; when both are
            // present the song wins as the title passed to the service.
            if (!TextUtils.isEmpty(albumName)) {
                contentDescription.append(albumName).append('\n');
                mTitle = albumName;
            }
            if (!TextUtils.isEmpty(song)) {
                contentDescription.append(song);
                mTitle = song;
            }
            setContentDescription(contentDescription.toString());
        } else {
            mPreviewStatus = "";
        }

        // The background rect is still empty here, so the positions below are computed from its
        // 0,0 origin; onDraw sizes it later.
        mPreviewBackground = new Rect();
        mActionIcon = SkyjamPlaybackService.isPlaying(mMusicUrl) ? sStopIcon : sPlayIcon;

        int height = mActionIcon.getHeight();
        // Fixed pixel values: 66 is the row height used for vertical centering, e.g. a 40px icon
        // gets top (66 - 40) / 2 = 13.
        int contentPaddingSmall = 13;
        int contentPaddingMedium = 66;

        // Setup action-icon bounds
        int left = mPreviewBackground.left + contentPaddingSmall;
        int top = mPreviewBackground.top + (contentPaddingMedium - height) / 2;
        mActionIconPoint = new Point(left, top);

        // Setup the text layout
        height = (int) (sDefaultTextPaint.descent() - sDefaultTextPaint.ascent());
        left += mActionIcon.getWidth() + contentPaddingSmall;
        // Subtracting ascent (negative) turns the centered box top into a text baseline; with
        // ascent -15 and descent 5 the height is 20 and y = (66 - 20) / 2 + 15 = 38.
        top = mPreviewBackground.top + (contentPaddingMedium - height) / 2 -
                (int) sDefaultTextPaint.ascent();
        mPreviewStatusPoint = new Point(left, top);

        // Setup the music bounds.
        int musicWidth = sGoogleMusic.getWidth();
        height = sGoogleMusic.getHeight();
        left = mPreviewBackground.right - musicWidth;
        top = mPreviewBackground.top + (contentPaddingMedium - height) / 2;
        mGoogleMusicRect = new Rect(left, top, left + musicWidth, top + height);

        setOnClickListener(this);
    }

    /**
     * Allow the canvas to draw across the entire view and then draw the
     * icons and text over the top.
     *
     * @param canvas the canvas on which the background will be drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is sized lazily from the measured size on the first draw, since
        // measurements are not known in init.
        if (mPreviewBackground.isEmpty()) {
            mPreviewBackground.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            mGoogleMusicRect.offsetTo(mPreviewBackground.right - mGoogleMusicRect.width(),
                    mGoogleMusicRect.top);
        }

        // Draw the background
        canvas.drawRect(mPreviewBackground, sPreviewPaint);

        // Draw the text
        canvas.drawText(mPreviewStatus, mPreviewStatusPoint.x, mPreviewStatusPoint.y,
                sDefaultTextPaint);

        // Draw the icons over the background.
        canvas.drawBitmap(mActionIcon, mActionIconPoint.x, mActionIconPoint.y, null);
        canvas.drawBitmap(sGoogleMusic, null, mGoogleMusicRect, null);
    }

    /**
     * When a track is played, notify the UI and record the status on the view.
     *
     * @param musicProviderUrl the url of the track selected to be played.
     * @param isPlaying if the url of the track is currently playing.
     * @param status the current status of the currently playing track.
     */
    @Override
    public final void onPlaybackStatusUpdate(String musicProviderUrl, boolean isPlaying,
            String status) {
        Bitmap oldIcon = mActionIcon;
        // The stop icon shows only while this view's own URL is the one playing; any other update
        // resets it to play.
        mActionIcon = (isPlaying && musicProviderUrl != null &&
                musicProviderUrl.equals(mMusicUrl)) ? sStopIcon : sPlayIcon;

        // The status is adopted only for this view's URL and only when it changed; a redraw
        // happens only if the icon or the text actually changed.
        boolean invalidate = mMusicUrl != null && mMusicUrl.equals(musicProviderUrl)
                && !mPreviewStatus.equals(status);
        if (invalidate) {
            mPreviewStatus = status;
        }

        if (oldIcon != mActionIcon || invalidate) {
            invalidate();
        }
    }

    /**
     * If attached to the window, register for the callbacks for updating the Play/Stop icon.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached keeps a detached view from receiving updates and from
        // being held by the service after it leaves the window.
        SkyjamPlaybackService.registerListener(this);
    }

    /**
     * If detached from the window, unregister the callbacks for updating the Play/Stop icon.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkyjamPlaybackService.unregisterListener(this);
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        // Click toggles: the service's current state for this URL decides whether a PLAY or a STOP
        // intent is sent.
        boolean startPlay = !SkyjamPlaybackService.isPlaying(mMusicUrl);

        Intent intent = new Intent(context, SkyjamPlaybackService.class);
        intent.setAction(startPlay ? "com.google.android.apps.plus.service.SkyjamPlaybackService.PLAY"
                : "com.google.android.apps.plus.service.SkyjamPlaybackService.STOP");
        // The service reads the account, URL, song title and activity id from these extra keys.
        intent.putExtra("music_account",
                EsService.getActiveAccount(context));
        intent.putExtra("music_url", mMusicUrl);
        intent.putExtra("song", mTitle);
        intent.putExtra("activity_id", mActivityId);
        context.startService(intent);
    }

    /**
     * Start playback of the skyjam track if it is not already playing.
     */
    public final void startAutoPlay() {
        // Start playing automatically, but only if we're not already playing
        if (!SkyjamPlaybackService.isPlaying(mMusicUrl)) {
            // Auto-play reuses the click path so it sends the same PLAY intent with the same
            // extras.
            onClick(this);
        }
    }
}
