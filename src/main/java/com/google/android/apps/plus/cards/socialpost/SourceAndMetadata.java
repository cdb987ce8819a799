package com.google.android.apps.plus.cards.socialpost;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ComponentHolder;
import unnamed.PeerAware;
import unnamed.SourceAndMetadataViewHolder;
import unnamed.SourceAndMetadataViewHolderProvider;
import unnamed.ViewComponentManager;

/**
 * The source row of a social post (its source's image, title, subtitle and action button); its
 * holder, made by the component around the view on first use, inflates and measures the row.
 */
public final class SourceAndMetadata extends FrameLayout implements ComponentHolder, PeerAware {
    private SourceAndMetadataViewHolder peer;
    private ViewComponentManager componentManager;

    public SourceAndMetadata(Context context) {
        this(context, null);
    }

    public SourceAndMetadata(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SourceAndMetadataViewHolder getPeer() {
        if (peer == null) {
            peer = ((SourceAndMetadataViewHolderProvider) generatedComponent()).sourceAndMetadataPeer();
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SourceAndMetadataViewHolder.class;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
