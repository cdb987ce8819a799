/*
 * Adds one block/unblock item to a profile screen's options menu and sends a block event when it
 * is chosen. The constructor turns the profile label into a data stream, and onViewCreated
 * subscribes ProfileItemCallbacks to it. That callback fills profile and profileData and then
 * invalidates the same lifecycle navigator that onStart and onStop register and unregister this
 * object with. onCreateOptionsMenu adds the item only once profile is loaded and enabled, so
 * onOptionsItemSelected expects both fields to be set by then.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class BlockProfileMenuMixin implements LifecycleComponent, StopListener, StartListener, PauseListener, ActionBarCallbacks {
  public final MenuNavigator lifecycle;
  private final DataSubscriber dataLoader;
  private final ImageRequestFactory actionsFactory;
  public final StringResolver eventLogger;
  private final InviteResult menuHelper;
  private final String profileId;
  private final DataSource dataRequest;
  /**
   * Public and not assigned anywhere in this class; whatever it holds, including null, goes into
   * the block event as is.
   */
  public String blockTarget;
  public DisplayOptions2 profile;
  public ObjectRefMessage profileData;
  private View rootView;
  private Toolbar toolbar;
  private final ProfileItemCallbacks dataCallbacks = new ProfileItemCallbacks(this);

  public BlockProfileMenuMixin(
      ProfileOptions args,
      MenuNavigator lifecycle,
      StreamDataManager streamDataManager,
      DataSubscriber dataLoader,
      ImageRequestFactory actionsFactory,
      StringResolver eventLogger,
      InviteResult menuHelper,
      ComponentRegistrar3 activityArgs) {
    this.lifecycle = lifecycle;
    this.dataLoader = dataLoader;
    this.actionsFactory = actionsFactory;
    this.eventLogger = eventLogger;
    this.menuHelper = menuHelper;
    profileId = args.label;
    dataRequest = streamDataManager.streamForKey(SocialIntentHelper.getProfileBlockKey(profileId));
    activityArgs.register(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // Kept so the block event can be sent from this view later.
    rootView = view;
    toolbar = (Toolbar) view.findViewById(2131428925);
    dataLoader.subscribe(dataRequest, DurationUnit.HALF_HOUR, dataCallbacks);
  }

  @Override
  public final void onStart() {
    lifecycle.register(this);
  }

  @Override
  public final void onStop() {
    lifecycle.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == 2131427587) {
      // Dereferencing profile and then profileData throws NullPointerException if the item is
      // chosen before the data callback has filled them.
      profile.getClass();
      ProtoFlagRecord state = profileData.first;
      // The current state picks the action: an enabled record gives UNBLOCK, a disabled or missing
      // one (DEFAULT_INSTANCE) gives BLOCK.
      Events.send(BlockProfileData.create(profileId, blockTarget,
            (state == null ? ProtoFlagRecord.DEFAULT_INSTANCE : state).enabled ? BlockAction.UNBLOCK : BlockAction.BLOCK), rootView);
      ReportMessage2 details = profile.details;
      menuHelper.logInteraction(actionsFactory.create(details == null ? ReportMessage2.DEFAULT_INSTANCE : details), toolbar);
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menu) {
    if (profile == null || !profile.enabled) {
      return;
    }

    MenuItem blockProfileItem = menu.addItemWithTitle(2131427587, 0, NetworkTypeResolver.toText(
        profile.origin == null ? TextValue2.DEFAULT_INSTANCE : profile.origin));
    blockProfileItem.setVisible(true);
    // SHOW_AS_ACTION_NEVER, so the item stays in the overflow menu.
    blockProfileItem.setShowAsAction(0);
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionbar) {
    return;
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionbar) {
    return;
  }
}
