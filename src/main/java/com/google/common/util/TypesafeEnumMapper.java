/*
 * Contract for a two-way lookup between enum and TypesafeEnum constants.
 */
package com.google.common.util;

import com.google.common.collect.BiMap;

public interface TypesafeEnumMapper<E extends Enum<E>, T extends TypesafeEnum> {
  T map(E value);
  E map(T value);
  BiMap<E, T> getBiMap();
}
