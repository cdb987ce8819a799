package unnamed;

/**
 * A place that a holder hands values on to (the dialog peer's text resolver and dialog builder
 * sinks). No caller writes a value through this type, so it declares no members.
 */
public interface ValueSink {
}
