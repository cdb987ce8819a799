/*
 * Builds two-way mappings between Java enum constants and TypesafeEnum constants, either by
 * matching normalized names or from explicitly listed pairs. The shorter mapByName overloads fill
 * in the default normalizer and the strict warning handler, then delegate to the four-argument
 * form. That form normalizes both sides, pairs up equal keys, and reports unmatched constants on
 * either side to the WarningHandler. Both mapByName and map wrap their result in Mapper, which
 * exposes only an unmodifiable view.
 */
package com.google.common.util;

import com.google.common.base.Function;
import com.google.common.collect.BiMap;
import com.google.common.collect.EnumHashBiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;

import java.util.Map;

public class TypesafeEnumMappers {
  
  /**
   * Used by overloads that take no handler. It turns the first missing-mapping report into an
   * IllegalArgumentException, so building the mapper fails.
   */
  private static WarningHandler STRICT_WARNING_HANDLER = new StrictWarningHandler();
  /**
   * Gets one MissingMappingException per report. A handler that returns instead of throwing lets
   * mapByName go on and return a partial mapper.
   */
  public static interface WarningHandler {
    void warning(MissingMappingException exception);
  }

  public static class MissingMappingException extends Exception {
    private static final long serialVersionUID = 0L;
    public MissingMappingException(String message) {
      super(message);
    }
  }

  private static class DefaultNameNormalizer implements Function<String, String> {
    public String apply(String from) {
      // Example: "FOO_BAR-2" becomes "FOOBAR2" and then "foobar2", so an id such as "Foo Bar 2"
      // matches it too.
      String result = from.replaceAll("[^a-zA-Z0-9]", "");
      return result.toLowerCase();
    }
  }
  
  private static class StrictWarningHandler implements WarningHandler {
    public void warning(MissingMappingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static Function<String, String> DEFAULT_NAME_NORMALIZER = new DefaultNameNormalizer();

  public static<E extends Enum<E>, T extends TypesafeEnum> TypesafeEnumMapper<E, T> mapByName(Class<E> enumType, Class<T> typesafeEnumType) {
    return mapByName(enumType, typesafeEnumType, DEFAULT_NAME_NORMALIZER);
  }

  public static<E extends Enum<E>, T extends TypesafeEnum> TypesafeEnumMapper<E, T> mapByName(
      Class<E> enumType, Class<T> typesafeEnumType, WarningHandler warningHandler) {
    return mapByName(enumType, typesafeEnumType, DEFAULT_NAME_NORMALIZER, warningHandler);
  }

  public static<E extends Enum<E>, T extends TypesafeEnum> TypesafeEnumMapper<E, T> mapByName(
      Class<E> enumType, Class<T> typesafeEnumType, Function<String, String> nameNormalizer) {
    return mapByName(enumType, typesafeEnumType, nameNormalizer, STRICT_WARNING_HANDLER);
  } 

  public static<E extends Enum<E>, T extends TypesafeEnum> TypesafeEnumMapper<E, T> mapByName(
      Class<E> enumType, Class<T> typesafeEnumType, Function<String, String> nameNormalizer, WarningHandler warningHandler) {
    // Built with the same normalizer as the TypesafeEnum side below, so the keys of the two maps
    // can be compared directly.
    Map<String, E> nameToEnum =
      EnumMappers.createNormalizedNameToEnumMap(enumType, nameNormalizer);
    
    Map<String, T> nameToTypesafeEnum = Maps.newHashMap();
    // getAll forces initialization of the class first, so constants declared as static fields are
    // already registered. An unknown class yields an empty collection.
    for (T t : TypesafeEnum.getAll(typesafeEnumType)) {      
      String normalizedName = nameNormalizer.apply(t.toString());
      // Two ids that normalize alike, such as "a_b" and "AB", always throw here, whatever the
      // handler, because the pairing would be ambiguous.
      T oldValue = nameToTypesafeEnum.put(normalizedName, t);
      if (oldValue != null) {
        String msg = "enum " + t.toString() + " normalizes to " + normalizedName + ", and appears more than once";
        throw new IllegalArgumentException(msg);
      }
    }

    BiMap<E, T> biMap = HashBiMap.create();
    for (Map.Entry<String, E> entry : nameToEnum.entrySet()) {
      String normalizedName = entry.getKey();
      E e = entry.getValue();
      // Uses remove rather than get, so whatever is left in nameToTypesafeEnum afterwards is
      // exactly the TypesafeEnum values that have no enum partner.
      T t = nameToTypesafeEnum.remove(normalizedName);
      if (t == null) {
        String msg = "Unabled to find TypesafeEnum match for " + e.toString();
        warningHandler.warning(new MissingMappingException(msg));
      }
      
      // With a handler that does not throw, e is left unmapped, so mapping it yields null.
      if (t != null) {
        biMap.put(e, t);
      }
    }
    
    // Leftover TypesafeEnum names are reported once, joined into a single message, after every
    // enum constant has been tried.
    if (!nameToTypesafeEnum.isEmpty()) {
      StringBuffer b = new StringBuffer();
      b.append("The following TypesafeEnum(s) didn't have mappings: ");
      boolean needsComma = false;
      for (String name : nameToTypesafeEnum.keySet()) {
        if (needsComma) {
          b.append(", ");
        } else {
          needsComma = true;
        }
        b.append(name);
      }
      String msg = b.toString();
      warningHandler.warning(new MissingMappingException(msg));
    }
    
    return new Mapper<E, T>(biMap);
  }

  public static<E extends Enum<E>, T extends TypesafeEnum> TypesafeEnumMapper<E, T> map(
      Class<E> enumType, Class<T> typesafeEnumType,
      Object... enums) {
    if (enums.length % 2 != 0) {
      throw new IllegalArgumentException("Odd number of enums.");
    }
    
    // put on a BiMap throws IllegalArgumentException if the TypesafeEnum value is already bound to
    // a different enum constant, so each side stays one-to-one.
    BiMap<E, T> biMap = EnumHashBiMap.create(enumType);
    for (int i=0; i < enums.length; i += 2) {      
      E e;
      T te;
      // Each pair may be given in either order, (enum, typesafe) or (typesafe, enum); the type of
      // the first element decides which. If neither order fits, the cast throws
      // ClassCastException.
      if (enumType.isInstance(enums[i])) {
        e = enumType.cast(enums[i]);
        te = typesafeEnumType.cast(enums[i+1]);
      } else {
        e = enumType.cast(enums[i+1]);
        te = typesafeEnumType.cast(enums[i]);        
      }
      
      biMap.put(e, te);
    }
    return new Mapper<E, T>(biMap);
  }

  private static class Mapper<E extends Enum<E>, T extends TypesafeEnum> implements TypesafeEnumMapper<E, T> {
    private final BiMap<E, T> map;
    private Mapper(BiMap<E, T> map) {
      // Callers get a view that cannot be modified, so getBiMap cannot be used to change the
      // mapping.
      this.map = Maps.unmodifiableBiMap(map);
    }
    
    public T map(E e) {
      return map.get(e);
    }

    public E map(T t) {
      // Reverse lookup through the inverse view; returns null when t was never mapped.
      return map.inverse().get(t);
    }

    public BiMap<E, T> getBiMap() {
      return map;
    }
  }
}
