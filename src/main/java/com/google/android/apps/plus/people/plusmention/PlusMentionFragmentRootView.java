/*
 * A FrameLayout root view that gets its state object, the peer, from an injected component and
 * lets that state cap its measured height. initPeer builds the peer once. The constructors without
 * attributes call it right away, while inflated views wait for onFinishInflate or onMeasure.
 * getPeer throws until initPeer has run. onMeasure reads the peer's state as a height limit and
 * sends measurement back through the peer's view to FrameLayout's own measure. onAttachedToWindow
 * keeps the host context and checks that it stays the same across attaches.
 */
package com.google.android.apps.plus.people.plusmention;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CallbackStack;
import unnamed.ComponentHolder;
import unnamed.ComponentManagerContext;
import unnamed.WrappedContext;
import unnamed.HiltFrameLayout;
import unnamed.MentionViewState;
import unnamed.MentionViewStateProvider;
import unnamed.PeerAware;
import unnamed.Preconditions;
import unnamed.ActivityUtil;
import unnamed.Utils;
import unnamed.ViewBinder2;

public final class PlusMentionFragmentRootView
  extends HiltFrameLayout
  implements PeerAware
{
  /**
   * Set once by initPeer, whose view field then points back to this root view.
   */
  public MentionViewState peer;
  /**
   * The host context seen on the first attach when ActivityUtil.isNotEnabled holds; later attaches
   * must report the same object.
   */
  private Context parentContext;
  
  public PlusMentionFragmentRootView(WrappedContext paramContextProvider4)
  {
    super(paramContextProvider4);
    initPeer();
  }
  
  @Deprecated
  public PlusMentionFragmentRootView(Context paramContext)
  {
    super(paramContext);
    initPeer();
  }
  
  /**
   * The inflation constructors leave the peer unbuilt; onFinishInflate or onMeasure builds it
   * later.
   */
  public PlusMentionFragmentRootView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public PlusMentionFragmentRootView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  public PlusMentionFragmentRootView(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
  }
  
  private final void initPeer()
  {
    // The null check makes repeated calls, such as one per onMeasure, cost only this test.
    if (peer == null)
    {
      MentionViewStateProvider provider;
      try
      {
        // If the component does not implement MentionViewStateProvider, the cast fails and is
        // reported as a missing entry point.
        provider = (MentionViewStateProvider)generatedComponent();
      }
      catch (ClassCastException e)
      {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      ViewBinder2 binder = new ViewBinder2(this, 2);
      // The binder stays pushed while the provider builds the state and is popped once that
      // finishes, whether or not a peer came back.
      CallbackStack.push(binder);
      try
      {
        peer = provider.getViewState();
      }
      finally
      {
        CallbackStack.popExpected(binder);
      }
      // onMeasure relies on this back-reference to reach superOnMeasure.
      peer.view = this;
      // Unwrap the context until one that hosts components is reached.
      Context context = getContext();
      // Stop at the first context that is a ComponentHolder or
      // WrappedContext. Construction fails unless that context is a ComponentManagerContext.
      while ((context instanceof ContextWrapper) && (!(context instanceof ComponentHolder)) && (!(context instanceof WrappedContext))) {
        context = ((ContextWrapper)context).getBaseContext();
      }
      if (!(context instanceof ComponentManagerContext)) {
        throw new IllegalStateException(Utils.missingActivityContextMessage(this));
      }
    }
  }
  
  @Override
  public final MentionViewState getPeer()
  {
    MentionViewState localPeer = peer;
    if (localPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return localPeer;
  }
  
  @Override
  public final Class getPeerClass()
  {
    return MentionViewState.class;
  }
  
  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if (ActivityUtil.isNotEnabled(getContext()))
    {
      Context hostContext = ActivityUtil.findHostContext(this);
      Context localContext = parentContext;
      // Compares by identity: null passes on the first attach, and the same host object passes
      // again; any other context fails the check.
      Preconditions.checkState((localContext == null) || (localContext == hostContext), "onAttach called multiple times with different parent Contexts");
      parentContext = hostContext;
    }
  }
  
  @Override
  protected final void onFinishInflate()
  {
    super.onFinishInflate();
    initPeer();
  }
  
  @Override
  protected final void onMeasure(int paramInt1, int paramInt2)
  {
    initPeer();
    MentionViewState localMentionViewState = peer;
    int i = localMentionViewState.state;
    // With state 300, the height spec becomes AT_MOST 300, so the view is at most 300 pixels high
    // whatever the parent offered; with 0 or less, the parent's spec is used unchanged.
    if (i > 0) {
      paramInt2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.AT_MOST);
    }
    // Goes through peer.view, which initPeer set to this view, so FrameLayout's measure runs on
    // this instance.
    localMentionViewState.view.superOnMeasure(paramInt1, paramInt2);
  }
  
  /**
   * Gives the peer's view a way to reach FrameLayout's onMeasure, which onMeasure above overrides.
   */
  private void superOnMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
  }
}
