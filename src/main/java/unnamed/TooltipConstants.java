package unnamed;

/**
 * Constants used by the tooltip machinery.
 */
public final class TooltipConstants {

    /**
     * Logger for the tooltip code.
     */
    public static final SquaresProvider LOGGER = new SquaresProvider(6);

}
