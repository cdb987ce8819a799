package unnamed;

/**
 * Event that carries one count value.
 */
public abstract class CountEvent implements PollEvent {

	/**
	 * Get the count value.
	 */
	public abstract int getCount();
}
