package unnamed;

/** How a flag's stored values are read; FlagDefinition is the one kind. */
public interface FlagDefinitionHolder {
}
