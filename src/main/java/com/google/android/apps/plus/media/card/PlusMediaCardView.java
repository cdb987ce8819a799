package com.google.android.apps.plus.media.card;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.MediaCardHolder;
import unnamed.MediaCardHolderProvider;
import unnamed.MediaCardLayout;
import unnamed.PeerAware;

/**
 * The media card of the stream: a header, a picture, a title and a button. Its peer, a
 * MediaCardHolder made by the component around the view on first use, adds the children.
 */
public final class PlusMediaCardView extends MediaCardLayout implements PeerAware {
  private MediaCardHolder peer;

  public PlusMediaCardView(Context context) {
    super(context);
  }

  public PlusMediaCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public MediaCardHolder getPeer() {
    if (peer == null) {
      peer = ((MediaCardHolderProvider) generatedComponent()).getHolder();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return MediaCardHolder.class;
  }
}
