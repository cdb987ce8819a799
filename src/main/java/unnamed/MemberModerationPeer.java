/*
 * Drives a member-moderation bottom sheet. The four-argument constructor configures the sheet from
 * a PendingRequestMessage, adds one clickable option per moderation item and links the event
 * logger to the same sheet. The two-argument constructor instead stores a TextFormatter in args
 * and a Tracer in sink, which is the state bindView reads when it fills a DualPaneLayout row from
 * CardContent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Collections;

public final class MemberModerationPeer {
    /**
     * Holds either the BottomSheetManager or the Tracer, depending on which constructor ran;
     * callers cast it.
     */
    public final Object sink;
    private final Object args;

    public MemberModerationPeer(final BottomSheetManager sink,
                                final BottomSheetEventLogger eventLogger,
                                final TextFormatter formatter,
                                final PendingRequestMessage args) {
        super();
        this.sink = sink;

        this.args=args;

        sink.disableLandscapeWidth();
        sink.setLayoutRequested();
        final String title = args.title;
        // The title must be non-empty, or checkState fails before any option is added.
        Checks.checkState(!TextUtils.isEmpty(title));
        sink.setTitle(title);

        for (ModerationOption option : (Iterable<ModerationOption>) args.items) {

            TextValue2 interactSequence = option.text;
            if (interactSequence == null) {
                interactSequence = TextValue2.DEFAULT_INSTANCE;
            }

            // Each option's text, or the default instance when the text is absent, must have bit 0
            // of bitField0 set and a non-empty item list.
            Checks.checkState((interactSequence.bitField0 & 1) == 1);
            ItemList2 segments = interactSequence.itemList;
            if (segments == null) {
                segments = ItemList2.DEFAULT_INSTANCE;
            }
            Checks.checkState(segments.entries.size() > 0);

            BottomSheetOptionBuilder builder = BottomSheetOption.newBuilder();
            builder.setText(formatter.format(interactSequence));
            builder.setContentDescription(option.contentDescription);

            // Only action case 4 is supported; any other case throws IllegalArgumentException from
            // the constructor.
            switch (option.actionCase) {
                case 4:
                    // The click event carries the option's token, a singleton set holding its
                    // host, another singleton set holding the request's description, and the
                    // constant 5.
                    builder.onClickEvent =
                            MemberModerationAction.create(
                                    option.token,
                                    Collections.singleton(option.host),
                                    Collections.singleton(((PendingRequestMessage) this.args).description),
                                    5);
                    sink.addOption(builder.build());
                    break;

                default:
                    throw new IllegalArgumentException("Member moderation action type has no corresponding event");
            }
        }

        // Runs after all options are added, so the logger is linked to the fully built sheet and
        // tags MemberModerationAction events with the member-moderation label.
        eventLogger.setSheetManager(sink);
        eventLogger.setEventClassTag(MemberModerationAction.class, SquareLabels.MEMBER_MODERATION_TAG);
    }

    public final void bindView(final DualPaneLayout layout, final CardContent content) {
        TextRowPeer peer = layout.getPeer();
        // The row is cleared and made visible before the new content is bound.
        peer.clear();
        layout.setVisibility(View.VISIBLE);

        SpanClickListener listener = new SpanClickListener(this, layout, 7);

        // Relies on args being a TextFormatter, which only the second constructor sets; missing
        // title, subtitle or caption fall back to the empty TextValue2.
        peer.setTitle(((TextFormatter)this.args).format((content.title != null) ? content.title : TextValue2.DEFAULT_INSTANCE, listener));
        peer.setDescription(((TextFormatter)this.args).format((content.subtitle != null) ? content.subtitle : TextValue2.DEFAULT_INSTANCE, listener));
        peer.setSubtitle(((TextFormatter)this.args).format((content.caption != null) ? content.caption : TextValue2.DEFAULT_INSTANCE, listener));


        // A null action list counts as empty. Only the first entry is applied, after the text
        // helper is attached to the subtitle view.
        if ((content.action != null ? content.action : EntryList.DEFAULT_INSTANCE ).entries.size() > 0) {
            CardMetadata metadata = (CardMetadata) content.action.entries.get(0);

            CardActionsBuilder actionsBuilder = CardActions.newBuilder();
            actionsBuilder.setMetadata(metadata);
            CardActions actions = actionsBuilder.build();
            peer.textHelper.attach(peer.subtitleView);
            peer.textHelper.apply(actions);
        }

        // The footer is formatted without the span listener and used only as the row's content
        // description.
        layout.setContentDescription(((TextFormatter)this.args).format((content.footer != null) ? content.footer : TextValue2.DEFAULT_INSTANCE));
    }

    public MemberModerationPeer(final TextFormatter formatter, final Tracer tracer) {
        this.args = formatter;
        this.sink = tracer;
    }
}
