package unnamed;

/**
 * Bound in a screen that shows the stream's new-content tooltip; the stream marks its log state
 * as loading only where one is bound (CallbackDispatcher case 2).
 */
public interface TooltipHost {
}
