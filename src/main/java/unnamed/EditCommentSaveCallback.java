package unnamed;

import android.widget.Toast;

/** Follows an EditCommentPeer's save: the post button is off while it runs; done closes the screen, a failure says so. */
public final class EditCommentSaveCallback implements MixinFutureCallback {
    private final EditCommentPeer peer;

    public EditCommentSaveCallback(EditCommentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onPending(Object key) {
        peer.saving = true;
        peer.updatePostButton();
    }

    @Override
    public final void onSuccess(Object key, Object result) {
        peer.saving = false;
        peer.activity.finish();
    }

    @Override
    public final void onFailure(Object key, Throwable error) {
        peer.saving = false;
        peer.updatePostButton();
        Toast.makeText(peer.activity, R.string.comment_edit_error, Toast.LENGTH_SHORT).show();
    }
}
