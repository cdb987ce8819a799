/*
 * Stores a message's extension fields in a FieldSet and guards each extension access with a check
 * that the descriptor's containing type is the very instance that dynamicMethod(6) returns. The
 * set starts as the shared FieldSet.EMPTY, and getMutableExtensions swaps in a clone whenever the
 * current set is marked immutable, so writes land in this message's own copy. Reads go through
 * getExtensionValue and hasExtension, with the descriptor's default standing in for an absent
 * value. The many one-line verify, check and init methods each run only that same type check.
 */
package unnamed;

public abstract class AbstractProto extends GeneratedMessage implements MessageOrBuilder {
  public FieldSet extensions = FieldSet.EMPTY;

  public final FieldSet getMutableExtensions() {
    FieldSet extensions = this.extensions;
    // An immutable set is cloned and the clone is stored back on the field before it is returned;
    // a set that is already mutable is returned unchanged.
    if (extensions.immutable) {
      this.extensions = extensions.clone();
    }
    return this.extensions;
  }

  public final Object getExtensionValue(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
    Object field = this.extensions.getField(descriptor.key);
    // An absent key yields descriptor.defaultValue, so callers cannot tell an unset extension from
    // one explicitly set to its default.
    if (field == null) {
      return descriptor.defaultValue;
    }
    descriptor.resolve(field);
    return field;
  }

  public final boolean hasExtension(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
    return this.extensions.hasField(descriptor.key);
  }

  public final void verifyExtension(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void checkExtension(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void verifyDescriptor(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void verifyExtendee(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void checkContainingType(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void initializeFor(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void ensureInitialized(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void initExtension(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void ensureExtension(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void g(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void loadDescriptor(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void verifyContainingType(Descriptor descriptor) {
    verifyExtensionContainingType(descriptor);
  }

  public final void verifyExtensionContainingType(Descriptor descriptor) {
    // Compared by reference, not equals: only the exact instance from dynamicMethod(6) passes, and
    // any other containing type throws IllegalArgumentException.
    if (descriptor.containingType != (GeneratedMessage) dynamicMethod(6)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
  }
}
