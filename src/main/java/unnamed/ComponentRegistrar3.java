package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of an activity or fragment as its parts see it: parts register here and the owner
 * dispatches each of its lifecycle events to them, in the order that they registered. A part that
 * registers late is first brought up to the owner's state (initialized, created, started,
 * resumed), so it misses no event that it needs to work.
 */
public class ComponentRegistrar3 {
  private static final int INITIAL = 0;
  private static final int INITIALIZED = 1;
  private static final int CREATED = 2;
  private static final int STARTED = 3;
  private static final int RESUMED = 4;

  private final List<Attachable> observers = new ArrayList<>();
  private int state = INITIAL;
  private Context context;
  private ComponentRegistry registry;
  private Bundle savedInstanceState;

  /** Adds observer to the lifecycle and returns it. */
  public final <T extends Attachable> T register(T observer) {
    observers.add(observer);
    if (state >= INITIALIZED) {
      observer.initialize(context, registry, savedInstanceState);
    }
    if (state >= CREATED) {
      observer.onCreate(savedInstanceState);
    }
    if (state >= STARTED) {
      observer.onStart();
    }
    if (state >= RESUMED) {
      observer.onResume();
    }
    return observer;
  }

  public final void unregister(Attachable observer) {
    observers.remove(observer);
  }

  /** A copy, so that parts may register while an event is dispatched. */
  protected final List<Attachable> snapshot() {
    return new ArrayList<>(observers);
  }

  public final void dispatchInitialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
    this.context = context;
    this.registry = registry;
    this.savedInstanceState = savedInstanceState;
    state = INITIALIZED;
    for (Attachable observer : snapshot()) {
      observer.initialize(context, registry, savedInstanceState);
      if (savedInstanceState != null && observer instanceof BundleComponent) {
        ((BundleComponent) observer).restoreInstanceState(savedInstanceState);
      }
    }
  }

  /** Tells the parts that take it the activity that the owner (a fragment) is attached to. */
  public final void dispatchActivityAttach(android.app.Activity activity) {
    for (Attachable observer : snapshot()) {
      if (observer instanceof ActivityAttachListener) {
        ((ActivityAttachListener) observer).onAttach(activity);
      }
    }
  }

  public final void dispatchCreate(Bundle savedInstanceState) {
    this.savedInstanceState = savedInstanceState;
    state = CREATED;
    for (Attachable observer : snapshot()) {
      observer.onCreate(savedInstanceState);
    }
  }

  public final void dispatchViewCreated(View view, Bundle savedInstanceState) {
    for (Attachable observer : snapshot()) {
      observer.onViewCreated(view, savedInstanceState);
    }
  }

  /** Tells the load listeners to start loading, once the activity is created. */
  public final void dispatchLoad(Bundle savedInstanceState) {
    for (Attachable observer : snapshot()) {
      if (observer instanceof LoadListener) {
        ((LoadListener) observer).onLoad(savedInstanceState);
      }
    }
  }

  public final void dispatchStart() {
    state = STARTED;
    for (Attachable observer : snapshot()) {
      observer.onStart();
    }
  }

  public final void dispatchResume() {
    state = RESUMED;
    for (Attachable observer : snapshot()) {
      observer.onResume();
    }
  }

  public final void dispatchPause() {
    state = STARTED;
    for (Attachable observer : snapshot()) {
      observer.onPause();
    }
  }

  public final void dispatchStop() {
    state = CREATED;
    for (Attachable observer : snapshot()) {
      observer.onStop();
    }
  }

  public final void dispatchDestroyView() {
    for (Attachable observer : snapshot()) {
      observer.onDestroyView();
    }
  }

  public final void dispatchSaveInstanceState(Bundle outState) {
    for (Attachable observer : snapshot()) {
      observer.onSaveInstanceState(outState);
    }
  }

  public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    for (Attachable observer : snapshot()) {
      observer.onActivityResult(requestCode, resultCode, data);
    }
  }

  public final void dispatchDestroy() {
    state = INITIAL;
    for (Attachable observer : snapshot()) {
      observer.onDestroy();
    }
    observers.clear();
  }
}
