package unnamed;

/**
 * Event of a bottom sheet being shown or hidden; cast to in DispatchingCallback kind 2 and logged
 * by BottomSheetEventLogger.
 */
public abstract class SheetVisibilityEvent implements Event {

}
