// Stand-in for com.google.protobuf.ExtensionRegistry (protobuf runtime): the registry handed to
// descriptor-based messages; it holds lite extensions like ExtensionRegistryLite.
package com.google.protobuf;

public final class ExtensionRegistry extends ExtensionRegistryLite {
  private static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

  private ExtensionRegistry() {}

  private ExtensionRegistry(boolean empty) {
    super(empty);
  }

  public static ExtensionRegistry newInstance() {
    return new ExtensionRegistry();
  }

  public static ExtensionRegistry getEmptyRegistry() {
    return EMPTY;
  }
}
