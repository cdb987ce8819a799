/*
 * A card view that takes its AutocompleteCardViewHolder peer from the injected component and
 * requires its context chain to reach a component-managing activity. The peer is ensured from the
 * one-argument constructors, from onFinishInflate and from onAttachedToWindow, while the
 * attribute-set constructors leave it to inflation or attachment. When the host-context check
 * applies, each attach also records the host context, and every attach logs the peer's card view.
 */
package com.google.android.apps.plus.search.autocomplete.autocompletecard;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AutocompleteCardComponent;
import unnamed.AutocompleteCardViewHolder;
import unnamed.HiltAutocompleteCardView;
import unnamed.ComponentHolder;
import unnamed.ActivityComponentManager;
import unnamed.Preconditions;
import unnamed.ActivityUtil;
import unnamed.Utils;
import unnamed.WrappedContext;
import unnamed.PeerAware;
import unnamed.InteractionLogger;

public final class PlusAutocompleteCardView extends HiltAutocompleteCardView implements PeerAware
{
	/**
	 * Null until ensurePeer succeeds; getPeer throws while it is null.
	 */
	private AutocompleteCardViewHolder peer;
	/**
	 * The host context seen on the first attach where ActivityUtil.isNotEnabled holds; later
	 * attaches must find that same context.
	 */
	private Context attachedContext;
	
	@Deprecated
	  public PlusAutocompleteCardView(Context context)
	  {
	    super(context);
	    ensurePeer();
	  }
	
	  /**
	   * Idempotent: the peer lookup and host check run only while peer is null. Throws if the
	   * component lacks the entry point or the view is not hosted in a TikTok activity (an ActivityComponentManager).
	   */
	  private final void ensurePeer() {
	    if (this.peer == null) {
	      AutocompleteCardComponent component;
	      try {
	    	  component = (AutocompleteCardComponent)generatedComponent();
	      } catch (ClassCastException e) {
	        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
	      }
	      this.peer = component.getViewHolder2();
	      // Unwrap the context until a component context or a non-wrapper is reached.
	      Context context = getContext();
	      // The loop ends at the first context that is not a ContextWrapper or that matches one of
	      // the three component-bearing types, whichever comes first.
	      while ((context instanceof ContextWrapper) && !(context instanceof ComponentHolder)
	          && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext)) {
	        context = ((ContextWrapper)context).getBaseContext();
	      }
	      // Whatever the unwrapping stops at must itself be a TikTok activity (an ActivityComponentManager), or the view is
	      // rejected.
	      if (!(context instanceof ActivityComponentManager)) {
	        throw new IllegalStateException(Utils.missingActivityContextMessage(this));
	      }
	    }
	  }

	  @Override
	  public final AutocompleteCardViewHolder getPeer()
	  {
	    if (this.peer != null) {
	      return this.peer;
	    }
	    // Reached when no constructor, inflation or attach has run ensurePeer yet.
	    throw new IllegalStateException("peer() called before initialized.");
	  }
	
	  @Override
	  public final void onAttachedToWindow()
	  {
	    super.onAttachedToWindow();
	    if (ActivityUtil.isNotEnabled(getContext()))
	    {
	      Context hostContext = ActivityUtil.findHostContext(this);
	      // Passes on the first attach (nothing recorded yet) or when re-attached under the
	      // identical host context; a different parent context fails the argument check.
	      Preconditions.checkArgument(this.attachedContext == null || this.attachedContext == hostContext, "onAttach called multiple times with different parent Contexts");
	      this.attachedContext = hostContext;
	    }
	    // Needed here because the attribute-set constructors never call ensurePeer, so a view
	    // added to a window without inflation may still lack its peer.
	    ensurePeer();
	    // The peer's cardView is logged on every attach, so a view detached and attached again is
	    // logged each time.
	    InteractionLogger.log((View) this.peer.cardView, -1);
	  }
	
	  @Override
	  protected final void onFinishInflate()
	  {
	    super.onFinishInflate();
	    ensurePeer();
	  }
	  
	public PlusAutocompleteCardView(Context context, AttributeSet attrs) {
		// No peer is resolved here; it arrives through onFinishInflate or onAttachedToWindow.
		super(context, attrs);
	}
	public PlusAutocompleteCardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
    public PlusAutocompleteCardView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }
    
    /**
     * Built from a WrappedContext, which ends the unwrapping loop in ensurePeer immediately; the
     * view is accepted only if that context is itself an ActivityComponentManager.
     */
    public PlusAutocompleteCardView(WrappedContext peerContext)
    {
      super(peerContext);
      ensurePeer();
    }
    
    @Override
    public final Class getPeerClass()
    {
      // Returned even before the peer has been resolved.
      return AutocompleteCardViewHolder.class;
    }
}
