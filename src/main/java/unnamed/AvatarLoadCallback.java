/*
 * Click action for the people-sheet avatar; PeopleHeaderBinder sets it as the avatar click
 * listener with index 0, and a click records an AVATAR_IMAGE interaction through the fragment's
 * visual element logger.
 */
package unnamed;

public final class AvatarLoadCallback implements AvatarAction {
    private final int index;
    final PeopleSheetFragment controller;

    @Override
    public final void onAction() {
        // Both branches make the same logging call, so the index never changes the result.
        switch (index) {
            case 0:
                controller.veLogger.logInteraction(VisualElementType.AVATAR_IMAGE);
                return;
            default:
                controller.veLogger.logInteraction(VisualElementType.AVATAR_IMAGE);
                return;
        }
    }

    public AvatarLoadCallback(PeopleSheetFragment controller, int i) {
        this.index = i;
        this.controller = controller;
    }

    public AvatarLoadCallback(PeopleSheetFragment peopleSheetFragment, int maxItemCount, byte[] bytes) {
        this.index = maxItemCount;
        this.controller = peopleSheetFragment;
    }
}
