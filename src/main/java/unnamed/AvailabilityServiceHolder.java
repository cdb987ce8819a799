package unnamed;

/** Holds the builder of the calendar availability services (AvailabilityServiceBuilderImpl). */
public final class AvailabilityServiceHolder {
    public final Object builder;

    public AvailabilityServiceHolder(AvailabilityServiceBuilderImpl builder) {
        this.builder = builder;
    }
}
