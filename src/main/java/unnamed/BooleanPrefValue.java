/*
 * A pending boolean preference write: writeTo puts the value under the given key, and resolve
 * ignores the existing value and returns the new one.
 */
package unnamed;

import android.content.SharedPreferences;

final class BooleanPrefValue implements PrefOperation {
  final boolean value;

  public BooleanPrefValue(boolean newValue) {
    value = newValue;
  }

  @Override
  public final void writeTo(SharedPreferences.Editor prefs, String key) {
    prefs.putBoolean(key, value);
  }

  @Override
  public final Object resolve(Object existingData) {
    return value;
  }
}
