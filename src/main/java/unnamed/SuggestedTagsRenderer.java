/*
 * Lays out suggested tags as rows of chips inside a vertical DasherSuggestedTagsView. The
 * constructor reads margins from styled attributes and makes a sample chip. addRow appends a
 * hidden horizontal row and a matching empty child list, so rowLayouts and rowChildren stay
 * aligned by index.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.tags.suggestedtags.DasherSuggestedTagsView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/** Renders suggested tags as rows of chips. */
public final class SuggestedTagsRenderer {
    public final DasherSuggestedTagsView view;
    public final ArrayList rowLayouts = new ArrayList<>();
    public final ArrayList rowChildren = new ArrayList<>();
    /**
     * Current tag texts; SuggestedTagsListCallback replaces this reference when the new tags
     * differ.
     */
    public ArrayList selectedTags = new ArrayList<>();
    /** Told when a chip is clicked; set by the suggested tags fragment. */
    public TagSelection selection;
    public final View.OnClickListener onChipClickListener = new ResetFieldClickListener(this, 10);
    public final Chip sampleChip;
    public final int horizontalMargin;
    public final int verticalMarginTop;
    public final int verticalMarginBottom;
    private final Context context;

    /**
     * Orientation 1 is LinearLayout.VERTICAL. Attribute indexes 3, 1 and 0 give the horizontal,
     * top and bottom margins, each 0 when unset.
     */
    public SuggestedTagsRenderer(DasherSuggestedTagsView view, WrappedContext context, TypedArray a) {
        this.view = view;
        this.context = context;
        view.setOrientation(1);
        int[] attrs = SuggestedTagsAttrs.ATTRS;
        this.horizontalMargin = a.getDimensionPixelOffset(3, 0);
        this.verticalMarginTop = a.getDimensionPixelOffset(1, 0);
        this.verticalMarginBottom = a.getDimensionPixelOffset(0, 0);
        // Created last, after context is assigned, because createChip inflates with that context.
        this.sampleChip = createChip();
    }

    public final Chip createChip() {
        // Inflated without a parent, so the chip is not attached; WRAP_CONTENT params with equal
        // left and right margins are set below.
        Chip chip = (Chip) LayoutInflater.from(context).inflate(2131624036, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.rightMargin = this.context.getResources().getDimensionPixelOffset(2131167602);
        layoutParams.leftMargin = this.context.getResources().getDimensionPixelOffset(2131167602);
        chip.setLayoutParams(layoutParams);
        return chip;
    }

    public final void addRow() {
        // Rows span the parent's width and wrap their height, with only top and bottom margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        marginLayoutParams.setMargins(0, this.verticalMarginTop, 0, this.verticalMarginBottom);
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.setMarginEnd(0);
        LinearLayout rowLayout = new LinearLayout(this.context);
        rowLayout.setOrientation(0);
        rowLayout.setLayoutParams(marginLayoutParams);
        // New rows start hidden (GONE).
        rowLayout.setVisibility(View.GONE);
        view.addView(rowLayout);
        rowLayouts.add(rowLayout);
        rowChildren.add(new ArrayList());
    }
}
