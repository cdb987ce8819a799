/*
 * Plays a video on a SurfaceView once two things are ready: a local cache file from the shared
 * ImageResourceManager and a valid surface. setVideoUrl records a MediaRef, and attaching to a
 * window requests the resource. When the resource reports status 1 its file path is stored, and a
 * new surface stores the holder. Both events call openVideo, which returns early until the path
 * and the holder are both present, so whichever arrives second starts preparation. Destroying the
 * surface or calling stopPlayback releases the player, and detaching unregisters from the
 * resource.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.service.ImageResourceManager;
import com.google.android.apps.plus.service.Resource;
import com.google.android.apps.plus.service.ResourceConsumer;

/**
 * Surface view that plays an animated theme video.
 */
public class AnimatedThemeView extends SurfaceView implements ResourceConsumer {

    // Resource manager instance, shared across all instances of this view.
    private static ImageResourceManager sResourceManager;

    /**
     * Cached file path used as the data source; it stays null until onResourceStatusChange sees
     * status 1.
     */
    private String mUrl;
    private MediaPlayer mMediaPlayer;
    /**
     * The listeners are stored so that players created later by openVideo receive them, and the
     * setters also update a live player.
     */
    private MediaPlayer.OnPreparedListener mPreparedListener;
    private MediaPlayer.OnErrorListener mErrorListener;
    private SurfaceHolder mSurfaceHolder;
    private MediaRef mMediaRef;
    private Resource mVideoResource;

    /*
     * Surface holder callback
     */
    SurfaceHolder.Callback mSurfaceHolderCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A valid new surface may be the last missing piece, so preparation is attempted here
            // as well.
            mSurfaceHolder = holder;
            if (mSurfaceHolder != null) {
                Surface surface = mSurfaceHolder.getSurface();
                if (surface != null && surface.isValid()) {
                    openVideo();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w,
                int h) {
            // do nothing
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player renders into this surface, so it is released along with it.
            mSurfaceHolder = null;
            release();
        }
    };

    public AnimatedThemeView(Context context) {
        super(context);
        init(context);
    }

    public AnimatedThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimatedThemeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        getHolder().addCallback(mSurfaceHolderCallback);
        // Older Android versions need push-buffer surfaces for MediaPlayer video output.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The manager is fetched once and shared by every instance.
        if (sResourceManager == null) {
            sResourceManager = ImageResourceManager.getInstance(context);
        }
    }

    /*
     * Open a video
     */
    private void openVideo() {
        if (mUrl == null) {
            // not ready for playback just yet
            return;
        }
        if (mSurfaceHolder == null) {
            // not ready for playback just yet, will try again later
            return;
        }

        // Releasing first keeps at most one player per view, for example when openVideo runs again
        // through startPlayback.
        release();

        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);

            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            // Preparation runs in the background and the prepared listener is told when it
            // finishes; nothing in this class calls start().
            mMediaPlayer.prepareAsync();
        } catch (Exception ex) {
            // If setting the data source or the display throws, mMediaPlayer ends up null rather
            // than half set up.
            release();
        }
    }

    /*
     * Release media player resources
     */
    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /*
     * OnPrepared Listener
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mPreparedListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
        }
    }

    /*
     * OnError Listener
     */
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mErrorListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnErrorListener(mErrorListener);
        }
    }

    /*
     * Sets the video URL
     */
    public void setVideoUrl(String url) {
        // This only records the ref; bindResources, which runs on attach, requests the resource.
        mMediaRef = new MediaRef(url, MediaRef.MediaType.VIDEO);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindResources();
    }

    @Override
    public void bindResources() {
        if (mMediaRef != null) {
            // The view registers itself as consumer, so status changes come back through
            // onResourceStatusChange.
            mVideoResource = sResourceManager.getMedia(
                mMediaRef, 6, 34,
                this);
        }
    }

    @Override
    public void unbindResources() {
        if (mVideoResource != null) {
            mVideoResource.unregister(this);
            mVideoResource = null;
        }
    }

    @Override
    public void onResourceStatusChange(Resource resource, Object data) {
        // Callbacks from any resource other than the current one are ignored.
        if (resource == mVideoResource) {
            if (mVideoResource.getStatus() == 1) {
                mUrl = mVideoResource.getCacheFileName().toString();
                openVideo();
                requestLayout();
                invalidate();
            }
        }
    }

    public final void stopPlayback() {
        release();
    }

    public final void startPlayback() {
        openVideo();
    }
}
