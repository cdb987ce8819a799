package unnamed;

/** Display options handed on as one value (ProtoMapper.displayOptionsFactory makes one). */
public final class DisplayOptionsHolder {
    public final DisplayOptions options;

    public DisplayOptionsHolder(DisplayOptions options) {
        this.options = options;
    }
}
