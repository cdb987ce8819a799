package unnamed;

/** A debug dump section about the given subject (null: the whole component). */
public final class DebugSectionImpl implements DebugSection {
    public final Object subject;

    public DebugSectionImpl(Object subject) {
        this.subject = subject;
    }
}
