package com.google.apps.tiktok.dataservice;

import unnamed.BaseViewModel;

/**
 * The view model of a screen's data subscriptions, which the view-model component makes under this
 * class's name (TripleArgFactory kind 13) from the user manager, the system health source and the
 * light executor. It holds them; nothing in the build asks for it yet.
 */
public final class SubscriptionMixinViewModel extends BaseViewModel {
    public final Object userManager;
    public final Object systemHealth;
    public final Object executor;

    public SubscriptionMixinViewModel(Object userManager, Object systemHealth, Object executor) {
        this.userManager = userManager;
        this.systemHealth = systemHealth;
        this.executor = executor;
    }
}
