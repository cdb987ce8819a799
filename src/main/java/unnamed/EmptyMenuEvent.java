package unnamed;

/** Event attached to the last option of the menu. */
public final class EmptyMenuEvent implements Event {}
