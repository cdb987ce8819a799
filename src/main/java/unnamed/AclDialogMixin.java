/*
 * Shows a one-time visibility dialog for a stream item when its launch arguments ask for it. The
 * constructor derives a data source from the stream id and registers with the lifecycle registrar.
 * onCreate subscribes to that source only while displayDialogOnLaunch is true, and
 * VisibilityCallbacks clears the flag once a present value arrives. The flag is saved to and
 * restored from the instance-state Bundle under one key, so a recreated fragment does not show the
 * dialog a second time.
 */
package unnamed;

import android.os.Bundle;

public final class AclDialogMixin implements LifecycleComponent, BundleComponent, ActivityResultListener2, StartObserver {
  public final OneUpStreamArguments streamArgs;
  public final Fragment activity;

  private final DataSubscriber subscriber;
  public final StringResolver elementStore;
  public final ColorResolver textFormatter;


  private final String streamId;
  private final DataSource subscription;
  /**
   * Built in the field initializer with this, so it exists before the constructor body runs.
   */
  private final ResultObserver visibilityCallback = new VisibilityCallbacks(this);

  public boolean displayDialogOnLaunch;

  public static final Logger2 logger;

  static {
    logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/AclDialogMixin");
  }

  public AclDialogMixin(OneUpStreamArguments streamArgs, Fragment activity, DataSubscriber subscriber,
                        StringResolver elementStore, ColorResolver textFormatter, ComponentRegistrar3 activityArgs,
                        StreamDataManager streamRequestFactory) {
    this.streamArgs = streamArgs;
    this.activity = activity;
    this.subscriber = subscriber;
    this.elementStore = elementStore;
    this.textFormatter = textFormatter;

    this.streamId = streamArgs.streamId;
    // This is the launch-argument value; the saved Bundle value replaces it on recreation.
    this.displayDialogOnLaunch = streamArgs.showSubtitle;
    activityArgs.register(this);
    this.subscription = streamRequestFactory.streamForKey(SocialIntentHelper.getVisibilityKey(this.streamId));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (this.displayDialogOnLaunch) {
      this.subscriber.subscribe(
          this.subscription,
          DurationUnit.FEW_SECONDS,
          this.visibilityCallback);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("display_dialog_on_launch", this.displayDialogOnLaunch);
  }

  @Override
  public final void restoreInstanceState(Bundle outState) {
    // A null Bundle keeps the launch value. The restored value only gates the subscription if this
    // runs before onCreate.
    if (outState != null) {
      this.displayDialogOnLaunch = outState.getBoolean("display_dialog_on_launch");
    }
  }
}
