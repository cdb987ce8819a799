package unnamed;

import java.util.Map;

/**
 * The flag namespace that this app's flags are read under (the package name), with the flag values
 * that override the served ones.
 */
public final class FlagConfig {
  public final String namespace;
  public final Map flags;

  public FlagConfig(String namespace, Map flags) {
    this.namespace = namespace;
    this.flags = flags;
  }
}
