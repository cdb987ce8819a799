/*
 * Turns each SquareModerationEvent raised on its view into a ban. handle calls banUser, which
 * starts asynchronous work on the injected executor and hands the resulting future, keyed together
 * with the event, to the callback registry. The registry delivers the outcome to one
 * BanMultipleSquarePostsCallback, which reads this listener's view, resources, dialogHelper and
 * refresher to show its snackbars. onViewCreated must run before events arrive, since it both
 * subscribes to the view and stores the view the snackbars attach to.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Handles {@link SquareModerationEvent}s by banning users from a square and reporting the result
 * in a snackbar.
 */
public final class BanMultipleSquarePostsEventListener
    implements EventHandler<SquareModerationEvent>,
        Attachable,
        SaveStateListener,
        ActivityAware {
  public final StreamDataManager streamDataManager;
  private final Executor executor;
  public final TracingContext dialogHelper;
  public final Resources resources;
  private final CallbackRegistry callbackRegistry;
  /**
   * One instance for the listener's lifetime, so the registration in onSaveInstanceState and every
   * listen call refer to the same callback.
   */
  private final BanMultipleSquarePostsCallback callback = new BanMultipleSquarePostsCallback(this);
  public View view; // View passed into onViewCreated.
  public final Refresher refresher;

  public static final Logger2 LOG =
      Logger2.forName(
          "com/google/android/apps/plus/squares/moderation/events/bulk/BanMultipleSquarePostsEventListener");

  public BanMultipleSquarePostsEventListener(
      Context context,
      ComponentRegistrar3 componentRegistrar,
      CallbackRegistry callbackRegistry,
      Executor executor,
      StreamDataManager streamDataManager,
      TracingContext dialogHelper,
      Refresher refresher) {
    this.callbackRegistry = callbackRegistry;
    this.executor = executor;
    this.streamDataManager = streamDataManager;
    this.dialogHelper = dialogHelper;
    this.refresher = refresher;
    resources = context.getResources();

    // Registers the listener only after every field is assigned.
    componentRegistrar.register(this);
  }

  @Override
  public EventResult handle(SquareModerationEvent event) {
    banUser(event);
    // Always reports the event as handled; success or failure is surfaced later by the callback,
    // not through this return value.
    return EventResult.HANDLED;
  }

  /** Starts the ban and reports its result to {@link BanMultipleSquarePostsCallback}. */
  public void banUser(SquareModerationEvent event) {
    // The chain starts from an already completed null future, so the work in ListenerAsyncFunction
    // is scheduled through executor, wrapped to carry the current trace.
    ListenableFuture dbgUpdateFuture =
        Futures2.transformAsync(
            FutureUtils2.immediateFuture(null),
            TraceWrappers.wrapFunction(new ListenerAsyncFunction(this, 1)),
            executor);
    // The event is passed as the listen parameter, so the callback and its retry action get back
    // the exact event that started this ban.
    callbackRegistry.listen(
        FutureKeys.forFuture(dbgUpdateFuture), FutureKeys.forParam(event), callback);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    callbackRegistry.register(callback);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    this.view = view;
    Events.listen(view, SquareModerationEvent.class, this);
  }
}
