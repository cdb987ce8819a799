package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.function.Predicate;

/** Keeps the features whose fetch was already in flight (the map holds a present Optional for them). */
public final class InFlightFilter implements Predicate {
    private final Map inFlightByFeature;

    public InFlightFilter(Map inFlightByFeature) {
        this.inFlightByFeature = inFlightByFeature;
    }

    @Override
    public final boolean test(Object feature) {
        Optional inFlight = (Optional) this.inFlightByFeature.get(feature);
        return inFlight != null && inFlight.isPresent();
    }
}
