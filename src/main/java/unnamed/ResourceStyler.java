/*
 * Builds display proto messages for a card-based UI from app resources. The constructor reads a
 * span count, a label and a color by fixed resource IDs and turns the color into a Palette
 * message, one channel at a time. Static helpers build LabelSpec items that pair a label with
 * either a checkable setting or a text setting. buildFlairItem routes a message to one of two
 * injected converters by which extension it carries, and buildStyledStringCard assembles a
 * header-role text card with fixed padding and font size. Each builder write is preceded by the
 * same guard, which calls u() when b.I() is false.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

public final class ResourceStyler {
    /**
     * Shared 8.0 measure, built once in the static block and used for all four sides of every
     * styled card.
     */
    private static final Measure defaultStyle;
    private final CollexionPreviewCardBuilder styleSource;
    private final SquareResultsConverter imageSource;
    public final Context context;
    public final Resources resources;
    public final int spanCount;
    public final String label;
    /**
     * Palette built once in the constructor and reused as the text color of every styled string
     * card.
     */
    private final Palette colorValue;

    public ResourceStyler(Context context, CollexionPreviewCardBuilder styleSource, SquareResultsConverter imageSource) {
        this.styleSource = styleSource;
        this.imageSource = imageSource;
        this.context = context;
        this.resources = context.getResources();
        this.spanCount = resources.getInteger(2131492873);
        this.label = resources.getString(2132018566);
        int color = ContextCompat.getColor(context, 2131101153);
        MessageBuilder paletteBuilder = Palette.DEFAULT_INSTANCE.t();
        // Each channel sets its own presence bit (red 1, green 2, blue 4, alpha 8). For opaque
        // white, 0xFFFFFFFF, all four channels are 255 and bitField0 ends as 15.
        int alpha = Color.alpha(color);
        // Each write re-reads paletteBuilder.b after this guard instead of reusing the reference
        // taken before it.
        if (!paletteBuilder.b.I()) {
            paletteBuilder.u();
        }
        Palette palette = (Palette) paletteBuilder.b;
        palette.bitField0 |= 8;
        palette.alpha = alpha;
        int red = Color.red(color);
        if (!paletteBuilder.b.I()) {
            paletteBuilder.u();
        }
        palette = (Palette) paletteBuilder.b;
        palette.bitField0 |= 1;
        palette.red = red;
        int green = Color.green(color);
        if (!paletteBuilder.b.I()) {
            paletteBuilder.u();
        }
        palette = (Palette) paletteBuilder.b;
        palette.bitField0 |= 2;
        palette.green = green;
        int blue = Color.blue(color);
        if (!paletteBuilder.b.I()) {
            paletteBuilder.u();
        }
        palette = (Palette) paletteBuilder.b;
        palette.bitField0 |= 4;
        palette.blue = blue;
        this.colorValue = (Palette) paletteBuilder.q();
    }

    static {
        // The measure value 8.0 is stored with presence bit 1.
        MessageBuilder measureBuilder = Measure.DEFAULT_INSTANCE.t();
        if (!measureBuilder.b.I()) {
            measureBuilder.u();
        }
        Measure measure = (Measure) measureBuilder.b;
        measure.bitField0 |= 1;
        measure.value = 8.0F;
        defaultStyle = (Measure) measureBuilder.q();
    }

    /**
     * Produces a label (bit 1) plus a type-1 setting whose enabled flag is stored under bit 2. For
     * example, ("Mute", true) yields setting flags 3 with enabled true, attached under LabelSpec
     * bit 2.
     */
    static LabelSpec createCheckableItem(String displayText, boolean enabled) {
        MessageBuilder labelSpecBuilder = LabelSpec.DEFAULT_INSTANCE.t();
        if (!labelSpecBuilder.b.I()) {
            labelSpecBuilder.u();
        }
        LabelSpec labelSpec = (LabelSpec) labelSpecBuilder.b;
        labelSpec.flags |= 1;
        labelSpec.label = displayText;
        MessageBuilder settingValueBuilder = SettingValue.DEFAULT_INSTANCE.t();
        if (!settingValueBuilder.b.I()) {
            settingValueBuilder.u();
        }
        SettingValue value = (SettingValue) settingValueBuilder.b;
        value.type = 1;
        value.flags |= 1;
        if (!settingValueBuilder.b.I()) {
            settingValueBuilder.u();
        }
        value = (SettingValue) settingValueBuilder.b;
        value.flags |= 2;
        value.enabled = enabled;
        SettingValue settingValue = (SettingValue) settingValueBuilder.q();
        if (!labelSpecBuilder.b.I()) {
            labelSpecBuilder.u();
        }
        labelSpec = (LabelSpec) labelSpecBuilder.b;
        labelSpec.setting = settingValue;
        labelSpec.flags |= 2;
        return (LabelSpec) labelSpecBuilder.q();
    }

    /**
     * Same shape as createCheckableItem, but with a type-4 setting holding text under bit 0x10, so
     * the setting's flags end as 0x11.
     */
    static LabelSpec createLinkItem(String title, String webText) {
        MessageBuilder labelSpecBuilder = LabelSpec.DEFAULT_INSTANCE.t();
        if (!labelSpecBuilder.b.I()) {
            labelSpecBuilder.u();
        }
        LabelSpec labelSpec = (LabelSpec) labelSpecBuilder.b;
        labelSpec.flags |= 1;
        labelSpec.label = title;
        MessageBuilder settingValueBuilder = SettingValue.DEFAULT_INSTANCE.t();
        if (!settingValueBuilder.b.I()) {
            settingValueBuilder.u();
        }
        SettingValue value = (SettingValue) settingValueBuilder.b;
        value.type = 4;
        value.flags |= 1;
        if (!settingValueBuilder.b.I()) {
            settingValueBuilder.u();
        }
        value = (SettingValue) settingValueBuilder.b;
        // A null webText throws NullPointerException here, before the setting is built.
        webText.getClass();
        value.flags |= 0x10;
        value.text = webText;
        SettingValue settingValue = (SettingValue) settingValueBuilder.q();
        if (!labelSpecBuilder.b.I()) {
            labelSpecBuilder.u();
        }
        labelSpec = (LabelSpec) labelSpecBuilder.b;
        labelSpec.setting = settingValue;
        labelSpec.flags |= 2;
        return (LabelSpec) labelSpecBuilder.q();
    }

    /**
     * The ClientSettings extension is checked first and wins when present; otherwise a
     * HeaderMessage extension is required, and a message with neither throws.
     */
    public final PageRequest buildFlairItem(FlagMessage flagManager) {
        Descriptor settingsExtension = ClientSettings.descriptor;
        flagManager.g(settingsExtension);
        if (flagManager.extensions.hasField(settingsExtension.c)) {
            Descriptor extension = ClientSettings.descriptor;
            flagManager.g(extension);
            Object value = flagManager.extensions.getField(extension.c);
            // An unset field falls back to the extension's default value stored in b.
            if (value == null) {
                value = extension.b;
            } else {
                extension.c(value);
            }
            Config3 settings = ((ClientSettings) value).settings;
            // Null nested messages are replaced by their default instances, so the converters
            // never receive null.
            Config3 header2 = settings == null ? Config3.DEFAULT_INSTANCE : settings;
            return styleSource.buildPreviewCard(header2);
        }
        Descriptor headerExtension = HeaderMessage.descriptor;
        flagManager.g(headerExtension);
        if (!flagManager.extensions.hasField(headerExtension.c)) {
            throw new RuntimeException("Unexpected mixed flair item type.");
        }
        Descriptor stateExtension = HeaderMessage.descriptor;
        flagManager.g(stateExtension);
        Object header = flagManager.extensions.getField(stateExtension.c);
        if (header == null) {
            header = stateExtension.b;
        } else {
            stateExtension.c(header);
        }
        SquareAudioState header3 = ((HeaderMessage) header).state;
        SquareAudioState header5 = header3 == null ? SquareAudioState.DEFAULT_INSTANCE : header3;
        return imageSource.convert(header5);
    }

    /**
     * Wraps text in a ContactEntry with the shared palette, size 14.0 and display mode 6,
     * surrounds it with 8.0 padding on every side, gives it the header role and packs it into a
     * PageRequest extension titled from the text.
     */
    public final PageRequest buildStyledStringCard(String text) {
        MessageBuilder textValue = SpecProto.DEFAULT_INSTANCE.t();
        MessageBuilder textBindingContainer = TextBinding.DEFAULT_INSTANCE.t();
        MessageBuilder contactEntry = ContactEntry.DEFAULT_INSTANCE.t();
        TextValue2 stateValue2 = Utils.toTextValue(text);
        if (!contactEntry.b.I()) {
            contactEntry.u();
        }
        ContactEntry entry = (ContactEntry) contactEntry.b;
        // A null text value from Utils.toTextValue throws NullPointerException here.
        stateValue2.getClass();
        entry.origin = stateValue2;
        entry.bitField0 |= 1;
        if (!contactEntry.b.I()) {
            contactEntry.u();
        }
        entry = (ContactEntry) contactEntry.b;
        entry.color = colorValue;
        entry.bitField0 |= 2;
        MessageBuilder scoredValue = ScoredValue.DEFAULT_INSTANCE.t();
        if (!scoredValue.b.I()) {
            scoredValue.u();
        }
        ScoredValue scoredValue2 = (ScoredValue) scoredValue.b;
        scoredValue2.bitField0 |= 1;
        scoredValue2.value = 14.0F;

        if (!contactEntry.b.I()) {
            contactEntry.u();
        }
        entry = (ContactEntry) contactEntry.b;
        entry.size = (ScoredValue) scoredValue.q();
        entry.bitField0 |= 4;
        if (!contactEntry.b.I()) {
            contactEntry.u();
        }
        entry = (ContactEntry) contactEntry.b;
        entry.displayMode = 6;
        entry.bitField0 |= 8;
        if (!textBindingContainer.b.I()) {
            textBindingContainer.u();
        }
        TextBinding binding = (TextBinding) textBindingContainer.b;
        binding.contactEntry = (ContactEntry) contactEntry.q();
        binding.bitField0 |= 1;
        if (!textValue.b.I()) {
            textValue.u();
        }
        SpecProto value = (SpecProto) textValue.b;
        value.binding = (TextBinding) textBindingContainer.q();
        value.bitField0 |= 1;
        MessageBuilder profileBuilder = ProfileMessage4.DEFAULT_INSTANCE.t();
        MessageBuilder containerBuilder = ContainerMessage.DEFAULT_INSTANCE.t();
        MessageBuilder componentBuilder = ComponentSet.DEFAULT_INSTANCE.t();
        if (!componentBuilder.b.I()) {
            componentBuilder.u();
        }
        ComponentSet components = (ComponentSet) componentBuilder.b;
        components.end = defaultStyle;
        // After the four side writes the set's flags are 0x3A (0x20 end, 0x10 start, 0x02 top,
        // 0x08 bottom).
        components.flags |= 0x20;

        if (!componentBuilder.b.I()) {
            componentBuilder.u();
        }
        components = (ComponentSet) componentBuilder.b;
        components.start = defaultStyle;
        components.flags |= 0x10;

        if (!componentBuilder.b.I()) {
            componentBuilder.u();
        }
        components = (ComponentSet) componentBuilder.b;
        components.top = defaultStyle;
        components.flags |= 2;

        if (!componentBuilder.b.I()) {
            componentBuilder.u();
        }
        components = (ComponentSet) componentBuilder.b;
        components.bottom = defaultStyle;
        components.flags |= 8;

        if (!containerBuilder.b.I()) {
            containerBuilder.u();
        }
        ContainerMessage container = (ContainerMessage) containerBuilder.b;
        ComponentSet footer = (ComponentSet) componentBuilder.q();
        container.components = footer;
        container.bitField0 |= 4;

        // The container builder is added as an entry before the profile is built, so the component
        // set reaches the spec's profile.
        profileBuilder.addEntry(containerBuilder);

        if (!textValue.b.I()) {
            textValue.u();
        }
        value = (SpecProto) textValue.b;
        ProfileMessage4 profileMessage = (ProfileMessage4) profileBuilder.q();
        value.profile = profileMessage;
        value.bitField0 |= 2;

        // The card is laid out as a header (the full-span header role).
        MessageBuilder layoutBuilder = StyleInfo.DEFAULT_INSTANCE.t();
        layoutBuilder.setRole(TextRole.HEADER);
        textValue.setSpec(layoutBuilder);

        SpecProto styledValue = (SpecProto) textValue.q();

        PageRequestBuilder requestBuilder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.t();
        // String.valueOf turns a null text into "null", so the title would read
        // "styledString:title:null".
        String title = String.valueOf(text);

        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        String formattedTitle = "styledString:title:".concat(title);

        PageRequest request = (PageRequest) requestBuilder.b;
        request.flags |= 1;
        request.title = formattedTitle;
        CardType cardType = CardType.STYLED_STRING_CARD;

        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }

        request = (PageRequest) requestBuilder.b;
        // The span field holds the card type's number, STYLED_STRING_CARD, not spanCount.
        request.span = cardType.number;
        request.flags |= 2;

        // The built spec travels as an extension of the request, under SpecProto.SPEC.
        requestBuilder.setExtension(SpecProto.SPEC, styledValue);
        return (PageRequest) requestBuilder.q();
    }
}
