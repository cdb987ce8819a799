/*
 * Handles the result of the create-invite-link call. On success it parses the response into a
 * `NoteMessage`, builds an `InviteLinkProto` from it and stores the proto's bytes in `preferences`
 * under the square's invite-by-link key. A failure is logged as a warning, and the pending state
 * is ignored.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class CreateCallbacks implements MixinFutureCallback {
  final UpdateSquareInviteLinkMixin mixin;

  @Override
  public final void onFailure(Object obj, Throwable th) {
    UpdateSquareInviteLinkMixin.logger.atWarning().withCause(th)
        .withInjectedLogSite("com/google/android/apps/plus/squares/invitebylink/UpdateSquareInviteLinkMixin$CreateCallbacks",
            "onFailure", 143, "UpdateSquareInviteLinkMixin.java").log();
  }

  @Override
  public final void onPending(Object obj) {
  }

  @Override
  public final void onSuccess(Object obj, Object obj2) {
    UpdateSquareInviteLinkMixin updateSquareInviteLinkMixin = this.mixin;
    // The response is parsed against `NoteMessage`'s default instance, with the mixin's
    // `ExtensionRegistry` used for extensions.
    NoteMessage noteMessage = (NoteMessage) ((ProtoParsers.InternalDontUse) obj2).getMessage(NoteMessage.DEFAULT_INSTANCE, updateSquareInviteLinkMixin.executor);
    MessageBuilder builder = InviteLinkProto.DEFAULT_INSTANCE.createBuilder();
    // Fields are filled only when bit 2 of the response's presence mask is set. For example, with
    // a mask of 2 the stored proto gets `label` from `footer`, `enabled` true and the current
    // time, and its `id` mask ends as 4|2|1 = 7. With a mask of 1, an empty proto is stored, which
    // reads back with `enabled` false.
    if ((noteMessage.height & 2) != 0) {
      String str = noteMessage.footer;
      // The builder copies its instance before the first write whenever that instance is not
      // mutable, so the shared default instance is never changed.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      InviteLinkProto inviteLinkProto = (InviteLinkProto) builder.instance;
      // Throws `NullPointerException` if `footer` is null, before anything is written into the
      // builder.
      str.getClass();
      inviteLinkProto.id |= 4;
      inviteLinkProto.label = str;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      InviteLinkProto inviteLinkProto2 = (InviteLinkProto) builder.instance;
      inviteLinkProto2.id |= 2;
      inviteLinkProto2.enabled = true;
      long now = updateSquareInviteLinkMixin.clock.now();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      InviteLinkProto inviteLinkProto3 = (InviteLinkProto) builder.instance;
      inviteLinkProto3.id |= 1;
      inviteLinkProto3.timestamp = now;
    }
    // The store returns a future; `logOnFailure` logs the given message if that write fails, and
    // `onSuccess` itself does not wait for it.
    FutureUtils2.logOnFailure(updateSquareInviteLinkMixin.preferences.storeBytes(SquareUtils.getSquareInviteByLinkKey(updateSquareInviteLinkMixin.squareId), ((InviteLinkProto) builder.build()).toByteArray()), "Failed to update cacheable data when creating link");
  }

  CreateCallbacks(UpdateSquareInviteLinkMixin updateSquareInviteLinkMixin) {
    this.mixin = updateSquareInviteLinkMixin;
  }
}
