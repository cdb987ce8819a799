/*
 * A pending removal: writeTo deletes the key from the editor, and resolve returns the existing
 * value unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

final class RemovePrefValue implements PrefOperation {
  @Override
  public final void writeTo(SharedPreferences.Editor prefs, String key) {
    prefs.remove(key);
  }

  public RemovePrefValue() {}

  @Override
  public final Object resolve(Object existingData) {
    return existingData;
  }
}
