package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the sharing settings screen from the roster stream that SharingSettingsController loads:
 * each card goes to the converter of its card type (given by its provider), into the current
 * preference screen, with all the cards at hand by title; a section's fragment (its "section_id")
 * shows the group card of that name alone. A failed load adds the "load_error_pref" row, whose
 * click loads the roster again.
 */
final class RosterListener implements ResultObserver {
    private final SharingSettingsController controller;

    RosterListener(SharingSettingsController controller) {
        this.controller = controller;
    }

    @Override
    public void onPending() {
    }

    @Override
    public void onNewData(Object data) {
        controller.dismissProgressDialog();
        controller.removeLoadErrorPref();
        Optional2 optional = (Optional2) data;
        if (!optional.isPresent() || ((RelationalStreamData) optional.get()).cards == null) {
            return;
        }
        List cards = ((RelationalStreamData) optional.get()).cards;
        Map allCards = new HashMap();
        for (Object card : cards) {
            allCards.put(((PageRequest) card).title, card);
        }
        ActionSheet screen = controller.settingsHolder.preferenceScreen;
        // Each load (again on each start) gives the whole roster, which takes the place of the rows shown.
        for (ActionItem shown : new ArrayList<ActionItem>(screen.items)) {
            screen.removePreference(shown);
        }
        String sectionId = controller.host.getArguments() == null ? null : controller.host.getArguments().getString("section_id");
        for (Object item : sectionId == null ? cards : section(cards, sectionId)) {
            PageRequest card = (PageRequest) item;
            Provider2 converter = (Provider2) controller.settingsHolder.converters.get(CardType.forNumber(card.span));
            if (converter != null) {
                ((PreferenceConverter) converter.get()).convert(card, allCards, screen, controller);
            }
        }
    }

    /** The group card of the section with the id, among the cards and the groups that they hold; none: empty. */
    private static List section(List cards, String sectionId) {
        for (Object item : cards) {
            PageRequest card = (PageRequest) item;
            if (CardType.forNumber(card.span) == CardType.SETTING_GROUP_CARD) {
                ReportRecord group = (ReportRecord) card.getExtensionValue(ReportRecord.DESCRIPTOR);
                if (sectionId.equals(group.name)) {
                    return Collections.singletonList(card);
                }
                List inner = section(group.values, sectionId);
                if (!inner.isEmpty()) {
                    return inner;
                }
            }
        }
        return Collections.emptyList();
    }

    @Override
    public void onError(Throwable error) {
        controller.dismissProgressDialog();
        ActionSheet screen = controller.settingsHolder.preferenceScreen;
        if (screen.findPreference("load_error_pref") != null) {
            return;
        }
        // The same text as the cloud settings' load error row.
        ActionItem errorRow = controller.preferenceBuilder.newLabelPreference(controller.context.getString(2132018991), null);
        errorRow.setKey("load_error_pref");
        // ActionHandler3's default kind loads the roster again.
        errorRow.clickListener = new ActionHandler3(controller, 10);
        screen.addPreference(errorRow);
    }
}
