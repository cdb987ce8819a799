package unnamed;

/** A handler of the performance monitor's thread pools for one level (ComponentProvider2 kind 18 gives level 3). */
public final class LevelHandler {
    public final int level;

    public LevelHandler(int level) {
        this.level = level;
    }
}
