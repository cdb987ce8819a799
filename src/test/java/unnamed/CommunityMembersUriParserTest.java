/*
 * Sends view intents for several links through a fresh CommunityMembersUriParser. It checks the
 * square id and optional tab taken from members links, and that links it does not handle give
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gateway's router of a community's members links. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMembersUriParserTest {

    /**
     * Each link is wrapped in an ACTION_VIEW intent.
     */
    private static ActivityBound route(String link) {
        return new CommunityMembersUriParser().routeIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void aMembersLinkOpensTheCommunitysMembersAndOtherLinksAreLeftToOtherRouters() {
        CommunityMembersBound step = (CommunityMembersBound) route("https://plus.google.com/u/0/communities/123/members/mods/");
        assertEquals("123", step.squareId);
        assertEquals("mods", step.tab);
        // With no segment after members, the tab is null and not an empty string.
        assertNull(((CommunityMembersBound) route("https://plus.google.com/communities/456/members")).tab);

        // A community link without members, or a members path on another host, is not routed.
        assertNull(route("https://plus.google.com/communities/123"));
        assertNull(route("https://example.com/communities/123/members"));
    }
}
