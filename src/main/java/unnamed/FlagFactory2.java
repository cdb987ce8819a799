/*
 * Factory methods that pair each flag type with two converters: a FlagConverters parser for text
 * from the flag provider and a ValueConverter for values from account sync. In each method the key
 * argument becomes the CombinedFlag's flag name and the flagName argument becomes its package
 * name.
 */
package unnamed;

import java.util.Set;

public final class FlagFactory2 {

  /**
   * The only factory that passes false for processStable; the others pass true.
   */
  @Deprecated
  public static final CombinedFlag stringFlag(String key,
                                              String defaultValue,
                                              String flagName,
                                              Set scopes,
                                              boolean b1,
                                              boolean b2) {
    // Provider text is taken as it is, while account-sync values must already be Strings or the
    // cast converter throws ClassCastException.
    return new CombinedFlag(flagName, key, defaultValue,
        new FlagDefinition(b2, scopes,
                                         FlagConverters.STRING_PARSER,
                                         new ValueConverter(String.class, 3)),
        false);
  }

  public static final CombinedFlag doubleFlag(String key,
                                              double defaultValue,
                                              String flagName,
                                              Set scopes,
                                              boolean b1,
                                              boolean b2) {
    // The default is autoboxed to Double; provider text goes through Double.parseDouble, and
    // account-sync values must be Doubles.
    return new CombinedFlag(flagName, key, defaultValue,
        new FlagDefinition(b2, scopes,
                                         FlagConverters.DOUBLE_PARSER,
                                         new ValueConverter(Double.class, 2)), true);
  }

  public static final CombinedFlag longFlag(String key,
                                            long defaultValue,
                                            String flagName,
                                            Set scopes,
                                            boolean b1,
                                            boolean b2) {
    // Same pattern for Long, with ValueConverter kind 5 falling through to its Long cast.
    return new CombinedFlag(flagName, key, defaultValue,
        new FlagDefinition(b2, scopes, FlagConverters.LONG_PARSER,
                                         new ValueConverter(Long.class, 5)), true);
  }

  public static final CombinedFlag booleanFlag(String key,
                                               boolean defaultValue,
                                               String flagName,
                                               Set scopes,
                                               boolean b1,
                                               boolean b2) {
    // Boolean text is parsed leniently, so a malformed provider value reads as false rather than
    // as the default.
    return new CombinedFlag(flagName, key, defaultValue,
        new FlagDefinition(b2, scopes, FlagConverters.BOOLEAN_PARSER,
                                         new ValueConverter(Boolean.class, 4)), true);
  }

  public static final CombinedFlag customFlag(String key,
                                             Object defaultValue,
                                             Converter converter,
                                             String flagName,
                                             Set scopes,
                                             boolean b1,
                                             boolean b2) {
    // The caller's converter sees bytes on both paths: provider text is Base64-decoded first,
    // while account-sync values are cast to byte[] directly.
    return new CombinedFlag(flagName, key, defaultValue,
        new FlagDefinition(b2, scopes, new ValueConverter(converter, 1),
                                         new ValueConverter(converter, 0)), true);
  }
}
