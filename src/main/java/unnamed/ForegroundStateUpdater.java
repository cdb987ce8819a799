package unnamed;

/** Moves a running worker into the foreground with the notification it gives. */
public interface ForegroundStateUpdater {
}
