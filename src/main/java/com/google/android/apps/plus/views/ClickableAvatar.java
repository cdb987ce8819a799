package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * An avatar that a view draws itself and that takes taps; its listener is told whose avatar was
 * tapped. While bound it loads the person's photo at its size category (0: tiny to 3: large)
 * through the {@link ImageCache} and redraws its view when the photo comes; until then
 * {@link #getBitmap} is null and the view draws a default.
 */
public class ClickableAvatar implements ClickableItem, ImageCache.ImageConsumer,
        ImageCache.OnRemoteImageChangeListener {

    /** Told when the avatar of a person is tapped. */
    public interface AvatarClickListener {
        void onUserImageClick(String gaiaId, String name);
    }

    /** Told when the avatar of a suggested person is tapped, with the suggestion's id. */
    public interface SuggestionAvatarClickListener {
        void onAvatarClick$14e1ec6d(String gaiaId, String suggestionId);
    }

    private static Paint sSelectionPaint;

    private final View mView;
    private final String mGaiaId;
    private final String mAvatarUrl;
    private final String mName;
    private final String mSuggestionId;
    private final int mSizeCategory;
    private final boolean mRounded;
    private final Rect mRect = new Rect();
    private AvatarClickListener mClickListener;
    private SuggestionAvatarClickListener mSuggestionClickListener;
    private ImageRequest mRequest;
    private Bitmap mBitmap;
    private boolean mClicked;

    public ClickableAvatar(View view, String gaiaId, String avatarUrl, String name,
            AvatarClickListener listener, int sizeCategory) {
        this(view, gaiaId, avatarUrl, name, null, listener, sizeCategory, false);
    }

    public ClickableAvatar(View view, String gaiaId, String avatarUrl, String name,
            AvatarClickListener listener, int sizeCategory, boolean rounded) {
        this(view, gaiaId, avatarUrl, name, null, listener, sizeCategory, rounded);
    }

    public ClickableAvatar(View view, String gaiaId, String avatarUrl, String name,
            String suggestionId, AvatarClickListener listener, int sizeCategory,
            boolean rounded) {
        mView = view;
        mGaiaId = gaiaId;
        mAvatarUrl = EsAvatarData.uncompressAvatarUrl(avatarUrl);
        mName = name;
        mSuggestionId = suggestionId;
        mClickListener = listener;
        mSizeCategory = sizeCategory;
        mRounded = rounded;
        if (sSelectionPaint == null) {
            sSelectionPaint = new Paint();
            sSelectionPaint.setColor(Color.argb(0x80, 0x33, 0xB5, 0xE5));
            sSelectionPaint.setStyle(Paint.Style.FILL);
        }
    }

    public void setClickListener(AvatarClickListener listener) {
        mClickListener = listener;
    }

    public void setSuggestionClickListener(SuggestionAvatarClickListener listener) {
        mSuggestionClickListener = listener;
    }

    public void setRect(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    /** The loaded photo, or null while there is none. */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isClicked() {
        return mClicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        mClicked = clicked;
    }

    @Override
    public CharSequence getContentDescription() {
        return mName;
    }

    /** Shades the avatar to show it pressed. */
    public void drawSelectionRect(Canvas canvas) {
        canvas.drawRect(mRect, sSelectionPaint);
    }

    /** Starts loading the photo and listens for its changes. */
    public void bindResources() {
        if (TextUtils.isEmpty(mAvatarUrl)) {
            return;
        }
        Context context = mView.getContext();
        if (mRequest == null) {
            int size = EsAvatarData.getAvatarSizeInPx(context, mSizeCategory);
            mRequest = new RemoteImageRequest(new MediaRef(mAvatarUrl, MediaRef.MediaType.IMAGE),
                    size, size);
        }
        ImageCache.registerRemoteImageChangeListener(this);
        ImageCache.getInstance(context).loadImage(this, mRequest);
    }

    /** Stops listening and lets go of the photo. */
    public void unbindResources() {
        ImageCache.unregisterRemoteImageChangeListener(this);
        mBitmap = null;
    }

    @Override
    public void setBitmap(Bitmap bitmap, boolean loading) {
        if (bitmap != null && mRounded) {
            bitmap = ImageUtils.getRoundedBitmap(mView.getContext(), bitmap);
        }
        mBitmap = bitmap;
        mView.invalidate();
    }

    @Override
    public void onRemoteImageChanged(ImageRequest request, Bitmap bitmap) {
        if (mRequest != null && mRequest.equals(request)) {
            setBitmap(bitmap, false);
        }
    }

    /** Presses on a down in the avatar; a release in it while pressed tells the listener. */
    @Override
    public boolean handleEvent(int x, int y, int action) {
        if (action == MotionEvent.ACTION_CANCEL) {
            mClicked = false;
            return true;
        }
        if (!mRect.contains(x, y)) {
            if (action == MotionEvent.ACTION_UP) {
                mClicked = false;
            }
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClicked = true;
                break;
            case MotionEvent.ACTION_UP:
                if (mClicked) {
                    if (mSuggestionClickListener != null) {
                        mSuggestionClickListener.onAvatarClick$14e1ec6d(mGaiaId, mSuggestionId);
                    } else if (mClickListener != null) {
                        mClickListener.onUserImageClick(mGaiaId, mName);
                    }
                }
                mClicked = false;
                break;
        }
        return true;
    }
}
