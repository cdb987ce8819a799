package unnamed;

import java.util.Map;

/** The two argument maps that the card handlers' transform receives. */
public final class TransformArgs {
    public final Map<String, String> first;
    public final Map<String, String> second;

    public TransformArgs(Map<String, String> first, Map<String, String> second) {
        this.first = first;
        this.second = second;
    }
}
