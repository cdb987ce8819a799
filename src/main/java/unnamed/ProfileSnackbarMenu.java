/*
 * Adds a copy-link item to the options menu that copies a profile string to the clipboard and
 * confirms it with a message bar. The constructor opens the copy-link stream for the profile
 * label, and onViewCreated subscribes ViewerStateCallbacks to it. That callback stores profile and
 * invalidates lifecycle, the navigator this object registers with between onStart and onStop. The
 * item is added only while profile is loaded and enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public final class ProfileSnackbarMenu implements LifecycleComponent, StopListener, StartListener, PauseListener,
        ActionBarCallbacks {
  private final Context context;
  public final MenuNavigator lifecycle;
  private final DataSubscriber dataLoader;
  public final StringResolver eventLogger;
  private final DataSource dataRequest;
  public DisplayOptions2 profile;
  private View rootView;
  private final ViewerStateCallbacks dataCallbacks = new ViewerStateCallbacks(this);

  public ProfileSnackbarMenu(
      ProfileOptions args,
      Context context,
      MenuNavigator lifecycle,
      StreamDataManager streamDataManager,
      DataSubscriber dataLoader,
      StringResolver eventLogger,
      ComponentRegistrar3 activityArgs) {
    this.context = context;
    this.lifecycle = lifecycle;
    this.dataLoader = dataLoader;
    this.eventLogger = eventLogger;
    dataRequest = streamDataManager.streamForKey(SocialIntentHelper.getProfileCopyLinkKey(args.label));
    activityArgs.register(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    // Kept as the anchor view for the confirmation message bar.
    rootView = view;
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
    if (menuItem.getItemId() == 2131427849) {
      // Throws NullPointerException if the item is chosen before profile is set.
      profile.getClass();
      Descriptor extension = StringPairMessage2.DESCRIPTOR;
      profile.verifyExtension(extension);
      // Unlike the block and people-sheet menus there is no checkState here; an unset
      // StringPairMessage2 extension just gives its default value.
      Object value = profile.extensions.getField(extension.descriptor);
      if (value == null) {
        value = extension.defaultValue;
      } else {
        extension.convertValue(value);
      }
      StringPairMessage2 profileData = (StringPairMessage2) value;

      // first is the text put on the clipboard and second the text shown in the message bar.
      AndroidUtil.copyToClipboard(context, profileData.first);
      MessageBar.make(rootView, profileData.second, 0).show();
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menu) {
    if (profile == null || !profile.enabled) {
      return;
    }

    MenuItem copyProfileItem = menu.addItemWithTitle(2131427849,
              1,
              NetworkTypeResolver.toText(profile.origin == null ? TextValue2.DEFAULT_INSTANCE : profile.origin));
    copyProfileItem.setVisible(true);
    // SHOW_AS_ACTION_NEVER keeps the item in the overflow menu.
    copyProfileItem.setShowAsAction(0);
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
