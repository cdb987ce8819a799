/*
 * Moves per-card state between PageRequest cards and an external byte store in both directions.
 * collect takes the border style FlagSet and, when one is set, the ScreenLayout compact flag out
 * of a card. It hands both to the CardCollector as CacheableDataInfo under keys derived from the
 * card title, then adds the stripped card. transform reverses this: it reads the same keys from
 * the byte map, writes the style and compact flag back into the card's ViewState, and also moves
 * ItemDetail.inner out of the card into the FragmentPeer cache. Every edit is made on builders
 * seeded with mergeFrom, and the result is a newly built PageRequest.
 */
package unnamed;

import java.util.Map;

public final class CacheUpdatingProcessor extends CardHandler {
    /**
     * Receives serialized ItemDetail.inner bytes keyed by the detail title during transform; it is
     * injected by the factory's provider.
     */
    private final FragmentPeer cache;

    @Override
    public final PageRequest transform(PageRequest pageRequest, Map map, Map map2) {
        Descriptor viewStateExtension = ViewState.descriptor;
        pageRequest.verifyExtension(viewStateExtension);
        Object value = pageRequest.extensions.getField(viewStateExtension.fieldDescriptor);
        if (value == null) {
            value = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.convertValue(value);
        }
        ViewState currentViewState = (ViewState) value;
        // getClass() throws NullPointerException on a null ViewState, so a missing value fails
        // here rather than deeper in the edits.
        currentViewState.getClass();
        MessageBuilder viewStateBuilder0 = (MessageBuilder) currentViewState.dynamicMethod(5);
        viewStateBuilder0.mergeFrom(currentViewState);
        MessageBuilder2 viewState = (MessageBuilder2) viewStateBuilder0;
        ScreenModel currentScreenModel = ((ViewState) viewState.instance).v2ScreenModel;
        if (currentScreenModel == null) {
            currentScreenModel = ScreenModel.DEFAULT_INSTANCE;
        }
        MessageBuilder screenModel = (MessageBuilder) currentScreenModel.dynamicMethod(5);
        screenModel.mergeFrom(currentScreenModel);
        // The style bytes are looked up under the same plus-one-state key that collect uses for
        // the FlagSet, so a collect followed by a transform restores the style that collect
        // removed.
        byte[] byArray = (byte[]) map2.get(SquareUtils.getPlusOneStateKey(pageRequest.title));
        FlagSet flagSet;
        // Null or empty bytes give FlagSet.DEFAULT_INSTANCE. Otherwise the bytes are merged over a
        // copy of the default, and a parse failure is rethrown unchecked as RuntimeException.
        if (ActivityUtil.isNullOrEmpty(byArray)) {
            flagSet = FlagSet.DEFAULT_INSTANCE;
        } else {
            FlagSet defaultFlags = FlagSet.DEFAULT_INSTANCE;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                MessageBuilder flagsBuilder = (MessageBuilder) defaultFlags.dynamicMethod(5);
                flagsBuilder.mergeFrom(defaultFlags);
                flagSet = (FlagSet) flagsBuilder.mergeFrom(byArray).build();
            } catch (ProtoParseException protoParseException) {
                throw new RuntimeException(protoParseException);
            }
        }
        ColorSpec border = ((ScreenModel) screenModel.instance).border;
        if (border == null) {
            border = ColorSpec.DEFAULT_INSTANCE;
        }
        MessageBuilder colorSpec = (MessageBuilder) border.dynamicMethod(5);
        colorSpec.mergeFrom(border);
        // Fields are written straight onto builder.instance, so copyOnWrite runs first whenever
        // that instance reports it is not mutable; the same guard precedes each direct write
        // below.
        if (!colorSpec.instance.isMutable()) {
            colorSpec.copyOnWrite();
        }
        ColorSpec colorSpecInstance = (ColorSpec) colorSpec.instance;
        flagSet.getClass();
        // Setting style goes together with setting bit 2 of width; collect clears both together.
        colorSpecInstance.style = flagSet;
        colorSpecInstance.width |= 2;
        if (!screenModel.instance.isMutable()) {
            screenModel.copyOnWrite();
        }
        ScreenModel screenModelInstance = (ScreenModel) screenModel.instance;
        // The border is built only after all its edits, then assigned to the ScreenModel instance
        // together with bit 0x20 in flags, the same bit collect sets when it writes back the
        // stripped border.
        ColorSpec builtBorder = (ColorSpec) colorSpec.build();
        builtBorder.getClass();
        screenModelInstance.border = builtBorder;
        screenModelInstance.flags |= 0x20;
        ItemDetail info = ((ScreenModel) screenModel.instance).info;
        if (info == null) {
            info = ItemDetail.DEFAULT_INSTANCE;
        }
        MessageBuilder infoBuilder = (MessageBuilder) info.dynamicMethod(5);
        infoBuilder.mergeFrom(info);
        ItemDetail itemDetail = (ItemDetail) infoBuilder.instance;
        // When ItemDetail flags bit 0x20 is set, inner (DEFAULT_INSTANCE if null) is serialized
        // into the cache under the detail title. It is then cleared from the card along with that
        // bit, so transforming the result again adds nothing to the cache.
        if ((itemDetail.flags & 0x20) != 0) {
            FragmentPeer cache = this.cache;
            String title = itemDetail.title;
            ListingOptions inner = itemDetail.inner;
            cache.addPair(title, (inner == null ? ListingOptions.DEFAULT_INSTANCE : inner).toByteArray());
            if (!infoBuilder.instance.isMutable()) {
                infoBuilder.copyOnWrite();
            }
            ItemDetail clearedDetail = (ItemDetail) infoBuilder.instance;
            clearedDetail.inner = null;
            clearedDetail.flags &= ~0x20;
            if (!screenModel.instance.isMutable()) {
                screenModel.copyOnWrite();
            }
            ScreenModel infoOwner = (ScreenModel) screenModel.instance;
            ItemDetail builtInfo = (ItemDetail) infoBuilder.build();
            builtInfo.getClass();
            infoOwner.info = builtInfo;
            infoOwner.flags |= 1;
        }
        // The comment-card-hidden bytes set the compact flag: a first byte of 1 gives true, and
        // any other first byte or an empty array gives false, e.g. {1} gives true while {0} and {}
        // give false. Null bytes, a null layout or a layout equal to DEFAULT_INSTANCE leave the
        // layout as read.
        byte[] hiddenBytes = (byte[]) map2.get(SquareUtils2.commentCardHiddenKey(pageRequest.title));
        ScreenLayout screenLayout = (ScreenLayout) viewState.getExtension(ScreenLayout.descriptor);
        if (hiddenBytes != null && screenLayout != null && !screenLayout.equals(ScreenLayout.DEFAULT_INSTANCE)) {
            boolean bl2 = hiddenBytes.length > 0 && hiddenBytes[0] == 1;
            MessageBuilder builder = (MessageBuilder) screenLayout.dynamicMethod(5);
            builder.mergeFrom(screenLayout);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ScreenLayout layoutInstance = (ScreenLayout) builder.instance;
            layoutInstance.width |= 1;
            layoutInstance.compact = bl2;
            screenLayout = (ScreenLayout) builder.build();
        }
        // The layout, rebuilt or not, is set on the ViewState builder before that builder's
        // instance is edited directly.
        viewState.setExtension(ScreenLayout.descriptor, screenLayout);
        if (!viewState.instance.isMutable()) {
            viewState.copyOnWrite();
        }
        ViewState viewStateInstance = (ViewState) viewState.instance;
        // The ScreenModel is built last, after both the border and info edits, and stored with bit
        // 0x10 set in ViewState count.
        ScreenModel builtScreenModel = (ScreenModel) screenModel.build();
        builtScreenModel.getClass();
        viewStateInstance.v2ScreenModel = builtScreenModel;
        viewStateInstance.count |= 0x10;
        // A builder seeded from the incoming request receives the rebuilt ViewState, and its build
        // result is what transform returns.
        MessageBuilder requestBuilder = (MessageBuilder) pageRequest.dynamicMethod(5);
        requestBuilder.mergeFrom(pageRequest);
        PageRequestBuilder object = (PageRequestBuilder) requestBuilder;
        object.setExtension(ViewState.descriptor, (ViewState) viewState.build());
        return (PageRequest) object.build();
    }

    @Override
    public final void collect(PageRequest pageRequest, CardCollector cardCollector) {
        ScreenLayout screenLayout;
        Descriptor viewStateExtension = ViewState.descriptor;
        pageRequest.verifyExtension(viewStateExtension);
        Object value = pageRequest.extensions.getField(viewStateExtension.fieldDescriptor);
        if (value == null) {
            value = viewStateExtension.defaultValue;
        } else {
            viewStateExtension.convertValue(value);
        }
        ViewState viewState = (ViewState) value;
        viewState.getClass();
        ScreenModel screenModel = viewState.v2ScreenModel;
        if (screenModel == null) {
            screenModel = ScreenModel.DEFAULT_INSTANCE;
        }
        ColorSpec colorSpec = screenModel.border;
        if (colorSpec == null) {
            colorSpec = ColorSpec.DEFAULT_INSTANCE;
        }
        // An unset style is recorded as the serialized FlagSet.DEFAULT_INSTANCE, so every card
        // produces an entry under the plus-one-state key.
        FlagSet style = colorSpec.style;
        FlagSet flagSet = style == null ? FlagSet.DEFAULT_INSTANCE : style;
        String string2 = SquareUtils.getPlusOneStateKey(pageRequest.title);
        byte[] byArray = flagSet.toByteArray();
        cardCollector.addCacheableDataInfo(CacheableDataInfo.create(pageRequest.title, string2, byArray));
        Descriptor layoutExtension = ScreenLayout.descriptor;
        viewState.verifyExtension(layoutExtension);
        // Only an explicitly set layout produces the hidden-key entry and a stripped copy; an
        // unset one leaves screenLayout null, and the ViewState extension is not rewritten.
        if (viewState.extensions.hasField(layoutExtension.fieldDescriptor)) {
            Descriptor layoutExtension2 = ScreenLayout.descriptor;
            viewState.verifyExtension(layoutExtension2);
            Object layoutValue = viewState.extensions.getField(layoutExtension2.fieldDescriptor);
            if (layoutValue == null) {
                layoutValue = layoutExtension2.defaultValue;
            } else {
                layoutExtension2.convertValue(layoutValue);
            }
            ScreenLayout currentLayout = (ScreenLayout) layoutValue;
            string2 = SquareUtils2.commentCardHiddenKey(pageRequest.title);
            byArray = SquareUtils2.booleanToBytes(currentLayout.compact);
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(pageRequest.title, string2, byArray));
            MessageBuilder builder = (MessageBuilder) currentLayout.dynamicMethod(5);
            builder.mergeFrom(currentLayout);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ScreenLayout layoutInstance = (ScreenLayout) builder.instance;
            // Clearing compact and width bit 1 mirrors transform, which sets both when it restores
            // the flag.
            layoutInstance.width &= ~1;
            layoutInstance.compact = false;
            screenLayout = (ScreenLayout) builder.build();
        } else {
            screenLayout = null;
        }
        MessageBuilder viewStateBuilder0 = (MessageBuilder) viewState.dynamicMethod(5);
        viewStateBuilder0.mergeFrom(viewState);
        MessageBuilder2 viewStateBuilder = (MessageBuilder2) viewStateBuilder0;
        if (screenLayout != null) {
            viewStateBuilder.setExtension(ScreenLayout.descriptor, screenLayout);
        }
        MessageBuilder requestBuilder = (MessageBuilder) pageRequest.dynamicMethod(5);
        requestBuilder.mergeFrom(pageRequest);
        PageRequestBuilder builder = (PageRequestBuilder) requestBuilder;
        Descriptor viewStateDescriptor = ViewState.descriptor;
        // The border keeps everything but its style, which is set to null with width bit 2
        // cleared. The ScreenModel gets flags bit 0x20 and is stored in ViewState with count bit
        // 0x10, the same bits transform sets.
        MessageBuilder screenModelBuilder = (MessageBuilder) screenModel.dynamicMethod(5);
        screenModelBuilder.mergeFrom(screenModel);
        MessageBuilder colorSpecBuilder = (MessageBuilder) colorSpec.dynamicMethod(5);
        colorSpecBuilder.mergeFrom(colorSpec);
        if (!colorSpecBuilder.instance.isMutable()) {
            colorSpecBuilder.copyOnWrite();
        }
        ColorSpec colorSpecInstance = (ColorSpec) colorSpecBuilder.instance;
        colorSpecInstance.style = null;
        colorSpecInstance.width &= ~2;
        if (!screenModelBuilder.instance.isMutable()) {
            screenModelBuilder.copyOnWrite();
        }
        ScreenModel screenModelInstance = (ScreenModel) screenModelBuilder.instance;
        ColorSpec builtBorder = (ColorSpec) colorSpecBuilder.build();
        builtBorder.getClass();
        screenModelInstance.border = builtBorder;
        screenModelInstance.flags |= 0x20;
        if (!viewStateBuilder.instance.isMutable()) {
            viewStateBuilder.copyOnWrite();
        }
        ViewState viewStateInstance = (ViewState) viewStateBuilder.instance;
        ScreenModel builtScreenModel = (ScreenModel) screenModelBuilder.build();
        builtScreenModel.getClass();
        viewStateInstance.v2ScreenModel = builtScreenModel;
        viewStateInstance.count |= 0x10;
        builder.setExtension(viewStateDescriptor, (ViewState) viewStateBuilder.build());
        // The collector receives the stripped copy; the incoming request is not added.
        cardCollector.addCard((PageRequest) builder.build());
    }

    public CacheUpdatingProcessor(FragmentPeer fragmentPeer) {
        this.cache = fragmentPeer;
    }
}
