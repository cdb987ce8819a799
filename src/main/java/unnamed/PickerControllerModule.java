package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides the media picker's selection: one per account session, so the parts of one picker
 * screen share it.
 */
public final class PickerControllerModule {
    private static final Map<AccountSession, MediaPickerSelection> SELECTIONS = new WeakHashMap<>();

    private PickerControllerModule() {
    }

    public static synchronized MediaPickerSelection create(AccountSession session) {
        MediaPickerSelection selection = SELECTIONS.get(session);
        if (selection == null) {
            selection = new MediaPickerSelection(new ComponentRegistrar3());
            SELECTIONS.put(session, selection);
        }
        return selection;
    }
}
