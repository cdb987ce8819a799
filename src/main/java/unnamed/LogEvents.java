package unnamed;

/** The elements that the lightbox logs; no file gives their numbers. */
public final class LogEvents {
  /** The lightbox page, logged as the screen is made. */
  public static final IconType DEFAULT_EVENT = new IconType(90905);

  private LogEvents() {
  }
}
