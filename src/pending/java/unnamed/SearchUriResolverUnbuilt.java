package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.tags.management.TagManagementActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SearchUriResolver's kinds 1 (an account screen's intent) and 2 (the tags pages), moved out with
 * their constructors: only SearchUriResolverFactory (built by UnbuiltBindingFactory) and a factory
 * that is not in the build make them. They lack IntentProvider2.createIntent(Context, int) and
 * StringResolver.isEnabledFor(int).
 */
public final class SearchUriResolverUnbuilt implements NavigationRedirector {
    private final Context context;
    private final Object delegate;
    private final int kind;

    public SearchUriResolverUnbuilt(Context context, StringResolver tagStateTracker, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = tagStateTracker;
    }

    public SearchUriResolverUnbuilt(Context context, IntentProvider2 auralImpressionParamsProvider, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = auralImpressionParamsProvider;
    }

    @Override
    public final Intent redirect(ProfileData profile, Uri uri, CardMetadata metadata, Matcher matcher) {
        Intent intent = null;
        switch(this.kind) {
            case 1: {
                int accountId = profile.accountId;
                return ((IntentProvider2)this.delegate).createIntent(this.context, accountId);
            }
            default: {
                Object tagState = this.delegate;
                int accountId = profile.accountId;
                if(!((StringResolver)tagState).isEnabledFor(accountId)) {
                    return StatsProtoUtil.createBrowserIntent(this.context, uri);
                }

                if(!matcher.matches()) {
                    return StatsProtoUtil.createBrowserIntent(this.context, uri);
                }

                Context activityContext = this.context;
                Intent tagIntent = new Intent(activityContext, TagManagementActivity.class);
                tagIntent.putExtra("account_id", profile.accountId);
                if(Pattern.matches("/tags/?", uri.getPath())) {
                    intent = NotificationChannelHelper.putTargetTab(tagIntent, -1);
                }
                else {
                    String tab = matcher.group(1);
                    if(tab.equals("following")) {
                        intent = NotificationChannelHelper.putTargetTab(tagIntent, 1);
                    }
                    else if(tab.equals("recommended") || tab.equals("popular")) {
                        intent = NotificationChannelHelper.putTargetTab(tagIntent, 0);
                    }
                }

                if(intent == null) {
                    intent = StatsProtoUtil.createBrowserIntent(this.context, uri);
                }
            }
        }

        return intent;
    }
}
