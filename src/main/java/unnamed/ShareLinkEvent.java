package unnamed;

/** Asks the reshare chooser to share the post's link as plain text. */
public final class ShareLinkEvent implements Event {
}
