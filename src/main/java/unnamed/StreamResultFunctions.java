package unnamed;

import java.util.Collections;

/** Steps that read a stream's cached result (an Optional2 of its RelationalStreamData). */
public final class StreamResultFunctions {
    private StreamResultFunctions() {
    }

    /** The stream's cards; none when nothing is stored for the stream. */
    public static final ClosingFunction UNWRAP = (closer, input) -> {
        Optional2 result = (Optional2) input;
        if (result == null || !result.isPresent()) {
            return Collections.emptyList();
        }
        RelationalStreamData data = (RelationalStreamData) result.get();
        return data.cards == null ? Collections.emptyList() : data.cards;
    };
}
