package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.VerticalPollBinder;
import unnamed.VerticalPollBinderProvider;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A poll card's layout with one image and its options one under the other. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class ImageAndVerticalOptionsPollView extends LinearLayout implements ComponentHolder, PeerAware {
  private VerticalPollBinder peer;
  private ViewComponentManager componentManager;

  public ImageAndVerticalOptionsPollView(Context context) {
    this(context, null);
  }

  public ImageAndVerticalOptionsPollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  public VerticalPollBinder getPeer() {
    if (peer == null) {
      peer = ((VerticalPollBinderProvider) generatedComponent()).getVerticalBinder();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return VerticalPollBinder.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
