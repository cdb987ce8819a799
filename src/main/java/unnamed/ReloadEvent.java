package unnamed;

/** Asks the screens that it reaches to load their streams again from the start. */
public interface ReloadEvent extends Event {
}
