package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The intents of the reshare-to-collexion flow (CollexionIntentsModule binds it): the share box
 * over a post with the chosen audience, and the audience picker for a custom audience, which
 * answers with the chosen audience (an Acl) under "extra_acl".
 */
public final class ReshareIntentFactory {
    private final Context context;

    public ReshareIntentFactory(Context context) {
        this.context = context;
    }

    /** The share box that reshares the post, as CollexionsIntentFactory.createConsentIntent builds it, with the audience. */
    public Intent createReshareIntent(int accountId, String activityId, AccountController2 audience,
            boolean restrictToDomain, boolean limited, boolean quickCollect, byte[] promotedPostData) {
        RecommendedStreamFragmentPeer builder = ComponentRegistry.get(context, AccountIntentFactory.class)
                .createPeer(context, accountId);
        builder.setSendAction();
        builder.setAccountId(accountId);
        builder.setActivityId(activityId);
        builder.setRestrictToDomain(restrictToDomain);
        builder.setLimitedSharing(limited);
        Intent intent = (Intent) builder.target;
        if (audience != null) {
            intent.putExtra("extra_acl", audience);
        }
        intent.putExtra("quick_collect", quickCollect);
        if (promotedPostData != null) {
            intent.putExtra("promoted_post_data", promotedPostData);
        }
        return intent;
    }

    /**
     * The audience picker of the account, over the given first selection (null: none); the domain
     * toggle shows for domain accounts only.
     */
    public Intent createAclPickerIntent(boolean restrictToDomain, int accountId, boolean isDasherAccount,
            boolean limited, ArrayList selection) {
        Intent intent = new Intent().setClassName(context,
                "com.google.android.libraries.social.acl.AclPickerActivity");
        AclPickerUtils.putAccountId(accountId, intent);
        AclPickerUtils.putRestrictToDomain(restrictToDomain, intent);
        AclPickerUtils.putDisableDomainRestrictionToggle(!isDasherAccount, intent);
        intent.putExtra("is_limited", limited);
        if (selection != null) {
            AclPickerUtils.putSelection(selection, intent);
        }
        return intent;
    }
}
