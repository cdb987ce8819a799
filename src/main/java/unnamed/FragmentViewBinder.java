package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Starts activities for a result on behalf of the parts of an activity or fragment, and hands
 * each result to the listener registered under its request code. It takes the results from the
 * lifecycle that it is registered on: a fragment's requests are started by the fragment, whose
 * results the framework hands back to it alone.
 */
public final class FragmentViewBinder implements ActivityResultListener2 {
  private final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
  private Context context;
  /** The part whose lifecycle this is registered on: an activity or a fragment. */
  private Object owner;

  public FragmentViewBinder(ComponentRegistrar3 lifecycle) {
    lifecycle.register(this);
  }

  /** Makes this binder the one that the parts which share registry find. */
  public void bindComponents(ComponentRegistry registry) {
    registry.bind(FragmentViewBinder.class, this);
  }

  /** As bindComponents, giving this binder back. */
  public FragmentViewBinder bindTo(ComponentRegistry registry) {
    bindComponents(registry);
    return this;
  }

  /** listener is told of the result of each request made with requestCode. */
  public FragmentViewBinder register(int requestCode, ActivityResultListener listener) {
    if (listeners.get(requestCode) != null) {
      throw new IllegalStateException("A listener is registered already for request " + requestCode);
    }
    listeners.put(requestCode, listener);
    return this;
  }

  public void startForResult(int requestCode, Intent intent) {
    startForResult(requestCode, intent, null);
  }

  public void startForResult(int requestCode, Intent intent, Bundle options) {
    if (listeners.get(requestCode) == null) {
      throw new IllegalStateException("No listener is registered for request " + requestCode);
    }
    if (owner instanceof android.support.v4.app.Fragment) {
      ((android.support.v4.app.Fragment) owner).startActivityForResult(intent, requestCode, options);
    } else {
      activity().startActivityForResult(intent, requestCode, options);
    }
  }

  private Activity activity() {
    Context current = context;
    while (current instanceof ContextWrapper) {
      if (current instanceof Activity) {
        return (Activity) current;
      }
      current = ((ContextWrapper) current).getBaseContext();
    }
    throw new IllegalStateException("Not attached to an activity: " + context);
  }

  @Override
  public void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
    this.context = context;
    this.owner = registry != null ? registry.getKey() : null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResultListener listener = listeners.get(requestCode);
    if (listener != null) {
      listener.onResult(resultCode, data);
    }
  }
}
