package unnamed;

/**
 * Time at which a tooltip was last counted as seen.
 */
public final class TooltipTiming {
    public long lastShownMillis;
}
