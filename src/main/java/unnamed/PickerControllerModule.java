package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Provides the media picker's selection: that of the session's screen where its component gives
 * one (MediaPickerOwner, as the picker's screen does), so that the root, its card list and its
 * camera card share it; else one per account session.
 */
public final class PickerControllerModule {
    private static final Map<AccountSession, MediaPickerSelection> SELECTIONS = new WeakHashMap<>();

    private PickerControllerModule() {
    }

    public static synchronized MediaPickerSelection create(AccountSession session) {
        if (session.host instanceof ComponentHolder
                && ((ComponentHolder) session.host).generatedComponent() instanceof MediaPickerOwner) {
            return ((MediaPickerOwner) ((ComponentHolder) session.host).generatedComponent()).getMediaPickerController();
        }
        MediaPickerSelection selection = SELECTIONS.get(session);
        if (selection == null) {
            selection = new MediaPickerSelection(new ComponentRegistrar3());
            SELECTIONS.put(session, selection);
        }
        return selection;
    }
}
