/*
 * A pending string preference write: writeTo puts the value under the given key, and resolve
 * returns the new value, ignoring the existing one.
 */
package unnamed;

import android.content.SharedPreferences;

final class StringPrefValue implements PrefOperation {
  final String value;

  public StringPrefValue(String newValue) {
    value = newValue;
  }

  @Override
  public final void writeTo(SharedPreferences.Editor prefs, String key) {
    prefs.putString(key, value);
  }

  @Override
  public final Object resolve(Object existing) {
    return value;
  }
}
