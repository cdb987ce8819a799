/*
 * Decides whether two PageRequest cards are equivalent by comparing selected parts of their
 * ViewState extensions. Each ViewState is extracted with the extension default as fallback. The
 * check then compares border style, bounds text, the PriorityHandler extension, the ScreenModel
 * secondary, the ScreenModel options and the ScreenLayout extension, each through
 * StringUtils.equal. The private helpers put DEFAULT_INSTANCE in place of unset message fields, so
 * a missing field and its default compare alike.
 */
package unnamed;

public final class CardEquivalence implements EquivalenceChecker {
    /**
     * The check short-circuits: if border style or bounds differ, it returns false before either
     * PriorityHandler extension is read. For example, two cards whose borders are both unset each
     * yield FlagSet.DEFAULT_INSTANCE and pass the first test.
     */
    @Override
    public final boolean areEquivalent(PageRequest pageRequest, PageRequest pageRequest2) {
        // Extension lookups fall back to the extension's default value when the field is unset.
        Descriptor viewStateExtension = ViewState.descriptor;
        pageRequest.verifyExtension(viewStateExtension);
        Object value = pageRequest.extensions.getField(viewStateExtension.fieldDescriptor);
        if (value == null) {
            value = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.convertValue(value);
        }
        ViewState viewState = (ViewState) value;
        // getClass() throws NullPointerException if either ViewState resolves to null.
        viewState.getClass();
        Descriptor viewStateExtension2 = ViewState.descriptor;
        pageRequest2.verifyExtension(viewStateExtension2);
        Object value2 = pageRequest2.extensions.getField(viewStateExtension2.fieldDescriptor);
        if (value2 == null) {
            value2 = viewStateExtension2.defaultValue;
        } else {
            viewStateExtension2.convertValue(value2);
        }
        ViewState viewState2 = (ViewState) value2;
        viewState2.getClass();
        ScreenModel screenModel = getV2ScreenModel(viewState);
        ScreenModel screenModel2 = getV2ScreenModel(viewState2);
        Descriptor layoutExtension = ScreenLayout.descriptor;
        viewState.verifyExtension(layoutExtension);
        Object layoutValue = viewState.extensions.getField(layoutExtension.fieldDescriptor);
        if (layoutValue == null) {
            layoutValue = layoutExtension.defaultValue;
        } else {
            layoutExtension.convertValue(layoutValue);
        }
        ScreenLayout screenLayout = (ScreenLayout) layoutValue;
        Descriptor layoutExtension2 = ScreenLayout.descriptor;
        viewState2.verifyExtension(layoutExtension2);
        Object layoutValue2 = viewState2.extensions.getField(layoutExtension2.fieldDescriptor);
        if (layoutValue2 == null) {
            layoutValue2 = layoutExtension2.defaultValue;
        } else {
            layoutExtension2.convertValue(layoutValue2);
        }
        ScreenLayout screenLayout2 = (ScreenLayout) layoutValue2;
        if (StringUtils.equal(getBackgroundIdentity(screenModel), getBackgroundIdentity(screenModel2)) && StringUtils.equal(getTextIdentity(viewState), getTextIdentity(viewState2))) {
            // PriorityHandler values are compared as the objects the extension lookups return,
            // with unset fields replaced by the extension default.
            Descriptor priorityExtension = PriorityHandler.descriptor;
            viewState.verifyExtension(priorityExtension);
            Object priority = viewState.extensions.getField(priorityExtension.fieldDescriptor);
            if (priority == null) {
                priority = priorityExtension.defaultValue;
            } else {
                priorityExtension.convertValue(priority);
            }
            Descriptor priorityExtension2 = PriorityHandler.descriptor;
            viewState2.verifyExtension(priorityExtension2);
            Object priority2 = viewState2.extensions.getField(priorityExtension2.fieldDescriptor);
            if (priority2 == null) {
                priority2 = priorityExtension2.defaultValue;
            } else {
                priorityExtension2.convertValue(priority2);
            }
            // Options fall back to ScreenOptions.DEFAULT_INSTANCE inline, and the layouts were
            // resolved with the same default fallback as the ViewState.
            return StringUtils.equal(priority, priority2) && StringUtils.equal(getOverlayIdentity(screenModel), getOverlayIdentity(screenModel2)) && StringUtils.equal(screenModel.options == null ? ScreenOptions.DEFAULT_INSTANCE : screenModel.options, screenModel2.options == null ? ScreenOptions.DEFAULT_INSTANCE : screenModel2.options) && StringUtils.equal(screenLayout, screenLayout2);
        }
        return false;
    }

    /**
     * An unset v2ScreenModel becomes ScreenModel.DEFAULT_INSTANCE, so later field reads never see
     * a null model.
     */
    private static ScreenModel getV2ScreenModel(ViewState viewState) {
        if (viewState.v2ScreenModel != null) {
            return viewState.v2ScreenModel;
        }
        return ScreenModel.DEFAULT_INSTANCE;
    }

    /**
     * Resolves border and then style, defaulting each missing level, so a missing border and a
     * border without a style both give FlagSet.DEFAULT_INSTANCE.
     */
    private static FlagSet getBackgroundIdentity(ScreenModel screenModel) {
        ColorSpec border = screenModel.border;
        FlagSet style = (border == null ? ColorSpec.DEFAULT_INSTANCE : border).style;
        return style == null ? FlagSet.DEFAULT_INSTANCE : style;
    }

    /**
     * Uses ViewState.bounds, the same TextValue2 whose item list CardViewBinder shows as the
     * summary when no active PriorityHandler exists.
     */
    private static TextValue2 getTextIdentity(ViewState viewState) {
        return viewState.bounds == null ? TextValue2.DEFAULT_INSTANCE : viewState.bounds;
    }

    private static ToggleState4 getOverlayIdentity(ScreenModel screenModel) {
        if (screenModel.secondary != null) {
            return screenModel.secondary;
        }
        return ToggleState4.DEFAULT_INSTANCE;
    }
}
