package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The card kinds that feature modules add to the registry; no module of this app adds any.
 */
public final class BindingSets {
  private BindingSets() {}

  public static Set primary() {
    return Collections.emptySet();
  }

  public static Set secondary() {
    return Collections.emptySet();
  }
}
