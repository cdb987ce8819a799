package unnamed;

/**
 * Event that carries one count value.
 */
public abstract class CountEvent implements Event {

	/**
	 * Get the count value.
	 */
	public abstract int getCount();
}
