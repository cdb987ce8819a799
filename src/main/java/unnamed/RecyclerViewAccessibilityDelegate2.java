/*
 * Accessibility delegate for a RecyclerView that forwards event setup, node info and actions to
 * the view's layout manager, but only when no adapter updates are pending. It also holds a
 * per-item delegate, created in the constructor and returned by getItemDelegate.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class RecyclerViewAccessibilityDelegate2 extends AccessibilityDelegateCompat {
	public final RecyclerViewAccessibilityDelegate itemDelegate;
	final RecyclerView recyclerView;
	
	public RecyclerViewAccessibilityDelegate2(RecyclerView recyclerView){
		this.recyclerView = recyclerView;
		// Here getItemDelegate still reads the unassigned field and gets null, so a new item
		// delegate is built; a subclass override returning one would be reused instead.
		AccessibilityDelegateCompat delegate = this.getItemDelegate();
		if (delegate != null && delegate instanceof RecyclerViewAccessibilityDelegate){
			this.itemDelegate = (RecyclerViewAccessibilityDelegate) delegate;
		} else {
			this.itemDelegate = new RecyclerViewAccessibilityDelegate(this);
		}
	}
	
	@Override
	public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event){
		super.onInitializeAccessibilityEvent(view, event);
		// Uses the event's own view, not the stored recyclerView, to find the layout manager.
		if (view instanceof RecyclerView && !this.shouldIgnore()){
			RecyclerView eventRecyclerView = (RecyclerView) view;
			LayoutManager layoutManager = eventRecyclerView.mLayout;
			if (layoutManager != null){
				layoutManager.onInitializeAccessibilityEvent(event);
			}
		}
	}
	
	@Override
	public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info){
		super.onInitializeAccessibilityNodeInfo(view, info);
		if (!this.shouldIgnore()){
			LayoutManager layoutManager = this.recyclerView.mLayout;
			if (layoutManager != null){
				// Adapter and state come from the layout manager's own RecyclerView.
				RecyclerView managedRecyclerView = layoutManager.recyclerView;
				layoutManager.onInitializeAccessibilityNodeInfo(managedRecyclerView.mAdapter, managedRecyclerView.mState, info);
			}
		}
	}
	
	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle args){
		// Super gets first chance; the layout manager is asked only if super declined.
		if (super.performAccessibilityAction(host, action, args)){
			return true;
		} else if (!this.shouldIgnore()){
			LayoutManager layoutManager = this.recyclerView.mLayout;
			if (layoutManager != null){
				return layoutManager.performAccessibilityAction(action, args);
			}
		}
		return false;
	}
	
	public AccessibilityDelegateCompat getItemDelegate(){
		return this.itemDelegate;
	}
	
	final boolean shouldIgnore(){
		return this.recyclerView.hasPendingAdapterUpdates();
	}
}
