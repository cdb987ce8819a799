/*
 * Routes UI events to the peer or mixin supplied at construction. The kind number chosen by the
 * caller selects one branch of handle, and that branch casts both the event and the target to the
 * types it expects, so a kind paired with the wrong target or event type fails with
 * ClassCastException. Branches act directly (menu changes, dialogs, intents, toasts), start RPCs
 * whose futures are transformed and then listened to through the target's scheduler, or return a
 * follow-up event through EventResult.of. Most branches return HANDLED; kind 0 and kind 12 can
 * return CONTINUE to let the event pass on.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;

import java.util.ArrayList;
import java.util.List;

public final class SwitchActionHandler implements EventHandler {
  /**
   * Selects the branch in handle. It must match the constructor used, since each branch casts
   * target to one fixed class.
   */
  private final int kind;
  public final Object target;

  public SwitchActionHandler(GunsNotificationsFragmentPeer target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(BlockProfileMixin target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(BlockProfilePeer target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(MentionPeer target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(PollVoteMixin target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(ConfirmDialogPeer target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(ProfileMuteMenuMixin target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(ProfileStreamPeer target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  public SwitchActionHandler(ReshareChooserPresenter target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final EventResult handle(Event event) {
    // Any kind with no case of its own, for example 20, lands here and finishes the reshare
    // chooser activity. The event cast only checks the event type.
    switch (kind) {
    default: {
      BottomSheetEvent bottomSheetEvent = (BottomSheetEvent) event;
      ((ReshareChooserPresenter) target).activity.finish();
      return EventResult.HANDLED;
    }
    case 0: {
      ItemSelectedEvent itemSelectedEvent = (ItemSelectedEvent) event;
      ConfigRecord config = itemSelectedEvent.getSelectedItem();
      // Only records carrying the shared tag are filter options, as built by
      // NotificationCardProvider. Any other selection returns CONTINUE for another handler to
      // take.
      if (!config.label.equals(HighlightsTags.TAG)) {
        return EventResult.CONTINUE;
      }
      // the filter value is only present when the payload holds an int (oneof case 3)
      NotificationFilter selectedFilter =
          NotificationFilter.fromValue(config.count == 3 ? ((Integer) config.payload).intValue() : 0);
      // When payload case 3 is absent, value 0 is looked up. A value with no filter leaves the
      // menu unchanged, yet the event still counts as handled.
      if (selectedFilter != null) {
        ((GunsNotificationsFragmentPeer) target).setMenuOption(selectedFilter);
      }
      return EventResult.HANDLED;
    }
    case 1: {
      AbstractHighlightsSource highlightsSource = (AbstractHighlightsSource) event;
      ((GunsNotificationsFragmentPeer) target).setMenuOption(highlightsSource.getSource());
      return EventResult.HANDLED;
    }
    case 3:
      // Nothing builds this kind; the notification actions are handled in NotificationActionHandler.
      throw new IllegalStateException("Kind 3 is built by NotificationActionHandler");
    case 5: {
      BlockProfileData blockProfileData = (BlockProfileData) event;
      // The trace scope must be closed on both paths. On failure, an error from close is added as
      // suppressed to the original throwable, and that throwable is rethrown.
      TraceScope traceScope = FragmentTracer.beginThreadScope();
      try {
        MessageBuilder b = BlockProfileArgs.DEFAULT_INSTANCE.newBuilder();
        String displayName = blockProfileData.getDisplayName();
        if (!b.instance.isMutable()) {
          b.copyOnWrite();
        }
        BlockProfileArgs message1 = (BlockProfileArgs) b.instance;
        message1.flags |= 1;
        message1.displayName = displayName;
        String profileId = blockProfileData.getProfileId();
        if (!b.instance.isMutable()) {
          b.copyOnWrite();
        }
        BlockProfileArgs message2 = (BlockProfileArgs) b.instance;
        message2.flags = 2 | message2.flags;
        message2.profileId = profileId;
        BlockAction action = blockProfileData.getAction();
        if (!b.instance.isMutable()) {
          b.copyOnWrite();
        }
        BlockProfileArgs message3 = (BlockProfileArgs) b.instance;
        message3.action = action.value;
        message3.flags |= 4;
        BlockProfileArgs confirmMessage = (BlockProfileArgs) b.build();
        // The dialog is only shown when the display name is non-empty and the action is a known
        // value.
        Checks.checkArgument(!confirmMessage.displayName.isEmpty());
        BlockAction confirmAction = BlockAction.forNumber(confirmMessage.action);
        // forNumber returns null for unknown numbers. That case is folded into
        // UNKNOWN_BLOCK_ACTION, which fails the check.
        Checks.checkArgument(
            (confirmAction == null ? BlockAction.UNKNOWN_BLOCK_ACTION : confirmAction) != BlockAction.UNKNOWN_BLOCK_ACTION);
        BlockProfileFragment fragment = new BlockProfileFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, confirmMessage);
        fragment.showDialog(((BlockProfileMixin) target).fragmentManager, "profile_block_conf_dlg");
      } catch (Throwable th) {
        try {
          traceScope.close();
        } catch (Throwable th2) {
          Utils.addSuppressed(th, th2);
        }
        throw th;
      }
      traceScope.close();
      return EventResult.HANDLED;
    }
    case 7: {
      MentionEvent mentionEvent = (MentionEvent) event;
      MentionSuggestionListener suggestionListener = ((MentionPeer) target).suggestionListener;
      // The suggestion listener is optional; without one the mention is dropped but still reported
      // as handled.
      if (suggestionListener != null) {
        suggestionListener.onSuggestionSelected(AppUtils.toGaiaKey(mentionEvent.getGaiaId()), mentionEvent.getDisplayName());
      }
      return EventResult.HANDLED;
    }
    case 9: {
      PollAccessibilityEventBase pollAccessibilityEventBase = (PollAccessibilityEventBase) event;
      View pollCardView = pollAccessibilityEventBase.getPollCardView();
      // If the event carries no card view, the event is sent from the fragment's root view
      // instead.
      if (pollCardView == null) {
        pollCardView = ((PollVoteMixin) target).fragment.getView();
      }
      Events.send(pollAccessibilityEventBase.getMutatePollDataEvent(), pollCardView);
      return EventResult.HANDLED;
    }
    case 15: {
      ProfileAppLinkEvent profileAppLinkEvent = (ProfileAppLinkEvent) event;
      ProfileStreamPeer profileStreamPeer = (ProfileStreamPeer) target;
      String string4 = "com.google.android.apps.vega";
      Intent intent = profileStreamPeer.fragment.getContext().getPackageManager().getLaunchIntentForPackage(string4);
      // When the package has no launch intent, a VIEW intent for the peer's market URI is launched
      // instead.
      if (intent == null) {
        intent = new Intent("android.intent.action.VIEW").setData(ProfileStreamPeer.marketUri);
      }
      IntentLauncher.launchWithState(profileStreamPeer.activityContext, intent, profileStreamPeer.savedState);
      return EventResult.HANDLED;
    }
    case 8: {
      MutatePollDataEventBase mutatePollDataEventBase = (MutatePollDataEventBase) event;
      int type = mutatePollDataEventBase.getAction();
      String obfuscatedOwnerGaiaId = mutatePollDataEventBase.getPollId();
      String pollItemId = mutatePollDataEventBase.getOptionId();
      String voteId = mutatePollDataEventBase.getSocialPostId();
      PollVoteMixin pollVoteMixin = (PollVoteMixin) target;
      // Action 2 records a vote for the given option. Any other action deletes the vote and does
      // not pass the social post id.
      if (type == 2) {
        pollVoteMixin.setVote(obfuscatedOwnerGaiaId, pollItemId, voteId);
      } else {
        pollVoteMixin.deleteVote(obfuscatedOwnerGaiaId, pollItemId);
      }
      return EventResult.HANDLED;
    }
    case 4: {
      BlockClickEvent blockProfileEvent = (BlockClickEvent) event;
      // The feedback message holds the action value in count, the display name in subject and the
      // profile id in message. Flag bits 4, 1 and 2 mark each field as set.
      MessageBuilder pageFeedbackBuilder = PageFeedback.DEFAULT_INSTANCE.newBuilder();
      BlockAction action = blockProfileEvent.getAction();
      if (!pageFeedbackBuilder.instance.isMutable()) {
        pageFeedbackBuilder.copyOnWrite();
      }
      PageFeedback feedback1 = (PageFeedback) pageFeedbackBuilder.instance;
      feedback1.count = action.value;
      feedback1.flags |= 4;
      String displayName = blockProfileEvent.getDisplayName();
      if (!pageFeedbackBuilder.instance.isMutable()) {
        pageFeedbackBuilder.copyOnWrite();
      }
      PageFeedback feedback2 = (PageFeedback) pageFeedbackBuilder.instance;
      feedback2.flags |= 1;
      feedback2.subject = displayName;
      String profileId = blockProfileEvent.getProfileId();
      if (!pageFeedbackBuilder.instance.isMutable()) {
        pageFeedbackBuilder.copyOnWrite();
      }
      PageFeedback feedback3 = (PageFeedback) pageFeedbackBuilder.instance;
      feedback3.flags |= 2;
      feedback3.message = profileId;
      PageFeedback pageFeedback = (PageFeedback) pageFeedbackBuilder.build();
      AccessibilityActionPeer actions = ((BlockProfileMixin) target).account;
      RpcRequest rpcRequest = new RpcRequest();
      ScopedResource scopedResource = TraceSection.begin("RPC:BlockProfile");
      ResultFuture future;
      try {
        Object actions2 = actions.actions;
        Descriptor descriptor = PageFeedback.descriptor;
        Descriptor descriptor2 = EmptyRequest5.descriptor;
        future = ((Descriptor) actions2).call(rpcRequest, descriptor, descriptor2, pageFeedback);
        // The RPC future is attached to the trace section before the section closes.
        scopedResource.attach(future);
      } catch (Throwable th) {
        try {
          scopedResource.close();
        } catch (Throwable th2) {
          Utils.addSuppressed(th, th2);
        }
        throw th;
      }
      scopedResource.close();
      // The RPC result is transformed on the background executor by BlockProfileCallback, which
      // receives this handler and the event. The transformed future is listened to and keyed by
      // the feedback message.
      ResultFuture future2 = Futures2.transform(future, TraceWrappers.wrapFunction(new BlockProfileCallback(this, blockProfileEvent)), ((BlockProfileMixin) target).backgroundExecutor);
      ((BlockProfileMixin) target).rpcClient.listen(FutureKeys.forFuture(future2), FutureKeys.forParam(pageFeedback), ((BlockProfileMixin) target).rpcCallback);
      return EventResult.HANDLED;
    }
    case 14: {
      BrandPageEvent brandPageEvent = (BrandPageEvent) event;
      String brandPageUrl = brandPageEvent.getUrl();
      // An empty or null URL is rejected before it is parsed into the VIEW intent.
      Checks.checkArgument(!TextUtils.isEmpty(brandPageUrl));
      IntentLauncher.launch(((ProfileStreamPeer) target).activityContext, new Intent("android.intent.action.VIEW", Uri.parse(brandPageUrl)));
      return EventResult.HANDLED;
    }
    case 17: {
      SizeProvider sizeProvider = (SizeProvider) event;
      ReshareChooserPresenter chooserPresenter = (ReshareChooserPresenter) target;
      Intent chooserIntent = null;
      PlusUriHandler plusUriHandler = chooserPresenter.navigator;
      Context context = chooserPresenter.context;
      ReshareRequest reshareRequest = chooserPresenter.request;
      Uri uri = plusUriHandler.buildUri(reshareRequest.mediaUrl, ProtoHelpers.mediaTypeOf(reshareRequest.mediaType));
      int buildVersion = Build.VERSION.SDK_INT;
      // On API 29 and up, the system chooser is given the app's own gateway alias as an excluded
      // component.
      if (buildVersion >= 29) {
        Intent shareIntent = chooserPresenter.createShareIntent(uri);
        chooserIntent = Intent.createChooser(shareIntent, chooserPresenter.activity.getString(2132019809));
        ComponentName componentName = new ComponentName("com.google.android.apps.plus", "com.google.android.apps.plus.GatewayActivityAlias");
        chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", new ComponentName[] {componentName});
      } else {
        PackageManager pm = chooserPresenter.activity.getPackageManager();
        Intent shareIntent2 = chooserPresenter.createShareIntent(uri);
        // Before API 29, resolved activities are filtered by hand. Any whose package name contains
        // the app's package is skipped; each other one gets an explicit intent plus a URI grant.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(shareIntent2, 65536);
        List<Intent> shareIntents = new ArrayList<>();
        if (!resolveInfoList.isEmpty()) {
          for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            String targetString = "com.google.android.apps.plus";
            boolean contains = packageName.contains(targetString);
            if (!contains) {
              Intent shareIntent3 = chooserPresenter.createShareIntent(uri);
              ActivityInfo activityInfo = resolveInfo.activityInfo;
              ComponentName componentName2 = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
              shareIntent3.setComponent(componentName2);
              String targetPackage = resolveInfo.activityInfo.packageName;
              chooserPresenter.context.grantUriPermission(targetPackage, uri, (1));
              shareIntents.add(shareIntent3);
            }
          }
          // For example, three resolved activities with one from the app's own package leave two
          // intents. The first becomes the chooser's base intent and the second goes into the
          // initial intents.
          if (!shareIntents.isEmpty()) {
            Intent intent6 = shareIntents.remove(0);
            chooserIntent = Intent.createChooser(intent6, chooserPresenter.activity.getString(2132019809));
            Parcelable[] parcelables = shareIntents.toArray(new Parcelable[0]);
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", parcelables);
          }
        }
      }
      // When no other activity resolves, no chooser is built and the activity stays open.
      if (chooserIntent != null) {
        chooserPresenter.activity.startActivity(chooserIntent);
        ReshareChooserActivity activity = chooserPresenter.activity;
        activity.finish();
      }
      return EventResult.HANDLED;
    }
    case 2: {
      ScrollToTopEvent scrollToTopEvent = (ScrollToTopEvent) event;
      ((GunsNotificationsFragmentPeer) target).recyclerView.scrollToPosition(0);
      return EventResult.HANDLED;
    }
    case 19: {
      ShareLinkEvent shareLinkEvent = (ShareLinkEvent) event;
      ReshareChooserPresenter reshareChooserPresenter = (ReshareChooserPresenter) target;
      Uri parse = Uri.parse(reshareChooserPresenter.request.permalinkUrl);
      Uri.Builder buildUpon = parse.buildUpon();
      String campaignId = "1-2-2";
      buildUpon.appendQueryParameter("_utm_source", campaignId);
      String resharePermalink = buildUpon.build().toString();
      Context callingContext = reshareChooserPresenter.activity;
      NullChecks.checkNotNull(callingContext);
      Intent sendIntent = new Intent().setAction("android.intent.action.SEND");
      // Each calling-package and calling-activity extra is written under both the androidx and the
      // support key names.
      sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", callingContext.getPackageName());
      sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", callingContext.getPackageName());
      sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      Activity callingActivity = null;
      // unwrap the context until the hosting activity is found
      for (; callingContext instanceof ContextWrapper; callingContext = ((ContextWrapper) callingContext).getBaseContext()) {
        if (callingContext instanceof Activity) {
          callingActivity = (Activity) callingContext;
          break;
        }
      }
      if (callingActivity != null) {
        ComponentName componentName = callingActivity.getComponentName();
        sendIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
        sendIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
      }
      ShareIntents.prepare(sendIntent);
      String string = reshareChooserPresenter.activity.getResources().getString(2132019676);
      ShareIntents.putText(resharePermalink, sendIntent);
      reshareChooserPresenter.activity.startActivity(ShareIntents.createChooser(sendIntent, string));
      reshareChooserPresenter.activity.finish();
      return EventResult.HANDLED;
    }
    case 6: {
      DialogPositiveClickEvent refreshEvent = (DialogPositiveClickEvent) event;
      BlockProfilePeer peer = (BlockProfilePeer) target;
      String profileId = peer.profileId;
      String displayName = peer.displayName;
      BlockAction action = peer.action;
      BlockClickEvent ev = new BlockClickEvent(profileId, displayName, action);
      // Turns the dialog's positive click into a BlockClickEvent from the peer's stored fields.
      // Kind 4 consumes that event type.
      return EventResult.of(ev);
    }
    case 18: {
      BaseEventListener eventListener = (BaseEventListener) event;
      ReshareChooserPresenter presenter = (ReshareChooserPresenter) target;
      ReshareRequest request = presenter.request;
      int bitField = request.bitField0;
      int isPublic = bitField & 0x2;
      // Only when bit 0x2 of the request's bit field is set is the permalink copied to the
      // clipboard. Each path shows its own toast, and the activity finishes in both.
      if (isPublic != 0x0) {
        ReshareChooserActivity activity = presenter.activity;
        String permalink = request.permalinkUrl;
        ActivityUtil.copyToClipboard(activity, permalink);
        ReshareChooserActivity activity2 = presenter.activity;
        Toast toast = Toast.makeText(activity2, activity2.getString(2132018494), Toast.LENGTH_SHORT);
        toast.show();
      } else {
        ReshareChooserActivity activity = presenter.activity;
        Toast toast = Toast.makeText(activity, activity.getString(2132017915), Toast.LENGTH_SHORT);
        toast.show();
      }
      ReshareChooserActivity activity = presenter.activity;
      activity.finish();
      return EventResult.HANDLED;
    }
    case 10: {
      DialogPositiveClickEvent refreshEvent2 = (DialogPositiveClickEvent) event;
      ConfirmDialogPeer confirmDialogPeer = (ConfirmDialogPeer) target;
      Object obfuscatedGaiaId = confirmDialogPeer.obfuscatedGaiaId;
      int muteAction = confirmDialogPeer.muteAction;
      // The confirmation is turned into a MuteProfileEvent built from the dialog's stored id and
      // mute action.
      MuteProfileEvent muteEvent = new AutoValue_MuteProfileEvent((String) obfuscatedGaiaId, muteAction);
      return EventResult.of(muteEvent);
    }
    case 11: {
      ListItemModel listItemModel = (ListItemModel) event;
      MessageBuilder builder2 = PageStats.DEFAULT_INSTANCE.newBuilder();
      int count = listItemModel.getCount();
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      PageStats stats1 = (PageStats) builder2.instance;
      // The stored click value is the item's count minus one. For example, a count of 3 is sent as
      // 2.
      stats1.clicks = count - 1;
      stats1.views |= 0x2;
      String label = listItemModel.getLabel();
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      PageStats stats2 = (PageStats) builder2.instance;
      stats2.views |= 0x1;
      stats2.title = label;
      PageStats pageStats = (PageStats) builder2.build();
      ExtensionHandle transport = ((ProfileMuteMenuMixin) target).profileLoader;
      RpcRequest rpcRequest10 = new RpcRequest();
      ScopedResource scopedResource6 = TraceSection.begin("RPC:MuteProfile");
      ResultFuture future8;
      try {
        Object rpcChannel4 = transport.channel;
        Descriptor raftService2 = PageStats.descriptor;
        Descriptor emptyResponse = EmptyResponse4.descriptor;
        future8 = ((Descriptor) rpcChannel4).call(rpcRequest10, raftService2, emptyResponse, pageStats);
        scopedResource6.attach(future8);
      } catch (Throwable th5) {
        try {
          scopedResource6.close();
        } catch (Throwable th6) {
          Utils.addSuppressed(th5, th6);
        }
        throw th5;
      }
      scopedResource6.close();
      // The mute RPC result is transformed asynchronously by MultiCaseFunction kind 14 on the
      // mixin's executor. It is then listened to and keyed by the stats message.
      ResultFuture listenableFuture5 = Futures2.transform(future8, TraceWrappers.wrapAsyncFunction(new MultiCaseFunction((ProfileMuteMenuMixin) target, 14)), ((ProfileMuteMenuMixin) target).executor);
      ((ProfileMuteMenuMixin) target).scheduler.listen(FutureKeys.forFuture(listenableFuture5), FutureKeys.forParam(pageStats), ((ProfileMuteMenuMixin) target).eventCallback);
      return EventResult.HANDLED;
    }
    case 12: {
      DialogEvent dialogEvent = (DialogEvent) event;
      ProfileStreamPeer profileStreamPeer = (ProfileStreamPeer) target;
      int pageSize = profileStreamPeer.pageSize;
      int disabledPageSize = -1;
      // A page size of -1 makes the branch decline the event with CONTINUE.
      if (pageSize == disabledPageSize) {
        return EventResult.CONTINUE;
      }
      boolean present = profileStreamPeer.accountLogger.isSatisfied();
      // When the account check is not satisfied, the sign-in intent is started instead of opening
      // the stream pager.
      if (!present) {
        Intent intent = profileStreamPeer.accountLogger.getSignInIntent();
        profileStreamPeer.fragment.startActivity(intent);
      } else {
        int pageSize2 = profileStreamPeer.pageSize;
        int disabledVisibility = -1;
        Context context2 = profileStreamPeer.fragment.getContext();
        profileStreamPeer.streamPager.startActivity(pageSize2, (android.support.v4.app.FragmentActivity) context2, profileStreamPeer.emptyStateView, null, disabledVisibility);
      }
      return EventResult.HANDLED;
    }
    case 13: {
      ProfileEvent profileEvent = (ProfileEvent) event;
      ProfileStreamPeer peer3 = (ProfileStreamPeer) target;
      Context context3 = peer3.appContext;
      PollIntentFactory intentFactory = ComponentRegistry.get(context3, PollIntentFactory.class);
      // When no poll intent factory is registered for the app context, nothing is launched, but
      // the event still counts as handled.
      if (intentFactory == null) {
        return EventResult.HANDLED;
      }
      Context activityContext = peer3.activityContext;
      int pageSize3 = peer3.pageSize;
      String obfuscatedGaiaId2 = profileEvent.getObfuscatedGaiaId();
      Intent intent2 = intentFactory.createIntent(activityContext, pageSize3, obfuscatedGaiaId2);
      int pollsButtonId = 2131428012;
      // The intent is started for a result under a fixed request code (the polls button's id).
      peer3.viewRegistry.startForResult(pollsButtonId, intent2);
      return EventResult.HANDLED;
    }
    case 16: {
      BaseAccountObserver accountEvent = (BaseAccountObserver) event;
      ((ReshareChooserPresenter) target).launchIntentAndFinish();
      return EventResult.HANDLED;
    }
    }
  }
}
