// Stand-in for com.google.protobuf.ExtensionRegistryLite (protobuf lite runtime): the extensions
// known to a parse, found by containing type and field number.
package com.google.protobuf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {
  private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);

  private final Map<Object, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByNumber;

  ExtensionRegistryLite() {
    extensionsByNumber = new HashMap<Object, GeneratedMessageLite.GeneratedExtension<?, ?>>();
  }

  ExtensionRegistryLite(boolean empty) {
    extensionsByNumber = Collections.emptyMap();
  }

  public static ExtensionRegistryLite newInstance() {
    return new ExtensionRegistryLite();
  }

  public static ExtensionRegistryLite getEmptyRegistry() {
    return EMPTY;
  }

  /**
   * Only takes a GeneratedExtension here, while the library also has an add overload that takes
   * any ExtensionLite.
   */
  public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
    extensionsByNumber.put(new ObjectIntPair(extension.getContainingTypeDefaultInstance(),
        extension.getNumber()), extension);
  }

  @SuppressWarnings("unchecked")
  public <ContainingType extends MessageLite>
      GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(
          ContainingType containingTypeDefaultInstance, int fieldNumber) {
    return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) extensionsByNumber.get(
        new ObjectIntPair(containingTypeDefaultInstance, fieldNumber));
  }

  private static final class ObjectIntPair {
    private final Object object;
    private final int number;

    ObjectIntPair(Object object, int number) {
      this.object = object;
      this.number = number;
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(object) * 65535 + number;
    }

    @Override
    public boolean equals(Object obj) {
      return obj instanceof ObjectIntPair && object == ((ObjectIntPair) obj).object
          && number == ((ObjectIntPair) obj).number;
    }
  }
}
