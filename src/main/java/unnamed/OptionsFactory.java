package unnamed;

/** Gives a new LaunchOptions builder for each screen that is opened. */
public class OptionsFactory {
    public LaunchOptionsBuilder newBuilder() {
        return new LaunchOptionsBuilder();
    }
}
