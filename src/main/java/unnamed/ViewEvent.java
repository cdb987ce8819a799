/*
 * Memberless abstract event; DispatchingCallback kind 0 casts events to it.
 */
package unnamed;

public abstract class ViewEvent implements Event {

}
