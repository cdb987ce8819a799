package unnamed;

/**
 * Converts the poll data of a post with the app's proto extensions: the registry that its reads
 * resolve extensions with (CmdFactory and CmdProvider build it from the component's registry).
 */
public final class ProtoDataConverter {
    public final ExtensionRegistry registry;

    public ProtoDataConverter(ExtensionRegistry registry) {
        this.registry = registry;
    }
}
