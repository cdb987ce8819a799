/*
 * Reacts to sending a comment: pending shows progress and disables the send button, failure
 * re-enables it, dismisses progress and shows a message bar, and success clears and refocuses the
 * field, hides the keyboard, sends a NoopPayload event, restores formatting controls and discards
 * the draft.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class SubmitCallback implements MixinFutureCallback {
    final CreateCommentFragmentPeer peer;

    public SubmitCallback(CreateCommentFragmentPeer createCommentFragmentPeer) {
        this.peer = createCommentFragmentPeer;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void voidR = (Void) obj;
        this.peer.sendButton.setEnabled(true);
        this.peer.dismissProgress();
        MessageBar.make(this.peer.editText, 2132017848, 0).show();
    }

    @Override
    public final void onPending(Object obj) {
        Void voidR = (Void) obj;
        this.peer.showProgress();
        this.peer.sendButton.setEnabled(false);
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void voidR = (Void) obj;
        ProtoParsers.InternalDontUse protoParsers$InternalDontUse = (ProtoParsers.InternalDontUse) obj2;
        this.peer.dismissProgress();
        this.peer.sendButton.setEnabled(true);
        this.peer.editText.setText("");
        ActivityUtil.hideKeyboard(this.peer.editText);
        this.peer.editText.requestFocus();
        Events.send(new NoopPayload(), this.peer.sendButton);
        this.peer.showFormattingControls();
        this.peer.model.discardDraft();
        // The button was enabled above; after the draft is discarded it is set again from
        // isReadyToSubmit, which decides its final state.
        this.peer.sendButton.setEnabled(this.peer.model.isReadyToSubmit());
    }
}
