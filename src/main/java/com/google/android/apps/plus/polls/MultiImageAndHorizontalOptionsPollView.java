package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.MultiImageHorizontalPollBinder;
import unnamed.MultiImageHorizontalHolder;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A poll card's layout with an image per option and two options side by side. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class MultiImageAndHorizontalOptionsPollView extends LinearLayout implements ComponentHolder, PeerAware {
  private MultiImageHorizontalPollBinder peer;
  private ViewComponentManager componentManager;

  public MultiImageAndHorizontalOptionsPollView(Context context) {
    this(context, null);
  }

  public MultiImageAndHorizontalOptionsPollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  public MultiImageHorizontalPollBinder getPeer() {
    if (peer == null) {
      peer = ((MultiImageHorizontalHolder) generatedComponent()).getHorizontalLayout();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return MultiImageHorizontalPollBinder.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
