/*
 * A reusable list item view group that measures to a fixed itemWidth and itemHeight and lays out
 * optional square buttons at its top corners. It hands drawing to drawContent with widths derived
 * from insets and helper padding. Subclasses plug in through bindCursor, layoutContent,
 * drawContent, startLoad, stopLoad and onActiveChanged. Loading starts on attach and stops on
 * detach or reset. Touches go to the ClickableItem entries in touchTargets, and the view's own
 * listener fires on an up that none of them consumed. isActive combines setActive with suspend and
 * resume.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.plus.views.ClickableItem;

import java.util.ArrayList;
import java.util.List;

public class ListItemView extends ViewGroup implements Resettable, RequestListener, Lifecycle, ThemeProvider {
    protected View.OnClickListener clickListener;
    public StringHelperFactory helper;
    public int itemWidth;
    public int itemHeight;
    /**
     * Spans start at 1, and reset restores them to 1.
     */
    public int horizontalSpan = 1;
    protected int verticalSpan = 1;
    public Rect insets;
    public String itemKey;
    public int itemType;
    public int itemFlags;
    public Drawable icon;
    public boolean highlighted;
    public ActionSpec model;
    public Button leftButton;
    public Button rightButton;
    public CharSequence title;
    public IndexListener indexListener;
    private ClickableItem activeTarget;
    private boolean restoreClickable;
    private boolean active;
    private boolean suspended;
    /**
     * Hit-tested from last to first, so later entries win a touch over earlier ones.
     */
    private final List touchTargets = new ArrayList();
    /**
     * Pixel side of both buttons, read in the constructor and used as an exact measure spec.
     */
    private int buttonSize;

    public ListItemView(Context context) {
        // Passes null for the byte array, which the other constructor does not read.
        this(context, null);
    }

    /**
     * Uses the default icon type unless paramInfo has a non-null extra. The text array holds
     * paramString alone when there is no subtitle, and otherwise paramString followed by the
     * subtitle.
     */
    public static ActionSpec buildModel(String paramString, ListItemLabel paramInfo) {
        IconType localIconType = IconTypes.defaultType;
        String str;
        if (paramInfo != null) {
            str = paramInfo.subtitle;
            if (paramInfo.extra != null)
                localIconType = IconTypes.alternateType;
        } else {
            str = null;
        }
        if (str == null)
            return new TextActionSpec(localIconType, new String[]{
                    paramString
            });
        return new TextActionSpec(localIconType, new String[]{
                paramString, str
        });
    }

    @Override
    public final void resume() {
        // Only the change out of suspension matters, and listeners hear of it only when the item
        // is also active, since isActive stays false otherwise.
        if (!suspended)
            return;
        suspended = false;
        if (active)
            onActiveChanged(isActive());
    }

    @Override
    public final void suspend() {
        if (suspended)
            return;
        suspended = true;
        if (active)
            onActiveChanged(isActive());
    }

    @Override
    public final void setActive(boolean isactive) {
        // While suspended, the flag is stored silently. resume reports it later if it is still
        // true.
        if (active == isactive)
            return;
        active = isactive;
        if (suspended)
            return;
        onActiveChanged(isActive());
    }

    protected final int measureAvailable(RenderContext renderContext, int paramInt) {
        // E.g. column x 200 with insets 10 and 6 gives 184.
        return renderContext.getColumnX(paramInt) - insets.left - insets.right;
    }

    public void bindCursor(Cursor paramCursor, RenderContext arg2, int i) {
    }

    @Override
    public void reset() {
        // Resets size, spans, key, flags, listener, model and transforms to their defaults, so a
        // recycled view starts without the previous item's layout or touch state.
        stopLoad();
        removeAllViews();
        touchTargets.clear();
        activeTarget = null;
        // Clickability may still be off from a touch held on a target, so it is put back before
        // reuse.
        if (restoreClickable) {
            setClickable(true);
            restoreClickable = false;
        }
        itemWidth = 0;
        itemHeight = 0;
        itemFlags = 0;
        itemKey = null;
        horizontalSpan = 1;
        verticalSpan = 1;
        setOnClickListener(null);
        ViewGeometry.reset(this);
        setTranslationY(0.0F);
        setRotationX(0.0F);
        setRotationY(0.0F);
        setScaleX(1.0F);
        setScaleY(1.0F);
        model = null;
        // Both flags are cleared directly, so onActiveChanged is not called here.
        active = false;
        suspended = false;
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public final void onRequestEvent(Request paramRequest) {
        // Any request event just triggers a redraw, and the request is not inspected.
        invalidate();
    }

    @Override
    public void startLoad() {
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with stopLoad in onDetachedFromWindow and in reset.
        startLoad();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoad();
        ViewGeometry.reset(this);
    }

    @Override
    protected final void onDraw(Canvas paramCanvas) {
        // When onCanDraw is false, both super and content drawing are skipped, and onMeasure also
        // reports zero size.
        if (!onCanDraw())
            return;
        super.onDraw(paramCanvas);
        onDrawLocalOnly(paramCanvas);
    }

    @Override
    public void stopLoad() {
    }

    /**
     * Passes the inner width between insets and, inside it, a content width narrowed by
     * helper.padding on both sides; e.g. width 100, insets 8 and 8, inset 4 gives 84 and 76.
     */
    private void onDrawLocalOnly(Canvas paramCanvas) {
        int j = getWidth();
        int l = insets.left;
        int k = j - insets.left - insets.right;
        int m = insets.left + helper.padding;
        j = getWidth() - insets.left - insets.right;
        int n = helper.padding;
        drawContent(paramCanvas, l, k, m, j - (n + n), insets.top);
    }

    protected void layoutContent(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    }

    protected void onActiveChanged(boolean paramBoolean) {
    }

    @Override
    protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        layoutContent(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        // paramInt3 is reused as the measured width so the right button ends at the right edge.
        // E.g. width 300 and button 48 gives 252 to 300.
        paramInt3 = getMeasuredWidth();
        Button localButton;
        // Gone buttons keep their previous bounds.
        if ((leftButton != null) && (leftButton.getVisibility() != View.GONE)) {
            localButton = leftButton;
            localButton.layout(0, 0, leftButton.getMeasuredWidth(), leftButton.getMeasuredHeight());
        }
        if ((rightButton != null) && (rightButton.getVisibility() != View.GONE)) {
            localButton = rightButton;
            localButton.layout(paramInt3 - rightButton.getMeasuredWidth(), 0, paramInt3, rightButton.getMeasuredHeight());
        }
    }

    protected int drawContent(Canvas paramCanvas, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        // The default returns the top offset unchanged.
        return paramInt5;
    }

    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        if (!onCanDraw()) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Without a positive size the view measures as zero for this pass.
        if ((itemWidth <= 0) || (itemHeight <= 0)) {
            setMeasuredDimension(0, 0);
            return;
        }
        // EXACTLY, so both buttons become buttonSize squares.
        paramInt2 = View.MeasureSpec.makeMeasureSpec(buttonSize, View.MeasureSpec.EXACTLY);
        if (leftButton != null)
            leftButton.measure(paramInt2, paramInt2);
        if (rightButton != null)
            rightButton.measure(paramInt2, paramInt2);
        setMeasuredDimension(itemWidth, itemHeight);
    }

    protected boolean onCanDraw() {
        return true;
    }

    public int chooseWidth(int paramInt1, int paramInt2, int arg4, int paramInt3) {
        // Returns the second argument, and the other arguments have no effect on the result.
        paramInt3 = paramInt2;
        paramInt2 = arg4;
        return paramInt3;
    }

    /**
     * Always returns true, so this view keeps receiving the rest of the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
        boolean consumeEvent = false;
        int x = (int) paramMotionEvent.getX();
        int y = (int) paramMotionEvent.getY();
        ClickableItem touchTarget;
        int j;
        switch (paramMotionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On down, the first target from the end that accepts the point becomes active.
                // The view's clickability is saved and switched off while that target holds the
                // gesture.
                for (j = touchTargets.size() - 1; j >= 0; --j) {
                    touchTarget = (ClickableItem) touchTargets.get(j);
                    if (!touchTarget.handleEvent(x, y, 0))
                        continue;
                    activeTarget = touchTarget;
                    restoreClickable = isClickable();
                    setClickable(false);
                    invalidate();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // On up, the active target is released first. Then every target receives the up
                // event, and any that returns true marks it consumed.
                if (activeTarget != null) {
                    activeTarget = null;
                    if (restoreClickable) {
                        setClickable(true);
                        restoreClickable = false;
                    }
                    setPressed(false);
                    invalidate();
                }
                for (j = touchTargets.size() - 1; j >= 0; --j) {
                    touchTarget = (ClickableItem) touchTargets.get(j);
                    if (touchTarget.handleEvent(x, y, 1))
                        consumeEvent = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel goes only to the active target, with code 3.
                touchTarget = activeTarget;
                if (touchTarget != null) {
                    touchTarget.handleEvent(x, y, 3);
                    activeTarget = null;
                    if (restoreClickable) {
                        setClickable(true);
                        restoreClickable = false;
                    }
                    invalidate();
                }
                break;
            default:
                break;
        }


        // Default View handling still runs for every action before the listener check.
        super.onTouchEvent(paramMotionEvent);
        // E.g. tapping outside all targets calls the item's own listener.
        if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) && (!consumeEvent) && (clickListener != null))
            clickListener.onClick(this);
        return true;
    }

    protected final boolean isActive() {
        return (active) && (!suspended);
    }

    @Override
    public final ActionSpec getVisualElement() {
        return model;
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        // Listeners are wrapped and kept in clickListener instead of being handed to super, so
        // onTouchEvent decides when they run.
        if (listener != null) {
            clickListener = new ClickListenerAdapter(listener);
            return;
        }
        clickListener = null;
    }

    public ListItemView(Context context, byte[] bArr) {
        super(context, null, 0);
        helper = StringHelperFactory.create(context);
        // ViewGroup skips onDraw by default, so this enables onDraw and with it drawContent.
        setWillNotDraw(false);
        insets = new Rect();
        // Insets start at zero, and the button size comes from a dimension resource.
        buttonSize = context.getResources().getDimensionPixelSize(2131166700);
    }
}
