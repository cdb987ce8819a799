package unnamed;

import android.view.View;

/**
 * The chat button of a people sheet's header: a click hands the host app's id, the sheet's data
 * and the person's addresses to the controller, which opens the chat (PeopleSheetController.
 * bindChatButton).
 */
public final class HangoutClickHandler implements View.OnClickListener {
    private final PeopleSheetController controller;
    private final int hostApplicationId;
    private final PeopleSheetDataModel model;
    private final ImmutableList emails;

    public HangoutClickHandler(PeopleSheetController controller, int hostApplicationId,
            PeopleSheetDataModel model, ImmutableList emails) {
        this.controller = controller;
        this.hostApplicationId = hostApplicationId;
        this.model = model;
        this.emails = emails;
    }

    @Override
    public final void onClick(View view) {
        controller.bindChatButton(hostApplicationId, model, emails);
    }
}
