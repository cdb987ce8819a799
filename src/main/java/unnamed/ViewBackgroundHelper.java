/*
 * Tints a view's background from three sources. The first is a tint list looked up from the
 * background resource id (tintFromStyle). The second is the view's own tint list and mode read
 * through ViewTintHelper and gathered into internalTint. The third is the public backgroundTint.
 * applyBackgroundTint picks one and applies it with ResourceManager.applyTint. loadAttributes sets
 * these up at inflation, and setBackgroundResource or clearBackgroundTint change the
 * resource-derived tint later.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewBackgroundHelper {
    private TintInfo tintFromStyle;
    private TintInfo internalTint;
    private final View view;
    public TintInfo backgroundTint;
    /**
     * -1 means no background resource id is tracked.
     */
    private int tintResId= -1;
    /**
     * Taken once from ResourceManager.get() and used to turn a resource id into a tint list.
     */
    private final ResourceManager tintCache;

    public ViewBackgroundHelper(View view) {
        this.view = view;
        this.tintCache = ResourceManager.get();
    }

    /**
     * Despite the name, this sets tintFromStyle. A non-null list reuses an existing TintInfo, null
     * drops it, and either way the background is re-tinted immediately.
     */
    final void setInternalTint(ColorStateList tint) {
        if (tint != null) {
            if (tintFromStyle == null) {
                tintFromStyle = new TintInfo();
            }
            TintInfo tintInfo = tintFromStyle;
            tintInfo.tintList = tint;
            tintInfo.hasTintList = true;
        } else {
            tintFromStyle = null;
        }
        applyBackgroundTint();
    }

    public final void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        // A view with no background has nothing to tint.
        if (background == null) return;

        TintInfo tintInfo;
        // The view-tint path runs on SDK 21 or lower, or whenever a resource tint exists.
        // internalTint is reset each time so a list or mode from an earlier call is not reused.
        if (Build.VERSION.SDK_INT <= 21 || tintFromStyle != null) {
            if (internalTint == null) {
                internalTint = new TintInfo();
            }
            tintInfo = internalTint;
            tintInfo.reset();

            ColorStateList tintList = ViewTintHelper.getBackgroundTintList(view);
            if (tintList != null) {
                tintInfo.hasTintList = true;
                tintInfo.tintList = tintList;
            }

            PorterDuff.Mode tintMode = ViewTintHelper.getBackgroundTintMode(view);
            if (tintMode != null) {
                tintInfo.hasTintMode = true;
                tintInfo.tintMode = tintMode;
            }

            // A list or mode on the view wins and ends the method. Otherwise control falls through
            // to backgroundTint and then tintFromStyle, so backgroundTint outranks the resource
            // tint.
            if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                ResourceManager.applyTint(background, tintInfo, view.getDrawableState());
                return;
            }
        }

        if (backgroundTint != null) {
            ResourceManager.applyTint(background, backgroundTint, view.getDrawableState());
        } else if (tintFromStyle != null) {
            ResourceManager.applyTint(background, tintFromStyle, view.getDrawableState());
        }
    }

    /**
     * Forgets the resource id and the resource tint. The background is re-tinted twice, once
     * inside setInternalTint and again here.
     */
    public final void clearBackgroundTint() {
        tintResId = -1;
        setInternalTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        tintResId = resId;
        // A null tintCache yields a null list, which clears the resource tint.
        setInternalTint(tintCache != null ? tintCache.getTintList(this.view.getContext(), resId) : null);
        applyBackgroundTint();
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        // Resolves the view's background attributes against the given default style attribute,
        // with 0 as the default style resource.
        StyledAttributes styledAttributes = StyledAttributes.forAttributesWithDefaults(context, attrs, StyleableAttrs.viewBackgroundAttrs, defStyleAttr, 0);
        View view = this.view;
        Context context2 = view.getContext();
        int[] iArr = StyleableAttrs.viewBackgroundAttrs;
        ViewAttributes.saveAttributeData(view, context2, iArr, attrs, (TypedArray) styledAttributes.source, defStyleAttr, 0);
        try {

            // Index 0 is the background resource, 1 the background tint, 2 the tint mode.
            if (styledAttributes.hasAttribute(0)) {
                // The resource id is stored even when it maps to no tint list. In that case
                // setInternalTint is not called, so any earlier resource tint stays in place.
                this.tintResId = styledAttributes.getResourceIdValue(0, -1);
                ColorStateList tintList = this.tintCache.getTintList(this.view.getContext(), this.tintResId);
                if (tintList != null) {
                    setInternalTint(tintList);
                }
            }

            if (styledAttributes.hasAttribute(1)) {
                ViewTintHelper.setBackgroundTintList(this.view, styledAttributes.getColorStateList2(1));
            }

            if (styledAttributes.hasAttribute(2)) {
                View view2 = this.view;
                // The mode integer is parsed with null as the fallback mode.
                ViewTintHelper.setBackgroundTintMode(view2, Utils.parseTintMode(styledAttributes.getIntValue(2, -1), null));
                // Only on SDK 21 exactly, and only when the view has a background plus a tint list
                // or mode, is a stateful background given the current drawable state before
                // BackgroundDrawableHelper.fixBackground runs.
                if (Build.VERSION.SDK_INT == 21) {
                    Drawable background = view2.getBackground();
                    boolean hasValue = ViewTintHelper.getBackgroundTintList(view2) != null || ViewTintHelper.getBackgroundTintMode(view2) != null;
                    if (background != null && hasValue) {
                        if (background.isStateful()) {
                            background.setState(view2.getDrawableState());
                        }
                        BackgroundDrawableHelper.fixBackground(view2, background);
                    }
                }
            }
        } finally {
            // Recycles the attributes even if a lookup above throws; styledAttributes must not be
            // read after this.
            styledAttributes.recycleAttributes();
        }
    }

}
