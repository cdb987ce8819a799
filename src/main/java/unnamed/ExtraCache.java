package unnamed;

/** A cache of extra data that a screen keeps beside its stream. */
public interface ExtraCache {
}
