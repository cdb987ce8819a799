package unnamed;

/** The stream's shared component, added by StreamModule. */
public final class StreamSharedComponent implements SharedComponent {
}
