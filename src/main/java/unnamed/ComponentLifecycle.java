package unnamed;

/** A fragment part told when its fragment starts or stops being shown to the user. */
public interface ComponentLifecycle {
  void onVisibilityChanged(boolean visible);
}
