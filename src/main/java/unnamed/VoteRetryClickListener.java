/*
 * Retries a failed vote on click by reading the stored request proto from the bundle and sending
 * it again through the mixin's setVote or deleteVote.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class VoteRetryClickListener implements View.OnClickListener {
    public final VoteResultCallback callback;
    public final boolean setVote;
    public final Bundle args;
    public final String postId;

    @Override
    public final void onClick(final View view) {
        final VoteResultCallback voteResultCallback = callback;
        final boolean setVote = this.setVote;
        final Bundle args = this.args;
        final String postId = this.postId;
        if (setVote) {
            // The proto is parsed as the message type that was stored for this flag, using the
            // mixin's extension registry. Only name and label are reused, because setVote rebuilds
            // the rest of the request.
            final PageDetail pageDetail = (PageDetail) IntentUtils.getProto(args, "PROTO_REQUEST", PageDetail.defaultInstance, voteResultCallback.mixin.extensionRegistry);
            voteResultCallback.mixin.setVote(postId, pageDetail.name, pageDetail.label);
            return;
        }
        // A delete retry reuses just the url, and deleteVote rebuilds everything else.
        final LinkRecord linkRecord = (LinkRecord) IntentUtils.getProto(args, "PROTO_REQUEST", LinkRecord.DEFAULT_INSTANCE, voteResultCallback.mixin.extensionRegistry);
        voteResultCallback.mixin.deleteVote(postId, linkRecord.url);
    }

    public VoteRetryClickListener(final VoteResultCallback callback, final boolean setVote, final Bundle args, final String postId) {
        this.callback = callback;
        this.setVote = setVote;
        this.args = args;
        this.postId = postId;
    }
}
