/*
 * Adds a profile item to the options menu that opens either a web page or an external people sheet
 * activity for the shown profile. The constructor derives qualifiedId and an about-data stream
 * from the profile label, and onViewCreated subscribes ParsedResultCallback to that stream.
 * profile and useWebProfile are public fields written from outside this class, and
 * onCreateOptionsMenu adds the item only when profile is loaded and enabled. When the item is
 * chosen, useWebProfile picks the target, the matching extension on profile must be present, and
 * the interaction is then logged through menuHelper with the profile's details.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class PeopleSheetMenu implements LifecycleComponent, StopListener, StartListener, PauseListener,
        ActionBarCallbacks {
  private final Context context;
  private final AccountDataReader settings;
  public final MenuNavigator fragmentRegistry;
  private final DataSubscriber dataLoader;
  private final ImageRequestFactory actionsFactory;
  public final StringResolver eventLogger;
  private final InviteResult menuHelper;
  private final Activity activity;
  /**
   * Computed once from the label at construction and later sent as the qualified-id extra.
   */
  private final String qualifiedId;
  private final DataSource dataRequest;
  public DisplayOptions2 profile;
  public boolean useWebProfile;
  /**
   * Built and styled in the constructor: one dimension resource gives left and right padding, a
   * second gives top and bottom padding, and the text is shown in capitals.
   */
  private final TextView emptyView;
  private Toolbar toolbar;
  private final ParsedResultCallback dataCallbacks = new ParsedResultCallback(this);

  public PeopleSheetMenu(
      ProfileOptions args,
      Context context,
      Fragment fragment,
      AccountDataReader settings,
      MenuNavigator fragmentRegistry,
      StreamDataManager streamDataManager,
      DataSubscriber dataLoader,
      ImageRequestFactory actionsFactory,
      StringResolver eventLogger,
      InviteResult menuHelper,
      ComponentRegistrar3 activityArgs) {
    this.context = context;
    this.settings = settings;
    this.fragmentRegistry = fragmentRegistry;
    this.dataLoader = dataLoader;
    this.actionsFactory = actionsFactory;
    this.eventLogger = eventLogger;
    this.menuHelper = menuHelper;

    // requireActivity runs in the constructor, so the fragment must already be attached to an
    // activity when this object is created, or it throws IllegalStateException.
    activity = fragment.requireActivity();

    String profileId = args.label;
    qualifiedId = AppUtils.toGaiaKey(profileId);
    // The about key for this label is also one of the keys ProfileHeaderDataSubscriptionCallbacks
    // dispatches.
    dataRequest = streamDataManager.streamForKey(SocialIntentHelper.getProfileAboutKey(profileId));

    activityArgs.register(this);

    emptyView = new TextView(context);
    CompoundDrawables2.setTextAppearance(emptyView, 2132083762);
    int paddingHoriz = context.getResources().getDimensionPixelSize(2131167268);
    int paddingVert = context.getResources().getDimensionPixelSize(2131167269);
    emptyView.setPadding(paddingHoriz, paddingVert, paddingHoriz, paddingVert);
    emptyView.setAllCaps(true);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    toolbar = (Toolbar) view.findViewById(2131428925);
    dataLoader.subscribe(dataRequest, DurationUnit.HALF_HOUR, dataCallbacks);
  }

  @Override
  public final void onStart() {
    fragmentRegistry.register(this);
  }

  @Override
  public final void onStop() {
    fragmentRegistry.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();
    if (id == 2131427344) {
      // Throws NullPointerException if the item is chosen before profile is set.
      profile.getClass();
      if (useWebProfile) {
        // Web path: checkState requires the StringMessage2 extension to be set, and its text is
        // parsed as a URI and opened with an ACTION_VIEW intent through IntentLauncher.
        Descriptor extension = StringMessage2.DESCRIPTOR;
        profile.verifyExtension(extension);
        CoreUtils.checkState(profile.extensions.hasField(extension.descriptor));
        Descriptor webExtension = StringMessage2.DESCRIPTOR;
        profile.verifyExtension(webExtension);
        // Unset extension fields fall back to the extension's default value.
        Object value = profile.extensions.getField(webExtension.descriptor);
        if (value == null) {
          value = webExtension.defaultValue;
        } else {
          webExtension.convertValue(value);
        }
        StringMessage2 message = (StringMessage2) value;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(message.text));
        IntentLauncher.launch(activity, intent);
      } else {
        // Native path: checkState requires the TwoStringMessage extension to be set, and
        // qualifiedId is dereferenced so a null id fails here before the intent is built.
        Descriptor extension = TwoStringMessage.DESCRIPTOR;
        profile.verifyExtension(extension);
        CoreUtils.checkState(profile.extensions.hasField(extension.descriptor));
        qualifiedId.getClass();
        Descriptor peopleExtension = TwoStringMessage.DESCRIPTOR;
        profile.verifyExtension(peopleExtension);
        Object value = profile.extensions.getField(peopleExtension.descriptor);
        if (value == null) {
          value = peopleExtension.defaultValue;
        } else {
          peopleExtension.convertValue(value);
        }
        TwoStringMessage peopleData = (TwoStringMessage) value;
        // The target activity is named by class inside this context's package; if it cannot be
        // resolved, startActivityForResult throws ActivityNotFoundException.
        Intent peopleSheetIntent = new Intent();
        peopleSheetIntent.setClassName(context,
            "com.google.android.libraries.user.peoplesheet.ui.view.PeopleSheetActivity");
        peopleSheetIntent.putExtra("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID", qualifiedId);
        // The viewer account name is read from settings under the "account_name" key.
        peopleSheetIntent.putExtra("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME",
            settings.getString2("account_name"));
        peopleSheetIntent.putExtra("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 734);
        // value becomes the avatar URL extra and name the display name extra.
        peopleSheetIntent.putExtra("com.google.android.libraries.user.peoplesheet.AVATAR_URL", peopleData.value);
        peopleSheetIntent.putExtra("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME", peopleData.name);
        // Started for a result with request code 0.
        activity.startActivityForResult(peopleSheetIntent, 0);
      }

      // A missing details message falls back to ReportMessage2.DEFAULT_INSTANCE so that logging still runs.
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

    MenuItem source = menu.addItemWithTitle(2131427344, 1, NetworkTypeResolver.toText(
        profile.origin == null ? TextValue2.DEFAULT_INSTANCE : profile.origin)).setVisible(true);
    // SHOW_AS_ACTION_IF_ROOM, so with the icon set below the item can sit directly in the toolbar
    // when space allows, unlike the block and copy-link items, which use 0.
    source.setShowAsAction(1);
    source.setIcon(2131231961);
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
