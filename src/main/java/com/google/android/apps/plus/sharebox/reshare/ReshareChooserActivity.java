package com.google.android.apps.plus.sharebox.reshare;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.AccountStore;
import unnamed.ComponentFactory4;
import unnamed.ComponentRegistry;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.PlusContentUriHandler;
import unnamed.ReshareChooserComponent;
import unnamed.ReshareChooserPresenter;
import unnamed.ReshareRequest;
import unnamed.TikTokActivityPeer;

/**
 * The screen that offers the ways to share a post or link: started with the ReshareRequest and
 * the direct-share intent as extras; its chooser presenter and bottom sheet run on the component
 * that ReshareChooserComponent builds.
 */
public final class ReshareChooserActivity extends ReshareChooserComponent {
    private ReshareChooserPresenter peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            ExtensionRegistry registry =
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get();
            peer = new ReshareChooserPresenter(this, this,
                    (EventRegistry) component.eventRegistryProvider.get(), registry,
                    new PlusContentUriHandler(), ComponentRegistry.get(this, AccountStore.class));
            // What to share and the direct share to fall back on, as SharePresenter puts them;
            // the post's author is the owner whose limited posts may still be shared.
            peer.request = (ReshareRequest) IntentUtils.getProto(getIntent().getExtras(),
                    ReshareRequest.class.getName(), ReshareRequest.defaultInstance, registry);
            peer.resultIntent = getIntent().getParcelableExtra("ReshareChooserActivityPeer-RESHARE");
            peer.ownerGaiaId = peer.request.originalAuthorGaiaId;
        }
        super.onCreate(savedInstanceState);
    }
}
