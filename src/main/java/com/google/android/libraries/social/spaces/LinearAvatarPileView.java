/*
 * Draws up to five circular avatars in one horizontal row where each overlaps its neighbour by a
 * quarter of its width, fetching each bitmap through a shared image loader. setAvatarUrls stores
 * the URLs and works out where the row starts. onMeasure picks the avatar size and starts loading.
 * Each load completion calls onImageLoaded, which triggers a redraw. The offsets table gives each
 * avatar a slot, so the first avatar sits in the middle and later ones alternate to the right and
 * left of it. Draw order puts the first avatar on top.
 */
package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.plus.content.EsAvatarData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ComponentRegistry;
import unnamed.Colors;
import unnamed.ResourceImageLoader;
import unnamed.ImageResource;
import unnamed.ImageResourceListener;

public final class LinearAvatarPileView
        extends View
        implements ImageResourceListener {

    /**
     * Used in place of any URL entry that is null or empty.
     */
    private static final String placeholderUrl = "https://lh3.googleusercontent.com/uFp_tsTJboUY7kue5XAsGA";

    /**
     * Static and overwritten by every constructor with the loader's shared instance.
     */
    private static ResourceImageLoader avatarLoader;

    /**
     * Candidate avatar size levels, tried in this order by pickImageSize. The last entry is the
     * fallback.
     */
    private static final int[] stackOrder = {
            0, 1, 2
    };

    private static final int strokeColor = Colors.avatarPileStroke;

    private static final int pressedStrokeColor = Colors.avatarPileStrokePressed;

    /**
     * Holds the in-flight or completed image resources, index-aligned with avatarUrls and capped
     * at five. When it is non-empty, loading is treated as already started.
     */
    private final List<ImageResource> pendingImages = new ArrayList<>(5);

    private final Paint bitmapPaint;

    private final Paint strokePaint;

    private final Rect destRect;

    /**
     * Slot per avatar index, relative to the centre. For five avatars the slots are 0, 1, -1, 2,
     * -2, which baseOffset shifts to 2, 3, 1, 4, 0.
     */
    private int[] offsets;

    private int baseOffset;

    private float overlapRatio;

    public String[] avatarUrls;

    private int size;

    private int imageSize;

    public LinearAvatarPileView(Context context) {
        super(context);
        this.imageSize = 0;
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, for smoother scaled bitmaps; flag 1 on the stroke
        // paint is Paint.ANTI_ALIAS_FLAG.
        this.bitmapPaint = new Paint(2);
        this.strokePaint = new Paint(1);
        this.destRect = new Rect();
        this.offsets = new int[] {
                0, 1, -1, 2, -2
        };
        this.baseOffset = 0;
        this.overlapRatio = 0.25f;
        this.size = 0;
        avatarLoader = ResourceImageLoader.getInstance();
        // A stroke width equal to the display density makes the outline one density-independent
        // pixel wide.
        this.strokePaint.setStrokeWidth(getContext().getResources().getDisplayMetrics().density);
        this.strokePaint.setColor(getResources().getColor(strokeColor));
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public LinearAvatarPileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageSize = 0;
        this.bitmapPaint = new Paint(2);
        this.strokePaint = new Paint(1);
        this.destRect = new Rect();
        this.offsets = new int[] {
                0, 1, -1, 2, -2
        };
        this.baseOffset = 0;
        this.overlapRatio = 0.25f;
        this.size = 0;
        avatarLoader = ResourceImageLoader.getInstance();
        this.strokePaint.setStrokeWidth(getContext().getResources().getDisplayMetrics().density);
        this.strokePaint.setColor(getResources().getColor(strokeColor));
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public LinearAvatarPileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.imageSize = 0;
        this.bitmapPaint = new Paint(2);
        this.strokePaint = new Paint(1);
        this.destRect = new Rect();
        this.offsets = new int[] {
                0, 1, -1, 2, -2
        };
        this.baseOffset = 0;
        this.overlapRatio = 0.25f;
        this.size = 0;
        avatarLoader = ResourceImageLoader.getInstance();
        this.strokePaint.setStrokeWidth(getContext().getResources().getDisplayMetrics().density);
        this.strokePaint.setColor(getResources().getColor(strokeColor));
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public final void setAvatarUrls(String[] avatarUrls) {
        int n;
        // An equal array (including null against null) keeps the loaded images and only asks for a
        // new layout. Any other value drops all pending loads first.
        if (Arrays.equals(avatarUrls, this.avatarUrls)) {
            requestLayout();
            return;
        }
        clearImages();
        this.avatarUrls = avatarUrls;
        setWillNotDraw(this.avatarUrls == null);
        if (this.avatarUrls == null) {
            return;
        }

        n = Integer.MAX_VALUE;

        // Shift the pile so that the leftmost used offset starts at zero.
        for (int i = 0; i < this.avatarUrls.length && i < this.offsets.length; ++i) {
            if (this.offsets[i] < n) {
                n = this.offsets[i];
            }
        }

        // For example, with 3 URLs the slots used are 0, 1 and -1, so n is -1 and baseOffset is 1,
        // which shifts the slots to 1, 2 and 0.
        this.baseOffset = -n;
        this.requestLayout();
    }

    @Override
    public final void loadImages() {
        // Runs at most once per URL set. Only clearImages, called from setAvatarUrls, empties the
        // list so loading can start again. The size used is whatever imageSize holds at that
        // moment.
        if (!this.pendingImages.isEmpty()) {
            return;
        }
        if (this.avatarUrls == null || this.avatarUrls.length == 0) {
            this.invalidate();
            return;
        }

        for (int i = 0; i < this.avatarUrls.length && i < 5; i++) {
            this.pendingImages.add(avatarLoader.load(this.getContext(), TextUtils.isEmpty(this.avatarUrls[i]) ? placeholderUrl : this.avatarUrls[i], this.imageSize, 1, this));
        }
    }

    @Override
    public final void clearImages() {
        // Unregisters this view as a listener on each resource before forgetting it, so a load
        // that finishes later will not invalidate this view.
        for (int i = 0; i < this.pendingImages.size(); ++i) {
            this.pendingImages.get(i).unregister(this);
        }
        this.pendingImages.clear();
    }

    @Override
    public final void onImageLoaded(ImageResource loadedImage) {
        // Only status 1 triggers a redraw; every other status is ignored.
        if (loadedImage.status != 1) {
            return;
        }
        this.invalidate();
    }

    @Override
    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The pressed stroke colour is used only when the view is both pressed and clickable
        // through a listener.
        this.strokePaint.setColor(this.getResources().getColor(pressed && this.hasOnClickListeners() ? pressedStrokeColor : strokeColor));
        this.invalidate();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int mode;
        height = MeasureSpec.getSize(heightMeasureSpec);
        mode = MeasureSpec.getMode(heightMeasureSpec);
        // Unless the mode is EXACTLY, the height snaps to the pixel size of
        // the chosen avatar level plus padding.
        if (mode != MeasureSpec.EXACTLY) {
            height = EsAvatarData.getAvatarSizeInPx(this.getContext(), this.pickImageSize(height - this.getPaddingTop() - this.getPaddingBottom())) + this.getPaddingTop() + this.getPaddingBottom();
        }
        // With AT_MOST the snapped height may not exceed the limit.
        if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        int innerHeight = height - (this.getPaddingTop() + this.getPaddingBottom());
        // The size level and destination rectangle are recomputed only when the inner height
        // changes. The rectangle is inset by half the stroke width, rounded, so the bitmap stays
        // within the outline.
        if (innerHeight != this.size) {
            final int round;
            this.size = innerHeight;
            this.imageSize = this.pickImageSize(this.size);
            round = Math.round(this.strokePaint.getStrokeWidth() / 2.0f);
            this.destRect.set(round, round, this.size - round, this.size - round);
        }
        this.loadImages();
        final float n = 1.0f - this.overlapRatio;
        final int min = Math.min((this.avatarUrls == null) ? 0 : this.avatarUrls.length, 5);
        final float n2 = this.size;
        // Width is (0.75 × count + 0.25) × size plus horizontal padding. For example, 3 avatars at
        // size 40 give (2.25 + 0.25) × 40 = 100 px: slots 0, 1 and 2 start at 0, 30 and 60, and
        // the last one ends at 100.
        this.setMeasuredDimension((int) ((n * min + this.overlapRatio) * n2) + this.getPaddingLeft() + this.getPaddingRight(), height);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        final float n = this.size * (1.0f - this.overlapRatio);
        final float v = this.strokePaint.getStrokeWidth() / 2.0f;
        final float v2 = this.size * 0.5f;
        final int paddingTop = this.getPaddingTop();
        // Iterates from the last index down to 0, so avatar 0, in the middle slot, is drawn last
        // and appears on top. Entries whose bitmap has not arrived yet are skipped.
        for (int i = this.pendingImages.size() - 1; i >= 0; --i) {
            final ImageResource image = this.pendingImages.get(i);
            if (image == null) {
                continue;
            }
            final Bitmap bitmap = (Bitmap) image.resource;
            if (bitmap == null) {
                continue;
            }
            // Each slot steps by 75% of the size. The canvas is translated there, drawn on, and
            // translated back, so the next avatar starts from the unshifted canvas.
            final float n2 = (this.offsets[i] + this.baseOffset) * n + this.getPaddingLeft();
            canvas.translate(n2, paddingTop);
            canvas.drawBitmap(bitmap, null, this.destRect, this.bitmapPaint);
            // The radius is half the size minus half the stroke width, which keeps the whole
            // stroke inside the avatar's square.
            canvas.drawCircle(v2, v2, v2 - v, this.strokePaint);
            canvas.translate(-n2, -paddingTop);
        }
    }

    // Returns the smallest size level whose pixel size covers the given height.
    private int pickImageSize(int height) {
        int i = LinearAvatarPileView.stackOrder[LinearAvatarPileView.stackOrder.length - 1];
        for (int j = 0; j < LinearAvatarPileView.stackOrder.length; ++j) {
            if (EsAvatarData.getAvatarSizeInPx(this.getContext(), LinearAvatarPileView.stackOrder[j]) >= height) {
                i = LinearAvatarPileView.stackOrder[j];
                break;
            }
        }
        return i;
    }
}
