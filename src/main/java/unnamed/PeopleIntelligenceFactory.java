package unnamed;

import android.accounts.Account;

/**
 * The people-intelligence services of a people sheet: the calendar availability service of the
 * viewer's account, which the sheet (PeopleSheetFragment) has the holder's builder make and keeps
 * here while the account stays the same, and the formatter of availability times, made on first
 * use (MultiTaskCallback kind 9).
 */
public final class PeopleIntelligenceFactory {
    public static final Logger2 LOGGER = Logger2.forName("PeopleIntelligenceFactory");

    public final AvailabilityServiceHolder serviceHolder;
    public final Provider2 formatterSource;
    /** The account that availabilityService was made for, or null. */
    public Account account;
    public CalendarAvailabilityService availabilityService;
    public TimeFormatter timeFormatter;

    public PeopleIntelligenceFactory(AvailabilityServiceHolder serviceHolder, Provider2 formatterSource) {
        this.serviceHolder = serviceHolder;
        this.formatterSource = formatterSource;
    }
}
