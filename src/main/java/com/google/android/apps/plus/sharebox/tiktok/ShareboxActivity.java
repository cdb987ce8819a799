package com.google.android.apps.plus.sharebox.tiktok;

import android.content.Context;
import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.AccountIntentFactory;
import unnamed.ComponentFactory4;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;
import unnamed.EventRegistry;
import unnamed.HiltActivityBase2;
import unnamed.PromotionPresenter;
import unnamed.ShareboxMixinModule;
import unnamed.TikTokActivityPeer;

/**
 * The sharebox screen (ShareboxIntentFactoryImpl starts it). Its PromotionPresenter, built from
 * the activity's component before the activity is created, puts the sharebox fragment (or the
 * promotion-state fragment) in place for the account. Its own registry holds the parts that the
 * sharebox's fragments share (ShareboxMixinModule).
 */
public final class ShareboxActivity extends HiltActivityBase2 implements ComponentRegistryOwner {
    private PromotionPresenter peer;
    private final ComponentRegistry registry = ComponentRegistry.create(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        registry.attach(this, ComponentRegistry.getRegistry(base));
        registry.installModule(new ShareboxMixinModule(this));
    }

    @Override
    public ComponentRegistry getModules() {
        return registry;
    }

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new PromotionPresenter(this, (EventRegistry) component.eventRegistryProvider.get(),
                    ComponentRegistry.get(this, AccountIntentFactory.class));
        }
        super.onCreate(savedInstanceState);
    }
}
