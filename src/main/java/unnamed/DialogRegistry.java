package unnamed;

import java.util.Map;

/**
 * The dialog creators of a screen (ModuleFactory2 case 17), each under the key that names its
 * dialog, with the screen's optional binding that comes with them.
 */
public final class DialogRegistry {
    public final Optional2 optional;
    public final Map dialogCreators;

    public DialogRegistry(Optional2 optional, Map dialogCreators) {
        this.optional = optional;
        this.dialogCreators = dialogCreators;
    }
}
