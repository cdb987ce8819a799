package unnamed;

import java.util.Collections;
import java.util.Set;

/** The kinds of uri an action (ActionBuilder.uriType) can open: 1, a web address. */
public final class UriTypes {
    public static final Set<Integer> KNOWN = Collections.singleton(1);

    private UriTypes() {
    }
}
