/*
 * Shows the image being edited, fitted into the view minus a margin, with a nine-patch shadow
 * behind it, turned by the current rotation and scaled so the turned image still fits. Rotation
 * and bitmap come from two sources, image-data change callbacks and master-state updates, and a
 * value animator turns between angles while blending the fit scale. Touches drive an overlay menu
 * held in the MenuView fields: once a drag passes the touch slop, a horizontal drag changes the
 * selected item's strength and a vertical drag picks an item, which onDraw then paints over the
 * image. The one child ControlView is laid out over the whole view and refreshed as touches end or
 * strength moves.
 */
package com.google.android.apps.plus.editor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;

import unnamed.ControlView;
import unnamed.Enhancer;
import unnamed.EnhancerMenuAdapter;
import unnamed.FilteredImage;
import unnamed.EditorImageData;
import unnamed.ImageDataListener;
import unnamed.MenuAdapter;
import unnamed.MenuMode;
import unnamed.MenuView;

public class ImagePreview extends ViewGroup implements ValueAnimator.AnimatorUpdateListener, ImageDataListener,
        MasterState.StateUpdateListener {
    /**
     * Laid out as the only child over the whole view; menuView is not a child and is painted by
     * onDraw itself.
     */
    private ControlView controlView;
    private MenuView menuView;
    /**
     * Last bitmap drawn; kept when a new source hands back null, so the view keeps showing it.
     */
    private Bitmap bitmap;
    private Paint paint = new Paint();
    private EditorImageData imageData;

    /**
     * Bitmap-pixel region to draw, rounded out from imageRect in updateImageBounds.
     */
    private Rect srcRect = new Rect();
    /**
     * Fitted on-screen rectangle before rotation and scale; getScaleForRotation and the pan math
     * read its size.
     */
    private Rect dstRect = new Rect();
    /**
     * dstRect grown by shadowPadding on every side; used as the shadow's bounds.
     */
    private Rect paddedRect = new Rect();
    /**
     * View bounds shrunk by inset; the area the image must fit in.
     */
    private RectF screenRect = new RectF();
    private int shadowPadding = 15;
    /**
     * Horizontal pan kept in [0, 1], starting at the middle; panStart holds its value at touch
     * down.
     */
    private float panFraction = 0.5f;
    private float panStart = 0.0f;
    private Point touchDownPoint = new Point();
    /**
     * Bitmap region shown: the whole bitmap, or the crop rectangle when the original is shown with
     * a crop.
     */
    private RectF imageRect = new RectF();
    private NinePatchDrawable shadowDrawable;
    private float rotation = 0.0f;
    /**
     * The 0 to 90 range is only a default; animateRotation sets the real range before each start.
     */
    private ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0.0f, 90.0f);
    /**
     * Fit scales at the start and end of a rotation animation; currentScale is what onDraw
     * applies.
     */
    private float startScale = 1.0f;
    private float endScale = 1.0f;
    private float currentScale = 1.0f;

    /**
     * Pixel margin between the view edge and the image area.
     */
    private int inset;

    public ImagePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // to ensure onDraw will be called in a ViewGroup
        setWillNotDraw(false);

        Resources res = context.getResources();

        // The cast requires the shadow resource to be a nine-patch; anything else throws here.
        shadowDrawable = (NinePatchDrawable) res.getDrawable(R.drawable.ic_photo_shadow);
        menuView = new MenuView(context);
        controlView = new ControlView(context);
        // The control view gets a reference to the same menu state this view edits on touch.
        controlView.menuView = menuView;
        controlView.setVisibility(View.INVISIBLE);

        addView(controlView);

        inset = res.getDimensionPixelSize(R.dimen.photo_screen_margin);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The control view is re-laid out on every pass, but image bounds are only recomputed when
        // size or position changed.
        controlView.layout(0, 0, r - l, b - t);
        if (changed) {
            updateImageBounds(r - l, b - t);
            invalidate();
        }
    }

    /**
     * Returns the scale that makes dstRect fit screenRect once turned by thisRotation, or 1 when
     * either rect is empty. Example: dstRect 400x300 in a 400x300 screen at 90 degrees gives
     * widthScale 400/300 and heightScale 300/400, so 0.75. Angles that are not odd multiples of
     * 90, such as 45, take the unturned branch.
     */
    private float getScaleForRotation(int thisRotation) {
        if (dstRect == null || dstRect.width() == 0 || dstRect.height() == 0) {
            return 1f;
        }
        if (screenRect == null || screenRect.width() <= (float) 0 || screenRect.height() <= (float) 0) {
            return 1f;
        }
        // Absolute value so that -90 and 270 both land on the swapped branch.
        int thisRotationAbs = thisRotation < 0 ? -thisRotation : thisRotation;
        float widthScale, heightScale;
        if (thisRotationAbs % 180 == 90) {
            // for a rotation like 90 or 270, we need to switch width and height and measure scale based on that
            widthScale = screenRect.width() / (float) dstRect.height();
            heightScale = screenRect.height() / (float) dstRect.width();
        } else {
            // for non-rotated (or rotated by 180): let's use width and height directly
            widthScale = screenRect.width() / (float) dstRect.width();
            heightScale = screenRect.height() / (float) dstRect.height();
        }
        return Math.min(widthScale, heightScale);
    }

    @Override
    public final void onImageDataChanged(EditorImageData imageData, int changeMask) {
        // Read before the branches; only states 2 and 3 below pick an image, any other leaves the
        // enhancer menu disabled.
        int renderState = imageData.renderState;
        // Bit 1 of the mask copies the pipeline's rotation and redraws.
        if ((changeMask & 1) != 0) {
            rotation = imageData.pipeline.rotation;
            invalidate();
        }
        imageData.pipeline.getPreviewImage();
        // Any bit in 0x8c rebuilds the enhancer menu from the preview image (state 2) or the full
        // image (state 3).
        if ((changeMask & 0x8c) != 0) {
            FilteredImage filteredImage = null;
            switch (renderState) {
            case 2:
                filteredImage = imageData.pipeline.getPreviewImage();
                break;
            case 3:
                filteredImage = imageData.pipeline.getFullImage();
                break;
            }
            Enhancer enhancer = imageData.enhancer;
            if (enhancer != null && filteredImage != null) {
                MenuAdapter adapter = new EnhancerMenuAdapter(enhancer, filteredImage, getContext());
                MenuView menuView = this.menuView;
                menuView.adapter = adapter;

                // The menu restarts at its first item, and null item names become an empty array
                // so onDraw's length check hides the overlay.
                if (menuView.adapter != null) {
                    menuView.items = menuView.adapter.getItemNames();
                    if (menuView.items == null) {
                        menuView.items = new String[0];
                    }

                    menuView.selectedIndex = 0;
                    menuView.startIndex = 0;

                    menuView.strength = menuView.adapter.getStrength(menuView.selectedIndex);
                    menuView.maxStrength = menuView.adapter.getMaxStrength();
                    menuView.minStrength = menuView.adapter.getMinStrength(menuView.selectedIndex);
                }

                menuView.disabled = false;
            } else {
                this.menuView.disabled = true;
            }
        }
        // Kept for onDraw and for the strength notification in onTouchEvent.
        this.imageData = imageData;

        if ((changeMask & 0x20) != 0) {
            invalidate();
        }
    }

    /**
     * Runs the menu gesture first, then the pan tracking, which runs even while the menu is
     * disabled; every event is consumed and redraws.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean refresh = false;
        MenuView menuView = this.menuView;
        if (menuView.adapter == null) {
            menuView.strengthChanged = false;
            refresh = true;
        } else {
            menuView.strengthChanged = false;
            if (menuView.disabled) {
                refresh = true;
            } else {
                int action = motionEvent.getActionMasked();
                float inputX = motionEvent.getX();
                float inputY = motionEvent.getY();

                switch (action) {
                // Marks the gesture start; lastX and lastY are the reference points for later
                // moves.
                case MotionEvent.ACTION_DOWN:
                    // record the first pointer down event for future transaction
                    // detection
                    menuView.lastX = inputX;
                    menuView.lastY = inputY;
                    menuView.dragDistance = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Ending a gesture hides the overlay, and startIndex becomes the selection so the
                // next vertical drag counts from there; strength and bounds are reread for that
                // item.
                case MotionEvent.ACTION_UP:
                    menuView.mode = MenuMode.NONE;
                    int selectedIndex = menuView.selectedIndex;
                    if (menuView.adapter != null) {
                        menuView.selectedIndex = selectedIndex;
                        menuView.startIndex = menuView.selectedIndex;

                        menuView.strength = menuView.adapter.getStrength(menuView.selectedIndex);
                        menuView.maxStrength = menuView.adapter.getMaxStrength();
                        menuView.minStrength = menuView.adapter.getMinStrength(menuView.selectedIndex);
                    }
                    refresh = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = inputX - menuView.lastX;
                    float deltaY = inputY - menuView.lastY;

                    switch (menuView.mode) {
                    case NONE:
                        // Nothing happens until either axis passes touchSlop; then the larger axis
                        // fixes the mode for the rest of the gesture. Example: deltaX 20, deltaY 5
                        // chooses STYLE.
                        if (Math.max(Math.abs(deltaX), Math.abs(deltaY)) > (float) menuView.touchSlop) {
                            menuView.mode = (deltaX * deltaX > deltaY * deltaY)
                                    ? MenuMode.STYLE : MenuMode.MENU;
                            refresh = true;
                        }
                        break;
                    case STYLE:
                        // Pixels become strength steps by dividing by pixels per step, then the
                        // new strength is clamped to [minStrength, maxStrength]. Example: with 10
                        // pixels per step a 25 pixel move is 2.5, which Math.round makes 3, so
                        // strength 50 becomes 53 unless that passes the maximum.
                        int strengthSpan = menuView.maxStrength - menuView.minStrength;
                        deltaX /= menuView.sliderWidth / strengthSpan;
                        menuView.strength = Math.max(menuView.minStrength, Math.min(menuView.maxStrength,
                                Math.round(deltaX) + menuView.strength));
                        if (menuView.adapter != null) {
                            menuView.adapter.setStrength(menuView.selectedIndex, menuView.strength);
                            menuView.strengthChanged = true;
                        }
                        // Advanced only in this mode and only once a step is taken, so each move
                        // adds just its own increment and slow moves add up.
                        if (Math.round(deltaX) != 0) {
                            menuView.lastX = inputX;
                        }
                        break;
                    case MENU:
                        // dragDistance sums every move since touch down; lastY is advanced below,
                        // so each deltaY is only the newest increment.
                        menuView.dragDistance = menuView.dragDistance + deltaY;
                        // Rounds half away from zero by adding half a step with the drag's sign,
                        // then truncating. Example: dragStep 40 and dragDistance -90 give -2.25 -
                        // 0.5 = -2.75, truncated to -2, so an upward drag moves two items past
                        // startIndex.
                        int numbersAway = (int) (menuView.dragDistance / (float) menuView.dragStep
                                + Math.signum(menuView.dragDistance) * 0.5f);
                        int selection = menuView.startIndex - numbersAway;
                        // The upper clamp runs before the lower one, so an empty item list leaves
                        // the selection at 0.
                        if (selection >= menuView.items.length) {
                            selection = menuView.items.length - 1;
                        }
                        menuView.selectedIndex =  selection < 0 ? 0 : selection;
                        menuView.lastY = inputY;
                        break;
                    default:
                        break;
                    }

                    break;
                }
            }
        }
        if (refresh) {
            invalidate();
        }

        // Controls refresh after the menu state above was reset for the ended gesture.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            controlView.refreshControls();
        }

        // The pan start is recorded apart from the menu branch, so it is tracked even with no
        // adapter.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDownPoint.x = (int) motionEvent.getX();
            touchDownPoint.y = (int) motionEvent.getY();
            panStart = panFraction;
        }

        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Pan moves by the drag as a fraction of the drawn image width, clamped to [0, 1].
            // Example: width 400, a 100 pixel drag right from 0.5 gives 0.75.
            panFraction = Math
                    .max(0,
                            Math.min(panStart
                                    + (motionEvent.getX() - touchDownPoint.x) /
                                    dstRect.width(),
                                    1));

            // During a strength drag the controls follow each move, not only the release.
            if (menuView.mode == MenuMode.STYLE) {
                controlView.refreshControls();
            }
        }

        // Runs after the gesture switch so each move that changed strength sets pending flags 4
        // and 8 on the image data and notifies it with 32.
        if (imageData != null && menuView.strengthChanged) {
            imageData.pendingFlags |= 4;
            imageData.pendingFlags |= 8;
            imageData.notifyChanged(32);
        }

        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = (float) getWidth() / 2;
        float cy = (float) getHeight() / 2;

        boolean showOriginal = imageData != null && imageData.showOriginal;
        canvas.save();

        // Rotation is truncated to whole degrees; the original without a crop is drawn unturned.
        int roundedRotation = (int) rotation;
        if (imageData != null) {
            // A null source bitmap keeps the last bitmap and imageRect.
            Bitmap newBitmap = showOriginal ? imageData.originalBitmap : imageData.previewBitmap;
            if (newBitmap != null) {
                if (newBitmap != bitmap) {
                    bitmap = newBitmap;
                }

                if (showOriginal && imageData.pipeline.hasCrop()) {
                    imageRect.set(imageData.pipeline.cropRect);
                } else {
                    imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    if (showOriginal) {
                        roundedRotation = 0;
                    }
                }
            }
        }

        if (bitmap != null) {
            // draw image
            canvas.rotate(roundedRotation, cx, cy);
            // Bounds are recomputed each frame because imageRect can change without a layout pass.
            updateImageBounds(getWidth(), getHeight());
            // Only update scale in orthogonal orientations (i.e., if we're
            // rotating, keep the scale in the last full 90-degree orientation
            if (roundedRotation % 90 == 0) {
                // Between right angles the animator's interpolated scale is left alone; at exact
                // multiples of 90, including negative ones, the fit is recomputed.
                currentScale = getScaleForRotation(roundedRotation);
            }
            canvas.scale(currentScale, currentScale, cx, cy);

            // The shadow goes first so the bitmap covers its centre; both share the turned and
            // scaled transform.
            shadowDrawable.draw(canvas);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();

            // overlaid on top, draw the menu
            MenuView menuView = this.menuView;
            // The overlay only appears during a gesture, with items and an enabled menu; in STYLE
            // mode only the metrics are refreshed here.
            if (menuView.mode != MenuMode.NONE && menuView.items != null && menuView.items.length != 0
                    && !menuView.disabled) {
                menuView.updateMetrics();
                if (menuView.mode == MenuMode.MENU) {
                    // Draw the menu
                    RectF enclosedBox = new RectF();
                    // The box starts as a zero-size rectangle at the canvas centre and
                    // computeMenuBounds grows it to hold the items.
                    int x = canvas.getWidth() / 2, y = canvas.getHeight() / 2;
                    enclosedBox.left = x;
                    enclosedBox.right = x;
                    enclosedBox.top = y;
                    enclosedBox.bottom = y;
                    menuView.computeMenuBounds(menuView.boxPaint, enclosedBox);
                    RectF strokeBounds = new RectF(enclosedBox);
                    // Grown by half the stroke width so the outline sits outside the filled box.
                    strokeBounds.inset(-menuView.strokeWidth / 2.0f, -menuView.strokeWidth / 2.0f);

                    // draw background box
                    menuView.boxPaint.setStrokeWidth(menuView.strokeWidth);
                    menuView.boxPaint.setStyle(Paint.Style.FILL);
                    menuView.boxPaint.setColor(0x9e2c2c2c);
                    canvas.drawRoundRect(enclosedBox,
                            menuView.cornerRadius, menuView.cornerRadius, menuView.boxPaint);
                    menuView.boxPaint.setStyle(Paint.Style.STROKE);
                    menuView.boxPaint.setColor(0x70ffffff);
                    canvas.drawRoundRect(strokeBounds, menuView.cornerRadius, menuView.cornerRadius,
                            menuView.boxPaint);

                    // draw each of the regular items (excluding the current item)
                    menuView.textPaint.setColor(0x99ffffff);
                    Rect textRect = new Rect();
                    RectF childRectF = new RectF();
                    // Unselected items sit in fixed slots below the box top by index; the selected
                    // one is drawn separately at the centre whatever its index.
                    for (int i = 0; i < menuView.items.length; i++) {
                        if (i != menuView.selectedIndex) {
                            String item = menuView.items[i].toUpperCase();
                            menuView.textPaint.getTextBounds(item, 0, item.length(), textRect);
                            float drawY = menuView.textOffset + enclosedBox.top + menuView.padding + i
                                    * (menuView.itemHeight + menuView.itemGap);
                            // Subtracting textRect.top, which is negative above the baseline,
                            // moves the baseline down so the text's top lands at drawY.
                            canvas.drawText(item, enclosedBox.centerX(), drawY
                                    - textRect.top, menuView.textPaint);

                            // draw the box around the TextView
                            childRectF.top = enclosedBox.top + menuView.padding + i
                                    * (menuView.itemHeight + menuView.itemGap);
                            childRectF.bottom = childRectF.top
                                    + menuView.itemHeight;
                            childRectF.left = enclosedBox.left + menuView.padding;
                            childRectF.right = enclosedBox.right - menuView.padding;
                            RectF onecellStrokeBounds = new RectF(childRectF);
                            onecellStrokeBounds.inset(-menuView.strokeWidth / 2.0f,
                                    -menuView.strokeWidth / 2.0f);
                            menuView.boxPaint.setStyle(Paint.Style.FILL);
                            menuView.boxPaint.setColor(0x70ffffff);
                            canvas.drawRoundRect(childRectF, menuView.cornerRadius,
                                    menuView.cornerRadius, menuView.boxPaint);

                            menuView.boxPaint.setStyle(Paint.Style.STROKE);
                            menuView.boxPaint.setColor(0x9e2c2c2c);
                            canvas.drawRoundRect(onecellStrokeBounds, menuView.cornerRadius,
                                    menuView.cornerRadius, menuView.boxPaint);
                        }
                    }

                    // draw the one that's selected
                    childRectF.top = y - menuView.itemHeight / 2.0f;
                    childRectF.bottom = childRectF.top + menuView.itemHeight;
                    childRectF.left = enclosedBox.left + menuView.padding;
                    childRectF.right = enclosedBox.right - menuView.padding;
                    RectF onecellStrokeBounds = new RectF(childRectF);
                    onecellStrokeBounds.inset(-menuView.strokeWidth / 2.0f, -menuView.strokeWidth / 2.0f);
                    menuView.boxPaint.setStyle(Paint.Style.FILL);
                    menuView.boxPaint.setColor(0xe02f5bca);
                    canvas.drawRoundRect(childRectF, menuView.cornerRadius, menuView.cornerRadius,
                            menuView.boxPaint);
                    menuView.boxPaint.setStyle(Paint.Style.STROKE);
                    menuView.boxPaint.setColor(0x9e2c2c2c);
                    canvas.drawRoundRect(onecellStrokeBounds, menuView.cornerRadius, menuView.cornerRadius,
                            menuView.boxPaint);
                    String item = menuView.items[menuView.selectedIndex].toUpperCase();
                    menuView.textPaint.setColor(0xffffffff);
                    menuView.textPaint.getTextBounds(item, 0, item.length(), textRect);
                    // The baseline is put half the text height below the centre so the text sits
                    // roughly centred in the highlight.
                    canvas.drawText(item, enclosedBox.centerX(), y + textRect.height() / 2,
                            menuView.textPaint);
                }
            }
        }
    }

    /**
     * Fits imageRect into the inset screen with a matrix from DrawingUtils and rounds the result
     * into dstRect, with srcRect and the shadow bounds following. If the matrix or mapping fails
     * it returns early, so the rects and shadow keep their last good values.
     */
    private void updateImageBounds(int width, int height) {
        screenRect.set(0, 0, width, height);

        // Lay out the controller over the whole view, then inset the image area.
        controlView.layout((int) screenRect.left, (int) screenRect.top,
                (int) screenRect.right, (int) screenRect.bottom);
        screenRect.inset(inset, inset);

        Matrix sm = new Matrix();
        if (!DrawingUtils.setImageToScreenMatrix(sm, imageRect, screenRect,
                0)) {
            Log.w("ImagePreview", "failed to get screen matrix");
            return;
        }

        RectF dstF = new RectF(imageRect);
        if (!sm.mapRect(dstF)) {
            Log.w("ImagePreview", "failed to map image to screen matrix");
            return;
        }

        // roundOut gives the smallest integer rectangles that still enclose the float ones.
        dstF.roundOut(dstRect);
        imageRect.roundOut(srcRect);

        // setup the shadow
        paddedRect.set(dstRect.left - shadowPadding, dstRect.top - shadowPadding, dstRect.right
                + shadowPadding,
                dstRect.bottom + shadowPadding);
        shadowDrawable.setBounds(paddedRect);
    }

    /**
     * A target of 0 becomes 360 so a turn from 270 goes forward 90 degrees, not back 270. Both fit
     * scales are computed before start, so onAnimationUpdate only blends them. Example: 0 to 90 on
     * a 400x300 image in a 400x300 screen gives 1 and 0.75.
     */
    public final void animateRotation(float degs, float toDegs) {
        if (toDegs == 0) {
            toDegs = 360;
        }
        rotationAnimator.setFloatValues(degs, toDegs);
        rotationAnimator.addUpdateListener(this);
        startScale = getScaleForRotation((int) degs);
        endScale = getScaleForRotation((int) toDegs);
        rotationAnimator.start();
    }

    /**
     * Shows the master state's latest full render (the original while it is to be shown) at the
     * state's rotation.
     */
    @Override
    public final void stateUpdated(MasterState state, int props) {
        // A null bitmap keeps the previous one; a new one resets imageRect to its full size.
        Bitmap newBitmap = state.isShowOriginal() ? state.getOriginalBitmap()
                : state.getFullRenderBitmap();
        if (newBitmap != null) {
            bitmap = newBitmap;
            imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        // Rotation is not overwritten while the animator runs, so an animation in progress is not
        // cut short; the state's angle is reduced modulo 360.
        if (rotationAnimator == null || !rotationAnimator.isRunning()) {
            rotation = state.getState().rotation % 360;
        }
        bindStrengthMenu(state);
        invalidate();
    }

    /**
     * Points the strength menu at the filter being edited (else the frame): dragging over the
     * preview changes its values. A new filter restarts the menu at its first item.
     */
    private void bindStrengthMenu(MasterState state) {
        // The frame's representation and style stand in only when no filter is current.
        FilterRepresentation representation = state.getCurrentFilter();
        FilterStyle style = state.getFilterStyle();
        if (representation == null) {
            representation = state.getCurrentFrame();
            style = state.getFrameStyle();
        }
        if (representation == null) {
            menuView.adapter = null;
            menuView.disabled = true;
            return;
        }
        // The same representation already bound returns early, keeping the user's selection and
        // strength.
        if (menuView.adapter instanceof FilterMenuAdapter
                && ((FilterMenuAdapter) menuView.adapter).representation == representation) {
            return;
        }
        FilterStrokeAdapter strokes = new FilterStrokeAdapter(style, representation, getContext());
        // A style with no menu items leaves nothing to adjust, so the menu is cleared and
        // disabled.
        if (strokes.getMenuItems() == null) {
            menuView.adapter = null;
            menuView.disabled = true;
            return;
        }
        // The menu restarts at item 0 with that item's strength and range.
        menuView.adapter = new FilterMenuAdapter(strokes, representation, state);
        menuView.items = strokes.getMenuItems();
        menuView.selectedIndex = 0;
        menuView.startIndex = 0;
        menuView.strength = menuView.adapter.getStrength(0);
        menuView.maxStrength = menuView.adapter.getMaxStrength();
        menuView.minStrength = menuView.adapter.getMinStrength(0);
        menuView.disabled = false;
    }

    /** Turns the preview from one rotation to the next, in degrees. */
    public final void animateRotate(int fromDegrees, int toDegrees) {
        animateRotation(fromDegrees, toDegrees);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        // Rotation follows the animator, and the scale is blended linearly by elapsed fraction.
        // Example: t 0.5 between 1 and 0.75 gives 0.875.
        rotation = (Float) anim.getAnimatedValue();
        float t = anim.getAnimatedFraction();
        currentScale = (startScale * (1 - t)) + (endScale * t);
        invalidate();
    }

}
