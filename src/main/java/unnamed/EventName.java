package unnamed;

import com.google.common.base.Joiner;

import java.util.Arrays;

/**
 * Value type wrapping a name; equality and hash follow the name only.
 */
public final class EventName {
  public final String name;

  public static EventName of(String name) {
    return new EventName(name);
  }

  /**
   * Returns a new EventName made of the name of {@code event} followed by the names of
   * {@code more}.
   */
  public static EventName join(EventName event, EventName... more) {
    String name = event.name;
    Joiner joiner = Joiner.on("");
    // Each event's string form is its name.
    String eventComponent = joiner.join(Arrays.asList(more));
    // String.valueOf turns a null first name into "null"; with no extra events the name is
    // unchanged, e.g. "a" + ["b","c"] gives "abc".
    return EventName.of(String.valueOf(name).concat(eventComponent));
  }

  public static String nameOrNull(EventName event) {
    return event == null ? null : event.name;
  }

  @Override
  public final String toString() {
    return name;
  }

  @Override
  public final boolean equals(Object o) {
    // Throws if this name is null.
    return o instanceof EventName && name.equals(((EventName) o).name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }

  public EventName(String name) {
    this.name = name;
  }
}
