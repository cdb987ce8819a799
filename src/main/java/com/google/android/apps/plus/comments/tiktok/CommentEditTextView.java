package com.google.android.apps.plus.comments.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.CommentTextController;
import unnamed.ComponentHolder;
import unnamed.HasCommentTextController;
import unnamed.PeerAware;
import unnamed.ViewComponentManager;

/**
 * The comment field's frame. Its peer, made by the component around the view on first use, adds
 * the text field to it and watches what is typed.
 */
public final class CommentEditTextView extends FrameLayout implements ComponentHolder, PeerAware {
  private CommentTextController peer;
  private ViewComponentManager componentManager;

  public CommentEditTextView(Context context) {
    this(context, null);
  }

  public CommentEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public CommentTextController getPeer() {
    if (peer == null) {
      peer = ((HasCommentTextController) generatedComponent()).getCommentTextController();
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return CommentTextController.class;
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
