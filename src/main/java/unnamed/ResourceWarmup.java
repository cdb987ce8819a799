/*
 * Creates and discards a TypedValue once, when the class loads.
 */
package unnamed;

import android.util.TypedValue;

public final class ResourceWarmup {

  static {
    new TypedValue();
  }
}
