package unnamed;

public final class CardExtensions {
    public static final Descriptor cardExtension = GeneratedMessage.newExtension(ProtoDetailRecord.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, 103502346, ExtensionType.MESSAGE);
}
