package unnamed;

import java.util.regex.Pattern;

/**
 * What an EventSink batches events by: the name that the event's base name ends in (its last
 * dotted or nested part, PATTERN's group 1) and the lines where it happened.
 */
public final class EventKey {
    public static final Pattern PATTERN = Pattern.compile("([^.$\\s]+)\\s*$");
    public final String name;
    public final String lines;

    public EventKey(String name, String lines) {
        this.name = name;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey key = (EventKey) other;
        return name.equals(key.name) && (lines == null ? key.lines == null : lines.equals(key.lines));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (lines == null ? 0 : lines.hashCode());
    }
}
