package com.google.android.libraries.toolkit.videoplayer;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.ContextUnwrapper;
import unnamed.ExtensionRegistry;
import unnamed.HiltActivityBase4;
import unnamed.IntentUtils;
import unnamed.LabelProto;
import unnamed.ObjectPair;
import unnamed.TikTokActivityPeer;
import unnamed.VideoFragment;

/**
 * Plays one video full screen. The lightbox starts it with the video's LabelProto in the
 * "frag_arg" extra; the activity hands that proto on to a VideoFragment as its argument.
 */
public final class VideoActivity extends HiltActivityBase4 {
    /** The activity with the registry that reads its protos (first = this, second = registry). */
    private ObjectPair peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new ObjectPair(this,
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            LabelProto video = (LabelProto) IntentUtils.getProto(getIntent().getExtras(), "frag_arg",
                    LabelProto.DEFAULT_INSTANCE, (ExtensionRegistry) peer.second);
            VideoFragment fragment = new VideoFragment();
            ContextUnwrapper.initializeArguments(fragment);
            ContextUnwrapper.putArgument(fragment, video);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
