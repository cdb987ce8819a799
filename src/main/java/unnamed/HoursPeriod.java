package unnamed;

/** The opening times of one day of the week (0 Sunday to 6 Saturday); highlighted when today. */
public final class HoursPeriod {
    public int day;
    public HoursTime[] times = new HoursTime[0];
    public Boolean highlighted;
}
