/*
 * A share provider for stories. It claims intents that carry a story embed or reshare extra,
 * offers a plain-text SEND intent with the link URL, and builds the reshare or compose intent the
 * user continues in. createShareIntent reads its extras from the activity's own intent and adds
 * the chosen ACL when one is given.
 */
package com.google.android.apps.plus.stories.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AccountStatus;
import unnamed.Acl;
import unnamed.AvatarUtils;
import unnamed.EmbedClientItem;
import unnamed.ShareIntentLoader;
import unnamed.ShareProviderEntry;
import unnamed.ca;

@UsedByReflection
public class StoryMiniShareProviderEntry extends ShareProviderEntry {
    public StoryMiniShareProviderEntry() {
    }

    @Override
    public final boolean canHandle(Intent intent) {
        return intent.hasExtra("story_embed") || intent.hasExtra("story_reshare");
    }
    
    @Override
    public final List<Intent> getShareIntents(Intent intent) {
        // Without link_url there is no text to share, so the list is empty.
        if (!intent.hasExtra("link_url")) {
            return Collections.emptyList();
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", intent.getStringExtra("link_url"));
        return Arrays.asList(new Intent[] {shareIntent});
    }

    @Override
    public final Intent createShareIntent(Activity activity, AccountStatus accountInfo, Acl acl) {
        Intent intent;
        // When both extras are present, reshare wins. account_id falls back to -1, and the
        // audience argument is 5 for a public activity and 9 otherwise.
        if (activity.getIntent().hasExtra("story_reshare")) {
            intent = AvatarUtils.getReshareIntent(activity,
                    activity.getIntent().getIntExtra("account_id", -1),
                    activity.getIntent().getStringExtra("story_activity_id"),
                    activity.getIntent().getBooleanExtra("activity_is_public", false) ? 5 : 9,
                    activity.getIntent().getBooleanExtra("story_activity_domain_restrict", false),
                    null,
                    null);
        } else {
            // The compose path takes the account from accountInfo instead of the intent's
            // account_id, and turns location off.
            String str = "";
            EmbedClientItem embedClientItem = activity.getIntent().getParcelableExtra("story_embed");
            intent = AvatarUtils.getComposeIntent(activity, accountInfo.accountId, str);
            intent.putExtra("disable_location", true);
            intent.putExtra("embed_client_item", embedClientItem);
        }

        if (acl != null) {
            intent.putExtra("extra_acl", acl);
        }

        return intent;
    }

    @Override
    public final boolean isLinkShareable(Intent intent) {
        // Shareable only when EXTRA_TEXT is present and its URL has no authkey query parameter.
        return intent.hasExtra("android.intent.extra.TEXT") && Uri.parse(intent.getStringExtra("android.intent.extra.TEXT")).getQueryParameter("authkey") == null;
    }

    @Override
    public final ca<Intent> createIntentLoader(Context context, int accountId, Intent intent) {
        return new ShareIntentLoader(context, accountId, intent);
    }
}
