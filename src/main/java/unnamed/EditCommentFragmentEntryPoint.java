package unnamed;

/** What EditCommentFragment asks its component for: a new peer for it. */
public interface EditCommentFragmentEntryPoint {
    EditCommentPeer editCommentPeer();
}
