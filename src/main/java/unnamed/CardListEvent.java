package unnamed;

/**
 * Event type cast to in DispatchingCallback kind 3: the card list asks its presenter to refresh.
 */
public abstract class CardListEvent implements Event {

}
