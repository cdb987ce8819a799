package unnamed;

/** Asks the reshare chooser to copy the post's link to the clipboard. */
public final class CopyLinkEvent extends BaseEventListener {
}
