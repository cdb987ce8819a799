package unnamed;

import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The email (kind 6) and calendar (kind 5) buttons of a people sheet's header: the click is logged,
 * then email writes to the person's first address and calendar opens a new event with the person's
 * addresses as its guests, both for the viewer's account.
 */
public final class ContactActionClickListener implements View.OnClickListener {
    private final PeopleSheetController controller;
    /** The person's addresses (LabeledElement values), the first the primary one. */
    private final ImmutableList emails;
    private final PeopleSheetDataModel model;
    private final int kind;

    public ContactActionClickListener(PeopleSheetController controller, ImmutableList emails,
            PeopleSheetDataModel model, int kind) {
        this.controller = controller;
        this.emails = emails;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PersonId viewer = controller.params;
        if (kind == 6) {
            controller.logInteraction(VisualElementType.EMAIL_BUTTON);
            String address = ((LabeledElement) emails.get(0)).value;
            IntentLauncher.sendEmail(controller.hostActivity, viewer.accountId, viewer.accountName, address);
            return;
        }
        controller.logInteraction(VisualElementType.CALENDAR_BUTTON);
        List<String> guests = new ArrayList<>();
        for (Object email : emails) {
            guests.add(((LabeledElement) email).value);
        }
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(Intent.EXTRA_EMAIL, TextUtils.join(",", guests));
        IntentLauncher.startIntent(controller.hostActivity, intent);
    }
}
