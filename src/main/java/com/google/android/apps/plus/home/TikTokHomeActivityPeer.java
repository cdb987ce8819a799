package com.google.android.apps.plus.home;

import android.app.Activity;

/**
 * The peer of the home activity: ActionDispatcher (cases 4 to 8) opens links from its activity a,
 * finishes it, or hands b whether to navigate.
 */
public abstract class TikTokHomeActivityPeer {
    public final Activity a;

    protected TikTokHomeActivityPeer(Activity a) {
        this.a = a;
    }

    public abstract void b(boolean navigate);
}
