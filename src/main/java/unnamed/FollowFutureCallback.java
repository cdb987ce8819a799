/*
 * Handles the joined result of a follow request and its optimistic card reload. Both outcomes
 * first announce an accessibility string chosen by the action's ordinal. On failure, the original,
 * unmodified page request is reloaded so the card returns to its state before the click. On
 * success, the page request returned by the server is loaded, and the following-tags and
 * recommended-tags streams are refreshed when the user is not on those streams.
 */
package unnamed;

final class FollowFutureCallback implements FutureCallback {

    final FollowAction action;
    final TagFollowListener owner;
    final PageRequest request;

    @Override
    public final void onFailure(Throwable cause) {
        // Ordinals 1 and 2 each have their own string; every other ordinal, including 0, falls to
        // the default string.
        switch (action.ordinal()) {
            case 1:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020359));
                break;

            case 2:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020363));
                break;

            default:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020361));
                break;
        }
        Utils.logWithCause(TagFollowListener.logger.atSevere(), "follow tag action rpc failed",
                "com/google/android/apps/plus/tags/events/TagFollowEventListener$2", "onFailure", '\u00fa',
                "TagFollowEventListener.java", cause);
        // `request` is the page request as it was before TagFollowListener built the swapped copy,
        // so loading it undoes the optimistic change.
        FutureUtils2.logOnFailure(owner.tagCardUpdater.loadLatest(request), "failed to reset tag card on follow action fail");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The joined future's value is the RPC response, because TaskRunner kind 0 in
        // TagFollowListener returns the RPC future itself.
        FollowUpdate followupdate = (FollowUpdate) obj;

        switch (action.ordinal()) {
            case 1:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020358));
                break;

            case 2:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020362));
                break;

            default:
                owner.fragment.getView().announceForAccessibility(owner.context.getString(2132020360));
                break;
        }

        PageRequest updated = followupdate.a;
        // When the response carries no page request, the default instance is loaded instead.
        FutureUtils2.logOnFailure(owner.tagCardUpdater.loadLatest(updated == null ? PageRequest.DEFAULT_INSTANCE : updated), "failed to update tag card from follow action response");
        // The following-tags stream is reloaded by key unless it is the stream currently shown.
        if (owner.streamType != StreamKind.FOLLOWING_TAGS_STREAM)
            owner.tagCardUpdater.loadByKey("followingtags");
        // Recommended tags are refreshed only after a FOLLOW, and only when the current stream is
        // not the recommended stream itself.
        if (owner.streamType != StreamKind.RECOMMENDED_TAGS_STREAM && action.equals(FollowAction.FOLLOW))
            owner.tagCardUpdater.loadByKey("recommendedtags");
    }

    public FollowFutureCallback(TagFollowListener owner, FollowAction action, PageRequest request) {
        this.owner = owner;
        this.action = action;
        this.request = request;
    }
}
