/*
 * Drives the UI for a remove, report and ban request and receives the Bundle that
 * CommentRemoveReportAndBanEventListener stored with it. While the request is pending, it clears
 * any earlier snackbar and shows a tagged progress dialog with the element's removing text.
 * Failure and success both dismiss that dialog through the listener. Failure then shows an error
 * bar with a retry action, and success shows the server's message or the element's confirmation
 * text. Each method reads the element back from the Bundle rather than keeping it in fields.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.protobuf.contrib.android.ProtoParsers;

final class RemoveReportAndBanCallback implements MixinFutureCallback {
    final CommentRemoveReportAndBanEventListener listener;

    public RemoveReportAndBanCallback(CommentRemoveReportAndBanEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPending(Object input) {
        Bundle args = (Bundle) input;
        CommentRemoveReportAndBanEventListener commentRemoveReportAndBanEventListener = this.listener;
        TransientBar snackbar = commentRemoveReportAndBanEventListener.snackbar;
        // Clearing the old bar first keeps a retry bar or an earlier result from staying on screen
        // during a new attempt.
        if (snackbar != null) {
            snackbar.dismiss();
            commentRemoveReportAndBanEventListener.snackbar = null;
        }
        TenRefsMessage elementToRemove = (TenRefsMessage) IntentUtils.getProto(args, "ARG_REMOVE_REPORT_AND_BAN_COMMENT_ELEMENT",
                TenRefsMessage.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        TextFormatter textFormatter = this.listener.textFormatter;
        TextValue2 removingLabel = elementToRemove.removingText;
        String removingText = textFormatter.format(
                removingLabel == null ? TextValue2.DEFAULT_INSTANCE : removingLabel);
        FragmentManager fragmentManager = this.listener.fragment.getFragmentManager();
        // A dialog is added only when none with this tag exists, so a second pending delivery does
        // not stack dialogs.
        if (((ProgressDialogFragment) fragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG")) == null) {
            MessageBuilder messageBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            // The message field, bit 2, is set only for non-empty text; otherwise the dialog is
            // built from the reset arguments alone.
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) messageBuilder.instance);
            if (!TextUtils.isEmpty(removingText)) {
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                ProgressDialogArgs dialogArgs = (ProgressDialogArgs) messageBuilder.instance;
                dialogArgs.flags |= 2;
                dialogArgs.message = removingText;
            }
            ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) messageBuilder.build());
            // The thread scope is closed whether or not show throws; a close failure is attached
            // as suppressed to the original error.
            TraceScope scope = FragmentTracer.beginThreadScope();
            try {
                progressDialog.show(fragmentManager, "TAG_PROGRESS_DIALOG");
            } catch (Throwable e) {
                try {
                    scope.close();
                } catch (Throwable e1) {
                    Utils.addSuppressed(e, e1);
                }
                throw e;
            }
            scope.close();
        }
    }

    @Override
    public final void onFailure(Object obj, Throwable exception) {
        Bundle args = (Bundle) obj;
        this.listener.dismissProgressDialog();
        Utils.logWithCause(CommentRemoveReportAndBanEventListener.LOG.atSevere(), "Error removing, reporting, and banning",
                "com/google/android/apps/plus/comments/events/listeners/CommentRemoveReportAndBanEventListener$RemoveReportAndBanCommentCallback",
                "onFailure", '\u015c', "CommentRemoveReportAndBanEventListener.java", exception);
        TenRefsMessage elementToRemove = (TenRefsMessage) IntentUtils.getProto(args, "ARG_REMOVE_REPORT_AND_BAN_COMMENT_ELEMENT",
                TenRefsMessage.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        TextValue2 errorText = elementToRemove.errorText;
        CharSequence errorMessage = this.listener.textFormatter.format(
                errorText == null ? TextValue2.DEFAULT_INSTANCE : errorText);
        if (TextUtils.isEmpty(errorMessage)) {
            // A fixed string resource stands in when the element has no error text, so every
            // failure shows a bar with a retry action.
            errorMessage = this.listener.fragment.getString(2132019020);
        }
        // The retry listener receives the same element and Bundle that this request carried.
        this.listener.showSnackbar(errorMessage, new DeleteConfirmClickListener(this, elementToRemove, args));
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Bundle args = (Bundle) obj;
        ProtoParsers.InternalDontUse result = (ProtoParsers.InternalDontUse) obj2;
        this.listener.dismissProgressDialog();
        RejectResponse response = (RejectResponse) result.getMessage(RejectResponse.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        TenRefsMessage elementToRemove = (TenRefsMessage) IntentUtils.getProto(args, "ARG_REMOVE_REPORT_AND_BAN_COMMENT_ELEMENT",
                TenRefsMessage.DEFAULT_INSTANCE, this.listener.extensionRegistry);
        // Bit 1 of the response flags marks a server message, which takes priority over the
        // element's own confirmation text.
        if ((response.flags & 1) != 0) {
            LinkMessage message = response.message;
            if (message == null) {
                message = LinkMessage.DEFAULT_INSTANCE;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(message.label);
            int messageFlags = message.flags;
            // A link is added only when bits 2 and 4 are both set. For example, a 7-character
            // label gives start 8 after the space, and a 10-character url gives end 18, so the
            // span covers exactly the url. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at either edge is not included.
            if ((messageFlags & 2) != 0 && (messageFlags & 4) != 0) {
                SuccessMessageLinkListener2 linkListener = new SuccessMessageLinkListener2(this);
                builder.append(" ");
                int start = builder.length();
                builder.append(message.url);
                int end = builder.length();
                builder.setSpan(new LinkSpan(message.summary, linkListener), start, end, 33);
            }
            this.listener.showSnackbar(builder, null);
            return;
        }
        // Without a server message, a confirmation is shown only when the element has bit 0x800
        // set; otherwise success shows nothing beyond closing the dialog.
        if ((elementToRemove.bitField0 & 0x800) != 0) {
            CommentRemoveReportAndBanEventListener commentRemoveReportAndBanEventListener = this.listener;
            TextValue2 confirmationText = elementToRemove.confirmationText;
            commentRemoveReportAndBanEventListener.showSnackbar(commentRemoveReportAndBanEventListener.textFormatter.format(
                    confirmationText == null ? TextValue2.DEFAULT_INSTANCE : confirmationText), null);
        }
    }
}
