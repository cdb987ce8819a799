package unnamed;

/**
 * Event that carries an index.
 */
public abstract class IndexEvent implements Event {

	/** Returns the index carried by the event. */
	public abstract int getIndex();
}
