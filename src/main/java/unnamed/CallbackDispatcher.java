/*
 * Routes one task result to one of many owners, with the integer caseId given at construction
 * picking both the branch in onResult and the type that target is cast to. Cases 4 to 10 and 18
 * drive gateway steps: they read the launching intent and the account, then either start a
 * follow-up activity through the gateway's startAndFinish or end with a numeric finishWithResult
 * code. Cases 11 to 17 feed media picks, poll photos, share outcomes and follower paging back to
 * their owners. Case 19 and the default report moving or removing a post with a toast, an activity
 * result and finish. A caseId paired with the wrong constructor makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.notifications.highlights.HighlightsStreamActivity;
import com.google.android.apps.plus.phone.EsIntentRedirector$ResolveTask;
import com.google.android.apps.plus.profile.dasherdisabled.DasherDisabledActivity;
import com.google.android.apps.plus.profile.stream.ProfileVanityTransitionalActivity;
import com.google.android.apps.plus.stream.oneup.OneUpVanityTransitionalActivity;
import com.google.android.libraries.social.collexions.impl.async.MovePostToCollexionTask;
import com.google.android.libraries.social.collexions.impl.share.MovePostToCollexionActivity;
import com.google.android.libraries.social.collexions.impl.share.RemovePostFromCollexionActivity;
import com.google.android.apps.plusone.view.SimpleLinkMovementMethod;
import com.google.android.libraries.social.gateway.GatewayActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class CallbackDispatcher implements ResultCallback2 {
    /**
     * Never changes after construction; values 4 to 19 have their own branch, and any other value
     * falls into the default, which expects a RemovePostFromCollexionActivity.
     */
    private final int caseId;
    /**
     * Held as Object because each constructor stores a different owner type; onResult casts it
     * back according to caseId.
     */
    public final Object target;

    @Override
    public final void onResult(TaskResult asyncResult) {
        int caseId = this.caseId;
        // Only case 8 assigns this, and it stays null when no account can be matched.
        Intent intent = null;
        switch (caseId) {
            // Builds the highlights-stream intent for the step's account and notification key,
            // then merges in the launching intent's extras.
            case 4: {
                final GoogleMeStatusHandler gatewayStep = (GoogleMeStatusHandler) target;
                final GatewayActivity gateway = gatewayStep.gatewayActivity;
                final int accountId = gatewayStep.accountId;
                final Intent sourceIntent = gatewayStep.activity.getIntent();
                final Activity activity = gatewayStep.activity;
                final Intent highlightsIntent = new Intent(activity, HighlightsStreamActivity.class);
                highlightsIntent.putExtra("account_id", accountId);
                highlightsIntent.putExtra("notification_token", gatewayStep.key);
                final Bundle extras = sourceIntent.getExtras();
                if (extras != null) {
                    // account_id is removed from the copied extras because putExtras replaces keys
                    // that are already present, which would overwrite the account id set above.
                    extras.remove("account_id");
                    highlightsIntent.putExtras(extras);
                }
                gateway.startAndFinish(highlightsIntent);
                return;
            }
            case 5: {
                final ErrorStep errorStep = (ErrorStep) target;
                // A null result counts as not disabled; only a true viewer_google_me_status flag
                // diverts to the disabled-account screen.
                if (asyncResult != null && asyncResult.getExtras().getBoolean("viewer_google_me_status")) {
                    final GatewayActivity gateway = errorStep.gateway;
                    final Activity activity = errorStep.activity;
                    final Intent dasherIntent = new Intent(activity, DasherDisabledActivity.class);
                    SocialUtils.putAccountId(errorStep.accountId, dasherIntent);
                    gateway.startAndFinish(dasherIntent);
                    return;
                }
                final CustomAppUri uri = errorStep.uri;
                // Only these uri types can be resolved here; everything else falls through to the next step.
                final boolean resolvable;
                switch (uri.type) {
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 20:
                    case 33:
                    case 43:
                        // For these types the vanity check decides, so a type 5 uri without a
                        // vanity URL goes to proceed; the id-based types 10, 24 and 38 qualify
                        // only while targetId is null.
                        resolvable = uri.isVanityUrl();
                        break;
                    case 10:
                    case 24:
                    case 38:
                        resolvable = uri.targetId == null;
                        break;
                    default:
                        resolvable = false;
                        break;
                }
                // Unresolvable uris are passed on through proceed with an empty Bundle and start
                // nothing here.
                if (!resolvable) {
                    errorStep.proceed(new Bundle());
                    return;
                }
                // A vanity uri opens a transitional screen: the post screen when the uri carries
                // an activityId, otherwise the profile screen.
                if (errorStep.uri.isVanityUrl()) {
                    final Intent vanityIntent;
                    if (errorStep.uri.activityId != null) {
                        final Activity activity = errorStep.activity;
                        vanityIntent = new Intent(activity, OneUpVanityTransitionalActivity.class);
                        NotificationChannelHelper.putAccountIdTab(errorStep.accountId, vanityIntent);
                        final MessageBuilder builder = VanityTransitionalArguments.defaultInstance.createBuilder();
                        final String activityId = errorStep.uri.activityId;
                        // The builder's instance may be immutable, so copyOnWrite runs before each
                        // field write to give the builder its own mutable copy.
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        final VanityTransitionalArguments vanityTransitionalArguments = (VanityTransitionalArguments) builder.instance;
                        // getClass works as a null check: a null activityId throws
                        // NullPointerException before any field is set, and the same holds for
                        // profileId below.
                        activityId.getClass();
                        // Each presence bit records that its field was set: 0x4 goes with the
                        // activity id stored in profileId, and 0x1 goes with the vanity name.
                        vanityTransitionalArguments.presenceFlags |= 0x4;
                        vanityTransitionalArguments.profileId = activityId;
                        final String profileId = errorStep.uri.profileId;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        final VanityTransitionalArguments vanityTransitionalArguments2 = (VanityTransitionalArguments) builder.instance;
                        profileId.getClass();
                        vanityTransitionalArguments2.presenceFlags |= 0x1;
                        vanityTransitionalArguments2.vanityName = profileId;
                        NotificationChannelHelper.putOneUpVanityArguments((VanityTransitionalArguments) builder.build(), vanityIntent);
                    } else {
                        final Activity activity = errorStep.activity;
                        vanityIntent = new Intent(activity, ProfileVanityTransitionalActivity.class);
                        SocialIntentHelper.putAccountIdArgument(errorStep.accountId, vanityIntent);
                        SocialIntentHelper.putProfileVanityArguments(errorStep.uri.profileId, vanityIntent);
                    }
                    // Both kinds of vanity intent get the VIEW action before the gateway starts
                    // them.
                    vanityIntent.setAction("android.intent.action.VIEW");
                    errorStep.gateway.startAndFinish(vanityIntent);
                    return;
                }
                final int accountId = errorStep.accountId;
                // A known account that is neither a dasher account nor a plus page gets the
                // consumer home intent at once; otherwise, including accountId -1, the uri goes to
                // a resolve task on the task manager.
                if (accountId != -1 && !errorStep.account.getBoolean2("is_dasher_account") && !errorStep.account.getBoolean2("is_plus_page")) {
                    ((RedirectListener) ActivityLookup.getComponent(errorStep.activity, RedirectListener.class)).onRedirect();
                    final Intent createConsumerHomeIntent = GatewayIntents.createIntent(errorStep.activity, accountId);
                    errorStep.activity.startActivity(createConsumerHomeIntent);
                    errorStep.activity.finish();
                    return;
                }
                errorStep.taskManager.submit(new EsIntentRedirector$ResolveTask(errorStep.uri, errorStep.accountId));
                return;
            }
            case 6: {
                final AccountStep accountStep = (AccountStep) target;
                // Finish codes come from the account, the version extra and the caller: 1 for no
                // account, 2 for a missing version or caller package, 4 for a signature mismatch
                // and 3 for versions above 1. Only a nonzero version of at most 1 from a caller
                // with a matching signature reaches location sharing.
                if (accountStep.accountId == -1) {
                    accountStep.gateway.finishWithResult(1);
                    return;
                }
                final int intExtra = accountStep.activity.getIntent().getIntExtra("version", 0);
                if (intExtra == 0) {
                    accountStep.gateway.finishWithResult(2);
                    return;
                }
                if (intExtra <= 1) {
                    final ComponentName callingActivity = accountStep.activity.getCallingActivity();
                    // getCallingActivity returns null when the activity was not started for a
                    // result, and that case is handled like an unknown package.
                    final String packageName = callingActivity != null ? callingActivity.getPackageName() : null;
                    if (packageName == null) {
                        accountStep.gateway.finishWithResult(2);
                        return;
                    }
                    // Any nonzero result from comparing this app's signatures with the caller's
                    // finishes with code 4.
                    if (ViewUtils2.compareSignatures(accountStep.activity.getPackageManager(), accountStep.activity.getPackageName(), packageName) != 0) {
                        accountStep.gateway.finishWithResult(4);
                        return;
                    }
                    final Activity activity = accountStep.activity;
                    final int accountId = accountStep.accountId;
                    final Intent sharingIntent = new Intent();
                    sharingIntent.setAction("com.google.android.gms.location.settings.LOCATION_SHARING");
                    // The account name comes from the stored account record for accountId and
                    // travels on the intent as account_name.
                    sharingIntent.putExtra("account_name", ComponentRegistry.get(activity, AccountStore.class).getAccount(accountId).getString2("account_name"));
                    accountStep.gateway.startAndFinish(sharingIntent);
                    return;
                } else {
                    accountStep.gateway.finishWithResult(3);
                    return;
                }
            }
            case 7: {
                final DasherDisabledStatusPeer dasherDisabledStatusPeer = (DasherDisabledStatusPeer) target;
                if (asyncResult != null && asyncResult.getExtras().getBoolean("viewer_google_me_status")) {
                    final TextView textView = (TextView) dasherDisabledStatusPeer.fragment.requireView().findViewById(2131429455);
                    textView.setMovementMethod(SimpleLinkMovementMethod.getInstance());
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dasherDisabledStatusPeer.context.getString(2132020377));
                    spannableStringBuilder.append(" ");
                    final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(dasherDisabledStatusPeer.context.getString(2132020376));
                    final Uri.Builder buildUpon = Uri.parse("https://support.google.com/plus/answer/7675295").buildUpon();
                    buildUpon.appendQueryParameter("hl", Locale.getDefault().toString());
                    spannableStringBuilder2.setSpan(new IntentSpan(dasherDisabledStatusPeer.context, new Intent("android.intent.action.VIEW", buildUpon.build())), 0, spannableStringBuilder2.length(), 33);
                    spannableStringBuilder.append(spannableStringBuilder2);
                    textView.setText(spannableStringBuilder);
                    return;
                }
                dasherDisabledStatusPeer.fragment.requireActivity().finish();
                return;
            }
            case 8: {
                final AccountStep accountStep = (AccountStep) target;
                final int accountId = accountStep.accountId;
                final Intent sourceIntent = accountStep.activity.getIntent();
                final AccountStore accountStore = ComponentRegistry.get(accountStep.activity, AccountStore.class);
                // A gaia id in the launching intent overrides the step's account by lookup in the
                // account store. If either source yields -1, no intent is built and the gateway
                // finishes with code 1.
                final String gaiaId = AccountStep.getGaiaId(sourceIntent);
                int accountIdByGaiaId;
                if (gaiaId != null) {
                    accountIdByGaiaId = accountStore.getAccountIdByGaiaId(gaiaId);
                } else {
                    accountIdByGaiaId = accountId;
                }
                if (accountIdByGaiaId != -1) {
                    intent = GatewayIntents.createIntent(accountStep.activity, accountIdByGaiaId);
                    final Bundle extras = sourceIntent.getExtras();
                    if (extras != null) {
                        // All launching extras, account_id included, are copied onto the gateway
                        // intent.
                        intent.putExtras(extras);
                    }
                }
                if (intent != null) {
                    accountStep.gateway.startAndFinish(intent);
                    return;
                }
                accountStep.gateway.finishWithResult(1);
                return;
            }
            case 9: {
                final AccountStep accountStep = (AccountStep) target;
                final int accountId = accountStep.accountId;
                // No selected account ends with code 0 before the result is read.
                if (accountId == -1) {
                    accountStep.gateway.finishWithResult(0);
                    return;
                }
                if (asyncResult != null && asyncResult.getExtras().getBoolean("viewer_google_me_status")) {
                    final GatewayActivity gateway = accountStep.gateway;
                    final Activity activity = accountStep.activity;
                    final Intent dasherIntent = new Intent(activity, DasherDisabledActivity.class);
                    SocialUtils.putAccountId(accountStep.accountId, dasherIntent);
                    gateway.startAndFinish(dasherIntent);
                    return;
                }
                final GatewayActivity gateway = accountStep.gateway;
                final Intent sourceIntent = accountStep.activity.getIntent();
                // The share intent starts as a copy of the launching intent, so its extras carry
                // over. It is then pinned to this app's package and turned into a VIEW of a share
                // URI built from the CONTENT_URL extra.
                final Intent shareIntent = new Intent(sourceIntent);
                shareIntent.setPackage(accountStep.activity.getPackageName());
                shareIntent.putExtra("account_id", accountId);
                shareIntent.setAction("android.intent.action.VIEW");
                final String stringExtra = sourceIntent.getStringExtra("com.google.android.apps.plus.CONTENT_URL");
                final Uri.Builder buildUpon = Uri.parse("https://plus.google.com/share").buildUpon();
                // The content URL is percent-encoded as the url query parameter.
                buildUpon.appendQueryParameter("url", stringExtra);
                shareIntent.setDataAndType(buildUpon.build(), "text/plain");
                shareIntent.putExtra("from_url_gateway", true);
                gateway.startAndFinish(shareIntent);
                return;
            }
            case 10: {
                final GoogleMeStatusMixin urlGatewayStep = (GoogleMeStatusMixin) target;
                // Uses the same guard order as case 9: no account ends with 0, a disabled viewer
                // goes to the disabled screen, and only then is the launching intent forwarded.
                if (urlGatewayStep.selectedAccountId == -1) {
                    urlGatewayStep.gatewayActivity.finishWithResult(0);
                    return;
                }
                if (asyncResult != null && asyncResult.getExtras().getBoolean("viewer_google_me_status")) {
                    final GatewayActivity gateway = urlGatewayStep.gatewayActivity;
                    final Activity activity = urlGatewayStep.activity;
                    final Intent dasherIntent = new Intent(activity, DasherDisabledActivity.class);
                    SocialUtils.putAccountId(urlGatewayStep.selectedAccountId, dasherIntent);
                    gateway.startAndFinish(dasherIntent);
                    return;
                }
                final GatewayActivity gateway = urlGatewayStep.gatewayActivity;
                final int accountId = urlGatewayStep.selectedAccountId;
                final Intent sourceIntent = urlGatewayStep.activity.getIntent();
                Intent forwardIntent = new Intent(sourceIntent);
                // The copy keeps the launching intent's action, data and extras but is redirected
                // to the component named by the sharebox intent factory.
                forwardIntent.setComponent(ComponentRegistry.get(urlGatewayStep.activity, ShareboxIntentFactory.class).getComponentName(urlGatewayStep.activity));
                forwardIntent.putExtra("account_id", accountId);
                forwardIntent.putExtra("from_url_gateway", true);
                gateway.startAndFinish(forwardIntent);
                return;
            }
            case 11: {
                final MediaPickerMixin mediaPickerMixin = (MediaPickerMixin) target;
                // getClass makes a null result throw here, before the extras lookup.
                asyncResult.getClass();
                final ArrayList<String> stringArrayList = asyncResult.getExtras().getStringArrayList("final_uris");
                // A result without final_uris shows an error toast and hands nothing to the media
                // handler.
                if (stringArrayList == null) {
                    Toast.makeText(mediaPickerMixin.context, 2132017485, Toast.LENGTH_LONG).show();
                    return;
                }
                // Each uri string is parsed and typed, and a media type of 0 throws, so
                // onMediaPicked runs only when every uri has a known type.
                final ArrayList list = new ArrayList(stringArrayList.size());
                for (int i = 0; i < stringArrayList.size(); ++i) {
                    final Uri parse = Uri.parse(stringArrayList.get(i));
                    parse.getClass();
                    final MediaPickerMixin pickerMixin = (MediaPickerMixin) target;
                    final int mediaType = PickerMedia.getMediaType(pickerMixin.context, parse);
                    if (mediaType != 0) {
                        list.add(new PickerMedia(pickerMixin.context, parse, mediaType));
                    } else {
                        throw null;
                    }
                }
                ((MediaPickerMixin) target).mediaHandler.onMediaPicked(list, target);
                return;
            }
            case 12: {
                final PollPhotoPeer pollPhotoPeer = (PollPhotoPeer) target;
                if (asyncResult == null) {
                    return;
                }
                // Only the first photo in the list is used, so the list must be non-empty.
                final BannerPhoto bannerPhoto = (BannerPhoto) asyncResult.getExtras().getParcelableArrayList("media_refs_with_photo_ids").get(0);
                final int pendingIndex = pollPhotoPeer.pendingPickIndex;
                // -2 stands for the header slot and writes into option 0; other indexes must lie
                // within the slot count or the photo is dropped.
                if (pendingIndex == -2) {
                    pollPhotoPeer.slots.allowEmpty = true;
                    pollPhotoPeer.slots.getSlot(0).setMedia(bannerPhoto, null, true);
                } else if (pendingIndex >= 0 && pendingIndex < pollPhotoPeer.slots.getSlotCount()) {
                    pollPhotoPeer.slots.allowEmpty = false;
                    pollPhotoPeer.slots.getSlot(pendingIndex).setMedia(bannerPhoto, null, true);
                }
                // Cleared even when an out-of-range index dropped the photo, so a later result
                // needs a fresh pick index.
                pollPhotoPeer.pendingPickIndex = -1;
                return;
            }
            case 13: {
                final ComposeActions composeActions = (ComposeActions) target;
                // A null result does nothing; a failed one shows an error dialog whose message
                // depends on the exception.
                if (asyncResult != null) {
                    final boolean failed = TaskResult.isFailure(asyncResult);
                    final Exception exception = asyncResult.exception;
                    if (!failed) {
                        // On success, the posting restriction is saved as the account default only
                        // for a dasher account that is not already restricted by default.
                        if (composeActions.accountSettings.getBoolean2("is_dasher_account") && !composeActions.accountSettings.getBoolean2("is_default_restricted")) {
                            final int accountId = composeActions.accountId;
                            final boolean restrictPosts = composeActions.restrictPosts;
                            final PreferencesEditor editor = composeActions.accountStore.getAccountInfo(accountId);
                            editor.putBoolean("restrict_posts_by_default", restrictPosts);
                            editor.apply();
                        }
                        // -1 is Activity.RESULT_OK. After it, any selected sharelet is cleared, a
                        // latency event is dispatched, any completion listener is told, and the
                        // share is finished.
                        composeActions.activity.setResult(-1);
                        final ShareletHost shareletHost = composeActions.shareletHost;
                        if (shareletHost.selectedSharelet != null) {
                            shareletHost.setSelectedSharelet(null);
                        }
                        new LatencyEvent(86).dispatch(composeActions.activity);
                        // getOptional can yield null when no listener is registered, hence the
                        // check.
                        final ShareCompletionListener completionListener = ComponentRegistry.getOptional(composeActions.activity, ShareCompletionListener.class);
                        if (completionListener != null) {
                            completionListener.onShareComplete(null);
                        }
                        composeActions.finishShare();
                        return;
                    }
                    int message = 2132019848;
                    if (ErrorUtils.hasErrorCode(exception, "INVALID_ACL_EXPANSION")) {
                        // For an invalid ACL expansion, an empty audience selects a separate
                        // message, while a non-empty audience keeps the generic default.
                        composeActions.showErrorDialog(2132019847, composeActions.getAudience().audience.size() <= 0 ? 2132019850 : message);
                        return;
                    }
                    if (exception instanceof ShareException) {
                        final int reason = ((ShareException) exception).reason;
                        if (reason == 0) {
                            throw null;
                        }
                        // The reason is shifted down by one, so reason 3 selects case 2. Reasons 5
                        // and 6 keep the generic message, and 1, 2 or any value above 13 fall to
                        // the default branch's message.
                        switch (reason - 1) {
                            case 2:
                                message = 2132019852;
                                break;
                            case 3:
                                message = 2132019851;
                                break;
                            case 4:
                            case 5:
                                break;
                            case 6:
                                message = 2132019858;
                                break;
                            case 7:
                                message = 2132019843;
                                break;
                            case 8:
                                message = 2132019835;
                                break;
                            case 9:
                                message = 2132019861;
                                break;
                            case 10:
                                message = 2132019860;
                                break;
                            case 11:
                                message = 2132019862;
                                break;
                            case 12:
                                message = 2132019844;
                                break;
                            default:
                                message = 2132019386;
                                break;
                        }
                        composeActions.showErrorDialog(2132019847, message);
                        return;
                    }
                    // Errors that are neither ACL expansion nor ShareException show the generic message.
                    composeActions.showErrorDialog(2132019847, message);
                    return;
                } else {
                    return;
                }
            }
            case 14: {
                final ComposeActions composeActions = (ComposeActions) target;
                if (asyncResult == null) {
                    return;
                }
                // The sharelet named in the result's sharelet_name_extra is looked up and becomes
                // the selected one.
                composeActions.shareletHost.setSelectedSharelet(composeActions.shareletHost.findShareletByName(asyncResult.getExtras().getString("sharelet_name_extra")));
                return;
            }
            case 15:
                if (asyncResult == null) {
                    return;
                }
                if (TaskResult.isFailure(asyncResult)) {
                    // Only a failure is logged, as a warning with its cause; a successful result
                    // is ignored.
                    ComposeActions.logger.atWarning().withCause(asyncResult.exception).withInjectedLogSite("com/google/android/apps/plus/sharebox/tiktok/sharekit/impl/TiktokShareboxMixin", "onGetRecentAclListsFinished", 2586, "TiktokShareboxMixin.java").log("Failed to get most recent acl lists.");
                    return;
                }
                return;
            case 16: {
                final ShareFailureHandler failureHandler = (ShareFailureHandler) target;
                // Only a failed result reaches the handler; success does nothing.
                if (TaskResult.isFailure(asyncResult)) {
                    failureHandler.onFailure();
                    return;
                }
                return;
            }
            case 17: {
                final CollexionFollowersFragment collexionFollowersFragment = (CollexionFollowersFragment) target;
                // The result's continuation_token replaces the fragment's stored token, even when
                // it is null, before loading is cancelled.
                final String string = asyncResult.getExtras().getString("continuation_token");
                collexionFollowersFragment.continuationToken = string;
                collexionFollowersFragment.cancelLoading();
                // The task manager has already dropped the finished task from its pending ones
                // (isTaskPending), so nothing is left loading.
                return;
            }
            case 18: {
                final GoogleMeStatusHandler gatewayStep = (GoogleMeStatusHandler) target;
                // -1 means no account, which ends with code 0 before the result is examined.
                if (gatewayStep.accountId == -1) {
                    gatewayStep.gatewayActivity.finishWithResult(0);
                    return;
                } else {
                    if (asyncResult != null && asyncResult.getExtras().getBoolean("viewer_google_me_status")) {
                        final GatewayActivity gateway = gatewayStep.gatewayActivity;
                        final Activity activity = gatewayStep.activity;
                        final Intent dasherIntent = new Intent(activity, DasherDisabledActivity.class);
                        SocialUtils.putAccountId(gatewayStep.accountId, dasherIntent);
                        gateway.startAndFinish(dasherIntent);
                        return;
                    }
                    final int accountId = gatewayStep.accountId;
                    final GatewayActivity gateway = gatewayStep.gatewayActivity;
                    final Intent sourceIntent = gatewayStep.activity.getIntent();
                    // The upgrade intent is built from the account and key, and the launching
                    // extras, minus account_id, are merged so they cannot override the id.
                    final Intent createUpgradeIntent = ComponentRegistry.get(gatewayStep.activity, UpgradeIntentFactory.class).createUpgradeIntent(accountId, gatewayStep.key);
                    final Bundle extras = sourceIntent.getExtras();
                    if (extras != null) {
                        extras.remove("account_id");
                        createUpgradeIntent.putExtras(extras);
                    }
                    if (accountId == -1) {
                        gateway.finishWithResult(0);
                        return;
                    }
                    gateway.startAndFinish(createUpgradeIntent);
                    return;
                }
            }
            case 19: {
                // A failed move shows an error toast and leaves the activity open; success shows a
                // toast, returns RESULT_OK with the destination id, and finishes.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText((Context) target, 2132017655, Toast.LENGTH_LONG).show();
                    return;
                }
                final MovePostToCollexionActivity movePostToCollexionActivity = (MovePostToCollexionActivity) target;
                final String string = movePostToCollexionActivity.getString(2132017653);
                Toast.makeText((Context) target, string, Toast.LENGTH_LONG).show();
                final int requestCode = MovePostToCollexionTask.defaultId;
                final String destinationId = asyncResult.getExtras().getString("destination_collexion_id");
                // The destination id goes back to the caller under the same key it arrived with in
                // the result.
                movePostToCollexionActivity.setResult(-1, new Intent().putExtra("destination_collexion_id", destinationId));
                ((BaseActivity) target).finish();
                return;
            }
            default: {
                // Failure sets RESULT_CANCELED (0) and success sets RESULT_OK (-1); either way the
                // activity finishes below.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText((Context) target, 2132017676, Toast.LENGTH_LONG).show();
                    ((RemovePostFromCollexionActivity) target).setResult(0);
                } else {
                    final RemovePostFromCollexionActivity removePostFromCollexionActivity = (RemovePostFromCollexionActivity) target;
                    String string = removePostFromCollexionActivity.getString(2132017675);
                    Toast.makeText((Context) target, string, Toast.LENGTH_LONG).show();
                    removePostFromCollexionActivity.setResult(-1);
                }
                ((BaseActivity) target).finish();
            }
        }
    }

    /**
     * Each constructor only stores the owner and caseId; the declared parameter type is the one
     * onResult later casts target back to.
     */
    public CallbackDispatcher(final MovePostToCollexionActivity target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final RemovePostFromCollexionActivity target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final ErrorStep target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final DasherDisabledStatusPeer target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final AccountStep target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final GoogleMeStatusMixin target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final MediaPickerMixin target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final PollPhotoPeer target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final ComposeActions target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final ShareFailureHandler target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final CollexionFollowersFragment target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public CallbackDispatcher(final GoogleMeStatusHandler target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
