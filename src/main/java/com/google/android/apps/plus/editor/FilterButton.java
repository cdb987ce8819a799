/*
 * Builds a vertical button with a thumbnail image above a text label, and draws an overlay on top
 * of it. When the button is selected, the overlay tints and outlines the thumbnail; if the button
 * has several style levels, it also draws a cycle icon and one circle per level, with the current
 * level filled. Selecting a button that is already selected moves its FilterStyle to the next
 * level. doClick pushes the current style's representation into the activity's MasterState, or
 * clears the filter or frame according to the type. setFilterStyle must run before
 * setCurrentStyle, which uses the style without a null check.
 */
package com.google.android.apps.plus.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.editor.pipeline.FilterFixedFrameRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRetroluxRepresentation;

/**
 * The class is a button with a thumbnail image on top of it and a text below
 */
public class FilterButton extends LinearLayout implements
        MasterState.StateUpdateListener {
    /**
     * Reused by setSelected to build the on-screen request rectangle without allocating on every
     * selection.
     */
    private Rect mTmpRect = new Rect();

    /**
     * Thumbnail sizes for the selected and unselected states. onMeasure always reports the
     * selected size plus the text height, so the button keeps the same footprint while only the
     * image view changes size.
     */
    private int mButtonSelectedWidth;
    private int mButtonSelectedHeight;
    private int mButtonWidth;
    private int mButtonHeight;
    private int mButtonTextHeight;

    private TextView mText;

    private ImageView mImage;

    /**
     * Selection overlay drawn over the children in dispatchDraw; its bounds follow the image view
     * on every layout.
     */
    private FilterDrawable mDrawable;

    /**
     * Applied only to the thumbnail that stateUpdated builds from the MasterState bitmap; either
     * may be null, which skips that step.
     */
    private float[] mColorMatrix;
    private int[] mVignette;

    /**
     * When equal to R.id.originalImage, the thumbnail comes from MasterState in stateUpdated
     * instead of from a resource.
     */
    private int mImageID;

    private FilterStyle mFilterStyle;

    private int mType;

    /**
     * Overlay whose level is the index of the current style and whose level count is the number of
     * styles. It draws nothing unless its state set contains the selected state.
     */
    private static final class FilterDrawable extends Drawable {

        private int mLevelCount;
        private Paint mPaint = new Paint();
        private Rect mBounds = new Rect();
        /**
         * Cycle icon, centered in the part of the bounds that lies above the row of level circles.
         */
        private BitmapDrawable mCycle;
        private boolean mSelected;
        private int mCircleOutlineColor;
        private int mCircleRadius;
        private RectF mTmp = new RectF();
        private int mCircleFillColor;
        private int mBottomPadding;
        private int mSelectedOutlineColor;
        private int mOverlayColor;

        public FilterDrawable(Resources resources) {
            mCircleRadius = resources
                    .getDimensionPixelSize(R.dimen.plus_filter_button_circle_radius);
            mBottomPadding = resources
                    .getDimensionPixelSize(R.dimen.plus_filter_button_circle_padding);
            mCircleFillColor = resources.getColor(R.color.plus_editor_button_cicle_color);
            mCircleOutlineColor = resources
                    .getColor(R.color.plus_editor_button_circle_outline_color);
            mSelectedOutlineColor = resources
                    .getColor(R.color.plus_editor_button_selected_outline_color);
            mOverlayColor = resources.getColor(R.color.plus_editor_button_overlay_color);

            float strokeSize = resources.getDimension(R.dimen.plus_filter_button_circle_thickness);
            mPaint.setStrokeWidth(strokeSize);

            // The cast requires the resource to load as a BitmapDrawable; centered gravity keeps
            // the icon in the middle of the bounds set in onBoundsChange.
            mCycle = (BitmapDrawable) resources.getDrawable(R.drawable.ic_repeat_white_24);
            mCycle.setGravity(Gravity.CENTER);
            mPaint.setAntiAlias(true);
        }

        @Override
        protected final void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            mBounds.set(bounds);
            // Leaves a strip at the bottom for the circles. For example, with bounds 100 high,
            // padding 8 and radius 5, the icon area ends 8 + 10 = 18 pixels above the bottom.
            mCycle.setBounds(mBounds.left, mBounds.top, mBounds.right, mBounds.bottom
                    - mBottomPadding - mCircleRadius * 2);
            if (mSelected) {
                invalidateSelf();
            }
        }

        @Override
        public final void draw(Canvas canvas) {
            if (mSelected) {
                mPaint.setStyle(Style.FILL);
                mPaint.setColor(mOverlayColor);
                canvas.drawRect(mBounds, mPaint);
                mPaint.setColor(mSelectedOutlineColor);
                mPaint.setStyle(Style.STROKE);
                mTmp.set(mBounds);
                // Corner radius equals the stroke width, so thicker outlines also get rounder
                // corners.
                canvas.drawRoundRect(mTmp, mPaint.getStrokeWidth(), mPaint.getStrokeWidth(), mPaint);
                // A button with only one style gets just the tint and the outline, with no icon
                // and no circles.
                if (mLevelCount > 1) {
                    mCycle.draw(canvas);
                    // The width is split into levelCount + 1 gaps. With width 120 and 3 levels,
                    // space is 30 and the circle centers fall at left + 30, 60 and 90, leaving
                    // equal margins at both ends.
                    int space = mBounds.width() / (mLevelCount + 1);
                    int currenx = space + mBounds.left;
                    // Circle centers sit one radius above the bottom padding, so each circle's
                    // lower edge touches the padding.
                    int y = mBounds.bottom - mBottomPadding - mCircleRadius;

                    for (int i = 0; i < mLevelCount; i++) {
                        // Only the circle whose index equals the level is filled; a level outside
                        // 0..count-1 leaves every circle hollow.
                        if (i == getLevel()) {
                            mPaint.setColor(mCircleFillColor);
                            mPaint.setStyle(Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setColor(mCircleOutlineColor);
                            mPaint.setStyle(Style.STROKE);
                        }
                        canvas.drawCircle(currenx, y, mCircleRadius, mPaint);
                        currenx += space;
                    }
                }
            }
        }

        /**
         * Alpha and color filters are ignored by this overlay.
         */
        @Override
        public final void setAlpha(int arg0) {

        }

        @Override
        public final void setColorFilter(ColorFilter arg0) {

        }

        @Override
        public final int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Redraws only when the count actually changes.
         */
        public final void setLevelCount(int nbStyles) {
            if (mLevelCount != nbStyles) {
                mLevelCount = nbStyles;
                invalidateSelf();
            }
        }

        @Override
        protected final boolean onLevelChange(int level) {
            // Always reports a change, because which circle is filled depends on the level.
            invalidateSelf();
            return true;
        }

        @Override
        protected final boolean onStateChange(int[] stateSet) {
            boolean changed = false;
            // The state set comes from FilterButton.getDrawableState, which setSelected passes in.
            boolean selected = StateSet.stateSetMatches(SELECTED_STATE_SET, stateSet);
            if (selected != mSelected) {
                mSelected = selected;
                changed = true;
            }
            // True only when the selected flag flips, which is what setState returns to its
            // caller.
            return changed;
        }
    }

    /**
     * Draws a radial gradient from the vignette colors across its bounds; stateUpdated layers it
     * above the thumbnail.
     */
    private static final class VignetteDrawable extends Drawable {

        private Paint mVignettePaint = new Paint();
        RadialGradient mVignettRadialGradient;
        private Rect mBounds = new Rect();

        private int[] mVignette;

        public VignetteDrawable() {
            mVignettePaint.setAntiAlias(true);
        }

        @Override
        protected final void onBoundsChange(Rect bounds) {
            /**
             * If the bounds change, we must recompute vignette gradient.
             */
            super.onBoundsChange(bounds);
            mBounds.set(bounds);
            // Without colors no gradient can be built, so only the bounds are stored until
            // setVignette runs.
            if (mVignette != null) {
                computeVignetteRadialGradient();
            }
        }

        @Override
        public final void draw(Canvas canvas) {
            // Draws nothing until a gradient has been computed.
            if (mVignettRadialGradient != null) {
                mVignettePaint.setShader(mVignettRadialGradient);
                canvas.drawRect(mBounds, mVignettePaint);
            }
        }

        @Override
        public final void setAlpha(int arg0) {

        }

        @Override
        public final void setColorFilter(ColorFilter arg0) {

        }

        @Override
        public final int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * May be called before bounds are set. The computation then returns early, and
         * onBoundsChange recomputes once real bounds arrive.
         */
        public final void setVignette(int[] vignette) {
            mVignette = vignette;
            computeVignetteRadialGradient();
        }

        private void computeVignetteRadialGradient() {
            final int cx = mBounds.centerX();
            final int cy = mBounds.centerY();
            // A zero center means the bounds have not been set yet (an empty rect at the origin),
            // so no gradient is built.
            if (cx == 0 || cy == 0) {
                return;
            }
            // Distance from the center to the origin corner. For bounds 0,0,200,100, the center is
            // (100,50) and the radius is about 111.8, so the gradient reaches the corners.
            float radius = (float) Math.hypot(cx, cy);
            // Null positions spread the colors evenly from center to radius; CLAMP repeats the
            // last color beyond the radius.
            mVignettRadialGradient = new RadialGradient(cx, cy, radius,
                    mVignette, null,
                    Shader.TileMode.CLAMP);
        }
    }

    /**
     * Default params are wrap-content and horizontally centered; the image's width and height are
     * overwritten afterward by updateThumbnailSize.
     */
    private void addWithDefaultParams(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(view, params);
    }

    @SuppressLint("NewApi")
    public FilterButton(Context context, int name, int imageId, float[] colorMatrix, int[] vignette) {
        // The platform buttonStyle attribute gives the layout its button background and behavior.
        super(context, null,
                android.R.attr.buttonStyle);
        Resources resources = getResources();
        mButtonSelectedWidth = resources
                .getDimensionPixelSize(R.dimen.plus_filter_button_selected_width);
        mButtonSelectedHeight = resources
                .getDimensionPixelSize(R.dimen.plus_filter_button_selected_height);
        mButtonWidth = resources
                .getDimensionPixelSize(R.dimen.plus_filter_button_width);
        mButtonHeight = resources
                .getDimensionPixelSize(R.dimen.plus_filter_button_height);
        mButtonTextHeight = resources
                .getDimensionPixelSize(R.dimen.plus_filter_button_text_height);

        setOrientation(VERTICAL);

        mImageID = imageId;
        mColorMatrix = colorMatrix;
        mVignette = vignette;

        mText = new TextView(context, null,
                R.attr.filterButtonTextStyle);
        mText.setText(name);

        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setClickable(false);
        // The original-image button gets its picture only later, from stateUpdated.
        if (imageId != R.id.originalImage) {
            mImage.setImageResource(imageId);
        }

        // Added first, so the image sits above the text in the vertical layout.
        addWithDefaultParams(mImage);
        addWithDefaultParams(mText);

        // Must follow addView, because it reads the LayoutParams that addView attached to the
        // image.
        updateThumbnailSize();

        mDrawable = new FilterDrawable(getResources());
        // The callback lets invalidateSelf inside the overlay trigger a redraw of this view.
        mDrawable.setCallback(this);

        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
    }

    private void updateThumbnailSize() {
        // Reads isSelected, so in setSelected it must run after super.setSelected.
        LayoutParams params = (LinearLayout.LayoutParams) mImage.getLayoutParams();
        params.width = isSelected() ? mButtonSelectedWidth : mButtonWidth;
        params.height = isSelected() ? mButtonSelectedHeight : mButtonHeight;
        mImage.setLayoutParams(params);
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Returns the type of the button: without a style, 1 removes the current filter
     * and 2 removes the current frame on click.
     */
    public final int getType() {
        return mType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and fixes the size; super still measures the children first.
        setMeasuredDimension(mButtonSelectedWidth,
                mButtonSelectedHeight + mButtonTextHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Matches the overlay to the image view's laid-out position, starting one pixel below its
        // top.
        mDrawable.setBounds(mImage.getLeft(), mImage.getTop() + 1, mImage.getRight(),
                mImage.getBottom());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so it covers the thumbnail.
        super.dispatchDraw(canvas);
        mDrawable.draw(canvas);
    }

    /**
     * Sets the desired {@link FilterStyle} style level
     */
    public void setCurrentStyle(int position) {
        mFilterStyle.setCurrent(position);
        mDrawable.setLevel(position);
    }

    @Override
    public void setSelected(boolean selected) {
        // Captured before super changes it, so that a repeated selection can be told apart from a
        // new one.
        boolean wasSelected = isSelected();
        super.setSelected(selected);
        updateThumbnailSize();

        mDrawable.setState(getDrawableState());

        // A repeated selection cycles the style. With current 2 of 3 styles, (2 + 1) % 3 = 0 wraps
        // back to the first.
        if (selected && wasSelected) {
            if (mFilterStyle != null) {
                int newStyle = (mFilterStyle.getCurrent() + 1)
                        % mFilterStyle.getNbStyles();
                mFilterStyle.setCurrent(newStyle);
                mDrawable.setLevel(newStyle);
            }
        }

        if (selected) {
            // Bring the button and some space around it on screen.
            int hdelta = (int) (getWidth() * 1.2);
            int vdelta = (int) (getHeight() * 1.2);
            // In view coordinates, the request extends 1.2 times the view's size on each side. A
            // 100-wide view gives hdelta 120 and a horizontal span from -120 to 220.
            mTmpRect.set(-hdelta, -vdelta, hdelta + getWidth(), vdelta + getHeight());
            requestRectangleOnScreen(mTmpRect);
        }
    }

    /**
     * Performs a click on the button
     */
    public final void doClick() {
        // The button's context must be a PlusEditorActivity, or the cast throws.
        PlusEditorActivity act = (PlusEditorActivity) getContext();
        if (mFilterStyle != null) {
            FilterRepresentation rep = mFilterStyle.getStyle(mFilterStyle.getCurrent());
            if (rep instanceof FilterRetroluxRepresentation) {
                FilterRetroluxRepresentation tmpRep = (FilterRetroluxRepresentation) rep;
                tmpRep.setPreset(tmpRep.getPreset());
            }
            try {
                MasterState m = act.getMasterState();
                // The style is recorded on MasterState even when the representation matches and
                // nothing is dispatched.
                m.setFilterStyle(mFilterStyle);
                boolean dispatch = false;
                // Frames and filters are compared against separate slots, so a frame click never
                // replaces the current filter, and the other way round.
                if (rep instanceof FilterFixedFrameRepresentation) {
                    if (!rep.equals(m.getCurrentFrame())) {
                        dispatch = true;
                    }
                } else {
                    if (!rep.equals(m.getCurrentFilter())) {
                        dispatch = true;
                    }
                }
                if (dispatch) {
                    // MasterState receives a clone, not the style's own representation object.
                    FilterRepresentation c = rep.clone();
                    if (rep instanceof FilterFixedFrameRepresentation) {
                        m.setFrame(c);
                    } else {
                        m.setFilter(c);
                    }
                }
                if (dispatch) {
                    m.dispatchStateUpdated();
                    m.dispatchPipelinePost(32);
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else if (mType == 1) {
            MasterState m = act.getMasterState();
            if (m.getCurrentFilter() != null) {
                m.setFilter(null);
                m.dispatchStateUpdated();
                m.dispatchPipelinePost(32);
            }
        } else if (mType == 2) {
            MasterState m = act.getMasterState();
            if (m.getCurrentFrame() != null) {
                m.setFrame(null);
                m.dispatchStateUpdated();
                m.dispatchPipelinePost(32);
            }
        }
    }

    @Override
    public final void stateUpdated(MasterState state, int updateType) {
        // Reacts only for the original-image button, and only when the update type has bit 0x40
        // set.
        if (mImageID == R.id.originalImage
                && ((updateType & 0x40) != 0)) {
            Resources resources = getResources();
            Bitmap bitmap = state.getThumbnailBitmap();
            // Builds a fresh drawable from the current thumbnail bitmap on every matching update.
            Drawable drawable = new BitmapDrawable(resources, bitmap);
            if (mColorMatrix != null) {
                drawable.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));
            }
            if (mVignette != null) {
                // The vignette layer is drawn above the bitmap, so the color filter tints only the
                // bitmap and not the gradient.
                Drawable[] array = null;
                VignetteDrawable vd = new VignetteDrawable();
                vd.setVignette(mVignette);
                array = new Drawable[2];
                array[0] = drawable;
                array[1] = vd;
                drawable = new LayerDrawable(array);
            }
            mImage.setImageDrawable(drawable);
        }
    }

    /**
     * Sets the {@link FilterStyle} that will be associated to this button.
     */
    public void setFilterStyle(FilterStyle filterStyles) {
        // Must not be null. The overlay's circle count and filled circle are synced to the style
        // right away.
        mFilterStyle = filterStyles;
        mDrawable.setLevelCount(mFilterStyle.getNbStyles());
        mDrawable.setLevel(mFilterStyle.getCurrent());
    }

    public final FilterStyle getFilterStyle() {
        return mFilterStyle;
    }
}
