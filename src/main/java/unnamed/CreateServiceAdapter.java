/*
 * Adapts a ServiceFactory2 to the ValueListener interface. Each value received is cast to
 * ServiceEnvironment and passed to the receiver's create method, and the resulting service is
 * returned.
 */
package unnamed;

public final class CreateServiceAdapter extends FunctionReference implements ValueListener {
    public CreateServiceAdapter(Object recipient) {
        super(1, recipient, ServiceFactory2.class, "create", "create(Lcom/google/android/libraries/social/peopleintelligence/core/service/ServiceEnvironment;)Lcom/google/android/libraries/social/peopleintelligence/api/calendaravailability/impl/CalendarAvailabilityServiceImpl;");
    }

    @Override
    public final Object onValue(Object serviceEnvironment) {
        ServiceEnvironment env = (ServiceEnvironment) serviceEnvironment;
        return ((ServiceFactory2) this.receiver).create(env);
    }
}
