package com.google.android.apps.plus.polls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ComponentHolder;
import unnamed.MultiImageVerticalPollBinder;
import unnamed.MultiImageVerticalHolder;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * A poll card's layout with an image per option and the options one under the other. Its peer, made by the component around the view on first use, adds the
 * children and shows the poll.
 */
public final class MultiImageAndVerticalOptionsPollView extends LinearLayout implements ComponentHolder, PeerAware {
  private MultiImageVerticalPollBinder peer;
  private ViewComponentManager componentManager;

  public MultiImageAndVerticalOptionsPollView(Context context) {
    this(context, null);
  }

  public MultiImageAndVerticalOptionsPollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  @Override
  public MultiImageVerticalPollBinder getPeer() {
    if (peer == null) {
      peer = ((MultiImageVerticalHolder) generatedComponent()).getVerticalLayout();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return MultiImageVerticalPollBinder.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
