package unnamed;

/**
 * Event that carries a single int value.
 */
public abstract class ValueEvent implements Event {

	/**
	 * Gets the value for the event.
	 */
	public abstract int getValue();
}
