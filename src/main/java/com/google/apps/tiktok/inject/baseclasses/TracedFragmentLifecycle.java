package com.google.apps.tiktok.inject.baseclasses;

import unnamed.FragmentTracer;
import unnamed.LifecycleObserver;
import unnamed.LifecycleTracer;
import unnamed.Lifecycled;
import unnamed.TraceScope;

/**
 * Observes a fragment's own lifecycle and moves the lifecycle that the fragment shows to others
 * (its traced one) by the same steps, each within a section of the fragment's trace, so that the
 * work of the observers is traced to the fragment.
 */
public final class TracedFragmentLifecycle implements LifecycleObserver {
  private final FragmentTracer tracer;
  private final LifecycleTracer tracedLifecycle;

  public TracedFragmentLifecycle(FragmentTracer tracer, LifecycleTracer tracedLifecycle) {
    this.tracer = tracer;
    this.tracedLifecycle = tracedLifecycle;
  }

  private void forward(LifecycleTracer.Event event) {
    try (TraceScope scope = tracer.beginScope()) {
      tracedLifecycle.handleLifecycleEvent(event);
    }
  }

  @Override
  public void onCreate(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_CREATE);
  }

  @Override
  public void onStart(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_START);
  }

  @Override
  public void onResume(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_RESUME);
  }

  @Override
  public void onPause(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_PAUSE);
  }

  @Override
  public void onStop(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_STOP);
  }

  @Override
  public void onDestroy(Lifecycled owner) {
    forward(LifecycleTracer.Event.ON_DESTROY);
  }
}
