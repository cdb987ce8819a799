package unnamed;

import java.util.Collections;
import java.util.Set;

/** The ways an action (ActionBuilder.activationType) can be started: 1, a tap on a link. */
public final class ActivationTypes {
    public static final Set<Integer> VALID = Collections.singleton(1);

    private ActivationTypes() {
    }
}
