package unnamed;

import java.util.Map;

/**
 * The flags that the flag service gives for a package: each flag's name with its value (a String,
 * or the bytes of a message).
 */
public final class FlagsResponse {
    public final Map<String, Object> flags;

    public FlagsResponse(Map<String, Object> flags) {
        this.flags = flags;
    }
}
