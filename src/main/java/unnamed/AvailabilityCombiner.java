/*
 * Turns a target key and the map of feature results for that key into an already completed future
 * holding an optional availability. When the map's first value holds a result, its label data goes
 * into a StoreRegistry together with the service's clock and the key.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class AvailabilityCombiner implements BiFunction {
    public final CalendarAvailabilityServiceImpl service;

    public AvailabilityCombiner(CalendarAvailabilityServiceImpl service) {
        super();
        this.service = service;
    }

    @Override
    public final Object apply(Object arg2, Object arg3) {
        ListenableFuture result;
        CalendarAvailabilityServiceImpl service = this.service;
        TargetKey key = (TargetKey) arg2;
        ImmutableMap results = (ImmutableMap) arg3;
        // Only the first value in the map's iteration order is used. An empty map falls back to
        // Optional.empty(), which ends the same way as an absent first value.
        Optional first = (Optional) Collection$_EL.stream(results.values()).findFirst().orElse(Optional.empty());
        if (!first.isPresent()) {
            result = FutureUtils2.immediateFuture(Optional.empty());
        }
        else {
            TargetLabelMessage targetLabel = ((FeatureResult) first.get()).data;
            // A missing label is replaced by the default message instance, so the registry is
            // never built with null label data.
            if (targetLabel == null) {
                targetLabel = TargetLabelMessage.DEFAULT_INSTANCE;
            }
            Optional availability = Optional.of(new StoreRegistry(service.clock, targetLabel, key));
            result = FutureUtils2.immediateFuture(availability);
        }
        return result;
    }

    @Override
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }
}
