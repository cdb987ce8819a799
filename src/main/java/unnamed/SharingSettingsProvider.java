package unnamed;

/**
 * Supplies the SharingSettingsController to code that needs to reach it.
 */
public interface SharingSettingsProvider {
  SharingSettingsController getController();
}
