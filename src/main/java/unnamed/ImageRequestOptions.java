package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The yes/no options of an image request, each under the request flag that it turns on; an
 * option that was never given is absent.
 */
public final class ImageRequestOptions {
    private final Map<Integer, Boolean> options = new HashMap<>();
    /** The named options given, and which of them were marked as set. */
    private final Map<ImageOption, Object> named = new HashMap<>();
    private final java.util.Set<ImageOption> marked = java.util.EnumSet.noneOf(ImageOption.class);

    /** Gives a named option its value; it counts once marked as set. */
    public void put(ImageOption option, Object value) {
        named.put(option, value);
    }

    public void markSet(ImageOption option) {
        marked.add(option);
    }

    /** The value of a named option that was given and marked as set, else null. */
    public Object get(ImageOption option) {
        return marked.contains(option) ? named.get(option) : null;
    }

    private Optional2 optionFor(int flag) {
        return Optional2.fromNullable(options.get(flag));
    }

    public Optional2 optionFor0x2() {
        return optionFor(0x2);
    }

    public Optional2 optionFor0x4() {
        return optionFor(0x4);
    }

    public Optional2 optionFor0x20() {
        return optionFor(0x20);
    }

    public Optional2 optionFor0x100() {
        return optionFor(0x100);
    }

    public Optional2 optionFor0x200() {
        return optionFor(0x200);
    }

    public Optional2 optionFor0x20000() {
        return optionFor(0x20000);
    }

    public Optional2 optionFor0x80000() {
        return optionFor(0x80000);
    }

    public Optional2 optionFor0x100000() {
        return optionFor(0x100000);
    }

    public Optional2 optionFor0x600000() {
        return optionFor(0x600000);
    }
}
