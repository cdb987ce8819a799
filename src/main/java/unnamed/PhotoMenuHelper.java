/*
 * Registers with the component registrar once at construction, and with the menu navigator only
 * between onStart and onStop. Menu creation adds the edit item only when the four public fields
 * allow it. Selecting the item either logs an event or starts sign-in.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Adds an "edit photo" item to the options menu and handles its selection.
 */
public final class PhotoMenuHelper implements Attachable, StartListener,
    OptionsMenuListener, ActionBarCallbacks {

  /**
   * Set from outside: onCreateOptionsMenu adds the item only when isShareable is true,
   * isRestricted is false and photoId is non-null.
   */
  public boolean isShareable;
  public boolean isRestricted;
  public String collectionId;
  public String photoId;

  public final String gaiaId;
  private final MenuNavigator registrar;
  private final Fragment fragment;
  private final AccountPicker accountManager;

  @Override
  public final void onStart() {
    registrar.register(this);
  }

  @Override
  public final void onStop() {
    registrar.unregister(this);
  }

  public PhotoMenuHelper(Fragment fragment, MenuNavigator registrar,
      AccountDataReader accountData, ComponentRegistrar3 componentRegistrar,
      AccountPicker accountManager) {
    this.fragment = fragment;
    this.registrar = registrar;
    // The account's gaia id, read once when the helper is constructed.
    gaiaId = accountData.getString2("gaia_id");
    this.accountManager = accountManager;
    componentRegistrar.register(this);
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionBar) {
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionBar) {
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Consumes the edit item in both branches. A satisfied account picker logs an event in
    // category 7; otherwise the sign-in activity starts. Any other item returns false.
    if (item.getItemId() == R.id.menu_edit_photo) {
      if (accountManager.isSatisfied()) {
        EventBuilder eventBuilder = EventLogs.create();
        eventBuilder.setCategory(7);
        // The capacity is the two id lengths plus 7 for _PHOTO_. For example, ids abc and 42 give
        // abc_PHOTO_42 (12 chars), and a null id appears as the text null.
        eventBuilder.setLabel(new StringBuilder(String.valueOf(collectionId)
            .length() + 7 + String.valueOf(photoId).length())
            .append(collectionId).append("_PHOTO_").append(photoId)
            .toString());
        ((EventLogger) ComponentRegistry.get(fragment.requireContext(), LegacyEventLogger.class))
            .log(fragment.requireContext(), eventBuilder.build());
      } else {
        fragment.startActivity(accountManager.getSignInIntent());
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper menu) {
    if ((isShareable) && (!isRestricted) && (photoId != null)) {
      MenuItem item = menu.addItem(R.id.menu_edit_photo, 0, R.string.menu_edit_photo);
      item.setShowAsAction(0);
    }
  }
}
