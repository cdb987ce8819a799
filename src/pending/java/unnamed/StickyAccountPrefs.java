package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class StickyAccountPrefs {

  static {
    Phenotype.get();
  }

  public static SharedPreferences getStickyPrefs(Context context) {
    return context.getSharedPreferences("PhenotypeStickyAccount", 0);
  }
}
