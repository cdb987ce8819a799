package com.google.android.apps.plus.profile.dasherdisabled;

import android.content.Context;
import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.ComponentInjectingActivity;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;
import unnamed.DasherDisabledPresenter;
import unnamed.EventRegistry;
import unnamed.TaskManager;
import unnamed.TikTokActivityPeer;

/**
 * Tells the user that the administrator of the account's domain has turned the app off. Its
 * DasherDisabledPresenter, built from the activity's component before the activity is created,
 * logs the screen and shows the status fragment for the account, or finishes on an account error.
 */
public final class DasherDisabledActivity extends ComponentInjectingActivity implements ComponentRegistryOwner {
    private DasherDisabledPresenter peer;
    /** The screen's own registry: the task runner that the status fragment's check runs on. */
    private final ComponentRegistry registry = ComponentRegistry.create(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        registry.attach(this, ComponentRegistry.getRegistry(base));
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
            peer = new DasherDisabledPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getActionLogger(),
                    (ActivityController) component.activityControllerProvider.get());
            registry.bind(TaskManager.class, new TaskManager(this, component.getComponentRegistrar()));
        }
        super.onCreate(savedInstanceState);
    }
}
