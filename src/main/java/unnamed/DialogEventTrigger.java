package unnamed;

/** A view's click sends a DialogEvent up the view tree while enabled is set. */
public final class DialogEventTrigger {
  public boolean enabled;
}
