package unnamed;

/** A part of a session's display (its icon, subtitle, hint or action); no member is read yet. */
public final class SessionTile {
}
