package unnamed;

/**
 * Traces the lifecycles of the application's fragments: its observer marks each step that a
 * fragment takes as a section, named after the fragment and the step, of the trace that is current.
 */
public final class FragmentLifecycleTracer {
  private final LifecycleObserver observer = new LifecycleObserver() {
    @Override
    public void onCreate(Lifecycled owner) {
      mark(owner, "onCreate");
    }

    @Override
    public void onStart(Lifecycled owner) {
      mark(owner, "onStart");
    }

    @Override
    public void onResume(Lifecycled owner) {
      mark(owner, "onResume");
    }

    @Override
    public void onPause(Lifecycled owner) {
      mark(owner, "onPause");
    }

    @Override
    public void onStop(Lifecycled owner) {
      mark(owner, "onStop");
    }

    @Override
    public void onDestroy(Lifecycled owner) {
      mark(owner, "onDestroy");
    }
  };

  private static void mark(Lifecycled owner, String step) {
    TraceSection.begin(owner.getClass().getSimpleName() + " " + step).close();
  }

  public LifecycleObserver getObserver() {
    return observer;
  }
}
