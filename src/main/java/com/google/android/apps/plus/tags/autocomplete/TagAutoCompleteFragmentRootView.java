package com.google.android.apps.plus.tags.autocomplete;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityUtil;
import unnamed.CallbackStack;
import unnamed.ComponentHolder;
import unnamed.ComponentManagerContext;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.TagAutoCompleteHiltLayout;
import unnamed.TagLayoutState;
import unnamed.TagLayoutStateProvider;
import unnamed.Utils;
import unnamed.ViewBinder2;
import unnamed.WrappedContext;

/**
 * The root view of the tag auto-complete screen. Its peer, a TagLayoutState, is made at most once:
 * in the single-context constructor, in onFinishInflate, or on the first measure; the peer's line
 * count, where positive, caps the view's height.
 */
public final class TagAutoCompleteFragmentRootView extends TagAutoCompleteHiltLayout implements PeerAware {
  public TagLayoutState peer;
  private Context parentContext;

  public TagAutoCompleteFragmentRootView(Context context) {
    super(context);
    initPeer();
  }

  /** The attribute-set constructors leave the peer null until onFinishInflate or onMeasure. */
  public TagAutoCompleteFragmentRootView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TagAutoCompleteFragmentRootView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TagAutoCompleteFragmentRootView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void initPeer() {
    if (peer != null) {
      return;
    }
    TagLayoutStateProvider provider;
    try {
      provider = (TagLayoutStateProvider) generatedComponent();
    } catch (ClassCastException e) {
      throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
    }
    ViewBinder2 binder = new ViewBinder2(this, 3);
    // The binder stays pushed while the provider builds the state and is popped once that
    // finishes, whether or not a peer came back.
    CallbackStack.push(binder);
    try {
      peer = provider.getLayoutState();
    } finally {
      CallbackStack.popExpected(binder);
    }
    // Construction fails unless the first context that hosts components is an activity's.
    Context context = getContext();
    while (context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof WrappedContext)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!(context instanceof ComponentManagerContext)) {
      throw new IllegalStateException(Utils.missingActivityContextMessage(this));
    }
  }

  @Override
  public final TagLayoutState getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  @Override
  public final Class getPeerClass() {
    return TagLayoutState.class;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (ActivityUtil.isNotEnabled(getContext())) {
      Context hostContext = ActivityUtil.findHostContext(this);
      // The host context is recorded once; attaching again under a different host throws.
      Preconditions.checkState(parentContext == null || parentContext == hostContext, "onAttach called multiple times with different parent Contexts");
      parentContext = hostContext;
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    initPeer();
    // A positive line count caps the height (AT_MOST); otherwise the parent's spec stands.
    if (peer.lineCount > 0) {
      heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(peer.lineCount, View.MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
