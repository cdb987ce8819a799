package unnamed;

/** What a recorded span carries besides its name and times; no recorder reads more yet. */
public final class SpanMetadata {
}
