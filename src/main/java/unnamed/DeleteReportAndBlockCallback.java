/*
 * Reports the stages of a delete, report and block operation to the user, re-reading the Profile6
 * element from the arguments bundle under ARG_DELETE_REPORT_AND_BLOCK_COMMENT_ELEMENT each time.
 * onPending drops any snackbar and shows a progress dialog. onSuccess and onFailure dismiss that
 * dialog and then show, through the presenter's showErrorSnackbar, either a success message or an
 * error with a retry action.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.protobuf.contrib.android.ProtoParsers;

final class DeleteReportAndBlockCallback
    implements MixinFutureCallback {
  final CommentDeleteReportAndBlockListener presenter;

  @Override
  public final void onFailure(Object args, Throwable throwable) {
    Bundle deleteFailedArgs = (Bundle) args;
    Throwable error = throwable;

    presenter.dismissProgressDialog();
    Utils.logWithCause(CommentDeleteReportAndBlockListener.LOGGER.atSevere(), "Error deleting, reporting, and blocking", "com/google/android/apps/plus/comments/events/listeners/CommentDeleteReportAndBlockEventListener$DeleteReportAndBlockCommentCallback", "onFailure", '\u015c', "CommentDeleteReportAndBlockEventListener.java", error);
    Profile6 delete_report_and_block_comment_element =
        (Profile6) IntentUtils.getProto(deleteFailedArgs, "ARG_DELETE_REPORT_AND_BLOCK_COMMENT_ELEMENT", Profile6.DEFAULT_INSTANCE, presenter.eventLogger);
    TextFormatter stringResolver = presenter.accountManager;
    TextValue2 genericErrorValue = delete_report_and_block_comment_element.errorText;
    if (genericErrorValue == null) {
      genericErrorValue = TextValue2.DEFAULT_INSTANCE;
    }
    CharSequence errorMessage = stringResolver.format(genericErrorValue);
    errorMessage = TextUtils.isEmpty(errorMessage) ? presenter.fragment.getString(2132019020) : errorMessage;
    // The retry listener holds the same bundle, so a retry reuses the original element and
    // delete-other-comments flag.
    DeleteOtherCommentsClickListener retryOnClickListener =
        new DeleteOtherCommentsClickListener(this, delete_report_and_block_comment_element, deleteFailedArgs);
    presenter.showErrorSnackbar(errorMessage, retryOnClickListener);
  }

  @Override
  public final void onPending(Object args) {
    Bundle deleteStartedArgs = (Bundle) args;
    CommentDeleteReportAndBlockListener deleteReportAndBlockListener = presenter;
    // A snackbar left from an earlier attempt is dismissed before the new attempt shows progress.
    if (deleteReportAndBlockListener.snackbar != null) {
      deleteReportAndBlockListener.snackbar.dismiss();
      deleteReportAndBlockListener.snackbar = null;
    }
    Profile6 retrySpec =
        (Profile6) IntentUtils.getProto(deleteStartedArgs, "ARG_DELETE_REPORT_AND_BLOCK_COMMENT_ELEMENT", Profile6.DEFAULT_INSTANCE, presenter.eventLogger);
    TextFormatter stringResolver = presenter.accountManager;
    TextValue2 progressMessageValue = retrySpec.progressText;
    if (progressMessageValue == null) {
      progressMessageValue = TextValue2.DEFAULT_INSTANCE;
    }
    String progressMessage = stringResolver.format(progressMessageValue);
    CommentDeleteReportAndBlockListener retrySpec1 = presenter;
    Object dialogFragment = retrySpec1.fragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG");
    ProgressDialogFragment dialogFragment1 = (ProgressDialogFragment) dialogFragment;
    // A progress dialog is created only when none is tagged TAG_PROGRESS_DIALOG yet, so repeated
    // pending calls don't stack dialogs.
    if (dialogFragment1 == null) {
      MessageBuilder arguments = ProgressDialogArgs.DEFAULT_INSTANCE.t();
      if (!arguments.b.I()) {
        arguments.u();
      }
      ProgressDialogArgs.resetRetained((ProgressDialogArgs) arguments.b);
      // The message and its flag bit 2 are set only for a non-empty progress text; otherwise the
      // dialog arguments carry no message.
      if (!TextUtils.isEmpty(progressMessage)) {
        MessageBuilder progressProtoBuilder = arguments;
        if (!progressProtoBuilder.b.I()) {
          progressProtoBuilder.u();
        }
        ProgressDialogArgs progressArgs = (ProgressDialogArgs) progressProtoBuilder.b;
        progressMessage.getClass();
        progressArgs.flags |= 2;
        progressArgs.message = progressMessage;
      }
      ProgressDialogArgs progressMessage1 = (ProgressDialogArgs) arguments.q();
      ProgressDialogFragment blockUserProgressDialogFragment = ProgressDialogFragment.newInstance(progressMessage1);
      // The dialog is shown inside a thread trace scope, which is closed on both paths.
      TraceScope function0 = FragmentTracer.beginThreadScope();
      try {
        blockUserProgressDialogFragment.fj(retrySpec1.fragmentManager, "TAG_PROGRESS_DIALOG");
      } catch (Throwable e) {
        try {
          function0.close();
        } catch (Throwable e1) {
          Utils.addSuppressed(e, e1);
        }
        throw e;
      }
      function0.close();
    }
  }

  @Override
  public final void onSuccess(Object args, Object result) {
    Bundle deleteCompletedArgs = (Bundle) args;
    ProtoParsers.InternalDontUse actionResult = (ProtoParsers.InternalDontUse) result;
    presenter.dismissProgressDialog();
    DeleteReportAndBlockResult resultMessage =
        (DeleteReportAndBlockResult) actionResult.getMessage(DeleteReportAndBlockResult.DEFAULT_INSTANCE, presenter.eventLogger);
    Profile6 deleteSuccessSpec =
        (Profile6) IntentUtils.getProto(deleteCompletedArgs, "ARG_DELETE_REPORT_AND_BLOCK_COMMENT_ELEMENT", Profile6.DEFAULT_INSTANCE, presenter.eventLogger);
    // A server success message (bit 0x1 of the result) takes precedence over the element's local
    // successText (bit 0x1000); with neither bit set, nothing is shown.
    if ((resultMessage.bitField0 & 0x1) != 0) {
      UrlParts urlParts = resultMessage.successMessage;
      urlParts = urlParts == null ? UrlParts.DEFAULT_INSTANCE : urlParts;
      SpannableStringBuilder successMessage = new SpannableStringBuilder(urlParts.text);
      // The link is appended only when both bits 2 and 4 are set. For example, text "Comment
      // removed" (15 chars) and linkText "Undo" become "Comment removed Undo", and the span covers
      // offsets 16 to 20.
      if ((urlParts.bitField0 & 2) != 0 &&
          (urlParts.bitField0 & 4) != 0) {
        successMessage.append(" ");
        int beforeLinkLength = successMessage.length();
        successMessage.append(urlParts.linkText);
        int afterLinkLength = successMessage.length();
        SpanListener linkClickListener = new SuccessMessageLinkListener(this);
        LinkSpan linkSpan = new LinkSpan(urlParts.url, linkClickListener);
        successMessage.setSpan(linkSpan, beforeLinkLength, afterLinkLength, 33);
      }
      // showErrorSnackbar is used for success too, with no action listener.
      presenter.showErrorSnackbar(successMessage, null);
    } else if ((deleteSuccessSpec.bitField0 & 0x1000) != 0) {
      CommentDeleteReportAndBlockListener deleteReportAndBlockListener = presenter;
      TextFormatter stringResolver = deleteReportAndBlockListener.accountManager;
      TextValue2 successMessageValue = deleteSuccessSpec.successText;
      successMessageValue = successMessageValue == null ? TextValue2.DEFAULT_INSTANCE : successMessageValue;
      CharSequence successMessage1 = stringResolver.format(successMessageValue);
      deleteReportAndBlockListener.showErrorSnackbar(successMessage1, null);
    }
  }

  public DeleteReportAndBlockCallback(CommentDeleteReportAndBlockListener deleteReportAndBlockListener) {
    this.presenter = deleteReportAndBlockListener;
  }
}
