/*
 * Connects the remove, report, and ban feature to a stream fragment's lifecycle and overflow menu.
 * The constructor derives the element data source from the stream id, and onCreate subscribes to
 * it. Each loaded element sets post and menuEnabled, which decide whether onCreateOptionsMenu adds
 * the item. Picking the item opens the confirmation dialog with the post as its argument.
 * submitRemoveReportAndBan builds the request from that post and routes the result through
 * elementSubscriber to resultCallback, which uses this object's view, snackbar and progress dialog
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

/** A mixin for the "Remove, report, and ban post" feature. */
public final class RemoveReportAndBanPostMenuMixin
    implements Attachable,
        CreateStateListener,
        ActivityAware,
        StartListener,
        StopListener,
        ActionBarCallbacks {
  public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/RemoveReportAndBanPostMenuMixin");

  /**
   * Data source for this stream's element, derived once in the constructor from the stream id.
   */
  private final DataSource elementKey;

  public final FragmentBase fragment;
  public final TracingContext callbackTracer;
  public final TextFormatter textResolver;
  public final StringResolver elementLoader;
  public final ExtensionRegistry extensionRegistry;
  private final RpcClient client;
  private final CallbackRegistry elementSubscriber;
  public final MenuNavigator lifecycleRegistry;
  public final StreamDataManager factory;
  /**
   * The most recent snackbar. onPending dismisses and clears it before showing progress.
   */
  MessageBar snackbar;

  private final int menuOrder;
  private final DataSubscriber scheduler;

  /**
   * False until an element arrives. onCreateOptionsMenu adds nothing while it is false.
   */
  public boolean menuEnabled;
  /**
   * Null until the first element is parsed. The menu item that leads to submitRemoveReportAndBan
   * is only added once menuEnabled has been set from this post.
   */
  public ManyRefsMessage post;
  /**
   * Set in onViewCreated. Snackbars are anchored to it, and link clicks send events to it.
   */
  public View view;

  /**
   * Receives RemoveReportAndBanPostTrigger events from the view once onViewCreated registers it.
   */
  private final EventHandler peerListener =
      new EventDispatcher(this, 10);

  private final RemoveReportAndBanPostElementCallbacks
      elementCallbacks = new RemoveReportAndBanPostElementCallbacks(this);

  private final RemoveReportAndBanPostCallback resultCallback = new RemoveReportAndBanPostCallback(this);

  public RemoveReportAndBanPostMenuMixin(
      OneUpStreamArguments args,
      Context context, FragmentBase fragment,
      RpcClient client,
      CallbackRegistry elementSubscriber,
      StreamDataManager factory,
      StringResolver elementLoader,
      MenuNavigator lifecycleRegistry,
      DataSubscriber scheduler,
      ExtensionRegistry extensionRegistry,
      TextFormatter textResolver,
      TracingContext tracer,
      ComponentRegistrar3 componentRegistrar) {
    final String streamId = args.streamId;
    this.fragment = fragment;
    this.client = client;
    this.elementSubscriber = elementSubscriber;
    this.factory = factory;
    this.lifecycleRegistry = lifecycleRegistry;
    this.elementLoader = elementLoader;
    this.scheduler = scheduler;
    this.extensionRegistry = extensionRegistry;
    this.textResolver = textResolver;
    this.callbackTracer = tracer;
    this.menuOrder = context.getResources().getInteger(2131493080);
    this.elementKey = factory.streamForKey(SocialIntentHelper.getRemoveReportAndBanKey(streamId));
    componentRegistrar.register(this);
  }

  // Subscribes to the RemoveReportAndBanPostElement for this post.
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    scheduler.subscribe(
        elementKey,
        DurationUnit.FEW_SECONDS,
        elementCallbacks);
    // resultCallback is registered here once. Each call to submitRemoveReportAndBan later refers
    // to it when listening on a new future.
    elementSubscriber.register(resultCallback);
  }

  /**
   * Looks up the progress dialog by the tag onPending uses, and does nothing when none is present.
   */
  public final void dismissProgressDialog() {
    ProgressDialogFragment progressDialog =
        (ProgressDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("TAG_PROGRESS_DIALOG");
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  public final void submitRemoveReportAndBan(boolean retryFlag) {
    // Construct the remove request.
    MessageBuilder builder = RemoveRequestContents.DEFAULT_INSTANCE.toBuilder();
    String tag = this.post.tag;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    RemoveRequestContents request = (RemoveRequestContents) builder.instance;
    // getClass() serves as a null check: a null tag, name or label on the post throws
    // NullPointerException before any request is sent.
    tag.getClass();
    request.bitField |= 1;
    request.tag = tag;
    String name = this.post.name;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (RemoveRequestContents) builder.instance;
    name.getClass();
    // action starts at 2, becomes 3 when retryFlag is true, and is decremented below. The request
    // therefore carries 1 for a first attempt and 2 for a retry.
    int action = 2;
    request.bitField |= 2;
    request.name = name;
    String label = this.post.label;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (RemoveRequestContents) builder.instance;
    label.getClass();
    request.bitField |= 4;
    request.label = label;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (RemoveRequestContents) builder.instance;
    // enabled is set to true on every request, together with its presence bit 0x10.
    request.bitField |= 0x10;
    request.enabled = true;
    if (retryFlag) {
      action = 3;
    }
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (RemoveRequestContents) builder.instance;
    action--;
    request.action = action;
    request.bitField |= 0x40;
    RemoveRequestContents removeReportAndBanPostRequest = (RemoveRequestContents) builder.build();
    ResultFuture response = client.call(new RpcRequest(), removeReportAndBanPostRequest);
    ManyRefsMessage post = this.post;
    ResultFuture future =
        Futures2.transformAsync(
            response,
            TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, post, 3)),
            DirectExecutor.INSTANCE);
    // The future is keyed together with retryFlag, which RemoveReportAndBanPostCallback receives
    // as its state. A failure's Retry therefore resends with the same flag.
    elementSubscriber.listen(
        FutureKeys.forFuture(future), FutureKeys.forParam(retryFlag), resultCallback);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.view = view;
    Events.listen(view, RemoveReportAndBanPostTrigger.class, peerListener);
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionBar) {}

  @Override
  public final void onMenuPrepared(ActionBarBase actionBar) {}

  @Override
  public final void onStart() {
    lifecycleRegistry.register(this);
  }

  @Override
  public final void onStop() {
    lifecycleRegistry.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Returns true only for this item, consuming the selection. Other items return false.
    if (item.getItemId() == R.id.oneup_rm_remove_and_ban) {
      try (TraceScope scope = FragmentTracer.beginThreadScope()) {
        ManyRefsMessage post = this.post;
        RemoveReportAndBanPostConfirmationDialog dialog = new RemoveReportAndBanPostConfirmationDialog();
        ContextUnwrapper.initializeArguments(dialog);
        // The confirmation dialog reads this post back as its proto argument when it attaches.
        ContextUnwrapper.putArgument(dialog, post);
        dialog.show(fragment.getChildFragmentManager(), "TAG_CONFIRMATION_DIALOG");
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menu) {
    // If disabled, we should not add this menu item.
    if (!menuEnabled) {
      return;
    }

    TextValue2 menuTextValue = post.ref1;
    CharSequence menuText = textResolver.format(
        menuTextValue == null ? TextValue2.DEFAULT_INSTANCE : menuTextValue);
    // An item with an empty formatted label is never added, even when menuEnabled is true.
    if (!TextUtils.isEmpty(menuText)) {
      menu.addItemWithTitle(R.id.oneup_rm_remove_and_ban, this.menuOrder, menuText)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
    }
  }

  /**
   * Shows any non-empty message, success texts included. An empty message shows nothing and leaves
   * snackbar pointing at the previous one. A traced Retry action is added only when a listener is
   * given.
   */
  public final void showErrorSnackbar(CharSequence message, View.OnClickListener retryListener) {
    if (TextUtils.isEmpty(message)) {
      return;
    }

    snackbar = MessageBar.make(view, message, 0);
    if (retryListener != null) {
      snackbar.setAction(
          2132019681,
          callbackTracer.wrapClickListener(retryListener, "Retry delete, report, and ban"));
    }
    snackbar.show();
  }
}
