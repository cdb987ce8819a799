/*
 * Handles a click on one of two welcome links by passing a fixed Uri from LinkConstants through
 * SocialUtils.addLocaleParameter with the home activity peer's field a, opening the result, and
 * reporting the event as handled. The action chosen at construction picks the link; the event is
 * only cast.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.home.TikTokHomeActivityPeer;

/**
 * ActionDispatcher's kinds 6 and 7 (moved out, see README, "Left out"): the welcome screen's first and
 * second links, opened in the locale of the home activity.
 */
public final class WelcomeLinkHandler implements EventHandler {
    /**
     * 6 opens LinkConstants.a, 7 opens LinkConstants.b; any other value makes handle throw.
     */
    private final int action;
    /**
     * Typed Object, but the constructor only ever stores the peer in it, so the casts in handle
     * hold.
     */
    final Object target;

    public WelcomeLinkHandler(TikTokHomeActivityPeer tikTokHomeActivityPeer, int i) {
        this.action = i;
        this.target = tikTokHomeActivityPeer;
    }

    @Override
    public final EventResult handle(Event event) {
        switch (this.action) {
        case 6:
            // An event of the wrong type fails with ClassCastException here, before any link
            // opens.
            FirstLinkClickedEvent firstLinkClickedEvent = (FirstLinkClickedEvent) event;
            TikTokHomeActivityPeer tikTokHomeActivityPeer = (TikTokHomeActivityPeer) this.target;
            Uri uri = SocialUtils.addLocaleParameter(tikTokHomeActivityPeer.a, LinkConstants.a);
            // The same peer field supplies the locale above and, cast to FragmentActivity, the
            // host that opens the Uri.
            SocialUtils.openUri((FragmentActivity) tikTokHomeActivityPeer.a, uri);
            return EventResult.HANDLED;
        case 7:
            SecondLinkClickedEvent secondLinkClickedEvent = (SecondLinkClickedEvent) event;
            Uri uri2 = LinkConstants.b;
            TikTokHomeActivityPeer tikTokHomeActivityPeer2 = (TikTokHomeActivityPeer) this.target;
            Uri uri3 = SocialUtils.addLocaleParameter(tikTokHomeActivityPeer2.a, uri2);
            SocialUtils.openUri((FragmentActivity) tikTokHomeActivityPeer2.a, uri3);
            return EventResult.HANDLED;
            default:
                throw new IllegalStateException("No link for kind " + this.action);
        }
    }
}
