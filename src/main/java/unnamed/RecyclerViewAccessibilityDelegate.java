/*
 * Routes accessibility callbacks for views to per-view delegates kept in a weak map keyed by view.
 * Each callback looks up the view (or, for onRequestSendAccessibilityEvent, the parent group). If
 * a delegate is found, the call goes to it; otherwise it goes to the superclass default, never to
 * both. Node-info setup and action handling also check the owner first. If owner.shouldIgnore() is
 * true or its RecyclerView has no layout manager, they use only the default behaviour. Otherwise
 * the layout manager fills in item data before the delegate or superclass runs.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat
{
    /**
     * The owner supplies shouldIgnore() and the RecyclerView whose mLayout decides whether node
     * info and actions get item-specific handling.
     */
    final RecyclerViewAccessibilityDelegate2 owner;
    // Per-view delegates that are consulted before the default behaviour
    public final Map delegates;

    public RecyclerViewAccessibilityDelegate(RecyclerViewAccessibilityDelegate2 owner)
    {
        // WeakHashMap holds its keys weakly, so an entry can disappear once its view is no longer
        // referenced elsewhere. The map is raw, which is why each get result is cast to
        // AccessibilityDelegateCompat.
        this.delegates = new WeakHashMap<>();
        this.owner = owner;
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view)
    {
        final AccessibilityDelegateCompat delegate;
        // With no delegate for this view, the superclass provider is returned instead.
        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            return delegate.getAccessibilityNodeProvider(view);
        }
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event)
    {
        final AccessibilityDelegateCompat delegate;

        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            delegate.onInitializeAccessibilityEvent(view, event);
        }
        else
        {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info)
    {
        LayoutManager layoutManager;

        final AccessibilityDelegateCompat delegate;

        // shouldIgnore() is tested first, and mLayout is read into layoutManager only when it is
        // false. In either early case the node receives only default info and the delegate map is
        // not consulted.
        if (this.owner.shouldIgnore() || (layoutManager = this.owner.recyclerView.mLayout) == null)
        {
            super.onInitializeAccessibilityNodeInfo(view, info);
            return;
        }
        // The layout manager writes item data into info first. The delegate or superclass that
        // runs next therefore adds to that data rather than starting from empty info.
        layoutManager.onInitializeAccessibilityNodeInfoForItem(view, info);
        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            delegate.onInitializeAccessibilityNodeInfo(view, info);
        }
        else
        {
            super.onInitializeAccessibilityNodeInfo(view, info);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event)
    {
        final AccessibilityDelegateCompat delegate;

        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            delegate.onPopulateAccessibilityEvent(view, event);
        }
        else
        {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType)
    {
        final AccessibilityDelegateCompat delegate;

        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            // As in the other event methods, a found delegate replaces the superclass call
            // completely. super runs only when the map has no entry for the view.
            delegate.sendAccessibilityEvent(view, eventType);
        }
        else
        {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event)
    {
        final AccessibilityDelegateCompat delegate;

        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            delegate.sendAccessibilityEventUnchecked(view, event);
        }
        else
        {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event)
    {
        final AccessibilityDelegateCompat delegate;

        delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
        if (delegate != null)
        {
            return delegate.dispatchPopulateAccessibilityEvent(view, event);
        }
        return super.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent event)
    {
        final AccessibilityDelegateCompat delegate;

        // The lookup key is the group, not the child, because the group is asked whether the
        // child's event may be sent.
        delegate = (AccessibilityDelegateCompat) this.delegates.get(group);
        if (delegate != null)
        {
            return delegate.onRequestSendAccessibilityEvent(group, view, event);
        }
        return super.onRequestSendAccessibilityEvent(group, view, event);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle extraData)
    {
        LayoutManager layoutManager;
        // Per-view delegates take part in actions only when the owner is not ignoring and a layout
        // manager exists.
        if ((!this.owner.shouldIgnore()) && ((layoutManager = this.owner.recyclerView.mLayout) != null))
        {
            final AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(view);
            if (delegate != null)
            {
                // If the delegate returns false, super is not tried. Control drops through to the
                // lookups below and the method returns false.
                if (delegate.performAccessibilityAction(view, action, extraData))
                {
                    return true;
                }
            }
            else if (super.performAccessibilityAction(view, action, extraData))
            {
                return true;
            }

            // Looked up but not used; the action is reported as not handled
            RecyclerView recyclerView = this.owner.recyclerView.mLayout.recyclerView;
            Adapter adapter = recyclerView.mAdapter;
            State state = recyclerView.mState;
            return false;
        }
        // When ignored or when there is no layout manager, only the default action handling runs.
        // The delegate map is bypassed.
        return super.performAccessibilityAction(view, action, extraData);
    }

}
