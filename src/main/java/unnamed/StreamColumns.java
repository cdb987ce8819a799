package unnamed;

/**
 * Provides a set of stream columns.
 */
public interface StreamColumns {
	/**
	 * Column order here is the order a cursor built from it returns.
	 */
	String[] COLUMNS = new String[] { "author_id", "name", "avatar_url", "content" };
}
