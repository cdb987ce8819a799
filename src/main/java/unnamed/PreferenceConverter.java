/*
 * Contract for turning one settings card into preferences added under a parent sheet.
 */
package unnamed;

import java.util.Map;

public interface PreferenceConverter {
  void convert(
      PageRequest card, Map allCards, ActionSheet actionSheet, SharingSettingsController controller);
}
