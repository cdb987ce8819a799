/*
 * Handles the outcome of a leave-state request for a square membership host. On success it parses
 * the first object as an ActionProto and the second as a SquareMemberRole, both with the host's
 * extension registry. The role's level then decides which dialog is shown: the leave dialog, the
 * promote-another-owner dialog, or a delete dialog built from the action's primary and tertiary
 * text. A failure is logged at severe level with its cause, and a pending result only casts its
 * argument.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class LeaveStateCallback implements MixinFutureCallback {
    final SquareMembershipMixin host;

    @Override
    public final void onFailure(Object obj, Throwable exception) {
        ProtoParsers.InternalDontUse messageA = (ProtoParsers.InternalDontUse) obj;
        Utils.logWithCause(
                SquareMembershipMixin.logger.atSevere(),
                "Error fetching square viewer leave state.",
                "com/google/android/apps/plus/squares/membership/UpdateMemberStateMixin$SquareMemberLeaveStateCallback",
                "onFailure",
                '\u03bc',
                "UpdateMemberStateMixin.java",
                exception);
    }

    @Override
    public final void onPending(Object obj) {
        ProtoParsers.InternalDontUse messageB = (ProtoParsers.InternalDontUse) obj;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        ProtoParsers.InternalDontUse messageC = (ProtoParsers.InternalDontUse) obj;
        ProtoParsers.InternalDontUse messageD = (ProtoParsers.InternalDontUse) obj2;
        ActionProto actionProto =
                (ActionProto)
                        messageC.getMessage(ActionProto.DEFAULT_INSTANCE, host.extensionRegistry);
        ActionType actionType = ActionType.ACTION_UNKNOWN;
        SquareMemberRole roleInfo =
                (SquareMemberRole)
                        messageD.getMessage(
                                SquareMemberRole.DEFAULT_INSTANCE, host.extensionRegistry);
        // A levelOf result of 0 is treated as 1. Example: 2 gives levelCase 1 and the leave
        // dialog, 3 the promote-owner dialog, and 4 the delete dialog. A result of 0 or 1 gives
        // levelCase 0, which falls through to the warning.
        int level = Utils.levelOf(roleInfo.roleId);
        if (level == 0) {
            level = 1;
        }
        int levelCase = level - 1;
        
        if (levelCase == 1) {
            try (TraceScope ts2 = FragmentTracer.beginThreadScope()) {
                DetailsDialogFragment dialogA = DetailsDialogFragment.newInstance(actionProto);
                dialogA.show(host.fragmentManager, "leave_dialog");
                return;
            }
        }
        
        if (levelCase == 2) {
            try (TraceScope ts3 = FragmentTracer.beginThreadScope()) {
                ShareDialogFragment shareDialog = new ShareDialogFragment();
                ContextUnwrapper.initializeArguments(shareDialog);
                ContextUnwrapper.putArgument(shareDialog, actionProto);
                shareDialog.show(host.fragmentManager, "promote_other_owner_dialog");
                return;
            }
        }
        
        if (levelCase == 3) {
            try (TraceScope ts4 = FragmentTracer.beginThreadScope()) {
                DeleteSquareDialogPeer.newInstance(actionProto.primaryText_, 
                                                   actionProto.tertiaryText_, 
                                                   true)
                        .show(host.fragmentManager, "delete_dialog");
                return;
            }
        }
        String className = "com/google/android/apps/plus/squares/membership/UpdateMemberStateMixin$SquareMemberLeaveStateCallback";
        // Reached only when no level matched. It logs a warning with an injected log site and
        // shows no dialog.
        SquareMembershipMixin.logger.atWarning()
                .withInjectedLogSite(className, "onSuccess", 947, "UpdateMemberStateMixin.java")
                .log("Unknown leave state.");
    }

    LeaveStateCallback(SquareMembershipMixin obj) {
        host = obj;
    }
}
