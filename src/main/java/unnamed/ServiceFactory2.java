/*
 * Creates a CalendarAvailabilityServiceImpl for a given ServiceEnvironment.
 */
package unnamed;

public interface ServiceFactory2 {
    CalendarAvailabilityServiceImpl create(ServiceEnvironment env);
}
