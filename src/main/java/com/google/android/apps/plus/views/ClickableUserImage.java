package com.google.android.apps.plus.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.content.AvatarRequest;
import com.google.android.apps.plus.service.AvatarCache;

/**
 * The avatar of a person, known by Gaia id, that a view draws itself and that takes taps; its
 * listener is told whose avatar was tapped. Asking for the bitmap starts loading the avatar
 * through the {@link AvatarCache} at its size category (0: tiny to 3: large); the view is
 * redrawn when it comes.
 */
public class ClickableUserImage implements ClickableItem, AvatarCache.AvatarConsumer {

    /** Told when the avatar of a person is tapped. */
    public interface UserImageClickListener extends ClickableAvatar.AvatarClickListener {
    }

    private static Paint sSelectionPaint;

    private final View mView;
    private final String mGaiaId;
    private final String mName;
    private final ClickableAvatar.AvatarClickListener mListener;
    private final AvatarRequest mRequest;
    private final Rect mRect = new Rect();
    private Bitmap mBitmap;
    private boolean mLoading;
    private boolean mClicked;

    /** A small (category 1) avatar, as the reshared author's and the face piles show. */
    public ClickableUserImage(View view, String gaiaId, String name,
            ClickableAvatar.AvatarClickListener listener) {
        this(view, gaiaId, name, listener, 1);
    }

    public ClickableUserImage(View view, String gaiaId, String name,
            ClickableAvatar.AvatarClickListener listener, int sizeCategory) {
        mView = view;
        mGaiaId = gaiaId;
        mName = name;
        mListener = listener;
        mRequest = TextUtils.isEmpty(gaiaId) || !TextUtils.isDigitsOnly(gaiaId) ? null
                : new AvatarRequest(Long.parseLong(gaiaId), sizeCategory);
        if (sSelectionPaint == null) {
            sSelectionPaint = new Paint();
            sSelectionPaint.setColor(Color.argb(0x80, 0x33, 0xB5, 0xE5));
            sSelectionPaint.setStyle(Paint.Style.FILL);
        }
    }

    /** The avatar, or null while it loads; the first call starts the load. */
    public Bitmap getBitmap() {
        if (mBitmap == null && !mLoading && mRequest != null) {
            mLoading = true;
            AvatarCache.getInstance(mView.getContext()).loadAvatar(this, mRequest);
        }
        return mBitmap;
    }

    public boolean isAvatarLoaded() {
        return mBitmap != null;
    }

    /** Reads the avatar again when it is this person's that changed. */
    public void onAvatarChanged(String gaiaId) {
        if (mRequest != null && TextUtils.equals(gaiaId, mGaiaId)) {
            mLoading = true;
            AvatarCache.getInstance(mView.getContext()).refreshAvatar(this, mRequest);
        }
    }

    @Override
    public void setAvatarBitmap(Bitmap bitmap, boolean loading) {
        mLoading = loading;
        if (bitmap != null || !loading) {
            mBitmap = bitmap;
            mView.invalidate();
        }
    }

    public void setRect(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
    }

    @Override
    public Rect getRect() {
        return mRect;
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
                if (mClicked && mListener != null) {
                    mListener.onUserImageClick(mGaiaId, mName);
                }
                mClicked = false;
                break;
        }
        return true;
    }
}
