package unnamed;

/**
 * A stream's item was picked in a way that changes what the stream holds; the collexion search
 * listens for it and starts its stream again from the top.
 */
public final class ItemClickEvent implements Event {
}
