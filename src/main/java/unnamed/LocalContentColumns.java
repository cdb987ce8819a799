/*
 * Projection array naming the single column local_content_uri.
 */
package unnamed;

public interface LocalContentColumns {
    public static final String[] PROJECTION = new String[]{"local_content_uri"};
}
