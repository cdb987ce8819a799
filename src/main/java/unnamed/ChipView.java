/*
 * LinearLayout chip filled by bindChip from a ChipItem. Children are added left to right: a
 * fixed-size icon, a single-line ellipsized label with weight 1, and a close icon for chips that
 * are both removable and selected. The icon and label take their drawable state from the chip, and
 * the chip's background comes from the item. A short layout transition animates children appearing
 * and disappearing. bindChip adds children without removing existing ones, so calling it again on
 * the same view adds a second set.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip made of an icon, a label and, for removable selected chips, a close icon.
 */
public final class ChipView extends LinearLayout {

    /**
     * Snapshot of the item's selected state taken in bindChip; nothing in this class updates it
     * afterwards.
     */
    public boolean selected;

    /**
     * Pixel size used for both the icon and the close icon, in width and height.
     */
    private final int iconSize;
    /**
     * Base pixel padding for the label and the close icon.
     */
    private final int padding;

    public ChipView(Context context) {
        super(context);
        Resources res = getResources();
        iconSize = res.getDimensionPixelSize(2131165279);
        padding = res.getDimensionPixelSize(2131165277);
    }

    public final void bindChip(ChipItem chipFactory) {
        Context context = getContext();
        setOrientation(HORIZONTAL);

        // Add the chip icon as the left most view.
        View iconView = chipFactory.getIconView();
        LinearLayout.LayoutParams chipIconParams =
                new LinearLayout.LayoutParams(iconSize, iconSize);
        // Lets pressed and selected states set on the chip reach the icon.
        iconView.setDuplicateParentStateEnabled(true);
        addView(iconView, chipIconParams);

        // Add the chip text view. It has weight 1, letting the TextView take all the
        // space that isn't taken up by the chip icon or close icon.
        selected = chipFactory.isSelected();
        TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setContentDescription(chipFactory.getContentDescription());
        textView.setText(chipFactory.getText());
        textView.setTextAppearance(context, chipFactory.getTextAppearance());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Bottom padding is half the rest: with a padding of 8 this gives 8, 8, 8, 4.
        textView.setPadding(padding, padding, padding, padding / 2);
        textView.setDuplicateParentStateEnabled(true);
        LinearLayout.LayoutParams textLp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 hands the label all width left after the icon and close icon are measured, so a
        // long label ellipsizes instead of pushing the close icon out.
        textLp.weight = 1;
        textView.setLayoutParams(textLp);
        addView(textView);

        // Add the chip close icon as the right most view.
        if (chipFactory.isRemovable() && selected) {
            // Paint the close icon the same color as the text
            int textColor = textView.getCurrentTextColor();
            int closeIconSize = iconSize;
            Resources resources = context.getResources();
            Drawable disabledDrawable =
                    resources.getDrawable(2131231878);
            // mutate gives this drawable its own state, so the color filter does not change other
            // drawables loaded from the same resource.
            disabledDrawable.mutate();
            disabledDrawable.setColorFilter(
                    textColor, PorterDuff.Mode.SRC_ATOP);
            Drawable selectedDrawable =
                    resources.getDrawable(2131231881);
            // StateListDrawable uses the first matching entry. The selected entry must come before
            // the empty default set, which matches every state.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{ android.R.attr.state_selected },
                    selectedDrawable);
            stateListDrawable.addState(
                    new int[]{} /* Default */,
                    disabledDrawable);
            ImageView closeIcon = new ImageView(context);
            closeIcon.setImageDrawable(stateListDrawable);
            closeIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int closePadding = context.getResources().getDimensionPixelSize(
                    2131165278);
            closeIcon.setPadding(closePadding, closePadding, closePadding, closePadding);
            LinearLayout.LayoutParams closeIconParams =
                    new LinearLayout.LayoutParams(closeIconSize, closeIconSize);
            closeIcon.setLayoutParams(closeIconParams);

            // This call replaces the padding set above, so the final padding is padding / 2,
            // padding, padding, padding: 4, 8, 8, 8 for a padding of 8.
            closeIcon.setPadding(padding / 2, padding, padding, padding);
            addView(closeIcon);
        }

        setBackgroundDrawable(chipFactory.getBackground());

        // Animate layout changes for adding and removing chips.
        LayoutTransition chipLayoutTransition = new LayoutTransition();
        // 150 ms transitions with every start delay at 0, so the appearing, disappearing and
        // changing animations begin together.
        chipLayoutTransition.setDuration(150);
        chipLayoutTransition.setStartDelay(LayoutTransition.APPEARING, 0);
        chipLayoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        chipLayoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        chipLayoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        chipLayoutTransition.setStartDelay(LayoutTransition.CHANGING, 0);
        setLayoutTransition(chipLayoutTransition);
    }
}
