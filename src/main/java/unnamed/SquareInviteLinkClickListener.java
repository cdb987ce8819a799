/*
 * Handles clicks on the invite-link share button and switch, using the link state captured when
 * the listener was built. When that state is enabled, it opens the disable dialog in the host's
 * child fragment manager. Otherwise it builds a create request naming the square, sends it over
 * the mixin's `inviteRpc` channel inside a trace section, and has the mixin's `futureCallbacks`
 * deliver the result to `createCallbacks`.
 */
package unnamed;

import android.view.View;

public final class SquareInviteLinkClickListener implements View.OnClickListener {
  public final InviteLinkLoadCallbacks callbacks;
  public final InviteLinkProto state;

  @Override
  public final void onClick(View view) {
    InviteLinkLoadCallbacks inviteLinkLoadCallbacks = this.callbacks;
    if (this.state.enabled) {
      // A link already exists: ask the user whether to disable it.
      TraceScope scope = FragmentTracer.beginThreadScope();
      try {
        CreateSquareDialogFragment createSquareDialogFragment = new CreateSquareDialogFragment();
        ContextUnwrapper.initializeArguments(createSquareDialogFragment);
        // The tag passed with the dialog lets it be found in the child fragment manager.
        createSquareDialogFragment.showDialog(
            inviteLinkLoadCallbacks.peer.host.getChildFragmentManager(), "SQUARE_INVITE_DISABLE_DIALOG");
      } catch (Throwable th2) {
        try {
          scope.close();
        } catch (Throwable th3) {
          Utils.addSuppressed(th2, th3);
        }
        throw th2;
      }
      scope.close();
      return;
    }
    UpdateSquareInviteLinkMixin updateSquareInviteLinkMixin =
        inviteLinkLoadCallbacks.peer.mixin;
    MessageBuilder builder = LinkMessage.DEFAULT_INSTANCE.createBuilder();
    String str = updateSquareInviteLinkMixin.squareId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LinkMessage linkMessage = (LinkMessage) builder.instance;
    // Throws `NullPointerException` if the mixin's square id is null, before the request is built.
    str.getClass();
    // Presence bit 1 marks `caption` as set; the request carries nothing but the square id.
    linkMessage.width |= 1;
    linkMessage.caption = str;
    LinkMessage request = (LinkMessage) builder.build();
    ExtensionHandle rpcClient = updateSquareInviteLinkMixin.inviteRpc;
    RpcRequest rpcRequest = new RpcRequest();
    // The trace section is attached to the result future so tracing covers the call's completion.
    // It is closed here either way, with any close error suppressed into a thrown one.
    ScopedResource section = TraceSection.begin("RPC:CreateSquareInviteLink");
    ResultFuture result;
    try {
      Object channel = rpcClient.channel;
      Descriptor requestDescriptor = LinkMessage.DESCRIPTOR;
      Descriptor responseDescriptor = NoteMessage.DESCRIPTOR;
      result = ((Descriptor) channel).call(rpcRequest, requestDescriptor, responseDescriptor, request);
      section.attach(result);
    } catch (Throwable th) {
      try {
        section.close();
      } catch (Throwable th1) {
        Utils.addSuppressed(th, th1);
      }
      throw th;
    }
    section.close();
    // `createCallbacks` is the instance the mixin registers in its `onCreate`; on success it
    // caches the new link.
    updateSquareInviteLinkMixin.futureCallbacks.listen(result, updateSquareInviteLinkMixin.createCallbacks);
  }

  public SquareInviteLinkClickListener(InviteLinkLoadCallbacks inviteLinkLoadCallbacks, InviteLinkProto inviteLinkProto) {
    this.callbacks = inviteLinkLoadCallbacks;
    this.state = inviteLinkProto;
  }
}
