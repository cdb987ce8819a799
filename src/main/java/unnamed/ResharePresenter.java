/*
 * Starts a reshare of a post, or starts a sign-in flow when the account picker is not satisfied.
 * The constructor reads the account id and the share-intent factory from the context's registry
 * and prepares an AccountPicker aimed at InteractiveLoginActivity. handle builds the stream intent
 * through the share helper and wraps it in a ReshareChooserActivity intent with sharing options
 * and a ReshareRequest. It then launches that intent with the caller's options bundle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

public final class ResharePresenter implements ClickCallback {
    private final int accountId;
    private final Context context;
    private final AccountIntentFactory shareHelper;
    private final AccountPicker upsellHelper;

    public ResharePresenter(Context context2) {
        this.context = context2;
        ComponentRegistry forContext = ComponentRegistry.getRegistry(context2);
        // The value of AccountStateSource.getCount serves as the account id for every later step.
        this.accountId = forContext.get(AccountStateSource.class).getCount();
        this.shareHelper = forContext.get(AccountIntentFactory.class);
        AccountPicker upsellHelper2 = new AccountPicker(context2, this.accountId, null);
        upsellHelper2.setTargetActivity(InteractiveLoginActivity.class);
        this.upsellHelper = upsellHelper2;
    }

    @Override
    public final void handle(String str, String str2, boolean z, boolean z2, String str3, String str4, Bundle bundle, View view) {
        AccountStore accountsModel = ComponentRegistry.get(this.context, AccountStore.class);
        // A post counts as the user's own when the account is valid (not -1) and its gaia_id
        // equals str2; with accountId -1 this is false without any lookup.
        boolean isOwnPost = this.accountId != -1 && TextUtils.equals(accountsModel.getAccount(this.accountId).getString2("gaia_id"), str2);
        boolean z3 = false;
        // Limited sharing applies only when z is set and the post is not the user's own. For
        // example, z true on someone else's post gives true, while z true on an own post gives
        // false.
        if (z && !isOwnPost) {
            z3 = true;
        }
        RecommendedStreamFragmentPeer createShareHelper = this.shareHelper.createPeer(this.context, this.accountId);
        createShareHelper.setAccountId(this.accountId);
        createShareHelper.setActivityId(str);
        createShareHelper.setLimitedSharing(z3);
        createShareHelper.setRestrictToDomain(z2);
        // The helper's target is cast to Intent, so the cast fails if it holds anything else after
        // the setters run.
        Intent stream = (Intent) createShareHelper.target;
        SharingOptions sharingOptions = new SharingOptions();
        // An anchor view, when given, is used for the sharing options; otherwise the context is
        // used.
        if (view != null) {
            sharingOptions.setAnchor(view);
        } else {
            sharingOptions.setContext(this.context);
        }
        Context context2 = this.context;
        Intent intent = new Intent(context2, ReshareChooserActivity.class);
        SquareUtils.putReshareChooserExtra(stream, intent);
        SquareUtils.applySharingOptions(sharingOptions, intent);
        MessageBuilder reshareRequestBuilder = ReshareRequest.defaultInstance.newBuilder();
        int i = this.accountId;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest = (ReshareRequest) reshareRequestBuilder.instance;
        // Presence bits are set per field: 1 account, 2 permalink, 4 description, 8 activity id,
        // 32 limited, 256 media flag and 16 domain. Since every field is set, they total 319.
        reshareRequest.bitField0 |= 1;
        reshareRequest.accountId = i;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest2 = (ReshareRequest) reshareRequestBuilder.instance;
        // A null str3, str4 or str throws NullPointerException at these getClass checks.
        str3.getClass();
        reshareRequest2.bitField0 |= 2;
        reshareRequest2.permalinkUrl = str3;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest3 = (ReshareRequest) reshareRequestBuilder.instance;
        str4.getClass();
        reshareRequest3.bitField0 |= 4;
        reshareRequest3.description = str4;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest4 = (ReshareRequest) reshareRequestBuilder.instance;
        str.getClass();
        reshareRequest4.bitField0 |= 8;
        reshareRequest4.activityId = str;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest5 = (ReshareRequest) reshareRequestBuilder.instance;
        reshareRequest5.bitField0 |= 32;
        // limitedShare holds the computed limited flag, while mediaFlag holds the caller's raw flag.
        reshareRequest5.limitedShare = z3;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest6 = (ReshareRequest) reshareRequestBuilder.instance;
        reshareRequest6.bitField0 |= 256;
        reshareRequest6.mediaFlag = z;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        ReshareRequest reshareRequest7 = (ReshareRequest) reshareRequestBuilder.instance;
        reshareRequest7.bitField0 |= 16;
        reshareRequest7.restrictToDomain = z2;
        if (!reshareRequestBuilder.instance.isMutable()) {
            reshareRequestBuilder.copyOnWrite();
        }
        // The message goes through checkInitialized before it is built and stored in the intent.
        ReshareRequest.checkInitialized((ReshareRequest) reshareRequestBuilder.instance);
        SquareUtils.putReshareRequest((ReshareRequest) reshareRequestBuilder.build(), intent);
        // If the picker is not satisfied, only the sign-in intent starts, and the chooser intent
        // and the bundle go unused.
        if (!this.upsellHelper.isSatisfied()) {
            this.context.startActivity(this.upsellHelper.getSignInIntent());
            return;
        }
        this.context.startActivity(intent, bundle);
    }
}
