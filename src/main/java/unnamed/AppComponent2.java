package unnamed;

/** The entry point of the application's component that traced fragments reach on attach. */
public interface AppComponent2 {
  /** The tracer that each traced fragment's lifecycle is observed by. */
  FragmentLifecycleTracer getLifecycleTracer();
}
