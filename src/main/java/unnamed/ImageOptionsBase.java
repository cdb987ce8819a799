package unnamed;

/**
 * What the welcome screens reach the server's lifecycle service with: stub is the client that
 * their calls (whether the welcome modal was shown, and marking it shown) go through.
 */
public final class ImageOptionsBase {
    public final MessageObject stub;

    public ImageOptionsBase(MessageObject stub) {
        this.stub = stub;
    }
}
