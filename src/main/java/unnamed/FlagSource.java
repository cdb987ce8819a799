package unnamed;

/** Gives the served flags of the app (ServedFlags). */
public interface FlagSource {
    ServedFlags getFlags();
}
