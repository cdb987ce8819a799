/*
 * Converts settings cards into preferences, with kind choosing between two converters in one
 * class. Kind 0 handles group cards: a top-level group becomes a titled category whose children
 * are each converted by the converter registered for their card type. A group reached inside a
 * category becomes a label that opens its own section on click. Any other kind turns the location
 * card into a single preference with a traced click listener. Each kind casts the fields
 * differently, so the constructor used must match the kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.settings.PreferenceCategory;

import java.util.Map;

public final class SettingsCardConverter implements PreferenceConverter {
    /**
     * What each of these fields holds depends on which constructor ran. convert casts them per
     * kind, as described at the constructors.
     */
    public final Object context;
    private final Object preferenceHelper;
    private final Object sectionNavigator;
    private final int kind;
    private final Object converterMap;

    @Override
    public final void convert(PageRequest card, Map map, ActionSheet actionSheet, SharingSettingsController sharingSettingsController) {
        switch (this.kind) {
            case 0: {
                // Reached when the parent sheet is a category, as the branch below passes for
                // children. A nested group then becomes a label keyed by the record name. For
                // example, group A containing group B yields category A holding label B, and
                // clicking B sends a DisplayNewSectionEvent with B's key.
                if (actionSheet instanceof PreferenceCategory) {
                    Descriptor descriptor = ReportRecord.DESCRIPTOR;
                    card.checkExtension(descriptor);
                    Object value = card.extensions.getField(descriptor.key);
                    if (value == null) {
                        value = descriptor.defaultValue;
                    } else {
                        descriptor.convertValue(value);
                    }
                    ReportRecord reportRecord = (ReportRecord) value;
                    ActionSheet categorySheet = (PreferenceCategory) actionSheet;
                    Object builder = this.preferenceHelper;
                    Object formatter = this.context;
                    LayoutSpec2 header = reportRecord.header;
                    // A missing header or missing min text falls back to the default instance, so
                    // format always gets a value.
                    TextValue2 titleText = (header == null ? LayoutSpec2.DEFAULT_INSTANCE : header).min;
                    if (titleText == null) {
                        titleText = TextValue2.DEFAULT_INSTANCE;
                    }
                    String title = ((TextFormatter) formatter).format(titleText);
                    ActionItem labelItem = ((PreferenceBuilder) builder).newLabelPreference(title, null);
                    labelItem.setKey(reportRecord.name);
                    Object clickWrapper = this.sectionNavigator;
                    LabelClickListener labelClickListener = new LabelClickListener();
                    // The listener is wrapped with a trace label before being attached.
                    labelItem.clickListener = ((TracingContext) clickWrapper).wrapClickListener(labelClickListener, "Open new section");
                    categorySheet.addPreference(labelItem);
                    return;
                }
                // Outside a category, only SETTING_GROUP_CARD passes. An unknown span number maps
                // to CARD_TYPE_UNKNOWN, so the error message can still name a type.
                CardType cardType = CardType.forNumber(card.span);
                boolean isGroupCard = (cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType).equals(CardType.SETTING_GROUP_CARD);
                CardType reportedType = CardType.forNumber(card.span);
                Preconditions.checkArgument(isGroupCard, "GroupCardToPreferenceConverter cannot handle ".concat(String.valueOf((reportedType == null ? CardType.CARD_TYPE_UNKNOWN : reportedType).name())));
                Descriptor descriptor = ReportRecord.DESCRIPTOR;
                card.checkExtension(descriptor);
                Object value = card.extensions.getField(descriptor.key);
                if (value == null) {
                    value = descriptor.defaultValue;
                } else {
                    descriptor.convertValue(value);
                }
                ReportRecord reportRecord = (ReportRecord) value;
                Object builder = this.preferenceHelper;
                Object formatter = this.context;
                LayoutSpec2 header = reportRecord.header;
                TextValue2 titleText = (header == null ? LayoutSpec2.DEFAULT_INSTANCE : header).min;
                if (titleText == null) {
                    titleText = TextValue2.DEFAULT_INSTANCE;
                }
                String title = ((TextFormatter) formatter).format(titleText);
                PreferenceCategory category = ((PreferenceBuilder) builder).newCategory(title);
                // The category is keyed by card title, whereas the label path keys by record name.
                category.setKey(card.title);
                actionSheet.addPreference(category);
                // The extension is read again through the same default-or-convert steps as above.
                Descriptor childDescriptor = ReportRecord.DESCRIPTOR;
                card.checkExtension(childDescriptor);
                Object childValue = card.extensions.getField(childDescriptor.key);
                if (childValue == null) {
                    childValue = childDescriptor.defaultValue;
                } else {
                    childDescriptor.convertValue(childValue);
                }
                for (PageRequest child : (Iterable<PageRequest>) ((ReportRecord) childValue).values) {
                    PageRequest cardAclResult;
                    // Children may be reference cards holding only a title and the REFERENCE type,
                    // as SectionSettingsMerger builds them. When the map of all cards has the full
                    // card under that title, its type picks the converter. The original child is
                    // still what gets converted.
                    if (map.containsKey(child.title)) {
                        cardAclResult = (PageRequest) map.get(child.title);
                    } else {
                        cardAclResult = child;
                    }
                    Map converters = (Map) this.converterMap;
                    CardType childType = CardType.forNumber(cardAclResult.span);
                    if (childType == null) {
                        childType = CardType.CARD_TYPE_UNKNOWN;
                    }
                    ((PreferenceConverter) ((Provider2) converters.get(childType)).get()).convert(child, map, category, sharingSettingsController);
                }
                return;
            }
            default: {
                // This kind accepts only SETTING_GPLUS_LOCATION_CARD; anything else fails the
                // precondition.
                CardType cardType = CardType.forNumber(card.span);
                boolean isLocationCard = (cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType) == CardType.SETTING_GPLUS_LOCATION_CARD;
                CardType reportedType = CardType.forNumber(card.span);
                Preconditions.checkArgument(isLocationCard, "GplusLocationSettingsConverter cannot handle ".concat(String.valueOf((reportedType == null ? CardType.CARD_TYPE_UNKNOWN : reportedType).name())));
                Descriptor descriptor = ErrorDetail.DESCRIPTOR;
                card.checkExtension(descriptor);
                Object value = card.extensions.getField(descriptor.key);
                if (value == null) {
                    value = descriptor.defaultValue;
                } else {
                    descriptor.convertValue(value);
                }
                ErrorDetail errorDetail = (ErrorDetail) value;
                Object titleFormatter = this.preferenceHelper;
                LayoutSpec2 titleSpec = errorDetail.detail;
                // Title and summary come from the min and max text of the same detail layout, each
                // defaulting when absent.
                TextValue2 titleText = (titleSpec == null ? LayoutSpec2.DEFAULT_INSTANCE : titleSpec).min;
                if (titleText == null) {
                    titleText = TextValue2.DEFAULT_INSTANCE;
                }
                String title = ((TextFormatter) titleFormatter).format(titleText);
                Object summaryFormatter = this.preferenceHelper;
                LayoutSpec2 summarySpec = errorDetail.detail;
                TextValue2 summaryText = (summarySpec == null ? LayoutSpec2.DEFAULT_INSTANCE : summarySpec).max;
                if (summaryText == null) {
                    summaryText = TextValue2.DEFAULT_INSTANCE;
                }
                String summary = ((TextFormatter) summaryFormatter).format(summaryText);
                ActionItem locationItem = ((PreferenceBuilder) this.sectionNavigator).newPreference(title, summary);
                locationItem.setKey(errorDetail.name);
                Object clickWrapper = this.converterMap;
                LocationClickListener locationClickListener = new LocationClickListener(this, 3);
                // Clicks go through the trace-wrapped listener, labelled for the location settings
                // action.
                locationItem.clickListener = ((TracingContext) clickWrapper).wrapClickListener(locationClickListener, "Click Google Location Settings");
                actionSheet.addPreference(locationItem);
                return;
            }
        }
    }

    /**
     * Constructor for the location kind: context holds the Context, preferenceHelper the
     * TextFormatter, sectionNavigator the PreferenceBuilder and converterMap the TracingContext,
     * matching the casts in the default branch.
     */
    public SettingsCardConverter(Context context, TextFormatter textFormatter, PreferenceBuilder preferenceBuilder, TracingContext detailBuilder, int n) {
        this.kind = n;
        this.context = context;
        this.preferenceHelper = textFormatter;
        this.sectionNavigator = preferenceBuilder;
        this.converterMap = detailBuilder;
    }

    /**
     * Constructor for kind 0: context holds the TextFormatter, preferenceHelper the
     * PreferenceBuilder, sectionNavigator the TracingContext and converterMap the map from card
     * type to converter providers.
     */
    public SettingsCardConverter(Map map, TextFormatter textFormatter, PreferenceBuilder preferenceBuilder, TracingContext detailBuilder, int n) {
        this.kind = n;
        this.context = textFormatter;
        this.converterMap = map;
        this.preferenceHelper = preferenceBuilder;
        this.sectionNavigator = detailBuilder;
    }
}
