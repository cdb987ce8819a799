/*
 * Reacts to the three stages of the membership update future started by
 * SquareMembershipMixin.sendMemberRequest, each receiving the bundle that holds the request under
 * "PROTO_REQUEST". onPending shows a progress dialog; onSuccess refreshes member state, signals
 * the home stream and follows the reply's result and state fields. onFailure logs the error,
 * refreshes, and shows a snackbar with a retry action. All state it reads or writes lives on the
 * owning mixin.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.contrib.android.ProtoParsers;

final class UpdateMemberStateCallback implements MixinFutureCallback {
  public UpdateMemberStateCallback(SquareMembershipMixin squareMembershipMixin) {
    this.owner = squareMembershipMixin;
  }

  @Override
  public final void onPending(Object obj) {
    GroupInfoMessage groupInfoMessage;
    Bundle bundle = (Bundle) obj;
    TransientBar snackbar = owner.snackbar;
    // A snackbar left from an earlier failure is dismissed and cleared, so it does not stay up
    // during the new attempt.
    if (snackbar != null && snackbar.isShown()) {
      owner.snackbar.dismiss();
      owner.snackbar = null;
    }
    groupInfoMessage =
        (GroupInfoMessage)
            IntentUtils.getProto(
                bundle,
                "PROTO_REQUEST",
                GroupInfoMessage.DEFAULT_INSTANCE,
                owner.extensionRegistry);
    // A request with an empty square name shows no progress dialog.
    if (!groupInfoMessage.name.isEmpty()) {
      SquareMembershipMixin squareMembershipMixin = owner;
      ActionType actionType =
          ActionType.forNumber(groupInfoMessage.count_);
      // Numbers that forNumber does not know fall back to ACTION_UNKNOWN.
      if (actionType == null) {
        actionType = ActionType.ACTION_UNKNOWN;
      }
      // The dialog is shown only when none with the tag "progress_dialog" exists, so repeated
      // pending calls do not stack dialogs.
      if (((ProgressDialogFragment)
              squareMembershipMixin.fragmentManager.findFragmentByTag("progress_dialog"))
          == null) {
        MessageBuilder messageBuilder =
            ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
        String string = "";
        // Chosen by ordinal: ordinals 1 and 4 share one string resource, and any ordinal outside 1
        // to 6 keeps the empty string.
        switch (actionType.ordinal()) {
          case 1:
            {
              string = squareMembershipMixin.context.getString(2132018470);
              break;
            }
          case 2:
            {
              string = squareMembershipMixin.context.getString(2132019666);
              break;
            }
          case 3:
            {
              string = squareMembershipMixin.context.getString(2132017484);
              break;
            }
          case 4:
            {
              string = squareMembershipMixin.context.getString(2132018470);
              break;
            }
          case 5:
            {
              string = squareMembershipMixin.context.getString(2132017985);
              break;
            }
          case 6:
            {
              string = squareMembershipMixin.context.getString(2132018490);
              break;
            }
        }
        if (!messageBuilder.instance.isMutable()) {
          messageBuilder.copyOnWrite();
        }
        ProgressDialogArgs progressDialogArgs =
            (ProgressDialogArgs) messageBuilder.instance;
        string.getClass();
        // Flag bit 2 marks the message as set and bit 8 the animated-layout flag.
        progressDialogArgs.flags |= 2;
        progressDialogArgs.message = string;
        if (!messageBuilder.instance.isMutable()) {
          messageBuilder.copyOnWrite();
        }
        ProgressDialogArgs progressDialogArgs2 =
            (ProgressDialogArgs) messageBuilder.instance;
        progressDialogArgs2.flags |= 8;
        progressDialogArgs2.useAnimatedLayout = true;
        if (!messageBuilder.instance.isMutable()) {
          messageBuilder.copyOnWrite();
        }
        ProgressDialogArgs.resetRetained(
            (ProgressDialogArgs) messageBuilder.instance);
        ProgressDialogFragment progressDialogFragment =
            ProgressDialogFragment.newInstance(
                (ProgressDialogArgs) messageBuilder.build());
        TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
          progressDialogFragment.fj(
              squareMembershipMixin.fragmentManager, "progress_dialog");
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
    }
  }

  @Override
  public final void onSuccess(Object response_obj, Object response2_obj) {
    Bundle bundle = (Bundle) response_obj;
    ProtoParsers.InternalDontUse internalDontUse =
        (ProtoParsers.InternalDontUse) response2_obj;

    // The refresh runs first, even when there is no reply.
    owner.refreshMemberState();
    if (internalDontUse != null) {
      ReviewSettingsMessage response =
          (ReviewSettingsMessage)
              internalDontUse.getMessage(ReviewSettingsMessage.DEFAULT_INSTANCE, owner.extensionRegistry);
      Events.send(new HomeRefreshEvent(), owner.rootView);
      owner.squaresClient.notifyStreamUpdated("plus/squares_home_stream");
      // Bit 1 shows that reviewType_ is present; only when membershipResultOf gives 2 is the
      // "blocked_mod_dialog" dialog shown.
      if ((response.bitField0 & 1) != 0) {
        int resultCode =
            Utils.membershipResultOf(
                response.reviewType_);
        if (resultCode != 0 && resultCode == 2) {
          TraceScope traceScope = FragmentTracer.beginThreadScope();
          try {
            SquareDialogFragment squareDialogFragment = new SquareDialogFragment();
            ContextUnwrapper.initializeArguments(squareDialogFragment);
            squareDialogFragment.fj(owner.fragmentManager, "blocked_mod_dialog");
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
      }
      PageInfo pageInfo =
          response.squareInfo;
      // A missing squareInfo is read as the default instance, here and in each later title lookup.
      if (pageInfo == null) {
        pageInfo = PageInfo.DEFAULT_INSTANCE;
      }
      int state =
          Utils.membershipStateOf(
              pageInfo.totalItems);
      // State 5 either starts the leave activity, when flags bit 1024 is set (missing flags read
      // as the default), or inserts the square's preview card. Either way it returns before the
      // state 2 check.
      if (state != 0 && state == 5) {
        ReviewFlagsMessage flags =
            response.squareFlags;
        if (((flags == null ? ReviewFlagsMessage.DEFAULT_INSTANCE : flags).bitField0 & 1024) != 0) {
          SquareMembershipMixin squareMembershipMixin = owner;
          PageInfo pageInfo2 =
              response.squareInfo;
          if (pageInfo2 == null) {
            pageInfo2 = PageInfo.DEFAULT_INSTANCE;
          }
          squareMembershipMixin.startLeaveActivity(pageInfo2.title);
          return;
        }
        ListenableFuture insertFuture =
            owner.squareStore.insertEntity(
                (response.squareInfo == null ? PageInfo.DEFAULT_INSTANCE : response.squareInfo)
                    .title,
                EntityType.SQUARE_ENTITY);
        insertFuture =
            Futures2.transform(
                insertFuture,
                TraceWrappers.wrapFunction(new OwnerProfileLoader(this)),
                DirectExecutor.INSTANCE);
        // Insert and remove failures are only logged; the user sees no error for them.
        FutureUtils2.logOnFailure(
            insertFuture,
            "Error inserting Square preview card into member stream.");
        return;
      }
      PageInfo pageInfo3 =
          response.squareInfo;
      if (pageInfo3 == null) {
        pageInfo3 = PageInfo.DEFAULT_INSTANCE;
      }
      int state2 =
          Utils.membershipStateOf(pageInfo3.totalItems);
      // State 2 removes the square's preview card, with SquareLookupLoader applied to the result.
      if (state2 != 0 && state2 == 2) {
        ListenableFuture removeFuture =
            owner.squareStore.removeEntity(
                (response.squareInfo == null ? PageInfo.DEFAULT_INSTANCE : response.squareInfo)
                    .title,
                EntityType.SQUARE_ENTITY);
        removeFuture =
            Futures2.transform(
                removeFuture,
                TraceWrappers.wrapFunction(new SquareLookupLoader(this)),
                DirectExecutor.INSTANCE);
        FutureUtils2.logOnFailure(
            removeFuture,
            "Error removing Square preview card from member stream.");
      }
    }
  }

  @Override
  public final void onFailure(Object obj, Throwable th) {
    Bundle bundle = (Bundle) obj;
    Utils.logWithCause(
        SquareMembershipMixin.logger.atSevere(),
        "Error updating square member state.",
        "com/google/android/apps/plus/squares/membership/UpdateMemberStateMixin$UpdateMemberStateCallback",
        "onFailure",
        '\u0369',
        "UpdateMemberStateMixin.java",
        th);
    // State is refreshed on failure too, so the screen reloads whatever the server holds.
    owner.refreshMemberState();
    GroupInfoMessage groupInfoMessage =
        (GroupInfoMessage)
            IntentUtils.getProto(
                bundle,
                "PROTO_REQUEST",
                GroupInfoMessage.DEFAULT_INSTANCE,
                owner.extensionRegistry);
    ActionType actionType =
        ActionType.forNumber(groupInfoMessage.count_);
    int resId;
    // Ordinals 1 and 4 share one message, and every ordinal outside 1 to 6, including a fallback
    // ACTION_UNKNOWN, gets the default message.
    switch ((actionType == null ? ActionType.ACTION_UNKNOWN : actionType).ordinal()) {
      case 1:
        {
          resId = 2132018144;
          break;
        }
      case 2:
        {
          resId = 2132018148;
          break;
        }
      case 3:
        {
          resId = 2132018141;
          break;
        }
      case 4:
        {
          resId = 2132018144;
          break;
        }
      case 5:
        {
          resId = 2132018142;
          break;
        }
      case 6:
        {
          resId = 2132018145;
          break;
        }
      default:
        {
          resId = 2132019020;
          break;
        }
    }
    SquareMembershipMixin squareMembershipMixin = owner;
    int duration = 0;
    View rootView = squareMembershipMixin.rootView;
    int resId2 = 2132019681;
    TracingContext callbackFactory = squareMembershipMixin.callbackFactory;
    MessageBar messageBar =
        MessageBar.make(rootView, resId, duration);
    String traceName = "Retry update member state";
    // The retry listener holds the original request, and the tracing wrapper labels its runs
    // "Retry update member state".
    messageBar.setAction(
        resId2,
        callbackFactory.wrap(
            new MemberActionListener(
                this,
                groupInfoMessage),
            traceName));
    // Saved on the owner so that the next onPending call can dismiss it.
    squareMembershipMixin.snackbar = messageBar;
    ((TextView)
            owner.snackbar.view.findViewById(2131429240))
        .setMaxLines(3);
    owner.snackbar.show();
  }

  final SquareMembershipMixin owner;
}
