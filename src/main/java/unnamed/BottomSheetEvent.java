/*
 * Common base type for bottom-sheet events; it adds nothing to Event.
 */
package unnamed;

public abstract class BottomSheetEvent implements Event
{
}
