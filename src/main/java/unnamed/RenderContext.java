/*
 * Computes a grid for a given width: how many fixed-width columns fit with side padding and
 * spacing between them, and the resulting item width. The three-argument constructor always lays
 * out columns this way, because singleColumn is still false when layout runs. The one-argument
 * constructor first checks whether only one column fits the display.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class RenderContext {
    public int columns;
    public int height;
    public boolean singleColumn;
    public int spacing;
    public int width;
    public int itemWidth;
    public int padding;

    public RenderContext(Context context, int width, int height) {
        layout(context, width, height);
    }

    private final void layout(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        Resources res = context.getResources();
        if (this.singleColumn) {
            this.columns = 1;
            this.spacing = 0;
            this.itemWidth = this.width;
            this.padding = 0;
            return;
        }
        this.padding = (int) res.getDimension(2131165736);
        this.width -= this.padding * 2;
        this.spacing = (int) res.getDimension(2131165736);
        int singleColumnWidth = (int) res.getDimension(2131165735);
        // For example, a width of 1080 with padding and spacing 16 and a column width of 300
        // leaves 1048. That gives 748 / 316 = 2, plus 1, so 3 columns and an item width of (1048 -
        // 32) / 3 = 338.
        this.columns =
            Math.max(1, ((this.width - singleColumnWidth) / (this.spacing + singleColumnWidth)) + 1);
        if (this.width < singleColumnWidth) {
            this.itemWidth = this.width;
        } else {
            this.itemWidth = ((this.width - ((this.columns - 1) * this.spacing)) / this.columns);
        }
    }

    public RenderContext(Context context) {
        ComponentRegistry.get(context, AccountStateSource.class).getCount();
        DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(context);
        int padding = (int) context.getResources().getDimension(2131165736);
        int usePaddingWidth = metrics.widthPixels - (padding * 2);
        int singleColumnWidth = (int) context.getResources().getDimension(2131165735);
        this.singleColumn = Math.max(1, (usePaddingWidth -
            singleColumnWidth) / (padding + singleColumnWidth) + 1) == 1;
        metrics = ActivityUtil.getDisplayMetrics2(context);
        layout(context, metrics.widthPixels, metrics.heightPixels);
    }

    public final int getColumnX(int ncol) {
        if (this.singleColumn) {
            return this.width;
        }
        // The span of ncol items with spacing between them. In the example above, 2 columns give
        // 354 * 2 - 16 = 692.
        return ((this.itemWidth + this.spacing) * ncol) - this.spacing;
    }
}
