package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Marks an object that follows the lifecycle of the activity or fragment that it is added to
 * (through its ComponentRegistrar3); the lifecycle calls each event method that the object has.
 * The events that an object does not take do nothing.
 */
public interface Attachable {
  /** The owner's registry is ready, before onCreate; savedInstanceState is null on a fresh start. */
  default void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {}

  default void onCreate(Bundle savedInstanceState) {}

  /** A fragment's view is made. */
  default void onViewCreated(View view, Bundle savedInstanceState) {}

  default void onStart() {}

  default void onResume() {}

  default void onPause() {}

  default void onStop() {}

  /** A fragment's view is taken down. */
  default void onDestroyView() {}

  default void onDestroy() {}

  default void onSaveInstanceState(Bundle outState) {}

  default void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
