package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.PollOptionBarViewPeer;
import unnamed.PollOptionBarViewPeerProvider;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * One option of a poll: its bar, label and controls. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class PollOptionBarView extends LinearLayout implements ComponentHolder, PeerAware {
  private PollOptionBarViewPeer peer;
  private ViewComponentManager componentManager;

  public PollOptionBarView(Context context) {
    this(context, null);
  }

  public PollOptionBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  @Override
  public PollOptionBarViewPeer getPeer() {
    if (peer == null) {
      peer = ((PollOptionBarViewPeerProvider) generatedComponent()).pollOptionBarViewPeer();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return PollOptionBarViewPeer.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
