package com.google.android.libraries.social.media.settings;

import unnamed.ActionHandler3;
import unnamed.Listener;

/**
 * The listener that the developer media-quality item registers when it is clicked (ActionHandler3
 * case 7). No file says what a change of the setting does beyond being heard, so run only keeps
 * the item's handler at hand; the registry (ListenerRegistry) removes the listener again.
 */
public final class DeveloperMediaQualitySettingsProvider$5$1 implements Listener {
    public final ActionHandler3 handler;

    public DeveloperMediaQualitySettingsProvider$5$1(ActionHandler3 handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
