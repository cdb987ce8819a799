/*
 * Drives the quick-action row of a person sheet. The constructor finds the five button views in
 * the given root and sets call, video and chat visibility from the mapped ButtonConfig states and
 * the PeopleSheetFlags checks. The bind methods first log a visual-element event, then pick an
 * action by hostApplicationId. That action launches intents parsed from VoiceButtonConfig, dials a
 * single lookup key, opens a chat through openChat or starts native chat, and falls back to
 * showQuickActionDialog when there is more than one choice. Launches go through IntentLauncher
 * against hostActivity, which is taken from the fragment once in the constructor.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import j$.util.Optional;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wires the people sheet's share, message, call, chat and video buttons. It sets their visibility
 * from its ButtonConfig and feature checks, and launches call and chat actions. Visual-element events
 * are logged only when a listener was supplied.
 */
public final class PeopleSheetController {
  /**
   * Used only to report URI parse failures in bindCallButton and bindChatButton.
   */
  private static final Logger2 logger = Logger2.forName("PeopleSheetController");
  /**
   * Gates the video button, together with the voice flag and host id 135.
   */
  private final boolean callEnabled;
  /**
   * Holds the call and chat intent lists that host 561 either launches directly (one entry) or
   * offers in a dialog (several).
   */
  public final VoiceButtonConfig actionIntents;
  public final ButtonConfig buttonStates;
  public final FragmentActivity hostActivity;
  public final View callButton;
  public final View chatButton;
  public final View emailButton;
  public final View calendarButton;
  public final PersonId params;
  public final View videoButton;
  private final VisualElementLogger2 listener;
  private final PeopleSheetPackageServices packageServices;
  /**
   * When true, openChat first tries a direct-message intent in the host app's own package, and
   * bindChatButton sends host 135 to openChat.
   */
  private final boolean startDmEnabled;
  private final PeopleSheetArgs themeConfig;

  public PeopleSheetController(
      View rootView,
      VisualElementLogger2 listener,
      PersonId params,
      Fragment hostFrag,
      PeopleSheetPackageServices packageServices,
      boolean startDmEnabled,
      boolean callEnabled,
      ButtonConfig buttonStates,
      VoiceButtonConfig actionIntents,
      PeopleSheetArgs themeConfig) {
    this.listener = listener;
    this.params = params;
    // Captured once, so every launch and the dialog's fragment manager use this same activity.
    hostActivity = hostFrag.getActivity();
    this.startDmEnabled = startDmEnabled;
    this.callEnabled = callEnabled;
    this.buttonStates = buttonStates;
    this.actionIntents = actionIntents;
    this.packageServices = packageServices;
    this.themeConfig = themeConfig;

    // Views are looked up by fixed resource ids; emailButton and calendarButton are only stored
    // here and get no visibility setup.
    calendarButton = rootView.findViewById(2131428939);
    emailButton = rootView.findViewById(2131428941);
    callButton = rootView.findViewById(2131428938);
    chatButton = rootView.findViewById(2131428937);
    videoButton = rootView.findViewById(2131428940);

    // The call button is forced GONE when chat is hidden. A mapped state of 0 becomes 1, which
    // applyVisibility ignores, so the button keeps its layout visibility.
    if (!PeopleSheetFlags.isChatHidden(hostActivity)) {
      int state = ButtonStateMapper.toVisibility(buttonStates.callButtonState);
      applyVisibility(callButton, state == 0 ? 1 : state);
    } else {
      callButton.setVisibility(View.GONE);
    }
    // Video shows only when all three conditions hold; for example, host 135 with callEnabled
    // false hides it.
    if (PeopleSheetFlags.isVoiceEnabled(hostActivity)
        && params.hostApplicationId == 135
        && callEnabled) {
      int state = ButtonStateMapper.toVisibility(buttonStates.videoButtonState);
      applyVisibility(videoButton, state == 0 ? 1 : state);
    } else {
      videoButton.setVisibility(View.GONE);
    }
    // Chat has no gating flag, so its mapped state is always applied, and 0 again becomes the
    // no-op 1.
    int state = ButtonStateMapper.toVisibility(buttonStates.chatButtonState);
    applyVisibility(chatButton, state == 0 ? 1 : state);
  }

  /**
   * Opens a one-to-one chat with the first entry's value, or with an empty address when the list
   * is empty. It tries a direct-message intent (only when startDmEnabled), then an installed chat
   * app that passes the package check, then the store app listing, and finally the store web page.
   * The first step that launches ends the method.
   */
  private final void openChat(ImmutableList emails) {
    String email = emails.isEmpty() ? "" : ((LabeledElement) emails.get(0)).value;

    Activity activity = hostActivity;
    PeopleSheetPackageServices services = packageServices;
    boolean dmEnabled = startDmEnabled;
    String account = params.accountId;
    if (dmEnabled) {
      Intent startDmIntent = new Intent().setPackage(activity.getApplicationContext().getPackageName()).setAction("android.intent.action.VIEW").setData(Uri.parse("https://chat.google.com/startdm")).putExtra("account_name", account);
      
      Preconditions.checkNonnegative(1, "arraySize");
      ArrayList al = new ArrayList(IntCasts.saturatedCast(6L));

      Collections.addAll(al, new String[] {email});

      // If nothing resolves the direct-message intent, execution falls through to the app search
      // below instead of returning.
      if (IntentLauncher.startIfResolvable(activity, startDmIntent.putStringArrayListExtra("participant_emails", al))) {
        return;
      }
    }
    ImmutableList emailParticipants = ImmutableList.of(email);
    ImmutableList namesParticipants = ImmutableList.of();
    Optional none = Optional.empty();
    List dynamiteApps = new ArrayList();
    dynamiteApps.add(ChatApp.CHAT_STANDALONE);
    // Only one candidate app is listed, so the loop examines at most one package.
    Iterator iterator = dynamiteApps.iterator();
    // Looks for a trusted installed Chat app that handles the start-DM action.
    Optional resolvedActivity;
    while (true) {
      if (!iterator.hasNext()) {
        resolvedActivity = Optional.empty();
        break;
      }
      ChatApp cur = (ChatApp) iterator.next();
      String pkg = cur.descriptor.packageName;
      CreateSquarePeer peer = services.peer;
      if (!PackageCheckers.getInstance((Context) peer.delegate).isPackageTrusted(pkg)) {
        continue;
      }
      Intent intent = new Intent("com.google.android.apps.dynamite.startdm");
      intent.setPackage(pkg);
      resolvedActivity = Optional.ofNullable(Optional2.fromNullable(intent.resolveActivityInfo((PackageManager) services.dialogPeer.context, 0)).orNull());

      // An app that passes the package check but has no matching activity is skipped, which leaves
      // resolvedActivity empty.
      if (!resolvedActivity.isPresent()) {
        continue;
      }
      Object peer2 = services.dialogPeer;
      AppDescriptor descriptor = cur.descriptor;
      Optional2 optPackageInfo;
      try {
        optPackageInfo = Optional2.of(((PackageManager) ((DialogPeer) peer2).context).getPackageInfo(pkg, 0));
      } catch (PackageManager.NameNotFoundException nameNotFound) {
        // A package missing at this lookup is treated like one with no version, so the candidate
        // is skipped.
        optPackageInfo = EmptyOptional.INSTANCE;
      }
      Optional2 versionCodeOpt = optPackageInfo.isPresent() ? Optional2.of(((PackageInfo) optPackageInfo.get()).versionCode) : EmptyOptional.INSTANCE;
      if (!versionCodeOpt.isPresent()) {
        continue;
      }
      int versionCode = ((Integer) versionCodeOpt.get()).intValue();
      // A versionCode of 0 or more accepts the candidate with resolvedActivity still set. A
      // negative one keeps searching, and running out of candidates clears resolvedActivity.
      if (versionCode >= 0) {
        break;
      }
    }
    
    Intent finalIntent;
    if (!resolvedActivity.isPresent()) {
      Object peer = services.squarePeer;
      Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.dynamite"));
      DialogPeer delegate = (DialogPeer) ((CreateSquarePeer) peer).delegate;
      // The store app intent is launched only if it resolves to an exported activity; otherwise
      // the web page intent built next is launched at the end of the method.
      if (marketIntent.resolveActivityInfo((PackageManager) delegate.context, marketIntent.getFlags()) != null && marketIntent.resolveActivityInfo((PackageManager) delegate.context, marketIntent.getFlags()).exported) {
        IntentLauncher.startIfResolvable(activity, marketIntent);
        return;
      } else {
        finalIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.dynamite"));
      }
    } else {
      finalIntent = new Intent().setAction("android.intent.action.VIEW").setData(Uri.parse("https://chat.google.com/startdm"));
      Intent intent = finalIntent;
      // Participants are sent as a one-element email list and an empty name list.
      intent.putExtra("account_name", account).putStringArrayListExtra("participant_emails", new ArrayList(emailParticipants)).putStringArrayListExtra("participant_names", new ArrayList(namesParticipants));
      Context context = services.contextSource;
      AccountIdResolver accountId = AccountIdResolver.resolve(account);
      AccountIntentHelper.putAccountId(context, intent, accountId);
      none.isPresent();
      ActivityInfo activityInfo = (ActivityInfo) resolvedActivity.get();
      // Setting both package and component sends the intent to the exact activity found in the
      // search.
      intent.setPackage(activityInfo.packageName);
      intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
    }

    IntentLauncher.startIfResolvable(activity, finalIntent);
  }

  // Maps a configured button state to the button's visibility and enabled flag.
  private static void applyVisibility(View button, int visibility) {
    // Only mapped values 2, 3 and 4 act: 2 shows and enables the button, 3 hides it, and 4 shows
    // it disabled. Any other value, such as the 1 substituted for 0, leaves the button untouched,
    // and hiding does not change the enabled flag.
    switch (visibility - 2) {
      case 0:
        button.setVisibility(View.VISIBLE);
        button.setEnabled(true);
        break;
      case 1:
        button.setVisibility(View.GONE);
        break;
      case 2:
        button.setVisibility(View.VISIBLE);
        button.setEnabled(false);
        break;
    }
  }

  /**
   * Logs a page impression for elementType under the header panel only the first time it is seen.
   * The listener is cast to PeopleSheetLogger, and logImpressions runs only when adding the page
   * node to its impressions reports a new entry. Nothing happens without a listener.
   */
  public final void logImpressionOnce(VisualElementType elementType) {
    if (listener != null) {
      VisualElementType[] nodesOfSheet = {VisualElementType.SMART_PROFILE_HEADER_PANEL};
      PeopleSheetLogger loggerImpl = (PeopleSheetLogger) listener;
      VisualElementNode newNode = VisualElementNode.forPage(elementType);
      
      if (loggerImpl.impressions.add(newNode)) {
        loggerImpl.logImpressions(elementType, nodesOfSheet);
      }
    }
  }

  /**
   * Logs an impression on every call, with no de-duplication.
   */
  public final void logImpression(VisualElementType elementType) {
    if (listener != null) {
      listener.logParentImpression(elementType, VisualElementType.SMART_PROFILE_HEADER_PANEL);
    }
  }

  /**
   * Records the interaction first and then an impression, both under the header panel.
   */
  public final void logInteraction(VisualElementType elementType) {
    if (listener != null) {
      listener.logParentInteraction(elementType, VisualElementType.SMART_PROFILE_HEADER_PANEL);
      listener.logParentImpression(elementType, VisualElementType.SMART_PROFILE_HEADER_PANEL);
    }
  }

  /**
   * Opens QuickActionDialogFragment with everything packed into its arguments Bundle: items,
   * catalog by enum name, host id, viewer account and person id, and theme. When secondList is
   * given, it becomes intentList, which lines up index by index with itemList. The lookup-key
   * paths pass null.
   */
  public final void showQuickActionDialog(
      ImmutableList list,
      ImmutableList secondList,
      ActionCatalog catalog,
      String selfPersonId,
      int dialogTitle) {
    int hostApp = params.hostApplicationId;
    String account = params.accountId;
    String viewer = selfPersonId;
    PeopleSheetArgs theme = themeConfig;
    QuickActionDialogFragment dialog = new QuickActionDialogFragment();
    Bundle args = new Bundle();
    
    args.putInt("dialogTitle", dialogTitle);
    args.putParcelableArrayList("itemList", CollectionUtils.newArrayList(list));

    String catalogName = catalog.name();
    args.putString("itemCatalog", catalogName);
    args.putInt("hostApplicationId", hostApp);
    args.putString("viewerAccount", account);
    args.putString("viewerPersonId", viewer);
    args.putParcelable("themeConfig", theme);

    if (secondList != null) {
      args.putStringArrayList("intentList", CollectionUtils.newArrayList(secondList));
    }
    
    // Arguments are attached before show so they are in place when the fragment is added.
    dialog.setArguments(args);

    FragmentActivity activity = hostActivity;
    FragmentManager fManager = activity.getSupportFragmentManager();
    dialog.show(fManager, "QuickActionDialogFragment");
  }

  /**
   * Handles a call-button tap. After logging, host 561 uses its voice call intents: exactly one is
   * parsed and started, and a parse failure is only logged; several open a VOICE_CALL dialog. With
   * no such intents, or for any other host, a single lookup key is dialed directly, and any other
   * count, zero included, opens a CALL dialog.
   */
  public final void bindCallButton(PeopleSheetDataModel model) {
    String selfPersonId = model.selfPersonId;
    Activity activity = hostActivity;
    // The flag chooses between a one-time impression and an interaction-plus-impression log.
    if (PeopleSheetFlags.shouldLogImpressionOnce(activity)) {
      logImpressionOnce(VisualElementType.CALL_BUTTON);
    } else {
      logInteraction(VisualElementType.CALL_BUTTON);
    }
    if (params.hostApplicationId == 561) {
      if (actionIntents.callIntents.size() == 1) {
        try {
          Intent callIntent = Intent.parseUri(((ActionIntent) actionIntents.callIntents.get(0)).uri, 0);
          IntentLauncher.startIntent(hostActivity, callIntent);
        } catch (URISyntaxException e) {
          logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/quickactions/QuickActionsController", "lambda$updateCallActionButton$3", 275, "QuickActionsController.java").log("Failed to parse call intent uri in VoiceButtonClientConfig");
        }
        return;
      }
      if (actionIntents.callIntents.size() > 1) {
        // Items and intent URIs are mapped from the same list, so entry i of each refers to the
        // same intent.
        showQuickActionDialog(ImmutableList.copyOf(CollectionUtils.transform(actionIntents.callIntents, MapperFunction.TO_CALL_ITEM)), ImmutableList.copyOf(CollectionUtils.transform(actionIntents.callIntents, MapperFunction.TO_INTENT_URI)), ActionCatalog.VOICE_CALL, selfPersonId, 2132018032);
        return;
      }
    }
    Optional2 data = model.data;
    ImmutableList emails = ActivityUtil.getSecondaryLookupKeys(params, data);
    if (emails.size() == 1) {
      IntentLauncher.dialNumber(activity, ((LabeledElement) emails.get(0)).value);
      return;
    }
    showQuickActionDialog(emails, null, ActionCatalog.CALL, selfPersonId, 2132018032);
  }

  /**
   * Routes a chat tap by host id. Host 561 handles its voice chat intents like bindCallButton and
   * otherwise falls through; 407 starts native chat; 534 always uses openChat; 135 uses openChat
   * only when startDmEnabled. Every remaining case follows chatButtonKind: 2 means openChat, 1
   * means native chat with the host id, and any other value throws IllegalStateException.
   */
  final void bindChatButton(int hostApplicationId, PeopleSheetDataModel model, ImmutableList secondList) {
    Activity activity = hostActivity;
    if (PeopleSheetFlags.shouldLogImpressionOnce(activity)) {
      logImpressionOnce(VisualElementType.HANGOUT_BUTTON);
    } else {
      logInteraction(VisualElementType.HANGOUT_BUTTON);
    }
    if (hostApplicationId == 561) {
      if (actionIntents.chatIntents.size() == 1) {
        try {
          String chatIntentString = ((ActionIntent) actionIntents.chatIntents.get(0)).uri;
          Intent chatIntent = Intent.parseUri(chatIntentString, 0);
          IntentLauncher.startIntent(hostActivity, chatIntent);
        } catch (URISyntaxException e) {
          logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/quickactions/QuickActionsController", "lambda$updateChatActionButton$5", 362, "QuickActionsController.java").log("Failed to parse chat intent uri in VoiceButtonClientConfig");
        }
        return;
      }
      if (actionIntents.chatIntents.size() > 1) {
        showQuickActionDialog(ImmutableList.copyOf(CollectionUtils.transform(actionIntents.chatIntents, MapperFunction.TO_CHAT_ITEM)), ImmutableList.copyOf(CollectionUtils.transform(actionIntents.chatIntents, MapperFunction.TO_INTENT_URI)), ActionCatalog.VOICE_CHAT, model.selfPersonId, 2132018032);
        return;
      }
      hostApplicationId = 561;
    }
    Optional2 profileDataOptional = model.data;
    if (hostApplicationId == 407) {
      String account = params.accountId;
      // Assumes model.data holds the profile, whose gaiaId is passed to the native chat launch.
      Object profileData = profileDataOptional.get();
      String gaiaId = ((ContactBuilderFactory) profileData).gaiaId;
      IntentLauncher.startNativeChat(activity, account, gaiaId, 407);
      return;
    }
    QuickActionButtonConfig buttonConfig = model.buttonConfig;
    if (hostApplicationId == 534) {
      openChat(secondList);
      return;
    }
    if (hostApplicationId == 135) {
      if (startDmEnabled) {
        openChat(secondList);
        return;
      }
      hostApplicationId = 135;
    }
    int buttonConfigKind = buttonConfig.chatButtonKind;
    // The offset maps chatButtonKind 2 to case 1 (openChat) and kind 1 to case 0 (native chat).
    switch (buttonConfigKind - 1) {
      case 1:
        openChat(secondList);
        return;
      case 0:
        String account = params.accountId;
        Object profileData = profileDataOptional.get();
        String gaiaId = ((ContactBuilderFactory) profileData).gaiaId;
        IntentLauncher.startNativeChat(activity, account, gaiaId, hostApplicationId);
        return;
      default:
        throw new IllegalStateException("Unknown chat activity.");
    }
  }
}
