package unnamed;

public final class CardExtensions {
    public static final Descriptor cardExtension = GeneratedMessage.newExtension(ProtoDetailRecord.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, 103502346, ExtensionType.MESSAGE);
    /** The same card, on the items of a stream that a NestedMessage holds. */
    public static final Descriptor card = GeneratedMessage.newExtension(NestedMessageRef.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, 103502346, ExtensionType.MESSAGE);
}
