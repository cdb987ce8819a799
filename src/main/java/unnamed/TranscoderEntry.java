package unnamed;

/** One registered transcoder: the resource class it reads, the class it makes, and itself. */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Object transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Object transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }

    /** Whether it reads from (or a superclass of it) and makes to (or a subclass of it). */
    public final boolean handles(Class from, Class to) {
        return fromClass.isAssignableFrom(from) && to.isAssignableFrom(toClass);
    }
}
