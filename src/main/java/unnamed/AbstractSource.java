package unnamed;

/**
 * Event source that also supplies the options of the media it is about.
 */
public abstract class AbstractSource implements Event {
    public abstract EntryList getOptions();
}
