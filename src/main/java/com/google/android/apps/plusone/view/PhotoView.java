/*
 * Shows a zoomable photo on a black background. Once a bitmap is shown, it outlines each tagged
 * shape and labels it with the subject's profile name below. setPhoto stores the photo and derives
 * the selected shape and scale type via processShapes. setImageBitmap switches between the loading
 * and showing states, and onDraw draws shapes only in the showing state. Shape rectangles arrive
 * normalized and are mapped onto the drawable's on-screen bounds through the image matrix.
 * onFinishInflate converts dip sizes and creates the paints and scratch rectangles, so it must run
 * before any drawing.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoOneUp;
import com.google.android.apps.plusone.widgets.ZoomableImageView;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Displays a photo image, and handles drawing photo information and overlays on top of that image.
 */
public class PhotoView extends ZoomableImageView {
    /**
     * The selected outline is nearly opaque white; other outlines use white at alpha 64 of 255.
     */
    private static final int COLOR_SELECTED_SHAPE_STROKE = Color.argb(200, 255, 255, 255);
    private static final int COLOR_SHAPE_STROKE = Color.argb(64, 255, 255, 255);
    private static final int COLOR_SHAPE_SHADOW = Color.BLACK;
    private static final int COLOR_SHAPE_NAME_BACKGROUND = Color.argb(128, 255, 255, 255);

    /**
     * Values for mState: loading hides the shape overlays and showing draws them.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_SHOWING = 1;

    private Model mModel;
    private PhotoOneUp mPhoto;
    private RectF mDrawableBounds;
    /**
     * Highlighted in drawShapes by reference comparison with the entries of the photo's shape
     * list.
     */
    private Data.MobileShape mSelectedShape;
    /**
     * Scale type in use before a tag state of 1 switched to CENTER_INSIDE; null when not switched.
     */
    private ImageView.ScaleType mScaleTypeBeforeTagState;
    /**
     * Unit is in dip. Converted to pixels at the start.
     */
    private int mMargin = 5;
    /**
     * Unit is in dip. Converted to pixels at the start.
     */
    private int mShapeNameFontSize = 12;
    /**
     * Unit is in dip. Converted to pixels at the start.
     */
    private float mShapeStrokeWidth = 3;
    /**
     * Unit is in dip. Converted to pixels at the start.
     */
    private float mShapeShadowRadius = 5;
    private Paint mShapePaint;
    private Paint mSelectedShapePaint;
    private Paint mBlackFillPaint;
    private Paint mShapeNamePaint;
    private Paint mShapeNameBackgroundPaint;
    /**
     * Scratch rectangles reused for every label, so drawShapeName allocates none while drawing.
     */
    private Rect mTextBounds;
    private RectF mBgBounds;
    private Bitmap mBitmap;
    private int mState;
    /**
     * Externally imposed height; -1 when not set.
     */
    private int mExternallyImposedHeight = -1;

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept so onDraw can detect a recycled bitmap; a null bitmap returns to the loading state,
        // which stops the overlays.
        mBitmap = bm;
        super.setImageBitmap(bm);
        setState(bm != null ? STATE_SHOWING : STATE_LOADING);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public void onFinishInflate() {
        // The model supplies the profiles whose names label the shapes.
        mModel = PlusOneApplication.get(getContext()).getModel();
        mPhoto = null;

        // Must precede initTextPaints, which reads the converted font size, stroke width and
        // shadow radius.
        initPixelSizes();
        mDrawableBounds = new RectF();
        mBitmap = null;
        initTextPaints();
        setState(STATE_LOADING);
    }

    private void initPixelSizes() {
        mMargin = convertToDpiPixels(mMargin);
        mShapeNameFontSize = convertToDpiPixels(mShapeNameFontSize);
        mShapeStrokeWidth = convertToDpiPixels(mShapeStrokeWidth);
        mShapeShadowRadius = convertToDpiPixels(mShapeShadowRadius);
    }

    /**
     * Takes a dip value and returns whole pixels: 5 at density 1.5 gives (int)(7.5 + 0.5) = 8. The
     * float fields therefore also hold whole numbers.
     */
    private int convertToDpiPixels(float pixels) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pixels * scale + 0.5f); // +0.5 for rounding
   }

    /**
     * The shadow layer (radius 1, no offset) uses the text colour itself.
     */
    private Paint initTextPaint(Typeface typeface, int color, int size) {
        Paint ret = new Paint();
        ret.setTypeface(typeface);
        ret.setColor(color);
        ret.setTextSize(size);
        ret.setShadowLayer(1, 0, 0, color);
        return ret;
    }

    private void initTextPaints() {
        mTextBounds = new Rect();
        mBgBounds = new RectF();
        Typeface defaultTypeFace = Typeface.defaultFromStyle(Typeface.NORMAL);
        int black = getResources().getColor(android.R.color.black);
        // For shape name.
        mShapeNamePaint = initTextPaint(Typeface.create(defaultTypeFace, Typeface.BOLD), black,
                mShapeNameFontSize);
        // Removes the shadow that initTextPaint added, so names render without it.
        mShapeNamePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        mShapeNameBackgroundPaint = new Paint();
        mShapeNameBackgroundPaint.setColor(COLOR_SHAPE_NAME_BACKGROUND);
        mShapeNameBackgroundPaint.setStyle(Paint.Style.FILL);
        mBlackFillPaint = new Paint();
        mBlackFillPaint.setColor(COLOR_SHAPE_SHADOW);
        mBlackFillPaint.setStyle(Paint.Style.FILL);
        mSelectedShapePaint = new Paint();
        mSelectedShapePaint.setStyle(Paint.Style.STROKE);
        mSelectedShapePaint.setStrokeWidth(mShapeStrokeWidth);
        mSelectedShapePaint.setColor(COLOR_SELECTED_SHAPE_STROKE);
        // Only the selected outline gets a black glow of mShapeShadowRadius; the unselected paint
        // has no shadow layer.
        mSelectedShapePaint.setShadowLayer(mShapeShadowRadius, 0, 0, COLOR_SHAPE_SHADOW);
        mShapePaint = new Paint();
        mShapePaint.setStyle(Paint.Style.STROKE);
        mShapePaint.setStrokeWidth(mShapeStrokeWidth);
        mShapePaint.setColor(COLOR_SHAPE_STROKE);
    }

    public void setPhoto(PhotoOneUp photo) {
        mPhoto = photo;
        processShapes();
        invalidate();
    }

    /**
     * Does the shape processing; should be called when setPhoto is called, and
     * can also be called externally to refresh the shape data.
     */
    public void processShapes() {
        // Cleared first so a null photo leaves no shape selected.
        mSelectedShape = null;

        if (mPhoto != null) {
            mSelectedShape = mPhoto.getSelectedShape();
            // A tag state of 1 switches to CENTER_INSIDE. A later photo with another state gets
            // the earlier scale type back.
            if (mPhoto.getTagState() == 1) {
                // Only the first switch saves the scale type, so consecutive tag-state-1 photos
                // don't overwrite the saved type with CENTER_INSIDE.
                if (mScaleTypeBeforeTagState == null) {
                    mScaleTypeBeforeTagState = getScaleType();
                }
                setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else if (mScaleTypeBeforeTagState != null) {
                setScaleType(mScaleTypeBeforeTagState);
                mScaleTypeBeforeTagState = null;
            }
        }
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return super.getSuggestedMinimumHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // always fill with black.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBlackFillPaint);

        // A recycled bitmap can't be drawn, so it is dropped, returning to the loading state,
        // before super.onDraw runs.
        if (mBitmap != null && mBitmap.isRecycled()) {
            setImageBitmap(null);
        }

        // Shapes are drawn after the image so outlines and labels sit on top of it.
        super.onDraw(canvas);

        if (mState == STATE_SHOWING) {
            drawShapes(canvas);
        }
    }

    /**
     * Centers text in area, or in the whole view when area is null. The centered top is passed to
     * drawText as the baseline, so the glyphs rise above it by the ascent.
     */
    private void drawCenteredText(Canvas canvas, Paint paint, String text, Rect area) {
        int width = area != null ? area.width() : getWidth();
        int height = area != null ? area.height() : getHeight();
        int textWidth = (int) paint.measureText(text);
        int textHeight = (int) (paint.descent() - paint.ascent());
        int left = (width - textWidth) / 2 + (area != null ? area.left : 0);
        int top = (height - textHeight) / 2 + (area != null ? area.top : 0);
        canvas.drawText(text, left, top, paint);
    }


    private void drawShapes(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Nothing is drawn without a photo, shapes or a drawable; the matrix mapping below needs
        // the drawable's bounds.
        if ((mPhoto == null) || (mPhoto.getShapeCount() == 0) || (drawable == null)) {
            return;
        }

        mDrawableBounds.set(drawable.getBounds());
        // Mapping the intrinsic bounds through the current image matrix gives where the image
        // actually sits in view coordinates.
        Matrix matrixUsed = getImageMatrix();

        // This modifies drawableBounds to be the actually displayed bounds.
        matrixUsed.mapRect(mDrawableBounds);

        // Offsets are truncated to int before being added to the scaled coordinates.
        int xOffset = (int) mDrawableBounds.left;
        int yOffset = (int) mDrawableBounds.top;
        float width = mDrawableBounds.width();
        float height = mDrawableBounds.height();

        for (Data.MobileShape shape : mPhoto.getShapeList()) {
            // Shapes without a subject id are neither outlined nor labeled.
            if (!shape.hasSubjectGaiaId()) {
                continue;
            }

            Data.MobileShape.Rect normalizedBounds = shape.getNormalizedBounds();
            double normalizedLeft = normalizedBounds.getLeft();
            double normalizedTop = normalizedBounds.getTop();
            double normalizedRight = normalizedBounds.getRight();
            double normalizedBottom = normalizedBounds.getBottom();
            // Example: normalized left 0.25 on a displayed width of 400 starting at x 40 gives
            // 0.25 * 400 + 40 = 140.
            int left = (int) (normalizedLeft * width + xOffset);
            int top = (int) (normalizedTop * height + yOffset);
            int right = (int) (normalizedRight * width + xOffset);
            int bottom = (int) (normalizedBottom * height + yOffset);

            // Reference equality: only the exact object returned by getSelectedShape is
            // highlighted.
            Paint paint = (shape == mSelectedShape) ? mSelectedShapePaint : mShapePaint;
            canvas.drawRect(left, top, right, bottom, paint);

            String name = null; // Names are hidden when there's no matching profile.
            if (shape.hasSubjectGaiaId()) {
                Model.Profile subject =  mModel.getProfile(shape.getSubjectGaiaId());
                name = subject != null ? subject.getName() : null;
            }

            // A label appears only when the model returns a profile for the subject id.
            if (name != null ) {
                drawShapeName(canvas, name, left, top, right, bottom);
            }
        }
    }

    private void drawShapeName(Canvas canvas, String subjectName, int left, int top, int right,
            int bottom) {
        // The label is centered on the shape: for a shape spanning 100 to 200, the center is 150,
        // and a label 60 wide (text plus 2 * mMargin) spans 120 to 180.
        int xShapeCenter = (right - left) / 2 + left;
        int textWidth = (int) mShapeNamePaint.measureText(subjectName);
        int textHeight = (int) (mShapeNamePaint.descent() - mShapeNamePaint.ascent());
        textWidth += mMargin * 2;
        textHeight += mMargin * 2;
        // ascent is negative, so the label box starts mMargin plus one ascent below the shape's
        // bottom edge.
        int textTop = (int) (mMargin + bottom - mShapeNamePaint.ascent());
        mTextBounds.set(xShapeCenter - textWidth / 2, textTop, xShapeCenter + textWidth / 2,
                textTop + textHeight);
        mBgBounds.set(mTextBounds);
        // The background copy moves up by mShapePaint's ascent (negative) minus mMargin, following
        // glyphs that drawCenteredText draws above its baseline.
        int baselineCorrection = (int) (mShapePaint.ascent() - mMargin);
        mBgBounds.top += baselineCorrection;
        mBgBounds.bottom += baselineCorrection;
        // The corner radius of 3 is in raw pixels, not converted from dip.
        canvas.drawRoundRect(mBgBounds, 3, 3,  mShapeNameBackgroundPaint);
        drawCenteredText(canvas, mShapeNamePaint, subjectName, mTextBounds);
    }

    /**
     * Any int is accepted; only STATE_SHOWING turns on the shape overlays.
     */
    public void setState(int state) {
        mState = state;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // -1 means unset; any other value, including 0, replaces the measured height and keeps the
        // measured width.
        if (mExternallyImposedHeight != -1) {
            setMeasuredDimension(getMeasuredWidth(), mExternallyImposedHeight);
        }
    }

    /**
     * Controls the display height of the photo view. On calling this function, we then won't
     * calculate the height ourselves, we'll use the passed in value.
     */
    public void setMeasuredHeightExternally(int measuredHeight) {
        // Takes effect at once with the last measured width, and the stored value keeps applying
        // in every later onMeasure pass.
        mExternallyImposedHeight = measuredHeight;
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }
}
