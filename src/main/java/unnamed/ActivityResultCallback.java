package unnamed;

/** Told the result of an activity that was launched for one. */
public interface ActivityResultCallback {
  void onActivityResult(Object result);
}
