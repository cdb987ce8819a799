package unnamed;

/** A single option of the accessibility menu. */
public final class AccessibilityMenuItem {
  /** A user facing string such as "Delete", "Change category", etc. */
  public String description;

  /** The importance of this item relative to its peers. */
  public Priority priority;

  /** Fired when this menu item is activated. */
  public Event event;

  /**
   * Leaves every field null; equals, hashCode and toString then throw until all three are set.
   */
  public AccessibilityMenuItem() {}

  public static AccessibilityMenuItem create(
      String description,
      Priority priority,
      Event event) {
    return new AccessibilityMenuItem(description, priority, event);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessibilityMenuItem) {
      AccessibilityMenuItem that = (AccessibilityMenuItem) o;
      // Two items are equal only when description, priority and event all match; the event decides
      // between same-text items.
      if (description.equals(that.description)
          && priority.equals(that.priority)
          && event.equals(that.event)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the three field hashes with the multiplier 1000003 so equal items hash alike,
    // matching equals.
    return ((description.hashCode() ^ 0xf4243) * 1000003 ^ priority.hashCode()) * 1000003
        ^ event.hashCode();
  }

  @Override
  public final String toString() {
    return "AccessibilityMenuItem{description=" + description
        + ", priority=" + priority.toString()
        + ", event=" + event.toString()
        + "}";
  }

  /**
   * Rejects null for every field, so equals, hashCode and toString never meet a null here.
   */
  public AccessibilityMenuItem(String description, Priority priority, Event event) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }
}
