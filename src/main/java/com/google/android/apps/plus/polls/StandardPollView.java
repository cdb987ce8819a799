package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.StandardPollViewPeer;
import unnamed.StandardPollViewPeerProvider;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A poll card's layout with text options only, one under the other. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class StandardPollView extends LinearLayout implements ComponentHolder, PeerAware {
  private StandardPollViewPeer peer;
  private ViewComponentManager componentManager;

  public StandardPollView(Context context) {
    this(context, null);
  }

  public StandardPollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  public StandardPollViewPeer getPeer() {
    if (peer == null) {
      peer = ((StandardPollViewPeerProvider) generatedComponent()).standardPollViewPeer();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return StandardPollViewPeer.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
