package unnamed;

/** An experiment switch of the app that the experiments browser lists: its key and its default. */
public final class Experiment {
    public final String key;
    public final String defaultValue;

    public Experiment(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
