/*
 * Drives the reshare chooser screen: the constructor registers the presenter and hooks the sheet's
 * three events to SwitchActionHandler instances. When an account arrives, a limited share whose
 * account is not the recorded owner first gets a confirmation dialog; otherwise the bottom sheet
 * opens directly. showBottomSheet either shows the sheet with the current request or, when there
 * is nothing to share, starts resultIntent and finishes. request must be set before
 * onAccountChanged or showBottomSheet runs, since both read it without a null check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;

public final class ReshareChooserPresenter implements ActivityCallbacks {
    private final AccountStore accountsModel;
    public final ReshareChooserActivity activity;
    public final ExtensionRegistry eventBus;
    public final PlusUriHandler navigator;
    /**
     * Compared with the active account's gaia_id in onAccountChanged; while null, no account
     * counts as the owner.
     */
    public String ownerGaiaId;
    public ReshareRequest request;
    /**
     * Launched by launchIntentAndFinish, so it must be assigned before that method runs, including
     * through showBottomSheet's empty-request path.
     */
    public Intent resultIntent;
    public final Context context;

    @Override // unnamed.ActivityCallbacks
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountLoading() {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // isOwner is true only when ownerGaiaId is non-null and equals the gaia_id stored for the
        // new account; a missing owner id always yields false.
        boolean isOwner;
        ProfileData profileData = fragmentRequest.getProfileData();
        boolean limitedShare = this.request.limitedShare;
        String gaiaId = this.accountsModel.getAccount(profileData.accountId).getString2("gaia_id");
        String owner = this.ownerGaiaId;
        if (owner == null || !owner.equals(gaiaId)) {
            isOwner = false;
        } else {
            isOwner = true;
        }
        // Unrestricted shares and the owner's own limited shares skip the warning; limitedShare
        // true with owner "a" and account "b" falls through to the dialog.
        if (!limitedShare || isOwner) {
            showBottomSheet();
            return;
        }
        // Every field write below follows one pattern: the builder.b check and builder.u call, a
        // getClass null check on the string, the presence bit, then the value. Bits 1, 2, 4 and
        // 512 mark title, message, positive text and dialog id.
        MessageBuilder builder = SimpleDialogArgs.DEFAULT_INSTANCE.t();
        String string = this.activity.getString(R.string.sharebox_reshare_domain_restricted_confirmation_title);
        if (!builder.b.I()) {
            builder.u();
        }
        SimpleDialogArgs config = (SimpleDialogArgs) builder.b;
        string.getClass();
        config.bitField |= 1;
        config.title = string;
        String string2 = this.activity.getString(R.string.sharebox_reshare_domain_restricted_confirmation_message);
        if (!builder.b.I()) {
            builder.u();
        }
        SimpleDialogArgs config2 = (SimpleDialogArgs) builder.b;
        string2.getClass();
        config2.bitField |= 2;
        config2.message = string2;
        String string3 = this.activity.getString(R.string.sharebox_reshare_domain_restricted_confirmation_positive);
        if (!builder.b.I()) {
            builder.u();
        }
        SimpleDialogArgs config3 = (SimpleDialogArgs) builder.b;
        string3.getClass();
        config3.bitField |= 4;
        config3.positiveText = string3;
        if (!builder.b.I()) {
            builder.u();
        }
        SimpleDialogArgs config4 = (SimpleDialogArgs) builder.b;
        config4.bitField |= 512;
        config4.dialogId = R.id.reshare_domain_restricted_confirmation_id;
        SimpleDialogFragment newInstance = SimpleDialogFragment.newInstance((SimpleDialogArgs) builder.q());
        // The trace scope is closed on both the normal and the failing path. If close itself
        // throws during a failure, that error is attached as suppressed so the original exception
        // still propagates.
        TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            newInstance.fj(this.activity.fJ(), "private_reshare_warning");
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    public ReshareChooserPresenter(Context context2, ReshareChooserActivity reshareChooserActivity, EventRegistry eventRegistry, ExtensionRegistry eventBus2, PlusUriHandler plusUriHandler, AccountStore accountStore) {
        this.context = context2;
        this.activity = reshareChooserActivity;
        this.eventBus = eventBus2;
        this.navigator = plusUriHandler;
        this.accountsModel = accountStore;
        eventRegistry.register(this);
        // The options of the chooser's sheet (FragmentPeer's reshare sheet): share the media with
        // another app, copy the link, share the link.
        Events.listen(reshareChooserActivity, MediaExternalShareEvent.class, new SwitchActionHandler(this, 17));
        Events.listen(reshareChooserActivity, CopyLinkEvent.class, new SwitchActionHandler(this, 18));
        Events.listen(reshareChooserActivity, ShareLinkEvent.class, new SwitchActionHandler(this, 19));
    }

    public final Intent createShareIntent(Uri uri) {
        String type;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        ReshareRequest reshareRequest = this.request;
        if (reshareRequest.mediaType == 1) {
            type = "video/*";
        } else {
            type = "image/*";
        }
        intent.setType(type);
        return intent;
    }

    public final void launchIntentAndFinish() {
        // Finishing right after the launch means going back from the started activity does not
        // return to the chooser.
        this.activity.startActivity(this.resultIntent);
        this.activity.finish();
    }

    public final void showBottomSheet() {
        boolean nothingToShare;
        String mediaUrl = this.request.mediaUrl;
        boolean isEmpty = mediaUrl.isEmpty();
        String permalinkUrl = this.request.permalinkUrl;
        // Request strings default to "" rather than null, so isEmpty is safe here. The sheet is
        // skipped only when both URLs are empty; an empty mediaUrl with a non-empty permalinkUrl
        // still shows it.
        if (isEmpty && permalinkUrl.isEmpty()) {
            nothingToShare = true;
        } else {
            nothingToShare = false;
        }
        if (nothingToShare) {
            launchIntentAndFinish();
            return;
        }
        TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            ReshareRequest reshareRequest = this.request;
            // The sheet fragment receives the whole request as its argument and is shown under
            // "bottom_sheet_tag"; the surrounding scope is closed as in onAccountChanged.
            PeerFragment2 peerFragment2 = new PeerFragment2();
            ContextUnwrapper.initializeArguments(peerFragment2);
            ContextUnwrapper.putArgument(peerFragment2, reshareRequest);
            peerFragment2.fj(this.activity.fJ(), "bottom_sheet_tag");
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }
}
