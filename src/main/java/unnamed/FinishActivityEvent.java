package unnamed;

/** The screen asks its activity to finish. */
public final class FinishActivityEvent implements Event {
}
