/*
 * Opens the private PhenotypeStickyAccount preferences; loading the class first touches
 * Phenotype.API.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class StickyAccountPrefs {

  static {
    Phenotype.API.getClass();
  }

  public static SharedPreferences getStickyPrefs(Context context) {
    return context.getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE);
  }
}
