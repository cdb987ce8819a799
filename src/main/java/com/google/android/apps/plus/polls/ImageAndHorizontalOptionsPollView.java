package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.HorizontalPollBinder;
import unnamed.HorizontalPollBinderProvider;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A poll card's layout with one image and two options side by side. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class ImageAndHorizontalOptionsPollView extends LinearLayout implements ComponentHolder, PeerAware {
  private HorizontalPollBinder peer;
  private ViewComponentManager componentManager;

  public ImageAndHorizontalOptionsPollView(Context context) {
    this(context, null);
  }

  public ImageAndHorizontalOptionsPollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  public HorizontalPollBinder getPeer() {
    if (peer == null) {
      peer = ((HorizontalPollBinderProvider) generatedComponent()).getHorizontalBinder();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return HorizontalPollBinder.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
