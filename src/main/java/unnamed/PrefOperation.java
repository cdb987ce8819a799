/*
 * One pending preference change, which can be applied to an editor or resolved against an existing
 * value.
 */
package unnamed;

import android.content.SharedPreferences;

interface PrefOperation {
  void writeTo(SharedPreferences.Editor editor, String key);

  Object resolve(Object original);
}
