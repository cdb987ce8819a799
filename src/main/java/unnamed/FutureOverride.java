package unnamed;

/** Gives the future to use in place of a default one. */
public interface FutureOverride {
    FutureValue get();
}
