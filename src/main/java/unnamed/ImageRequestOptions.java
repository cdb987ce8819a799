package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The yes/no options of an image request, each under the request flag that it turns on; an
 * option that was never given is absent.
 */
public final class ImageRequestOptions {
    private final Map<Integer, Boolean> options = new HashMap<>();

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
