/*
 * Shows the progress, result and failure of one membership edit and offers a retry. onPending
 * closes any earlier message bar and opens a single tagged progress dialog. onSuccess and
 * onFailure both close that dialog, pick a string by action type and show a message bar, which is
 * kept in snackbar so the next onPending can close it. All state it reads (view, resources,
 * fragment manager, tracing context, preferences and refresher) belongs to the owning
 * EditMembershipEventListener. A failure bar's retry button sends the same action through that
 * listener again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class EditMembershipCallback implements MixinFutureCallback {
  final EditMembershipEventListener listener;
  private MessageBar snackbar;

  @Override
  public final void onFailure(Object o, Throwable t) {
    // The first argument is the MemberModerationAction that submitAction passed as the future's
    // param.
    MemberModerationAction input = (MemberModerationAction) o;
    // The progress dialog from onPending is closed before the error bar appears; this does nothing
    // when no dialog with that tag is attached.
    dismissProgressDialog();

    Utils.logWithCause(EditMembershipEventListener.logger.atSevere(), "Error updating membership", "com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener$EditMembershipCallback", "onFailure", '\u00db', "EditMembershipEventListener.java", t);

    View view = this.listener.view;
    int actionType = input.getActionType();
    String failureString;
    // The type is shifted down by one before matching, so only types 2, 3 and 5 have failure
    // strings; for example, type 3 reaches case 2. Any other type logs an error and shows an empty
    // message.
    switch ((actionType - 1)) {
      case 1:
        failureString = this.listener.resources.getString(2132020043);
        break;

      case 2:
        failureString = this.listener.resources.getString(2132020049);
        break;

      case 4:
        failureString = this.listener.resources.getString(2132020046);
        break;

      default:
        EditMembershipEventListener.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener$EditMembershipCallback", "getFailureString", 269, "EditMembershipEventListener.java").log("Member moderation action type has no corresponding string");
        failureString = "";
        break;
    }
MessageBar bar = MessageBar.make(view, failureString, 0);
    // The retry listener resubmits the same action through the listener, which starts a fresh
    // request and a new pending, success or failure cycle.
    bar.setAction(2132019682, this.listener.clock.wrapClickListener(new RetryClickListener3(this, input), "Retry update membership status"));
    // Kept so the next onPending can dismiss the bar if it is still on screen.
    this.snackbar = bar;
    bar.show();
  }

  @Override
  public final void onSuccess(Object o, Object o1) {
    MemberModerationAction input = (MemberModerationAction) o;
    Boolean result = (Boolean) o1;
    dismissProgressDialog();

    // A false result is only logged; the success message below is still shown.
    if (!result.booleanValue()) {
      EditMembershipEventListener.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener$EditMembershipCallback", "onSuccess", 196, "EditMembershipEventListener.java").log("Error removing pending request from stream: database update failed");
    }

    View view = this.listener.view;
    int actionType = input.getActionType();
    String successString;
    // Same mapping as in onFailure, with the success strings.
    switch ((actionType - 1)) {
      case 1:
        successString = this.listener.resources.getString(2132020044);
        break;

      case 2:
        successString = this.listener.resources.getString(2132020050);
        break;

      case 4:
        successString = this.listener.resources.getString(2132020047);
        break;

      default:
        EditMembershipEventListener.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener$EditMembershipCallback", "getSuccessString", 255, "EditMembershipEventListener.java").log("Member moderation action type has no corresponding string");
        successString = "";
        break;
    }
MessageBar bar = MessageBar.make(view, successString, -1);    this.snackbar = bar;
    bar.show();

    // In selection mode (the preferences' kind 0 flag) the handled rows leave the selection.
    if (this.listener.preferences.flag) {
      this.listener.refresher.clearSelection();
    }
    // The view found by this id must be a RecyclerView or the cast throws. When the list holds
    // exactly one child view, a state event is sent from the listener's view.
    RecyclerView recyclerView = (RecyclerView) this.listener.view.findViewById(R.id.square_settings_fragment);    if (recyclerView.getChildCount() == 1) {
      Events.send(StateEvents.of(1), this.listener.view);
    }
  }

  @Override
  public final void onPending(Object o) {
    MemberModerationAction input = (MemberModerationAction) o;
    // A bar left over from an earlier result is dismissed and dropped when a new request starts.
    TransientBar bar = this.snackbar;
    if (bar != null && bar.isShown()) {
      this.snackbar.dismiss();
      this.snackbar = null;
    }
    int actionType = input.getActionType();
    int actionType2;
    ProgressDialogFragment create = (ProgressDialogFragment) this.listener.fragmentManager.findFragmentByTag("editing_membership_progress_dialog");
    // Reusing the tag keeps at most one progress dialog; if one is already attached, nothing more
    // is done.
    if (create != null) {return;}
      MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
      // Same mapping again: types 2, 3 and 5 have pending strings, and any other type logs and
      // uses an empty string.
      actionType2 = actionType - 1;
      String pendingString;
      if (actionType2 == 1) {
        pendingString = this.listener.resources.getString(2132020045);
      } else if (actionType2 == 2) {
        pendingString = this.listener.resources.getString(2132020051);
      } else if (actionType2 != 4) {
        EditMembershipEventListener.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/requests/events/EditMembershipEventListener$EditMembershipCallback", "getPendingString", 241, "EditMembershipEventListener.java").log("Member moderation action type has no corresponding string");
        pendingString = "";
      } else {
        pendingString = this.listener.resources.getString(2132020048);
      }
      // Each write to the builder's message is preceded by making it mutable, and that step
      // repeats before each setter below.
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      ProgressDialogArgs args = (ProgressDialogArgs) builder.instance;
      // Throws NullPointerException for a null string before it can be stored.
      pendingString.getClass();
      // Each field write also sets its own bit in flags: 2 for the message and 8 for the animated
      // layout.
      args.flags |= 2;
      args.message = pendingString;
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      ProgressDialogArgs args2 = (ProgressDialogArgs) builder.instance;
      args2.flags |= 8;
      args2.useAnimatedLayout = true;
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
create = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
      // The trace scope is closed on both paths. If closing fails after show has thrown, that
      // failure is added as suppressed and the original is rethrown.
      TraceScope traceScope = FragmentTracer.beginThreadScope();
      try {
        create.show(this.listener.fragmentManager, "editing_membership_progress_dialog");
      } catch (Throwable th) {
        try {
          traceScope.close();
        } catch (Throwable th2) {
          Utils.addSuppressed(th, th2);
        }
        throw th;
      }
      traceScope.close();
  }

  /**
   * Uses the same tag as onPending and runs first in both onSuccess and onFailure.
   */
  private final void dismissProgressDialog() {
ProgressDialogFragment create = (ProgressDialogFragment) this.listener.fragmentManager.findFragmentByTag("editing_membership_progress_dialog");
    if (create != null) {
      create.dismiss();
    }
  }

  /**
   * All the state the callbacks read comes from this listener.
   */
  public EditMembershipCallback(EditMembershipEventListener listener) {
this.listener = listener;
  }
}
