package unnamed;

import android.view.View;

/** Dismisses a poll's tooltip when its dismiss icon is clicked. */
public final class TooltipClickListener implements View.OnClickListener {
    private final View tooltip;

    public TooltipClickListener(View tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        tooltip.setVisibility(View.GONE);
    }
}
