package unnamed;

/**
 * Has a lifecycle that others may observe: a fragment, or the part of the screen that it stands
 * for.
 */
public interface Lifecycled {
  LifecycleTracer getLifecycle();
}
