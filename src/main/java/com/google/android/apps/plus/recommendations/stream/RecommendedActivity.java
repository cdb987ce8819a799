/*
 * An activity that wraps nearly every lifecycle, menu and input callback in a trace scope from its
 * ActivityTracer, and builds its RecommendedActivityPeer from the injected AccountHomeComponent
 * inside onCreate. In onCreate the order is fixed: build the peer if it is still null, attach the
 * tracer to the lifecycle registry, run the component's create hook, then call super.onCreate and
 * mark the tracer as created. getPeer only answers between peer construction and the end of
 * onDestroy, which sets the destroyed flag. Outgoing intents that pass the package check get trace
 * data attached before they are started.
 */
package com.google.android.apps.plus.recommendations.stream;

import unnamed.TraceSection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.AccountHomeComponent;
import unnamed.ActivityComponentManager;
import unnamed.ActivityController;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.MenuNavigator;
import unnamed.ActivityServices;
import unnamed.ActivityState;
import unnamed.ActivityTracer;
import unnamed.AppState;
import unnamed.InjectingActivity;
import unnamed.ComponentFactory4;
import unnamed.ActivityEntryPoint;
import unnamed.Preconditions;
import unnamed.ActivityUtil;
import unnamed.LifecycleTracer;
import unnamed.TraceWrappers;
import unnamed.PeerAware;
import unnamed.RecommendedActivityPeer;
import unnamed.TikTokActivityPeer;
import unnamed.TracedActivityHost;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TracedLifecycleRegistry;

public final class RecommendedActivity extends InjectingActivity implements PeerAware, TracedActivityHost, ActivityComponentManager 
{
	/**
	 * Assigned only in onCreate, and only while still null, so the first successful onCreate
	 * decides the peer for the activity's lifetime.
	 */
	private RecommendedActivityPeer peer;
	private final ActivityTracer tracer = ActivityTracer.create(this);
	/**
	 * Non-null only while attachBaseContext is running, so applyOverrideConfiguration can still
	 * check a context while getBaseContext returns null.
	 */
	private Context pendingContext;
	/**
	 * Set only after super.onDestroy returns normally; read by getPeer and by the peer-creation
	 * guard in onCreate.
	 */
	private boolean destroyed;
	/**
	 * Captured at construction from elapsedRealtime, a monotonic clock since boot that wall-clock
	 * changes do not move; getStartTimeMillis returns it.
	 */
	private final long startTimeMillis = SystemClock.elapsedRealtime();
	private LifecycleTracer componentManager4;
	
	@Override
	public final LifecycleTracer getLifecycle() {
		// Created lazily on first call. onCreate casts the result to
		// TracedLifecycleRegistry, so it must stay that type.
		if (componentManager4 == null)
		{
			componentManager4 = new TracedLifecycleRegistry(this);
		}
		return componentManager4;
	}
	
	@Override
	public final ComponentFactory4 createComponentManager() {
		// The component manager comes from TikTokActivityPeer for this activity instead of being
		// built here.
		return TikTokActivityPeer.forActivity(this);
	}
	
	@Override
	public final void applyOverrideConfiguration(Configuration configuration) {
		Context baseContext = getBaseContext();
		// A null base context means attachment has not finished, so the context still being
		// attached is checked in its place.
		if (baseContext == null) {
			baseContext = pendingContext;
		}
		Preconditions.checkOverrideContext(baseContext);
		super.applyOverrideConfiguration(configuration);
	}
	
	@Override
	protected final void attachBaseContext(Context newBase) {
		// Published before super.attachBaseContext so an override configuration applied from
		// within that call can find the context; it is cleared only if the super call returns
		// normally.
		pendingContext = newBase;
		Preconditions.checkAttachContext(newBase);
		super.attachBaseContext(newBase);
		pendingContext = null;
	}
	
	@Override
	public final Object getPeer() {
		// Checks run in order: a peer that was never built is reported first, then a peer whose
		// activity has been destroyed.
		if (peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		} else if (destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		} else {
			return peer;
		}
	}
	
	@Override
	public final void finish() {
		// Every traced callback follows this shape: open the scope, call super, close the scope on
		// both paths. If closing fails after super threw, the close error is attached as
		// suppressed so the original throwable still propagates.
		TraceScope scope = tracer.traceFinish();
		try {
			super.finish();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void invalidateOptionsMenu() {
		// Uses a static trace from ActivityTracer rather than the per-instance tracer, as
		// onPrepareOptionsMenu does too.
		TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();
		try {
			super.invalidateOptionsMenu();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final boolean onSupportNavigateUp() {
		TraceScope scope = tracer.traceNavigateUp();
		boolean bool;
		try {
			bool = super.onSupportNavigateUp();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		// The result of super is held until the scope is closed, then returned unchanged.
		scope.close();
		return bool;
	}
	
	@Override
	protected final void onActivityResult(int requestCode, int responseCode, Intent data) {
		TraceScope scope = tracer.traceActivityResult();
		try {
			super.onActivityResult(requestCode, responseCode, data);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void onBackPressed() {
		TraceScope scope = tracer.traceBackPressed();
		try {
			super.onBackPressed();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		TraceScope scope = tracer.traceConfigurationChanged();
		try {
			super.onConfigurationChanged(configuration);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onCreate(Bundle bundle) {
		TraceScope scope = tracer.traceCreate();
		try {
			if (peer == null) {
				// A destroyed activity may only rebuild its peer while it is finishing; otherwise
				// creating a peer after destruction is an error.
				if ((destroyed) && (!isFinishing())) {
					throw new IllegalStateException("createPeer() called after destroyed.");
				}
				
				// The result is discarded; the call runs inside its own CreateComponent trace
				// section, which keeps component creation timed apart from the CreatePeer section
				// below.
				TraceSpan componentSpan = TraceSection.begin("CreateComponent");
				try {
					generatedComponent();
				} catch (Throwable e) {
					try {
						componentSpan.close();
					} catch (Throwable closeError) {
						unnamed.Utils.addSuppressed(e, closeError);
					}
					throw e;
				}
				componentSpan.close();
				
				TraceSpan peerSpan = TraceSection.begin("CreatePeer");
				try {
					Object component;
					try {
						component = generatedComponent();
					} catch (ClassCastException e) {
						throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
					}
					
					// The component reports the activity it was built for; anything other than a
					// RecommendedActivity gets a mismatch message naming the expected peer class.
					Activity activity = ((AccountHomeComponent) component).getActivity();
					if (!(activity instanceof RecommendedActivity)) {
						throw new IllegalStateException(
								unnamed.Utils.peerMismatchMessage(activity, RecommendedActivityPeer.class));
					}
					
					RecommendedActivity recommendedActivity = (RecommendedActivity) activity;
					// Each of the four peer dependencies is fetched from the component and cast to
					// the type the peer constructor takes.
					EventRegistry activityState = (EventRegistry) ((AccountHomeComponent) component).eventRegistryProvider.get();
					ExtensionRegistry appState = (ExtensionRegistry) ((AccountHomeComponent) component).component.extensionRegistryProvider.get();
					MenuNavigator activityHelper = ((AccountHomeComponent) component).getMenuNavigator();
					ActivityController activityServices = (ActivityController) ((AccountHomeComponent) component).activityControllerProvider.get();
					this.peer = new RecommendedActivityPeer(recommendedActivity, activityState, appState, 
							activityHelper, activityServices);
				} catch (Throwable e) {
					try {
						peerSpan.close();
					} catch (Throwable closeError) {
						unnamed.Utils.addSuppressed(e, closeError);
					}
					throw e;
				}
				peerSpan.close();
			}
			
			// Calling getLifecycle here creates the registry if nothing has yet. The tracer is
			// attached before super.onCreate, so the registry has it for any lifecycle events
			// dispatched during that call.
			LifecycleTracer componentManager = getLifecycle();
			ActivityTracer activityTracer = tracer;
			((TracedLifecycleRegistry) componentManager).attachTracer(activityTracer);
			((ActivityEntryPoint) generatedComponent()).createHook().invoke();
			super.onCreate(bundle);
			// Reached only if super.onCreate returns normally; a throwing create leaves the tracer
			// unmarked.
			tracer.markCreated();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final boolean onCreatePanelMenu(int featureId, Menu menu) {
		TraceScope scope = tracer.traceCreatePanelMenu();
		try {
			// Super's return value is discarded: once super returns normally the panel is reported
			// as created with true.
			super.onCreatePanelMenu(featureId, menu);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
		return true;
	}
	
	@Override
	protected final void onDestroy() {
		TraceScope scope = tracer.traceDestroy();
		try {
			super.onDestroy();
			// If super.onDestroy throws, the flag stays false and getPeer keeps returning the
			// peer.
			this.destroyed = true;
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onNewIntent(Intent intent) {
		TraceScope scope = tracer.traceNewIntent(intent);
		try {
			super.onNewIntent(intent);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		TraceScope scope = tracer.traceOptionsItemSelected();
		boolean bool;
		try {
			bool = super.onOptionsItemSelected(item);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
		return bool;
	}
	
	@Override
	protected final void onPause() {
		TraceScope scope = tracer.tracePause();
		try {
			super.onPause();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
		TraceScope scope = tracer.tracePictureInPictureModeChanged();
		try {
			super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onPostCreate(Bundle savedInstanceState) {
		TraceScope scope = tracer.tracePostCreate();
		try {
			super.onPostCreate(savedInstanceState);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onPostResume() {
		TraceScope scope = tracer.tracePostResume();
		try {
			super.onPostResume();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		TraceScope scope = ActivityTracer.tracePrepareOptionsMenu();
		boolean bool;
		try {
			bool = super.onPrepareOptionsMenu(menu);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
		return bool;
	}
	
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		TraceScope scope = tracer.traceRequestPermissionsResult();
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onResume() {
		TraceScope scope = tracer.traceResume();
		try {
			super.onResume();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onSaveInstanceState(Bundle outState) {
		TraceScope scope = tracer.traceSaveInstanceState();
		try {
			super.onSaveInstanceState(outState);
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onStart() {
		TraceScope scope = tracer.traceStart();
		try {
			super.onStart();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	protected final void onStop() {
		TraceScope scope = tracer.traceStop();
		try {
			super.onStop();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void onUserInteraction() {
		TraceScope scope = tracer.traceUserInteraction();
		try {
			super.onUserInteraction();
		} catch (Throwable e) {
			try {
				scope.close();
			} catch (Throwable closeError) {
				unnamed.Utils.addSuppressed(e, closeError);
			}
			throw e;
		}
		scope.close();
	}
	
	@Override
	public final void startActivity(Intent intent) {
		// Only intents that isIntentForPackage accepts against the application context get trace
		// data attached; every intent is started either way.
		if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}
		super.startActivity(intent);
	}
	
	@Override
	public final void startActivity(Intent intent, Bundle options) {
		// Same package check as the one-argument overload; the options bundle is passed through
		// untouched.
		if (ActivityUtil.isIntentForPackage(intent, getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}
		super.startActivity(intent, options);
	}
	
	@Override
	protected final void inject() {}
	
	@Override
	protected final void onPostInject() {}
	
	@Override
	public final Class getPeerClass() {
		// Always the peer class, whether or not the peer has been built yet.
		return RecommendedActivityPeer.class;
	}
	
	@Override
	public final long getStartTimeMillis() {
		return startTimeMillis;
	}
}
