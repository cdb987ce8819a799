/*
 * Creates and deletes a square's invite link and caches the outcome. The constructor stores its
 * collaborators, builds the create and delete callbacks around this mixin, and registers itself
 * with the component registrar. `onCreate` registers both callbacks with `futureCallbacks`, and
 * `onViewCreated` routes `InviteLinkAction` events from the view to the selection handler. Create
 * requests are sent from the click listener over `inviteRpc`, delete requests from
 * `deleteInviteLink` over `squareRpc`. Both results are handled by the matching callbacks, which
 * write an `InviteLinkProto` to `preferences`.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class UpdateSquareInviteLinkMixin implements Attachable, SaveStateListener, ActivityAware {
  public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/invitebylink/UpdateSquareInviteLinkMixin");
  public final DeleteCallbacks deleteCallbacks;
  public final ExtensionHandle inviteRpc;
  public final ExtensionHandle squareRpc;
  public final CallbackRegistry futureCallbacks;
  public final ExtensionRegistry executor;
  public final StreamDataManager preferences;
  public final WallClock clock;
  public final String squareId;
  private final EventHandler selectionListener;
  public final CreateCallbacks createCallbacks;
  /**
   * The squares service's DeleteSquareInviteLink method (its number as SquaresDataServiceDescriptor gives it); its
   * request names the square as the create request does.
   */
  static final Descriptor DELETE_METHOD = GeneratedMessage.newExtension(LinkMessage.DEFAULT_INSTANCE, null,
      NoteMessage.DEFAULT_INSTANCE, 145587693, ExtensionType.MESSAGE);

  /**
   * The second argument becomes `inviteRpc`, which carries create calls, and the third becomes
   * `squareRpc`, which carries delete calls; the parameter names do not match these roles.
   */
  public UpdateSquareInviteLinkMixin(String str, ExtensionHandle channelController, ExtensionHandle inviteRpc, WallClock channelController2, ComponentRegistrar3 componentRegistrar3, CallbackRegistry callbackRegistry, ExtensionRegistry extensionRegistry, StreamDataManager componentRegistrar) {
    // Both callbacks get `this` before the other fields are assigned; they only read those fields
    // once a result arrives.
    this.createCallbacks = new CreateCallbacks(this);
    this.deleteCallbacks = new DeleteCallbacks(this);
    MixinEventHandler resultCallback = new MixinEventHandler(this, 14);
    this.selectionListener = resultCallback;
    this.squareId = str;
    this.inviteRpc = channelController;
    this.squareRpc = inviteRpc;
    this.clock = channelController2;
    this.futureCallbacks = callbackRegistry;
    this.executor = extensionRegistry;
    this.preferences = componentRegistrar;
    componentRegistrar3.register(this);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // Both callbacks are registered here, before any request listens with them.
    this.futureCallbacks.register(this.createCallbacks);
    this.futureCallbacks.register(this.deleteCallbacks);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // `InviteLinkAction` events raised within this view are handled by `selectionListener`.
    Events.listen(view, InviteLinkAction.class, this.selectionListener);
  }

  /**
   * Deletes the square's invite link over the second channel; deleteCallbacks then caches the
   * disabled link.
   */
  public final void deleteInviteLink() {
    MessageBuilder builder = LinkMessage.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    LinkMessage linkMessage = (LinkMessage) builder.instance;
    // Presence bit 1 marks `caption` as set, so this request has the same single-field shape as
    // the create request built by the click listener.
    linkMessage.width |= 1;
    linkMessage.caption = this.squareId;
    ResultFuture result;
    // Try-with-resources closes the trace section whether or not the call throws; the section is
    // attached to the future first so tracing follows its completion.
    try (ScopedResource section = TraceSection.begin("RPC:DeleteSquareInviteLink")) {
      result = ((Descriptor) this.squareRpc.channel).callMethod(new RpcRequest(), DELETE_METHOD,
          NoteMessage.DEFAULT_INSTANCE, (LinkMessage) builder.build());
      section.attach(result);
    }
    // The result reaches `deleteCallbacks`, which logs a failure or caches the disabled link.
    this.futureCallbacks.listen(result, this.deleteCallbacks);
  }
}
