/*
 * Consumes a back press by finishing the peer's activity and returning true, which reports the
 * press as handled.
 */
package com.google.android.apps.plus.webview;

import unnamed.BackPressCallback;
import unnamed.PeerListener;
import unnamed.WebViewPeer;

public final class WebViewActivityPeer$BackPressedListener
	implements BackPressCallback, PeerListener
{
	final WebViewPeer activityPeer;

	public WebViewActivityPeer$BackPressedListener(WebViewPeer activityPeer)
	{
		this.activityPeer = activityPeer;
	}

	@Override
	public final boolean onBackPressed()
	{
	    activityPeer.activity.finish();
	    return true;
	}
}
