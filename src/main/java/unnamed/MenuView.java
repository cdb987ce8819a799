package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

/**
 * The state and metrics of the photo editor's strength menu, which ImagePreview draws over the
 * photo and drives with touches: its items and adapter, the selected item and its strength, the
 * drag in progress (mode, last point, distance) and the sizes it is drawn at.
 */
public final class MenuView {
    public MenuAdapter adapter;
    public String[] items;
    public int selectedIndex;
    public int startIndex;
    public int strength;
    public int maxStrength;
    public int minStrength;
    public boolean disabled = true;
    public boolean strengthChanged;
    public MenuMode mode = MenuMode.NONE;
    public float lastX;
    public float lastY;
    public float dragDistance;
    /** The drag that starts a mode. */
    public int touchSlop;
    /** The drag across the whole strength range. */
    public float sliderWidth;
    /** The vertical drag from one item to the next. */
    public int dragStep;
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float strokeWidth;
    public float cornerRadius;
    public float textOffset;
    public float padding;
    public float itemHeight;
    public float itemGap;
    private final float density;

    public MenuView(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        sliderWidth = 300 * density;
        dragStep = Math.round(40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        updateMetrics();
    }

    /** The sizes of the menu's parts for the current density. */
    public void updateMetrics() {
        textPaint.setTextSize(16 * density);
        strokeWidth = 2 * density;
        cornerRadius = 4 * density;
        padding = 8 * density;
        itemGap = 4 * density;
        itemHeight = 32 * density;
        Rect bounds = new Rect();
        textPaint.getTextBounds("X", 0, 1, bounds);
        textOffset = (itemHeight - bounds.height()) / 2f;
    }

    /** Grows the box about its centre to hold every item, padded; the paint is the box's. */
    public void computeMenuBounds(Paint paint, RectF box) {
        float width = 0;
        for (String item : items) {
            width = Math.max(width, textPaint.measureText(item.toUpperCase()));
        }
        width += 4 * padding;
        float height = items.length * (itemHeight + itemGap) - itemGap + 2 * padding;
        float cx = box.centerX();
        float cy = box.centerY();
        box.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
    }
}
