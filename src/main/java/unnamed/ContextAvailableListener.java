package unnamed;

/** Told once the activity that it is added to has its context, before the activity is created. */
public interface ContextAvailableListener {
  void onContextAvailable();
}
