package unnamed;

/**
 * An action on one of a stream's cards changed what the stream shows; the stream screens that
 * listen for it (the collexion search, the welcome stream) reload their current page.
 */
public final class ItemActionEvent implements Event {
}
