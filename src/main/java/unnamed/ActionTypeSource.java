/*
 * Reports the numeric action type that execute uses to screen action items.
 */
package unnamed;

public interface ActionTypeSource {

    int getActionType();
}
