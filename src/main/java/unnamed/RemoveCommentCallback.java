/*
 * Callback for a comment-removal future whose request is a ProtoParsers wrapper around a
 * FlagRefMessage2. onPending dismisses any snackbar and may show a progress dialog tagged
 * "TAG_PROGRESS_DIALOG". onSuccess and onFailure first dismiss that dialog through the owner, then
 * show a message: success text with no action, or failure text with a retry listener. Each method
 * parses the args with the owner's extension registry and reads their SevenRefsMessage, using the
 * default instance when it is absent. State shared with the owner: its snackbar, fragment manager,
 * text formatter and context.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.contrib.android.ProtoParsers;

final class RemoveCommentCallback implements MixinFutureCallback {
    /**
     * Listener whose dialog, snackbar and message helpers all three callbacks use;
     * CommentClickListener also reaches through this field to retry.
     */
    final RemoveCommentEventListener owner;

    public RemoveCommentCallback(RemoveCommentEventListener removeCommentEventListener) {
        this.owner = removeCommentEventListener;
    }

    /**
     * Shows ref7's failure text when bit 64 of the ref's bitField0 is set, or a fixed string
     * resource from the owner's context otherwise.
     */
    @Override
    public final void onFailure(Object obj, Throwable th) {
        CharSequence string;
        ProtoParsers.InternalDontUse protoParsers$InternalDontUse2 = (ProtoParsers.InternalDontUse) obj;
        this.owner.dismissProgressDialog();
        // Logs at severe with the throwable as cause before any message is built.
        Utils.logWithCause(RemoveCommentEventListener.logger.atSevere(), "Error removing comment",
                "com/google/android/apps/plus/comments/events/listeners/RemoveCommentEventListener$RemoveCommentCallback",
                "onFailure", '\u0109', "RemoveCommentEventListener.java", th);
        // The request is parsed again to rebuild the same FlagRefMessage2 that the retry listener
        // sends back to removeComment.
        FlagRefMessage2 flagRefMessage2 = (FlagRefMessage2) protoParsers$InternalDontUse2.getMessage(FlagRefMessage2.DEFAULT_INSTANCE, this.owner.extensionRegistry);
        SevenRefsMessage sevenRefsMessage = flagRefMessage2.ref;
        if (sevenRefsMessage == null) {
            sevenRefsMessage = SevenRefsMessage.DEFAULT_INSTANCE;
        }
        // Bit 64 marks ref7 as present: bitField0 80 (64 + 16) uses ref7, while 48 (32 + 16) gives
        // 48 & 64 = 0 and falls back to the resource string.
        if ((sevenRefsMessage.bitField0 & 64) != 0) {
            TextFormatter textFormatter = this.owner.textFormatter;
            TextValue2 textValue2 = sevenRefsMessage.ref7;
            if (textValue2 == null) {
                textValue2 = TextValue2.DEFAULT_INSTANCE;
            }
            string = textFormatter.format(textValue2);
        } else {
            string = this.owner.context.getString(2132019020);
        }
        // Passing a listener gives the message a retry action; onSuccess passes null, so success
        // offers none.
        this.owner.showMessage(string, new CommentClickListener(this, flagRefMessage2));
    }

    /**
     * Dismisses and forgets any snackbar still showing. A progress dialog follows only when bit 16
     * of the ref marks ref5 as present; otherwise nothing is shown while pending.
     */
    @Override
    public final void onPending(Object obj) {
        ProtoParsers.InternalDontUse protoParsers$InternalDontUse2 = (ProtoParsers.InternalDontUse) obj;
        RemoveCommentEventListener removeCommentEventListener = this.owner;
        TransientBar transientBar = removeCommentEventListener.snackbar;
        if (transientBar != null) {
            transientBar.dismiss();
            removeCommentEventListener.snackbar = null;
        }
        SevenRefsMessage sevenRefsMessage = ((FlagRefMessage2) protoParsers$InternalDontUse2.getMessage(FlagRefMessage2.DEFAULT_INSTANCE, this.owner.extensionRegistry)).ref;
        if (sevenRefsMessage == null) {
            sevenRefsMessage = SevenRefsMessage.DEFAULT_INSTANCE;
        }
        if ((sevenRefsMessage.bitField0 & 16) != 0) {
            TextFormatter textFormatter = this.owner.textFormatter;
            TextValue2 textValue2 = sevenRefsMessage.ref5;
            if (textValue2 == null) {
                textValue2 = TextValue2.DEFAULT_INSTANCE;
            }
            String formatString = textFormatter.format(textValue2);
            RemoveCommentEventListener removeCommentEventListener2 = this.owner;
            // Shows the progress dialog only when none is already showing.
            if ((ProgressDialogFragment) removeCommentEventListener2.fragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG") == null) {
                MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.message);
                // An empty or null format leaves the dialog args without a message. Otherwise bit
                // 2 of flags is set together with the message field.
                if (!TextUtils.isEmpty(formatString)) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }
                    ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.message;
                    formatString.getClass();
                    progressDialogArgs.flags |= 2;
                    progressDialogArgs.message = formatString;
                }
                ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
                // show runs inside a thread trace scope that is closed on both paths. If closing
                // fails after an error, that failure is added as suppressed and the original error
                // is rethrown.
                TraceScope startScope = FragmentTracer.beginThreadScope();
                try {
                    progressDialogFragment.show(removeCommentEventListener2.fragmentManager, "TAG_PROGRESS_DIALOG");
                } catch (Throwable th) {
                    try {
                        startScope.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                startScope.close();
            }
        }
    }

    /**
     * Dismisses the progress dialog, then shows ref6's success text only when bit 32 of the ref
     * marks it present. With that bit clear, e.g. bitField0 16, nothing is shown.
     */
    @Override
    public final void onSuccess(Object obj, Object obj2) {
        ProtoParsers.InternalDontUse protoParsers$InternalDontUse2 = (ProtoParsers.InternalDontUse) obj;
        Integer progress = (Integer) obj2;
        this.owner.dismissProgressDialog();
        SevenRefsMessage sevenRefsMessage = ((FlagRefMessage2) protoParsers$InternalDontUse2.getMessage(FlagRefMessage2.DEFAULT_INSTANCE, this.owner.extensionRegistry)).ref;
        if (sevenRefsMessage == null) {
            sevenRefsMessage = SevenRefsMessage.DEFAULT_INSTANCE;
        }
        if ((sevenRefsMessage.bitField0 & 32) != 0) {
            TextFormatter textFormatter = this.owner.textFormatter;
            TextValue2 textValue2 = sevenRefsMessage.ref6;
            if (textValue2 == null) {
                textValue2 = TextValue2.DEFAULT_INSTANCE;
            }
            CharSequence format = textFormatter.format(textValue2);
            this.owner.showMessage(format, null);
        }
    }
}
