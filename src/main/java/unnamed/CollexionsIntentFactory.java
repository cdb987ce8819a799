/*
 * Builds the intents for collexion screens and flows for a given account. Most methods put the
 * account id, plus a collexion id where one is given, into an explicit intent for one activity.
 * The upgrade, link and open intents are delegated unchanged to the IntentFactoryProvider from the
 * ComponentRegistry, and the consent, sign-in and picker intents come from other factories.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.collexions.impl.CollectionFollowerListActivity;
import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;
import com.google.android.libraries.social.collexions.impl.CollexionBannerPhotoPickerActivity;
import com.google.android.libraries.social.collexions.impl.EditCollexionActivity;
import com.google.android.libraries.social.collexions.impl.share.MovePostToCollexionActivity;
import com.google.android.libraries.social.collexions.impl.share.RemovePostFromCollexionActivity;
import com.google.android.libraries.social.help.impl.LearnMoreTourActivity;

import java.util.ArrayList;

public final class CollexionsIntentFactory implements CollexionIntents {
    private final Context context;

    public CollexionsIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * The three fragment classes are registered on the event before the intent reads the event
     * store's name list into the fragment_names extra; the intent's context is the event's cache.
     */
    @Override
    public final Intent createHelpIntent(int accountId) {
        ViewRecycler event = ComponentRegistry.get(this.context, EventSource.class).getEvent();
        event.registerClass(ConsistencyTokenFragment.class);
        event.registerClass(TourStepTwo.class);
        event.registerClass(TourStepThree.class);
        Intent intent = new Intent((Context) event.cache, LearnMoreTourActivity.class);
        intent.putExtra("account_id", accountId);
        intent.putStringArrayListExtra("fragment_names", (ArrayList) ((FragmentNameList) event.store).names);
        return intent;
    }

    @Override
    public final Intent createSettingsIntent(int accountId) {
        Intent intent = new Intent(this.context, FeaturedCollexionsActivity.class);
        SquareUtils.putAccountId(accountId, intent);
        return intent;
    }

    /**
     * Upgrade, link and open share one implementation: all three pass the same arguments to the
     * registered IntentFactoryProvider.
     */
    @Override
    public final Intent createUpgradeIntent(int accountId, String collexionId) {
        return ComponentRegistry.get(this.context, IntentFactoryProvider.class).createIntent(this.context, accountId, collexionId);
    }

    @Override
    public final Intent createLinkIntent(int accountId, String collexionId) {
        return ComponentRegistry.get(this.context, IntentFactoryProvider.class).createIntent(this.context, accountId, collexionId);
    }

    @Override
    public final Intent createOpenIntent(int accountId, String collexionId) {
        return ComponentRegistry.get(this.context, IntentFactoryProvider.class).createIntent(this.context, accountId, collexionId);
    }

    @Override
    public final Intent createRecoveryIntent(int accountId, String collexionId) {
        // Opens the collexion follower list with fetch_clx_followers set, keyed by clx_id.
        Intent intent = new Intent(this.context, CollectionFollowerListActivity.class);
        intent.putExtra("account_id", accountId);
        intent.putExtra("clx_id", collexionId);
        intent.putExtra("fetch_clx_followers", true);
        return intent;
    }

    @Override
    public final Intent createVerifyIntent(int accountId, String collexionId) {
        if (TextUtils.isEmpty(null)) {
            // The collexion id goes under clx_activity_id, with no source collexion, and with
            // domain restriction, limited sharing and the reshare shortcut all off.
            Intent moveIntent = new Intent(this.context, MovePostToCollexionActivity.class);
            moveIntent.putExtra("account_id", accountId);
            moveIntent.putExtra("clx_activity_id", collexionId);
            moveIntent.putExtra("is_limited", false);
            moveIntent.putExtra("from_collexion_id", (String) null);
            moveIntent.putExtra("restrict_to_domain", false);
            moveIntent.putExtra("show_reshare_shortcut", false);
            return moveIntent;
        }
        Intent removeIntent = new Intent(this.context, RemovePostFromCollexionActivity.class);
        removeIntent.putExtra("account_id", accountId);
        removeIntent.putExtra("clx_activity_id", collexionId);
        removeIntent.putExtra("restrict_to_domain", false);
        removeIntent.putExtra("fromCollexionId", (String) null);
        return removeIntent;
    }

    @Override
    public final Intent createConsentIntent(int accountId, boolean isPublic, boolean isPublicCollexion) {
        // The peer is configured in order: send action, account, no activity id, then the two
        // sharing flags. isPublic becomes the restrict-to-domain flag and isPublicCollexion the
        // limited-sharing flag; for example (true, false) restricts to the domain without limited
        // sharing.
        RecommendedStreamFragmentPeer streamPeer = ComponentRegistry.get(this.context, AccountIntentFactory.class).createPeer(this.context, accountId);
        streamPeer.setSendAction();
        streamPeer.setAccountId(accountId);
        streamPeer.setActivityId(null);
        boolean setRestrict;
        if (isPublic) {
            setRestrict = true;
        } else {
            setRestrict = false;
        }
        streamPeer.setRestrictToDomain(setRestrict);
        if (isPublicCollexion) {
            setRestrict = true;
        } else {
            setRestrict = false;
        }
        streamPeer.setLimitedSharing(setRestrict);
        // The returned intent is the peer's target after all setters have run.
        return (Intent) streamPeer.target;
    }

    @Override
    public final Intent createSignInIntent(int accountId, String collexionId) {
        return IntentFactory.createGroupIntent(this.context, accountId, collexionId);
    }

    @Override
    public final Intent createAddAccountIntent(int accountId, String collexionId) {
        return new Intent(this.context, CollexionBannerPhotoPickerActivity.class).putExtra("account_id", accountId).putExtra("clx_id", collexionId);
    }

    @Override
    public final Intent createSignOutIntent(int accountId, String collexionId) {
        // Banner photo picking and editing both identify the collexion by clx_id; the edit screen
        // also gets clx_fetch set.
        return new Intent(this.context, EditCollexionActivity.class).putExtra("account_id", accountId).putExtra("clx_id", collexionId).putExtra("clx_fetch", true);
    }

    @Override
    public final Intent createPickerIntent(int accountId, BannerPhoto bannerPhoto) {
        IntentBuilder intentBuilder = IntentFactory.createTileCropRequest(this.context, accountId);
        // The tile-crop builder is cleared before the banner photo is set, so the photo lands on a
        // cleared builder.
        intentBuilder.clear();
        intentBuilder.photo = bannerPhoto;
        return intentBuilder.build();
    }
}
