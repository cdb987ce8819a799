/*
 * Builds a button that its host view draws itself, from an optional icon, an optional one-line
 * text layout and two nine-patch backgrounds, and sizes its rectangle from that content plus
 * padding on each side. Every public constructor ends in the private one, which measures the
 * content once. After that, the position and size setters only move or stretch mRect, and draw
 * centres the content in whatever mRect has become. handleEvent and draw share mClicked: a down
 * inside sets it so that draw picks the pressed background, and an up inside while it is set calls
 * the listener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;

/**
 * A button that a view draws itself: a nine-patch background (another one while pressed)
 * around an optional icon and an optional line of text, with padding on each side. A tap in
 * it is passed to its {@link ClickableButtonListener}; without a listener it is only drawn.
 */
public class ClickableButton implements ClickableItem {

    /**
     * Called from handleEvent with this button when a press that began inside it ends inside it.
     */
    public interface ClickableButtonListener {
        void onClickableButtonListenerClick(ClickableButton button);
    }

    private final Bitmap mIcon;
    /**
     * Null when there is no text or no paint; otherwise one line exactly as wide as the text's
     * desired width, so the text is not wrapped.
     */
    private final StaticLayout mTextLayout;
    private final NinePatchDrawable mDefaultBackground;
    /**
     * May be null; draw then keeps the default background while the button is pressed.
     */
    private final NinePatchDrawable mPressedBackground;
    private final ClickableButtonListener mListener;
    private final CharSequence mContentDescription;
    /**
     * Space on each side of the content, and also between icon and text when both are present.
     */
    private final int mPaddingX;
    private final int mPaddingY;
    /**
     * getRect hands out this same object, so a caller that edits the returned Rect moves or
     * resizes the button.
     */
    private final Rect mRect = new Rect();
    private boolean mClicked;

    public ClickableButton(Context context, CharSequence text, TextPaint paint,
            NinePatchDrawable defaultBackground, NinePatchDrawable pressedBackground,
            ClickableButtonListener listener, int x, int y) {
        // The text doubles as the content description; the padding comes from dimension resources
        // through the constructor that reads them.
        this(context, null, text, paint, defaultBackground, pressedBackground, listener, x, y,
                text);
    }

    public ClickableButton(Context context, CharSequence text, TextPaint paint,
            NinePatchDrawable defaultBackground, NinePatchDrawable pressedBackground,
            ClickableButtonListener listener, int x, int y, int paddingX, int paddingY) {
        // No resources are read here because the caller gives the padding; the icon is null, so
        // the button shows only text.
        this(null, text, paint, defaultBackground, pressedBackground, listener, x, y, text,
                paddingX, paddingY);
    }

    public ClickableButton(Context context, Bitmap icon, CharSequence text, TextPaint paint,
            NinePatchDrawable defaultBackground, NinePatchDrawable pressedBackground,
            ClickableButtonListener listener, int x, int y) {
        this(context, icon, text, paint, defaultBackground, pressedBackground, listener, x, y,
                text);
    }

    /** An icon button at 0, 0, to be placed once measured. */
    public ClickableButton(Context context, Bitmap icon, NinePatchDrawable defaultBackground,
            NinePatchDrawable pressedBackground, ClickableButtonListener listener,
            CharSequence contentDescription) {
        this(context, icon, defaultBackground, pressedBackground, listener, 0, 0,
                contentDescription);
    }

    public ClickableButton(Context context, Bitmap icon, NinePatchDrawable defaultBackground,
            NinePatchDrawable pressedBackground, ClickableButtonListener listener, int x, int y,
            CharSequence contentDescription) {
        this(context, icon, null, null, defaultBackground, pressedBackground, listener, x, y,
                contentDescription);
    }

    public ClickableButton(Context context, Bitmap icon, CharSequence text, TextPaint paint,
            NinePatchDrawable defaultBackground, NinePatchDrawable pressedBackground,
            ClickableButtonListener listener, int x, int y, CharSequence contentDescription) {
        // Dimensions are truncated to int, so a 10.5 px dimension gives 10 px of padding.
        this(icon, text, paint, defaultBackground, pressedBackground, listener, x, y,
                contentDescription,
                (int) context.getResources().getDimension(
                        R.dimen.clickable_button_horizontal_spacing),
                (int) context.getResources().getDimension(
                        R.dimen.clickable_button_vertical_spacing));
    }

    private ClickableButton(Bitmap icon, CharSequence text, TextPaint paint,
            NinePatchDrawable defaultBackground, NinePatchDrawable pressedBackground,
            ClickableButtonListener listener, int x, int y, CharSequence contentDescription,
            int paddingX, int paddingY) {
        mIcon = icon;
        mDefaultBackground = defaultBackground;
        mPressedBackground = pressedBackground;
        mListener = listener;
        mContentDescription = contentDescription;
        mPaddingX = paddingX;
        mPaddingY = paddingY;
        // An empty text or a null paint gives an icon-only button with no layout.
        if (!TextUtils.isEmpty(text) && paint != null) {
            // Rounded up so that the layout is never narrower than the text, which would wrap it;
            // 57.3 px becomes 58.
            int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            mTextLayout = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0.0f, false);
        } else {
            mTextLayout = null;
        }
        int contentWidth = 0;
        int contentHeight = 0;
        if (mIcon != null) {
            contentWidth = mIcon.getWidth();
            contentHeight = mIcon.getHeight();
        }
        if (mTextLayout != null) {
            // Example: an icon 24 wide, text 60 wide and padding 8 give content 92 wide and a rect
            // 108 wide.
            contentWidth += (mIcon != null ? mPaddingX : 0) + mTextLayout.getWidth();
            // The taller of icon and text sets the height; draw centres both vertically.
            contentHeight = Math.max(contentHeight, mTextLayout.getHeight());
        }
        // With neither icon nor text, the rect is only padding: 2 * paddingX by 2 * paddingY.
        mRect.set(x, y, x + contentWidth + 2 * mPaddingX, y + contentHeight + 2 * mPaddingY);
    }

    /** A copy of the button moved by the offset, that calls the same listener. */
    public ClickableButton createAbsoluteCoordinatesCopy(int offsetX, int offsetY) {
        // Rebuilding from the layout's own text and paint measures the content again, which gives
        // the copy its natural size.
        ClickableButton copy = new ClickableButton(mIcon,
                mTextLayout != null ? mTextLayout.getText() : null,
                mTextLayout != null ? mTextLayout.getPaint() : null, mDefaultBackground,
                mPressedBackground, mListener, mRect.left + offsetX, mRect.top + offsetY,
                mContentDescription, mPaddingX, mPaddingY);
        // The current size is copied over because setWidth or setHeight may have stretched this
        // button past its natural size.
        copy.mRect.right = copy.mRect.left + mRect.width();
        copy.mRect.bottom = copy.mRect.top + mRect.height();
        return copy;
    }

    public void setPosition(int x, int y) {
        // offsetTo keeps the width and height and moves only the corner.
        mRect.offsetTo(x, y);
    }

    public void offset(int dx, int dy) {
        mRect.offset(dx, dy);
    }

    public void setWidth(int width) {
        // The width is not clamped; when it is narrower than the content, draw starts the content
        // at the left padding.
        mRect.right = mRect.left + width;
    }

    public void setHeight(int height) {
        mRect.bottom = mRect.top + height;
    }

    public void setWidthAndPosition(int width, int x, int y) {
        setPosition(x, y);
        setWidth(width);
    }

    @Override
    public Rect getRect() {
        return mRect;
    }

    @Override
    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    @Override
    public void setClicked(boolean clicked) {
        mClicked = clicked;
    }

    /** Presses on a down in the button; a release in it while pressed is a click. */
    @Override
    public boolean handleEvent(int x, int y, int action) {
        // Without a listener, the button takes no events and is never pressed this way, so the
        // host passes the touch on.
        if (mListener == null) {
            return false;
        }
        // A cancel clears the press and counts as handled wherever it lands.
        if (action == MotionEvent.ACTION_CANCEL) {
            mClicked = false;
            return true;
        }
        // An up outside clears the press. A move outside keeps it, so dragging out and back in
        // before lifting still clicks.
        if (!mRect.contains(x, y)) {
            if (action == MotionEvent.ACTION_UP) {
                mClicked = false;
            }
            return false;
        }
        // A move inside matches no case and only returns true, so the button keeps the gesture.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClicked = true;
                break;
            case MotionEvent.ACTION_UP:
                if (mClicked) {
                    mListener.onClickableButtonListenerClick(this);
                }
                // Cleared after the listener runs so that the pressed background is not drawn
                // afterwards.
                mClicked = false;
                break;
        }
        return true;
    }

    /** Draws the background, then the icon and the text centred in it. */
    public void draw(Canvas canvas) {
        // The pressed look is used only when a pressed background was given.
        NinePatchDrawable background = mClicked && mPressedBackground != null
                ? mPressedBackground : mDefaultBackground;
        if (background != null) {
            background.setBounds(mRect);
            background.draw(canvas);
        }
        // The same content width that the constructor computed, worked out again because mRect may
        // have been resized since.
        int contentWidth = (mIcon != null ? mIcon.getWidth() : 0)
                + (mTextLayout != null ? mTextLayout.getWidth()
                        + (mIcon != null ? mPaddingX : 0) : 0);
        // Centres the content but never closer than paddingX to the left edge: with padding 8 and
        // content 92, a 200-wide rect gives left + 54, and an 80-wide rect gives left + 8.
        int x = mRect.left + Math.max(mPaddingX, (mRect.width() - contentWidth) / 2);
        if (mIcon != null) {
            // Halves are integers, so an icon 25 high centred on 50 is drawn from 38.
            canvas.drawBitmap(mIcon, x, mRect.centerY() - mIcon.getHeight() / 2, null);
            x += mIcon.getWidth() + mPaddingX;
        }
        if (mTextLayout != null) {
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, mRect.centerY() - mTextLayout.getHeight() / 2);
            mTextLayout.draw(canvas);
            canvas.restore();
        }
    }
}
