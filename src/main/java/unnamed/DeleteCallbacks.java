/*
 * Handles the result of the delete-invite-link call. On success it stores an `InviteLinkProto`
 * marked disabled and stamped with the current time, with no label. The record goes under the same
 * preferences key that `CreateCallbacks` uses, so a later read of that key sees the link as
 * disabled. A failure is logged as a warning, and the pending state is ignored.
 */
package unnamed;

final class DeleteCallbacks implements MixinFutureCallback {
  final UpdateSquareInviteLinkMixin mixin;

  @Override
  public final void onFailure(Object obj, Throwable th) {
    UpdateSquareInviteLinkMixin.logger.atWarning().withCause(th)
        .withInjectedLogSite("com/google/android/apps/plus/squares/invitebylink/UpdateSquareInviteLinkMixin$DeleteCallbacks",
            "onFailure", 166, "UpdateSquareInviteLinkMixin.java").log();
  }

  @Override
  public final void onPending(Object obj) {
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    // The response object is not read; success alone decides what is cached.
    UpdateSquareInviteLinkMixin updateSquareInviteLinkMixin = this.mixin;
    MessageBuilder builder = InviteLinkProto.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    InviteLinkProto inviteLinkProto = (InviteLinkProto) builder.instance;
    // Only presence bits 2 and 1 are set, so the stored proto's `id` mask is 3 and `label` keeps
    // its default.
    inviteLinkProto.id |= 2;
    inviteLinkProto.enabled = false;
    long now = updateSquareInviteLinkMixin.clock.now();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    InviteLinkProto inviteLinkProto2 = (InviteLinkProto) builder.instance;
    inviteLinkProto2.id |= 1;
    inviteLinkProto2.timestamp = now;
    // Writing the whole proto replaces any earlier cached record for this square, including a
    // label left by a create.
    FutureUtils2.logOnFailure(updateSquareInviteLinkMixin.preferences.storeBytes(SquareUtils.getSquareInviteByLinkKey(updateSquareInviteLinkMixin.squareId), ((InviteLinkProto) builder.build()).toByteArray()), "Failed to update cacheable data when deleting link");
  }

  DeleteCallbacks(UpdateSquareInviteLinkMixin squareInviteLinkMixin) {
    this.mixin = squareInviteLinkMixin;
  }
}
