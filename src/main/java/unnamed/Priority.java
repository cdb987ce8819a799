package unnamed;

/**
 * A relative importance to be given to a {@link AccessibilityMenuItem} relative to other menu
 * items.
 */
public enum Priority {
  /**
   * Declared first, so this sorts ahead of the other priorities by ordinal.
   */
  HIGH,

  NORMAL,

  LOW,
}
