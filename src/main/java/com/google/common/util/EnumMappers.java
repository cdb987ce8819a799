package com.google.common.util;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Join;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.EnumBiMap;
import com.google.common.collect.Maps;

import java.util.EnumSet;
import java.util.Map;

/**
 * Creates {@link BiMap} via mapping of enums.
 *
 */
public final class EnumMappers {
  private static final Function<String, String> DEFAULT_NAME_NORMALIZER = Functions.identity();

  /**
   * Defines a way to map two enums together.
   */
  public enum MappingStrategy {
    /**
     * All enums of both classes must map to another specified type.
     */
    STRICT(true, true, false),

    /** All enums from the first collection have a mapping in the second. */
    STRICT_FORWARDS_LENIENT_BACKWARDS(true, false, false),

    /** All enums from the second collection have a mapping in the first. */
    LENIENT_FORWARDS_STRICT_BACKWARDS(false, true, false),

    /**
     * The resulting BiMap must have at least one mapping in the result.
     */
    LENIENT_BUT_MUST_HAVE_MATCH(false, false, true),

    /**
     * All enums don't need to match. Can result in no mappings.
     */
    LENIENT(false, false, false),
    /**
     * Separate semicolon keeps each constant line ending in a comma so entries can be added or
     * reordered freely.
     */
    ;

    private final boolean isStrictForwards;
    private final boolean isStrictBackwards;
    private final boolean shouldResultInAtLeastOneMapping;

    MappingStrategy(boolean isStrictForwards, boolean isStrictBackwards,
        boolean shouldResultInAtLeastOneMapping) {
      this.isStrictForwards = isStrictForwards;
      this.isStrictBackwards = isStrictBackwards;
      this.shouldResultInAtLeastOneMapping = shouldResultInAtLeastOneMapping;
    }

    /** @return true if enums 1 must all be found */
    public boolean isStrictForwards() {
      return isStrictForwards;
    }

    /** @return true if enums 2 must all be found */
    public boolean isStrictBackwards() {
      return isStrictBackwards;
    }

    public boolean shouldResultInAtLeastOneMapping() {
      return shouldResultInAtLeastOneMapping;
    }
  }

  /** This class cannot be instantiated. */
  private EnumMappers () {}

  /**
   * Maps two enums together normal names of their enum name. This method requires a one-to-one,
   * onto mapping between enums of type Type and Type2. This is the same as
   * {@link #mapByName(Class, Class, Function, MappingStrategy)} with {@link MappingStrategy#STRICT}
   * and default Function.
   * @return BiMap with entries of the enum types.
   */
  public static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> mapByName(Class<Type1> type, Class<Type2> type2) {
    return mapByName(type, type2, MappingStrategy.STRICT);
  }

  /**
   * Maps two enums together normal names of their enum name. Allows customization of how
   * strict the mapping must be. Same behavior than
   * {@link #mapByName(Class, Class, Function, MappingStrategy)} with default Function.
   * @return BiMap with entries of the enum types. (Is unmodifiable)
   */
  public static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> mapByName(Class<Type1> type1,
      Class<Type2> type2,
      MappingStrategy mappingStrategy) {
    return mapByName(type1, type2, DEFAULT_NAME_NORMALIZER, mappingStrategy);
  }

  /**
   * Maps two enums together normalized names of their enum name. This method requires a one-to-one,
   * onto mapping between enums of type Type and Type2 in terms of their normalized names.
   * This is the same as {@link #mapByName(Class, Class, Function, MappingStrategy)} with
   * {@link MappingStrategy#STRICT} and custom Function.
   * @return BiMap with entries of the enum types. (Is unmodifiable)
   */
  public static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> mapByName(Class<Type1> type1,
      Class<Type2> type2,
      Function<String, String> nameNormalizer) {
    return mapByName(type1, type2, nameNormalizer, MappingStrategy.STRICT);
  }

  /**
   * Maps two enums together. This class checks the normalized name of their enum name.
   * Allows customization of how strict the mapping must be. This basically is "match then delete"
   * algorithm. When finished, extra enums may exist in either class in the mapping case of
   * {@link MappingStrategy#LENIENT_FORWARDS_STRICT_BACKWARDS} or
   * {@link MappingStrategy#LENIENT_BUT_MUST_HAVE_MATCH}.
   * @return BiMap with entries of the enum types. (Is unmodifiable)
   */
  public static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> mapByName(Class<Type1> type1,
      Class<Type2> type2,
      Function<String, String> nameNormalizer,
      MappingStrategy mappingStrategy) {
    // Each map fails on two constants that normalize to the same name, so matching by key is
    // unambiguous.
    Map<String, Type1> enum1 = createNormalizedNameToEnumMap(type1, nameNormalizer);
    Map<String, Type2> enum2 = createNormalizedNameToEnumMap(type2, nameNormalizer);

    BiMap<Type1, Type2> enumBiMap = newBiMap(type1, type2);
    for (Map.Entry<String, Type1> entry1 : enum1.entrySet()) {
      String enumName1 = entry1.getKey();

      Type1 value1 = entry1.getValue();
      // Only type1's strictness is checked in this loop; type2's leftovers are checked after it.
      if (!enum2.containsKey(enumName1)) {
        // required forward lookup
        Preconditions.checkArgument(!mappingStrategy.isStrictForwards(),
            "Unabled to find normalized match for %s", value1);

        // if they aren't required, then do nothing
        continue;
      }
      // Removing the match leaves in enum2 only the names with no counterpart, which the backward
      // check reads.
      enumBiMap.put(value1, enum2.remove(enumName1));
    }

    // required backwards checking for leftover second collection
    if (mappingStrategy.isStrictBackwards() && !enum2.isEmpty()) {
      StringBuffer b = new StringBuffer("The following enum(s) didn't have mappings: ");
      Join.join(b, ",", enum2.keySet());
      throw new IllegalArgumentException(b.toString());
    }

    // Checked after the strict checks, so those errors are reported first.
    if (mappingStrategy.shouldResultInAtLeastOneMapping() && enumBiMap.isEmpty()) {
      throw new IllegalArgumentException("No mappings were found");
    }
    return Maps.unmodifiableBiMap(enumBiMap);
  }

  /**
   * Maps two enums together. The input is expected to be in the form of pairs of enum values that
   * are to be mapped together. The order of the varargs is not required to be in order. If the pair
   * is matched in the enum that they match, then they will correctly map together.
   */
  public static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> map(Class<Type1> type1,
      Class<Type2> type2,
      Object... enums) {
    // Values come in pairs; an odd count would read past the end at i+1.
    Preconditions.checkArgument(enums.length % 2 == 0, "Odd number (%s) of enums", enums.length);
    BiMap<Type1, Type2> result = newBiMap(type1, type2);

    // order is not required
    for (int i = 0; i < enums.length; i+=2) {
      Type1 enum1;
      Type2 enum2;
      // Either order within a pair works; a value that is neither type fails in cast with
      // ClassCastException.
      if (type1.isInstance(enums[i])) {
        enum1 = type1.cast(enums[i]);
        enum2 = type2.cast(enums[i+1]);
      } else {
        enum1 = type1.cast(enums[i+1]);
        enum2 = type2.cast(enums[i]);
      }
      // The bimap rejects a value already bound to a different key, so each constant can appear in
      // only one pair.
      result.put(enum1, enum2);
    }
    return Maps.unmodifiableBiMap(result);
  }

  private static <Type1 extends Enum<Type1>, Type2 extends Enum<Type2>>
      BiMap<Type1, Type2> newBiMap(Class<Type1> type1, Class<Type2> type2) {
    return EnumBiMap.create(type1, type2);
  }

  @SuppressWarnings("unchecked")
  static <Type extends Enum<Type>> Map<String, Type> createNormalizedNameToEnumMap(
      Class<Type> type1, Function<String, String> nameNormalizer) {
    Map<String, Type> enum1 = Maps.newHashMap();
    // allOf walks constants in declaration order, so the first of two clashing names is the one
    // kept before the check throws.
    for (Type next : EnumSet.allOf(type1)) {
      String normalizeName = nameNormalizer.apply(next.name());
      Type old = enum1.put(normalizeName, next);
      Preconditions.checkArgument(old == null, "duplicate normalized enum name: %s", normalizeName);
    }
    return enum1;
  }
}
