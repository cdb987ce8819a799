package unnamed;

import com.google.android.libraries.social.help.TooltipView;

/**
 * Callbacks a tooltip view delivers when it is hidden or acknowledged.
 */
public interface TooltipListener2 {
    void onTooltipHidden(TooltipView tooltip);

    void onTooltipAcknowledged(TooltipView tooltip);
}
