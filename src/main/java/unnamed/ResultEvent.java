/*
 * Memberless abstract event; DispatchingCallback kind 1 casts events to it.
 */
package unnamed;

public abstract class ResultEvent implements Event {

}
