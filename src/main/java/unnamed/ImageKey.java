/*
 * Identifies one image for the cache by account, url and size, and compares and hashes on all four
 * fields.
 */
package unnamed;

/** An image of an account at a size: what ImageCache loads and keeps once per key. */
public final class ImageKey {
    public final int accountId;
    public final String url;
    public final int width;
    public final int height;

    public ImageKey(int accountId, String url, int width, int height) {
        this.accountId = accountId;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageKey)) {
            return false;
        }
        ImageKey key = (ImageKey) other;
        // This key's url must not be null, or equals throws.
        return accountId == key.accountId && url.equals(key.url) && width == key.width && height == key.height;
    }

    @Override
    public int hashCode() {
        // Agrees with equals. For account 1, url hash 5, width 2 and height 3 it gives
        // ((31+5)*31+2)*31+3 = 34661; larger values wrap on overflow.
        return ((accountId * 31 + url.hashCode()) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return url + "@" + width + "x" + height + " for " + accountId;
    }
}
