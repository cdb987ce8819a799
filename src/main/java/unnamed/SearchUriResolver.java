/*
 * Turns a link into an Intent, with the behaviour chosen by the kind given at construction. Kind 0
 * maps search paths to SocialIntentHelper intents, and kind 1 asks an AccountIntentFactory for an
 * account intent. Any other kind opens tag management on a tab or falls back to a browser intent.
 * Each constructor stores a differently typed delegate, and the kind must agree with it, since
 * redirect casts the delegate by kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.tags.management.TagManagementActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SearchUriResolver implements NavigationRedirector {
    private final Context context;
    /**
     * Kind 0 never reads this; kind 1 casts it to AccountIntentFactory and all other kinds cast it
     * to StringResolver.
     */
    private final Object delegate;
    private final int kind;

    public SearchUriResolver(Context context, StringResolver tagStateTracker, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = tagStateTracker;
    }

    public SearchUriResolver(Context context, AccountIntentFactory auralImpressionParamsProvider, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = auralImpressionParamsProvider;
    }

    public SearchUriResolver(Context context, IntentFactoryApi recommendedStreamMixerFactory, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = recommendedStreamMixerFactory;
    }

    @Override
    public final Intent redirect(ProfileData profile, Uri uri, CardMetadata metadata, Matcher matcher) {
        Intent intent = null;
        switch(this.kind) {
            case 0: {
                String path = uri.getPath();
                // Suffixes are tried in order: collections, then communities, then people. The
                // group is greedy, so "/s/a/people/collections" matches this first pattern with
                // query "a/people".
                Matcher collectionsMatcher = Pattern.compile("/s/(.+)/collections/?").matcher(path);
                if(collectionsMatcher.matches()) {
                    String query = collectionsMatcher.group(1);
                    int accountId = profile.accountId;
                    intent = SocialIntentHelper.buildSearchIntent(this.context, accountId, query);
                }
                else {
                    Matcher communitiesMatcher = Pattern.compile("/s/(.+)/communities/?").matcher(path);
                    if(communitiesMatcher.matches()) {
                        String query = communitiesMatcher.group(1);
                        int accountId = profile.accountId;
                        intent = SocialIntentHelper.buildPeopleIntent(this.context, accountId, query);
                    }
                    else {
                        Matcher peopleMatcher = Pattern.compile("/s/(.+)/people/?").matcher(path);
                        if(peopleMatcher.matches()) {
                            String query = peopleMatcher.group(1);
                            int accountId = profile.accountId;
                            intent = SocialIntentHelper.buildHashtagIntent(this.context, accountId, query);
                        }
                        else {
                            // No suffix matched, so the query comes from the caller's matcher,
                            // which must already have matched and have a first group or group
                            // throws.
                            String query = matcher.group(1);
                            int accountId = profile.accountId;
                            intent = SocialIntentHelper.buildPlainSearchIntent(this.context, accountId, query);
                        }
                    }
                }
                break;
            }
            case 1: {
                int accountId = profile.accountId;
                // Returns directly, bypassing the shared return at the end.
                return ((AccountIntentFactory)this.delegate).createIntent(this.context, accountId);
            }
            default: {
                Object tagState = this.delegate;
                int accountId = profile.accountId;
                // When this account lacks the feature, or when the matcher does not match the
                // whole input, the link goes to the browser.
                if(!((StringResolver)tagState).hasFeature(accountId)) {
                    return StatsProtoUtil.createBrowserIntent(this.context, uri);
                }

                if(!matcher.matches()) {
                    return StatsProtoUtil.createBrowserIntent(this.context, uri);
                }

                Context activityContext = this.context;
                Intent tagIntent = new Intent(activityContext, TagManagementActivity.class);
                tagIntent.putExtra("account_id", profile.accountId);
                // "/tags" and "/tags/" both select tab -1.
                if(Pattern.matches("/tags/?", uri.getPath())) {
                    intent = NotificationChannelHelper.putTargetTab(tagIntent, -1);
                }
                else {
                    // Group 1 of the caller's matcher: "following" gives tab 1, and "recommended"
                    // or "popular" give tab 0.
                    String tab = matcher.group(1);
                    if(tab.equals("following")) {
                        intent = NotificationChannelHelper.putTargetTab(tagIntent, 1);
                    }
                    else if(tab.equals("recommended") || tab.equals("popular")) {
                        intent = NotificationChannelHelper.putTargetTab(tagIntent, 0);
                    }
                }

                // Any other tab name leaves intent null and falls back to the browser.
                if(intent == null) {
                    intent = StatsProtoUtil.createBrowserIntent(this.context, uri);
                }
            }
        }

        return intent;
    }
}
