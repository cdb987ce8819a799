/*
 * Reports the progress and outcome of the remove, report, and ban request back into the UI of
 * RemoveReportAndBanPostMenuMixin, reading and writing the mixin's snackbar, post and fragment.
 * While the request is pending it clears any snackbar and shows one tagged progress dialog. On
 * success or failure it first removes that dialog. Success shows either the response's own text,
 * with an optional link, or the post's configured success text, and then finishes the activity.
 * Failure logs the error and shows a snackbar whose Retry button resends the request with the same
 * Boolean state.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.protobuf.contrib.android.ProtoParsers;

/**
 * {@link MixinFutureCallback} for the remove, report, and ban request, using a
 * {@link Boolean} state that is passed back to the request on retry.
 */
final class RemoveReportAndBanPostCallback implements MixinFutureCallback {
  final RemoveReportAndBanPostMenuMixin mixin;

  public RemoveReportAndBanPostCallback(RemoveReportAndBanPostMenuMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public final void onPending(Object state) {
    MessageBar snackbar = mixin.snackbar;
    if (snackbar != null) {
      snackbar.dismiss();
      mixin.snackbar = null;
    }

    TextValue2 progressText = mixin.post.ref7;
    final String progress =
        mixin.textResolver.format(progressText == null ? TextValue2.DEFAULT_INSTANCE : progressText);
    FragmentManager childFragmentManager = mixin.fragment.getChildFragmentManager();
    ProgressDialogFragment progressDialog =
        (ProgressDialogFragment) childFragmentManager.findFragmentByTag("TAG_PROGRESS_DIALOG");
    // Only one progress dialog is kept. If a fragment with this tag already exists, no new one is
    // added, though the old snackbar has already been dismissed by this point.
    if (progressDialog != null) {
      return;
    }

    MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.toBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
    if (!TextUtils.isEmpty(progress)) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ProgressDialogArgs args = (ProgressDialogArgs) builder.instance;
      progress.getClass();
      // Bit 2 marks the message as set; an empty progress text leaves the default message.
      args.flags |= 2;
      args.message = progress;
    }
    progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
    try (TraceScope traceScope = TraceSection.begin()) {
      progressDialog.show(childFragmentManager, "TAG_PROGRESS_DIALOG");
    }
  }

  @Override
  public final void onSuccess(Object state, Object result) {
    ProtoParsers.InternalDontUse data = (ProtoParsers.InternalDontUse) result;
    mixin.dismissProgressDialog();
    ResponseMessage response =
        (ResponseMessage) data.getMessage(ResponseMessage.DEFAULT_INSTANCE, mixin.extensionRegistry);
    // Bit 1 of the response means it carries its own text, and that text takes precedence over the
    // post's configured success text.
    if ((response.bitField & 1) != 0) {
      TextMessage2 text = response.text;
      if (text == null) {
        text = TextMessage2.defaultInstance;
      }
      SpannableStringBuilder message = new SpannableStringBuilder(text.label);
      int presentFields = text.bitField;
      // The link is added only when both bits 2 and 4 are set. Example: label "Removed" and url
      // "Undo" give "Removed Undo", with start 8 and end 12, so the span built from text.summary
      // and the listener covers only the appended url.
      if ((presentFields & 2) != 0 && (presentFields & 4) != 0) {
        RemoveReportAndBanPostLinkListener listener = new RemoveReportAndBanPostLinkListener(this);
        message.append(" ");
        int start = message.length();
        message.append(text.url);
        int end = message.length();
        message.setSpan(
            new LinkSpan(text.summary, listener),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      // showErrorSnackbar is reused here for a non-error message. With a null listener, no Retry
      // action is added.
      mixin.showErrorSnackbar(message, /* listener= */ null);
    } else {
      ManyRefsMessage post = mixin.post;
      // Without bit 0x1000 on the post, nothing is shown before the activity finishes.
      if ((post.bitField0 & 0x1000) != 0) {
        TextValue2 successText = post.ref8;
        CharSequence successMessage =
            mixin.textResolver.format(successText == null ? TextValue2.DEFAULT_INSTANCE : successText);
        mixin.showErrorSnackbar(successMessage, /* listener= */ null);
      }
    }

    // A success response means the removal went through, so the activity is finished.
    mixin.fragment.getActivity().finish();
  }

  @Override
  public final void onFailure(Object state, Throwable throwable) {
    // The state is the retry flag given to submitRemoveReportAndBan. The retry listener passes it
    // back unchanged.
    Boolean retryFlag = (Boolean) state;
    mixin.dismissProgressDialog();
    Utils.logWithCause(
        RemoveReportAndBanPostMenuMixin.logger.atSevere(),
        "Error removing, reporting, and banning",
        "com/google/android/apps/plus/stream/oneup/RemoveReportAndBanPostMenuMixin$RemoveReportAndBanPostCallback",
        "onFailure",
        '\u01a1',
        "RemoveReportAndBanPostMenuMixin.java",
        throwable);
    TextValue2 failureText = mixin.post.ref9;
    CharSequence failureMessage =
        mixin.textResolver.format(failureText == null ? TextValue2.DEFAULT_INSTANCE : failureText);
    // An empty configured failure text falls back to a string resource, so a missing configured
    // text still leaves a message to show with the Retry action.
    if (TextUtils.isEmpty(failureMessage)) {
      failureMessage =
          mixin.fragment.getString(2132019020);
    }
    mixin.showErrorSnackbar(
        failureMessage, new RemoveReportAndBanPostRetryListener(this, retryFlag));
  }
}
