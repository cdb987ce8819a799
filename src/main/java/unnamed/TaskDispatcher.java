/*
 * A single Runnable that performs one of many unrelated actions, chosen by kind, on the object
 * stored in target. Each constructor stores only the target and the kind. run then casts target to
 * the type that kind expects, so a mismatched pair fails with ClassCastException when run is
 * called. The actions are zoom tile setup, sheet settling steps, showing and hiding a progress
 * indicator, placing and animating a transient bar, text field actions, cancelling futures,
 * deleting cache files, releasing a wake lock, rethrowing a stored throwable, and refreshing a
 * state store. Every throwable leaves run unchecked through sneakyThrow.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class TaskDispatcher implements Runnable {
    final Object target;
    @Override
    public final void run() {
    	// The try covers every case so that checked throwables, such as those rethrown by kinds
    	// 17, 18 and default, can escape run even though run declares none.
    	try {
		switch (this.kind) {
			case 0: {
				// Kind 0: target is a PairedTask whose first element is a ZoomFileLoadCallback.
				// The height is read while usingFallback is still false, so it is the height of
				// the displayed drawable.
				float imageHeight = ((ZoomFileLoadCallback) ((PairedTask) this.target).first).controller.getImageHeight();
            	((ZoomFileLoadCallback) ((PairedTask) this.target).first).controller.fitToViewBounds();
            	((ZoomFileLoadCallback) ((PairedTask) this.target).first).controller.imageMatrix.getValues(ZoomImageController.matrixValues);
            	// values is the shared static matrixValues array that was just filled from
            	// imageMatrix, so index 4 is the current vertical scale.
            	float[] values = ZoomImageController.matrixValues;
            	// f is the on-screen height of the current image. The new scale makes the full
            	// image described by imageSize fill that same height. Example: a 500 px drawable
            	// at scale 2 is 1000 px tall on screen; with imageSize.height 4000 the scale
            	// becomes 0.25, and 4000 × 0.25 = 1000.
            	float f = imageHeight * values[4];
	            ZoomImageController zoomImageController = ((ZoomFileLoadCallback) ((PairedTask) this.target).first).controller;
	            values[0] = f / zoomImageController.imageSize.height;
	            // The horizontal scale is copied into the vertical one so the scale stays uniform.
	            values[4] = values[0];
	            zoomImageController.imageMatrix.setValues(values);
				ZoomImageController zoomImageController2 = ((ZoomFileLoadCallback) ((PairedTask) this.target).first).controller;
	            // The kind 1 callback wraps this dispatcher, so its target chain is
	            // TaskDispatcher, then PairedTask, then the load callback, as case 1 casts it.
	            zoomImageController2.zoomView.loadTiles(zoomImageController2.imageSize, zoomImageController2.imageMatrix, new TaskDispatcher(this, 1));
				return;
			}
			case 1: {
				// Kind 1 runs when loadTiles calls back. It marks the tiles as ready and no longer
				// loading, then sets usingFallback. From then on the controller takes its sizes
				// from imageSize and sends its matrix to the tile view.
				ZoomTileView zoomView = ((ZoomFileLoadCallback) ((PairedTask) ((TaskDispatcher) this.target).target).first).controller.zoomView;
				zoomView.tilesReady = true;
				zoomView.tilesLoading = false;
				zoomView.setTileVisibility(0);
				((ZoomFileLoadCallback) ((PairedTask) ((TaskDispatcher) this.target).target).first).controller.usingFallback = true;
				return;
			}
			case 2: {
				// Kind 2 clears the posted flag first, so a later step can be posted again. While
				// the drag helper still reports settling, it posts another step toward
				// targetState. Once settling ends, it commits targetState only if the behaviour's
				// state is still 2, so it leaves alone a state that changed in the meantime.
				BottomSheetSettlingTracker tracker = (BottomSheetSettlingTracker) this.target;
				tracker.continueSettlingPosted = false;
				DragHelper dragHelper = tracker.behavior.viewDragHelper;
				if (dragHelper != null && dragHelper.continueSettling()) {
					BottomSheetSettlingTracker tracker2 = (BottomSheetSettlingTracker) target;
					tracker2.continueSettlingToState(tracker2.targetState);
				} else {
					BottomSheetSettlingTracker tracker3 = (BottomSheetSettlingTracker) target;
					BottomSheetBehavior bottomSheetBehavior = tracker3.behavior;
					if (bottomSheetBehavior.state == 2) {
						bottomSheetBehavior.setStateInternal(tracker3.targetState);
					}
				}
				return;
			}
			case 3:
				((DeferredToggle) target).apply(true);
				return;
			case 4:
				((ProgressIndicatorView) target).showNow();
				return;
			case 5: {
				// Kind 5 hides the current drawable, then makes the whole view INVISIBLE only if
				// neither the progress drawable nor the indeterminate drawable is still visible.
				ProgressIndicatorView indicator = (ProgressIndicatorView) this.target;
				((AnimatedVisibilityDrawable) indicator.getCurrentDrawable()).changeVisibility(false, false, true);
				if ((indicator.getProgressDrawable() != null && indicator.getProgressDrawable().isVisible()) || (indicator.getIndeterminateDrawable() != null && indicator.getIndeterminateDrawable().isVisible())) {
					return;
				}
				indicator.setVisibility(View.INVISIBLE);
				return;
			}
			case 6: {
				// Kind 6 performs the same settling step as kind 2, for a side sheet.
				SideSheetSettlingTracker tracker = (SideSheetSettlingTracker) this.target;
				tracker.continueSettlingPosted = false;
				DragHelper dragHelper = tracker.behavior.viewDragHelper;
				if (dragHelper != null && dragHelper.continueSettling()) {
					SideSheetSettlingTracker tracker2 = (SideSheetSettlingTracker) target;
					tracker2.continueSettlingToState(tracker2.targetState);
				} else {
					SideSheetSettlingTracker tracker3 = (SideSheetSettlingTracker) target;
					SideSheetBehavior sideSheetBehavior = tracker3.behavior;
					if (sideSheetBehavior.state == 2) {
						sideSheetBehavior.setStateInternal(tracker3.targetState);
					}
				}
				return;
			}
			case 7: {
				// Kind 7 raises a transient bar above the required bottom inset. It does nothing
				// if there is no view or no context.
				TransientBarView barView = ((TransientBar) this.target).view;
				if (barView == null) {
					return;
				}
				Context context = ((TransientBar) this.target).context;
				if (context != null) {
					int screenHeight = WindowBoundsHelper.currentBounds(context).height();
					int[] location = new int[2];
					barView.getLocationOnScreen(location);
					// height is the gap between the bar's bottom and the screen's bottom. Adding
					// translationY back cancels the translation that getLocationOnScreen includes.
					// Example: screen 2000, top 1800, bar height 150 and no translation give a gap
					// of 50; with requiredBottomInset 80 the bottom margin grows by 30.
					int height = screenHeight - (location[1] + barView.getHeight()) + ((int) barView.getTranslationY());
					TransientBar bar = (TransientBar) this.target;
					int i = bar.requiredBottomInset;
					// If the gap already covers the inset, only the applied value is recorded.
					// Otherwise the margin is raised by the shortfall, but only when the layout
					// params carry margins.
					if (height >= i) {
						bar.appliedBottomInset = i;
					} else {
						ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
						if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
							TransientBar bar2 = (TransientBar) this.target;
							bar2.appliedBottomInset = bar2.requiredBottomInset;
							ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
							marginLayoutParams.bottomMargin += ((TransientBar) this.target).requiredBottomInset - height;
							barView.requestLayout();
						}
					}
				}
				return;
			}
			case 8:
				((TransientBar) this.target).dispatchDismiss(3);
				return;
			case 9: {
				// Kind 9 runs the entry animation. Mode 1 fades alpha from 0 to 1 while scaling
				// from 0.8 to 1 over fadeDuration. Any other mode slides the bar from
				// slideDistance to 0 over slideDuration. Both paths attach a FadeInListener.
				if (((TransientBar) this.target).view == null) {
					return;
				}
				if (((TransientBar) this.target).view.getParent() != null) {
					((TransientBar) this.target).view.setVisibility(View.VISIBLE);
				}
				TransientBar bar = (TransientBar) this.target;
				if (bar.view.animationMode == 1) {
					ValueAnimator alphaAnimator = bar.createAlphaAnimator(0.0f, 1.0f);
					ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
					scaleAnimator.setInterpolator(bar.scaleInterpolator);
					scaleAnimator.addUpdateListener(new AnimatorUpdateHandler(bar, 3));
					AnimatorSet animatorSet = new AnimatorSet();
					animatorSet.playTogether(alphaAnimator, scaleAnimator);
					animatorSet.setDuration(bar.fadeDuration);
					animatorSet.addListener(new FadeInListener(bar));
					animatorSet.start();
					return;
				}
				int distance = bar.slideDistance();
				// The offset is set before the animator starts, so the first frame already starts
				// from the off-screen position.
				bar.view.setTranslationY((float) distance);
				ValueAnimator valueAnimator = new ValueAnimator();
				valueAnimator.setIntValues(new int[]{distance, 0});
				valueAnimator.setInterpolator(bar.slideInterpolator);
				valueAnimator.setDuration(bar.slideDuration);
				valueAnimator.addListener(new FadeInListener(bar));
				valueAnimator.addUpdateListener(new SlideUpdateListener(bar, distance));
				valueAnimator.start();
				return;
			}
			case 10:
				((IconAnimationDelegate) this.target).animateIcon(true);
				return;
			case 11: {
				// Kind 11 sets the dropdown icon to match whether the popup is actually showing,
				// and caches that flag.
				DropdownDelegate dropdownDelegate = (DropdownDelegate) target;
				boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
				dropdownDelegate.updateIconState(isPopupShowing);
				dropdownDelegate.popupShowing = isPopupShowing;
				return;
			}
			case 12: {
				// Kind 12 clicks the end icon, then jumps its drawables to their final state, so
				// the state animations from the click do not play.
				EndIconLayout endLayout = ((TextInputLayout) this.target).endLayout;
				endLayout.endIconView.performClick();
				endLayout.endIconView.jumpDrawablesToCurrentState();
				return;
			}
			case 13:
				((TextInputLayout) this.target).editText.requestLayout();
				return;
			case 14: {
				// Kind 14 cancels, with interruption, the first count futures in the list.
				FutureMatcher pendingFutures = (FutureMatcher) target;
				for (int i2 = 0; i2 < pendingFutures.count; i2++) {
					((ListenableFuture) pendingFutures.futures.get(i2)).cancel(true);
				}
				return;
			}
			case 15: {
				OrphanCacheSingletonSynclet synclet = (OrphanCacheSingletonSynclet) target;
				// Kind 15 deletes each database whose name has the given prefix and suffix. It
				// skips the -wal and -shm side files and logs each success or failure. A failed
				// delete does not stop the loop.
				for (String str : synclet.context.databaseList()) {
					if (str.startsWith("SqliteKeyValueCache:") && str.endsWith(":Singleton") && !str.endsWith("-wal") && !str.endsWith("-shm")) {
						if (synclet.context.deleteDatabase(str)) {
							OrphanCacheSingletonSynclet.logger.atInfo().withInjectedLogSite("com/google/apps/tiktok/cache/OrphanCacheSingletonSynclet", "lambda$wipeLegacy$0", 64, "OrphanCacheSingletonSynclet.java").log("Removed orphaned cache file: %s", str);
						} else {
							OrphanCacheSingletonSynclet.logger.atWarning().withInjectedLogSite("com/google/apps/tiktok/cache/OrphanCacheSingletonSynclet", "lambda$wipeLegacy$0", 66, "OrphanCacheSingletonSynclet.java").log("Failed to remove orphaned cache file: %s", str);
						}
					}
				}
				return;
			}
			case 16:
				((PowerManager.WakeLock) target).release();
				return;
			case 17:
				// Kinds 17 and 18, and any unlisted kind, rethrow target; the catch below passes
				// it on unchecked.
				throw ((Throwable) this.target);
			case 18:
				throw ((Throwable) this.target);
			case 19: {
				ObjectDelegate delegate = (ObjectDelegate) this.target;
				// Kind 19 takes and clears the pending change in one atomic step, so each change
				// is handled only once. If no change is pending, the value is null and the else
				// branch below throws.
				StateChangeKind change = ((StateStore) delegate.delegate).pendingChange.getAndSet(null);
				StateStore store = (StateStore) delegate.delegate;
				StoreSnapshot snapshot = store.snapshot;
				long now = store.clock.now();
				long counter = snapshot.counter;
				// The counter is incremented below; the check fails only when it equals
				// Long.MAX_VALUE.
				boolean z = counter != Long.MAX_VALUE;
				Checks.checkState(z, "You've just overflowed a long. Consider upgrading to a BigDecimal, if this happens more than once.");
				// The snapshot is replaced by one whose counter is one higher and whose data
				// carries a refresh time of now. The apply call below reads the new snapshot.
				store.snapshot = new StoreSnapshot(snapshot.key, snapshot.version, counter + 1, snapshot.extras, snapshot.data.withRefreshTime(snapshot.key, now));
				// A local change and a remote change go to different apply methods. A null change,
				// or any other kind, throws IllegalStateException naming the change.
				if (StateChangeKind.LOCAL_STATE_CHANGE.equals(change)) {
					StateStore store2 = (StateStore) delegate.delegate;
					store2.applyLocalChange(store2.snapshot.data);
				} else if (StateChangeKind.REMOTE_STATE_CHANGE.equals(change)) {
					StateStore store3 = (StateStore) delegate.delegate;
					store3.applyRemoteChange(store3.snapshot.data);
				} else {
					throw new IllegalStateException("Invalidation was ".concat(String.valueOf(String.valueOf(change))));
				}
				return;
			}
			default:
				throw ((Throwable) this.target);
		}
    	} catch (Throwable t) {
    		throw sneakyThrow(t);
    	}
	}

	/**
	 * Chooses the case that run executes. It is fixed when the object is built.
	 */
	private final int kind;

	/**
	 * Each constructor only stores target and kind. The overloads differ only in target type,
	 * which must match the type that the chosen kind casts to.
	 */
	public TaskDispatcher(PairedTask pairedTask, int i) {
		this.kind = i;
		this.target = pairedTask;
	}

	public TaskDispatcher(DeferredToggle deferredToggle, int i) {
		this.kind = i;
		this.target = deferredToggle;
	}

	public TaskDispatcher(ProgressIndicatorView progressIndicatorView, int i) {
		this.kind = i;
		this.target = progressIndicatorView;
	}

	public TaskDispatcher(TransientBar transientBar, int i) {
		this.kind = i;
		this.target = transientBar;
	}

	public TaskDispatcher(IconAnimationDelegate iconAnimationDelegate, int i) {
		this.kind = i;
		this.target = iconAnimationDelegate;
	}

	public TaskDispatcher(DropdownDelegate dropdownDelegate, int i) {
		this.kind = i;
		this.target = dropdownDelegate;
	}

	public TaskDispatcher(FutureMatcher pendingFutures, int i) {
		this.kind = i;
		this.target = pendingFutures;
	}

	public TaskDispatcher(OrphanCacheSingletonSynclet synclet, int i) {
		this.kind = i;
		this.target = synclet;
	}

	public TaskDispatcher(ObjectDelegate objectDelegate, int i) {
		this.kind = i;
		this.target = objectDelegate;
	}

	public TaskDispatcher(RuntimeException runtimeException, int i) {
		this.kind = i;
		this.target = runtimeException;
	}

	public TaskDispatcher(Throwable th, int i) {
		this.kind = i;
		this.target = th;
	}

	public TaskDispatcher(PowerManager.WakeLock wakeLock, int i) {
		this.kind = i;
		this.target = wakeLock;
	}

	public TaskDispatcher(TextInputLayout textInputLayout, int i) {
		this.kind = i;
		this.target = textInputLayout;
	}

	public TaskDispatcher(TaskDispatcher taskDispatcher, int i) {
		this.kind = i;
		this.target = taskDispatcher;
	}

	public TaskDispatcher(BottomSheetSettlingTracker tracker, int i) {
		this.kind = i;
		this.target = tracker;
	}

	public TaskDispatcher(SideSheetSettlingTracker tracker, int i) {
		this.kind = i;
		this.target = tracker;
	}

	// Rethrows any throwable from run() without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged. The
		// declared RuntimeException is never returned; the return type only lets callers write
		// throw sneakyThrow(t).
		throw (T) thrown;
	}
}
