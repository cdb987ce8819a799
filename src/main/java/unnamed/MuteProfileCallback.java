/*
 * Reports a mute or unmute request back to the screen through the three stages of a future
 * callback. onPending shows a progress dialog under the tag "profile_mute_progress_dlg", and
 * onSuccess and onFailure look up that tag to dismiss it before showing a message bar. The pending
 * and success texts depend on the mute state read from the PageStats message in the request proto,
 * which is parsed with owner.eventLogger. All UI work goes through the fragment manager, view and
 * context held by owner.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class MuteProfileCallback implements MixinFutureCallback {
  final ProfileMuteMenuMixin owner;

  /**
   * Finds the dialog by tag instead of keeping a reference, so it does nothing when onPending
   * never showed one.
   */
  private final void dismissProgress() {
    ProgressDialogFragment progress = (ProgressDialogFragment) owner.fragmentManager
        .findFragmentByTag("profile_mute_progress_dlg");
    if (progress != null) {
      progress.dismiss();
    }
  }

  @Override
  public final void onFailure(Object proto, Throwable throwable) {
    ProtoParsers.InternalDontUse cardContext = (ProtoParsers.InternalDontUse) proto;
    Utils.logWithCause(ProfileMuteMenuMixin.LOGGER.atWarning(), "Error muting/unmuting profile.",
        "com/google/android/apps/plus/profile/stream/ProfileMuteMenuMixin$MuteProfileCallback", "onFailure",
        '\u0157', "ProfileMuteMenuMixin.java", throwable);
    dismissProgress();
    MessageBar.make(owner.view, owner.context.getString(
          2132020421), 0).show();
  }

  @Override
  public final void onPending(Object proto) {
    ProtoParsers.InternalDontUse cardContext = (ProtoParsers.InternalDontUse) proto;

    // A dialog already under this tag means an earlier pending call showed it, so a second one is
    // not stacked.
    if ((ProgressDialogFragment) owner.fragmentManager.findFragmentByTag("profile_mute_progress_dlg") != null) {
      return;
    }

    PageStats action = (PageStats) cardContext.getMessage(PageStats.DEFAULT_INSTANCE, owner.eventLogger);

    // With an empty title no dialog is shown; the later dismissProgress then finds nothing.
    if (action.title.isEmpty()) {
      return;
    }

    int inputValue = StringUtils.muteStateOf(action.clicks);
    String message;
    // Only a mute state of 2 selects the second string; 0, 1 or any other value selects the first.
    if (inputValue == 0 || inputValue != 2) {
      message = owner.context.getString(2132020447);
    } else {
      message = owner.context.getString(2132018860);
    }

    MessageBuilder args = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
    // Each write to the builder's instance is preceded by this copy-on-write check, so changes go
    // to an instance the builder can modify.
    if (!args.instance.isMutable()) {
      args.copyOnWrite();
    }
    ProgressDialogArgs messageArgs = (ProgressDialogArgs) args.instance;
    message.getClass();
    // Each flag bit is set together with the field written alongside it: 2 with message, 8 with
    // useAnimatedLayout.
    messageArgs.flags = 2 | messageArgs.flags;
    messageArgs.message = message;
    if (!args.instance.isMutable()) {
      args.copyOnWrite();
    }
    ProgressDialogArgs indeterminateArgs = (ProgressDialogArgs) args.instance;
    indeterminateArgs.flags |= 8;
    indeterminateArgs.useAnimatedLayout = true;
    if (!args.instance.isMutable()) {
      args.copyOnWrite();
    }
    ProgressDialogArgs.resetRetained((ProgressDialogArgs) args.instance);
    ProgressDialogFragment progress = ProgressDialogFragment.newInstance((ProgressDialogArgs) args.build());
    TraceScope trace = TraceSection.begin();
    // The trace scope is closed on both the normal and the throwing path; an exception from close
    // during a failure is attached as suppressed so the original one is rethrown.
    try {
      progress.show(owner.fragmentManager, "profile_mute_progress_dlg");
    } catch (Throwable throwable) {
      try {
        trace.close();
      } catch(Throwable missedException1) {
        Utils.addSuppressed(throwable, missedException1);
      }
      throw throwable;
    }
    trace.close();
  }

  @Override
  public final void onSuccess(Object proto, Object proto2) {
    ProtoParsers.InternalDontUse cardContext = (ProtoParsers.InternalDontUse) proto;
    Void unused = (Void) proto2;
    dismissProgress();
    PageStats action = (PageStats) cardContext.getMessage(PageStats.DEFAULT_INSTANCE, owner.eventLogger);
    int inputValue = StringUtils.muteStateOf(action.clicks);
    String message;
    // Same mute-state rule as onPending: a state of 2 selects the second success string, every
    // other value the first.
    if (inputValue == 0 || inputValue != 2) {
      message = owner.context.getString(2132019661);
    } else {
      message = owner.context.getString(2132019660);
    }

    MessageBar.make(owner.view, message, 0).show();
  }

  public MuteProfileCallback(ProfileMuteMenuMixin owner) {
    this.owner = owner;
  }
}
