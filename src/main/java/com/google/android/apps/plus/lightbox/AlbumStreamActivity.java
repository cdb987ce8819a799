package com.google.android.apps.plus.lightbox;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.AlbumStreamFragment;
import unnamed.ComponentFactory4;
import unnamed.ContextUnwrapper;
import unnamed.ExtensionRegistry;
import unnamed.InjectableActivity2;
import unnamed.IntentUtils;
import unnamed.MediaArguments;
import unnamed.TikTokActivityPeer;

/**
 * Shows the photos of one album as a stream (LightBoxNavigationRedirector opens it for an album
 * without a photo, its MediaArguments in "media_arguments"). It hosts an AlbumStreamFragment with
 * those arguments; the fragment sets this activity's toolbar and its title from the album's details.
 */
public final class AlbumStreamActivity extends InjectableActivity2 {
    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            MediaArguments album = (MediaArguments) IntentUtils.getProto(getIntent().getExtras(),
                    "media_arguments", MediaArguments.DEFAULT_INSTANCE,
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
            AlbumStreamFragment fragment = new AlbumStreamFragment();
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.putArgument(fragment, album);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
