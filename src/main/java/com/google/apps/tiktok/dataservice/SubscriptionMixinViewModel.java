package com.google.apps.tiktok.dataservice;

import unnamed.BaseViewModel;
import unnamed.DataSource;
import unnamed.DataSubscriber;
import unnamed.ResultObserver;
import unnamed.SubscriptionKey;

/**
 * The view model of a screen's data subscriptions, which the view-model component makes under this
 * class's name (TripleArgFactory kind 13) from the user manager, the system health source and the
 * light executor. It holds them. A screen's DataSubscriber has one too, through which
 * subscriptions made off its own calls (DataSubscribeRunnable) reach it.
 */
public final class SubscriptionMixinViewModel extends BaseViewModel {
    public final Object userManager;
    public final Object systemHealth;
    public final Object executor;
    /** The subscriber that keeps the screen's subscriptions; null in the component-made one. */
    public final DataSubscriber subscriber;

    public SubscriptionMixinViewModel(Object userManager, Object systemHealth, Object executor) {
        this.userManager = userManager;
        this.systemHealth = systemHealth;
        this.executor = executor;
        this.subscriber = null;
    }

    public SubscriptionMixinViewModel(DataSubscriber subscriber) {
        this.userManager = null;
        this.systemHealth = null;
        this.executor = null;
        this.subscriber = subscriber;
    }

    /**
     * Subscribes the observer to the source, with data as old as the key allows; kind is the
     * caller's subscription kind (3 for a plain one), which the subscriber does not tell apart.
     */
    public void a(DataSource source, int kind, ResultObserver observer, SubscriptionKey key) {
        subscriber.subscribe(source, key.maxAge, observer);
    }
}
