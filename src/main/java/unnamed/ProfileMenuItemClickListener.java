/*
 * Handles toolbar menu clicks on the people sheet header. The add-to-contacts and edit-contact
 * items start their intent on the controller, log a click and return true; any other item returns
 * false, so the click is left unhandled.
 */
package unnamed;

import android.view.MenuItem;

public final class ProfileMenuItemClickListener implements android.widget.Toolbar.OnMenuItemClickListener {
  public final PeopleContactController presenter;
  public final VisualElementLogger2 eventLogger;

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    PeopleContactController presenter = this.presenter;
    VisualElementLogger2 tracker = this.eventLogger;
    switch (menuItem.getItemId()) {
     // These ids are the same items that PeopleSheetUpdateConsumer shows or hides.
     case 2131428300:
         presenter.startAddToContactsIntent();
         tracker.logClick(VisualElementType.ADD_TO_CONTACTS_BUTTON, VisualElementType.SMART_PROFILE_HEADER_PANEL);
         return true;
     case 2131428301:
         presenter.startEditContactIntent();
         tracker.logClick(VisualElementType.EDIT_CONTACT_BUTTON, VisualElementType.SMART_PROFILE_HEADER_PANEL);
         return true;
     default:
         return false;
    }
  }

  public ProfileMenuItemClickListener(PeopleContactController presenter, VisualElementLogger2 eventLogger) {
    this.presenter = presenter;
    this.eventLogger = eventLogger;
  }
}
