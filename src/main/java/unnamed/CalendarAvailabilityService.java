package unnamed;

import java.util.List;

/**
 * Answers, for each availability query (an email or phone target), a future of that person's
 * calendar availability.
 */
public interface CalendarAvailabilityService {
    ImmutableMap fetchAvailability(List triggers);
}
