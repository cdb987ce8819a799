package unnamed;

/** One opening of a day: when it opens and when it closes, as text to show. */
public final class HoursTime {
    public ProfileText open;
    public ProfileText close;
}
