/*
 * A named feature that is attached using a context and a preferences editor.
 */
package unnamed;

import android.content.Context;

public interface AccountFeature {

  void attach(Context context, PreferencesEditor prefs);

  String getFeatureName();

}
