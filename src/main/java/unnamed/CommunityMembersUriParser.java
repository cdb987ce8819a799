/*
 * Routes an intent whose data URI passes StatsProtoUtil.isGooglePlusUri and whose path matches
 * membersPattern to a CommunityMembersBound for that community and optional tab. Any other intent
 * gets null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommunityMembersUriParser implements IntentRouterFactory {
    /**
     * Example: "/u/0/communities/123/members/mods/" gives id "123" and tab "mods".
     * "/communities/123/members" gives a null tab.
     */
    private static final Pattern membersPattern = Pattern.compile("^(?:/u/\\d+)?/communities/(\\d+)/members(?:/(\\w+))?/?$");

    @Override
    public final ActivityBound routeIntent(Intent intent) {
        Uri data = intent.getData();
        if (!StatsProtoUtil.isGooglePlusUri(data)) {
            return null;
        }
        Matcher matcher = membersPattern.matcher(data.getPath());
        if (!matcher.find()) {
            return null;
        }
        String squareId = matcher.group(1);
        String tab = matcher.group(2);
        return new CommunityMembersBound(squareId, tab, 1, null);
    }
}
