/*
 * Retries a failed comment delete: on click it parses the kept request message back into a
 * CommentRequest using the owner's extension registry and passes it to the owner's deleteComment,
 * the same owner whose failure callback created it.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

final class RetryDeleteClickListener implements View.OnClickListener {
    final CommentDeleteCallback outer;
    final ProtoParsers.InternalDontUse message;

    public RetryDeleteClickListener(CommentDeleteCallback listener, ProtoParsers.InternalDontUse protoParsers$InternalDontUse) {
        this.outer = listener;
        this.message = protoParsers$InternalDontUse;
    }

    @Override
    public final void onClick(View view) {
        CommentRequest request =
                (CommentRequest) message.getMessage(CommentRequest.DEFAULT_INSTANCE, outer.owner.extensionRegistry);
        outer.owner.deleteComment(request);
    }
}
