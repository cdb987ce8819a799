/*
 * Turns each subscribed result into two switches on the peer's toolbarState: whether mentions are
 * allowed and whether it is enabled. An absent result, a pending notice or an error changes
 * nothing.
 */
package unnamed;

final class LinkPreviewCallback implements ResultObserver {
    final CreateCommentFragmentPeer peer;

    public LinkPreviewCallback(CreateCommentFragmentPeer createCommentFragmentPeer) {
        this.peer = createCommentFragmentPeer;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 result = (Optional2) obj;
        if (result.isPresent()) {
            TextStyle style = this.peer.statusFactory.parseFormatSpec(((CacheableData) result.get()).bytes);
            // Mentions stay disallowed unless the field is present and false.
            boolean mentionsBlocked = (style.left & 16) != 0 ? style.bold : true;
            MentionInput mentionInput = this.peer.toolbarState;
            mentionInput.setMentionsAllowed(!mentionsBlocked);
            // Enabled only when bit 32 is set and italic is true; for example left 16 with bold
            // false allows mentions but leaves it disabled.
            boolean enabled = (style.left & 32) != 0 && style.italic;
            MentionInput mentionInput2 = this.peer.toolbarState;
            mentionInput2.setEnabled(enabled);
        }
    }

    @Override
    public final void onPending() {
    }
}
