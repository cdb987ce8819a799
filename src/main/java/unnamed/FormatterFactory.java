package unnamed;

/**
 * What makes the people sheet's time formatter on first use (MultiTaskCallback kind 9): creator
 * makes it from source and options. The app's one (AppComponent.peopleIntelligenceFactorySource)
 * has the people-intelligence component's formatter factory (ServiceComponent.serviceProvider) as
 * source and the viewer's time zone (ServiceComponent.clockProvider) as options.
 */
public final class FormatterFactory {
    /** Makes a formatter from a source and options. */
    public interface Creator {
        Object create(Object source, Object options);
    }

    /** Asks source, a provider of a ComponentFactory3, for a formatter in the zone that options gives. */
    public static final Creator FROM_COMPONENT =
            (source, options) -> ((ComponentFactory3) ((Provider2) source).get()).create((Provider2) options);

    public final Creator creator;
    public final Object source;
    public final Object options;

    public FormatterFactory(Creator creator, Object source, Object options) {
        this.creator = creator;
        this.source = source;
        this.options = options;
    }
}
