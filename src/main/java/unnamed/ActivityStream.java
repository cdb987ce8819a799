package unnamed;

/**
 * An activity's media collection as a section gives it (ContextRegistry.buildStream): its key, the
 * total number of items (at least the ones held), its footer, subtitle and title, and the items.
 */
public final class ActivityStream {
    public final String key;
    public final int total;
    public final String footer;
    public final String subtitle;
    public final String title;
    public final ActivityItem[] items;

    public ActivityStream(String key, int total, String footer, String subtitle, String title,
            ActivityItem[] items) {
        this.key = key;
        this.total = total;
        this.footer = footer;
        this.subtitle = subtitle;
        this.title = title;
        this.items = items;
    }
}
