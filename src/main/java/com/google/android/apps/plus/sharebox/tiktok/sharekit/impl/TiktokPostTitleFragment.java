/*
 * Hosts a post's title field. The fragment makes its peer lazily on the first getPeer call, and
 * onCreateView has that peer build the view from the inflater's context.
 */
package com.google.android.apps.plus.sharebox.tiktok.sharekit.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ComponentContextManager;
import unnamed.HiltTiktokPostTitleFragment;
import unnamed.PeerAware;
import unnamed.PostTitlePeer;

/** The title field of a post being written or edited; its peer holds the field. */
public final class TiktokPostTitleFragment extends HiltTiktokPostTitleFragment implements PeerAware {
    private PostTitlePeer peer;

    @Override
    public final PostTitlePeer getPeer() {
        // Made on first request and kept afterwards, so onCreateView and any other caller share
        // one peer.
        if (peer == null) {
            peer = new PostTitlePeer(this);
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return PostTitlePeer.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return getPeer().createView(inflater.getContext());
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return new ComponentContextManager(this);
    }
}
