/*
 * Turns each ActionOptionsEvent on a view into a CardActions dispatch through a
 * UriActionDispatcher. The event's options are looked up in the DetailBuilder. With no metadata
 * the event is left unhandled. Otherwise a copy of the metadata is dispatched, and if its entry
 * field is present the entry first gets an OriginStream label and, when originStreamId is set, an
 * OriginStreamId label. The constructor registers the tracker with the registrar, and
 * onViewCreated makes it the event listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class OriginStreamTracker implements EventHandler, Attachable, ActivityAware {
    /**
     * Read on each event; while it is null, no OriginStreamId label is added.
     */
    public String originStreamId;
    private final DetailBuilder repository;
    private final UriActionDispatcher logger;
    private final StreamKind clientType;

    public OriginStreamTracker(DetailBuilder detailBuilder, UriActionDispatcher uriActionDispatcher, StreamKind clientType, ComponentRegistrar3 componentRegistrar3) {
        super();
        this.repository = detailBuilder;
        this.logger = uriActionDispatcher;
        this.clientType = clientType;
        // The registrar receives this instance only after all final fields are assigned.
        componentRegistrar3.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        ActionOptionsEvent options = (ActionOptionsEvent) event;
        CardMetadata detailForCard = this.repository.detailFor(options.options());
        // With no metadata for these options the event is not handled and nothing is dispatched.
        if (detailForCard == null) {
            return EventResult.CONTINUE;
        }
        // Edits go to a new builder merged from the metadata, not to the metadata object the
        // repository returned.
        MessageBuilder builder = detailForCard.newBuilderForType();
        builder.mergeFrom(detailForCard);
        // Bit 4 of presentFields goes with the entry field. When it is clear, the copy is
        // dispatched without origin labels.
        if ((detailForCard.presentFields & 4) == 0) {
            EventResult result2 = EventResult.HANDLED;
            UriActionDispatcher uriActionDispatcher = this.logger;
            CardActionsBuilder actionSetBuilder = CardActions.newBuilder();
            actionSetBuilder.setMetadata((CardMetadata) builder.build());
            uriActionDispatcher.execute(actionSetBuilder.build());
            return result2;
        }
        GeneratedMessage style = detailForCard.entry;
        // A null entry is replaced by NamedEntry.DEFAULT_INSTANCE, so the labels are added to an
        // empty entry.
        if (style == null) {
            style = NamedEntry.DEFAULT_INSTANCE;
        }
        MessageBuilder builder2 = style.newBuilderForType();
        builder2.mergeFrom(style);
        MessageBuilder labelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
        if (!labelBuilder.instance.isMutable()) {
            labelBuilder.makeMutable();
        }
        LabelSpec labelSpec = (LabelSpec) labelBuilder.instance;
        // The first label is OriginStream. Its setting has count 3 and a level equal to the client
        // type's value. Flag bits 1 and 2 go with the label text and the setting.
        labelSpec.flags |= 1;
        labelSpec.label = "OriginStream";
        MessageBuilder settingBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
        if (!settingBuilder.instance.isMutable()) {
            settingBuilder.makeMutable();
        }
        SettingValue settingValue = (SettingValue) settingBuilder.instance;
        settingValue.count = 3;
        settingValue.flags |= 1;
        // The stream kind's number is stored as the level; a kind whose value is 5 gives level 5.
        int value = this.clientType.value;
        if (!settingBuilder.instance.isMutable()) {
            settingBuilder.makeMutable();
        }
        SettingValue settingValue2 = (SettingValue) settingBuilder.instance;
        settingValue2.flags |= 8;
        settingValue2.level = value;
        if (!labelBuilder.instance.isMutable()) {
            labelBuilder.makeMutable();
        }
        LabelSpec labelSpec2 = (LabelSpec) labelBuilder.instance;
        SettingValue m = (SettingValue) settingBuilder.build();
        // getClass throws NullPointerException if build returned null, before the setting is
        // stored; the later getClass calls do the same.
        m.getClass();
        labelSpec2.setting = m;
        labelSpec2.flags |= 2;
        builder2.addLabel(labelBuilder);
        // The second label is added only when an origin stream id is stored; it uses count 4 and
        // carries the id as title, marked by flag bit 16.
        if (this.originStreamId != null) {
            MessageBuilder builder4 = LabelSpec.DEFAULT_INSTANCE.newBuilder();
            if (!builder4.instance.isMutable()) {
                builder4.makeMutable();
            }
            LabelSpec labelSpec3 = (LabelSpec) builder4.instance;
            labelSpec3.flags |= 1;
            labelSpec3.label = "OriginStreamId";
            MessageBuilder builder5 = SettingValue.DEFAULT_INSTANCE.newBuilder();
            if (!builder5.instance.isMutable()) {
                builder5.makeMutable();
            }
            SettingValue settingValue3 = (SettingValue) builder5.instance;
            settingValue3.count = 4;
            settingValue3.flags |= 1;
            String str = this.originStreamId;
            if (!builder5.instance.isMutable()) {
                builder5.makeMutable();
            }
            SettingValue settingValue4 = (SettingValue) builder5.instance;
            str.getClass();
            settingValue4.flags |= 16;
            settingValue4.title = str;
            if (!builder4.instance.isMutable()) {
                builder4.makeMutable();
            }
            LabelSpec labelSpec4 = (LabelSpec) builder4.instance;
            SettingValue m2 = (SettingValue) builder5.build();
            m2.getClass();
            labelSpec4.setting = m2;
            labelSpec4.flags |= 2;
            builder2.addLabel(builder4);
        }
        NamedEntry m3 = (NamedEntry) builder2.build();
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        CardMetadata cardMetadata = (CardMetadata) builder.instance;
        m3.getClass();
        // The rebuilt entry replaces the entry in the copied metadata, and bit 4 is set again so
        // it stays marked present.
        cardMetadata.entry = m3;
        cardMetadata.presentFields |= 4;
        // Both labelled and unlabelled paths report HANDLED once the actions are given to the
        // dispatcher.
        EventResult result22 = EventResult.HANDLED;
        UriActionDispatcher uriActionDispatcher2 = this.logger;
        CardActionsBuilder actionSetBuilder2 = CardActions.newBuilder();
        actionSetBuilder2.setMetadata((CardMetadata) builder.build());
        uriActionDispatcher2.execute(actionSetBuilder2.build());
        return result22;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each created view gets this tracker as its ActionOptionsEvent listener.
        Events.listen(view, ActionOptionsEvent.class, this);
    }
}
