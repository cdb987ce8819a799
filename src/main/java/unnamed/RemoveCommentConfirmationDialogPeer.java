/*
 * Holds what the comment-removal confirmation dialog reads, in six Object fields. The constructor
 * used by the dialog fragment stores the args, the fragment, the ConsentController and the
 * TextFormatter. It then formats the title and message from the args' ref1 and ref2, rejects
 * either when empty, and sets a positive visual-element action when the args carry extraRef. The
 * String constructor fills the same six fields with built ConfigSpec values, one per card or
 * record message type, each keyed by the given id. onCreateDialog casts the fields back to the
 * types the first constructor stored.
 */
package unnamed;

import android.text.TextUtils;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

/**
 * Holds the dialog's text, arguments and builder. Which constructor is used decides what each
 * Object field actually contains. The holder of value sources and sinks that shared these fields,
 * which nothing here constructs, was moved out (README, "Left out").
 */
public final class RemoveCommentConfirmationDialogPeer {
    /**
     * ConsentController from the first constructor, or the ImageCardMessage spec from the second.
     */
    public final Object dialogBuilder;
    /**
     * The FlagRefMessage2 args, or the ContactCardMessage spec.
     */
    public final Object fragmentArgs;
    /**
     * Formatted ref2 text, never empty, or the ProtoPageRecord spec.
     */
    public final Object message;
    /**
     * The TextFormatter, or the ListCardMessage spec.
     */
    public final Object textResolver;
    /**
     * Formatted ref1 text, never empty, or the LinkCardMessage spec.
     */
    public final Object title;
    /**
     * The owning dialog fragment, or the TextCardMessage spec.
     */
    public final Object fragment;

    /**
     * Args without a ref are formatted from default instances. If the resulting title or message
     * is empty, the argument checks below throw during construction, before any action is set.
     */
    public RemoveCommentConfirmationDialogPeer(FlagRefMessage2 flagRefMessage2, RemoveCommentConfirmationDialogFragment removeCommentConfirmationDialogFragment, ConsentController consentController, VisualElementsDialogMixin visualElementsDialogMixin, ImageRequestFactory imageRequestFactory, TextFormatter textFormatter) {
        this.fragmentArgs = flagRefMessage2;
        this.fragment = removeCommentConfirmationDialogFragment;
        this.dialogBuilder = consentController;
        this.textResolver = textFormatter;
        SevenRefsMessage sevenRefsMessage = flagRefMessage2.ref;
        if (sevenRefsMessage == null) {
            sevenRefsMessage = SevenRefsMessage.DEFAULT_INSTANCE;
        }
        TextValue2 textValue2 = sevenRefsMessage.ref1;
        if (textValue2 == null) {
            textValue2 = TextValue2.DEFAULT_INSTANCE;
        }
        this.title = textFormatter.format(textValue2);
        TextValue2 textValue22 = sevenRefsMessage.ref2;
        if (textValue22 == null) {
            textValue22 = TextValue2.DEFAULT_INSTANCE;
        }
        this.message = textFormatter.format(textValue22);
        Preconditions.checkArgument(!TextUtils.isEmpty((CharSequence) this.title), "RemoveCommentConfirmationDialog cannot function without a valid title.");
        Preconditions.checkArgument(!TextUtils.isEmpty((CharSequence) this.message), "RemoveCommentConfirmationDialog cannot function without a valid message.");
        // Bit 64 of the args' own bitField0 marks extraRef. For example, bitField0 64 sets a
        // positive action built by the image request factory, while 0 leaves the mixin untouched.
        if ((flagRefMessage2.bitField0 & 64) != 0) {
            ReportMessage2 reportMessage2 = flagRefMessage2.extraRef;
            if (reportMessage2 == null) {
                reportMessage2 = ReportMessage2.DEFAULT_INSTANCE;
            }
            visualElementsDialogMixin.setPositiveAction(imageRequestFactory.create(reportMessage2));
        }
    }

    // Builds one keyed entry per message type, each carrying the given id.
    public RemoveCommentConfirmationDialogPeer(String id) {
        ConfigSpecComposer createReturnsMessage = ConfigSpec.newComposer();
        // Each block makes the builder's message mutable, sets bit 1 of bitField0 together with
        // the id field, then builds the message and wraps it with its descriptor and parser.
        MessageBuilder builder = ListCardMessage.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ListCardMessage listCardMessage = (ListCardMessage) builder.message;
        // getClass() acts as a null check: a null id throws NullPointerException before any spec
        // is built.
        id.getClass();
        listCardMessage.bitField0 |= 1;
        listCardMessage.cardId = id;
        createReturnsMessage.setMessage((ListCardMessage) builder.build());
        createReturnsMessage.setDescriptor(ListCardMessage.descriptor);
        createReturnsMessage.setParser(ListCardKey.parser);
        this.textResolver = createReturnsMessage.build();
        ConfigSpecComposer createReturnsMessage2 = ConfigSpec.newComposer();
        MessageBuilder builder2 = ContactCardMessage.DEFAULT_INSTANCE.newBuilder();
        if (!builder2.message.isMutable()) {
            builder2.makeMutable();
        }
        ContactCardMessage contactCardMessage = (ContactCardMessage) builder2.message;
        id.getClass();
        contactCardMessage.bitField0 |= 1;
        contactCardMessage.cardId = id;
        createReturnsMessage2.setMessage((ContactCardMessage) builder2.build());
        createReturnsMessage2.setDescriptor(ContactCardMessage.descriptor);
        createReturnsMessage2.setParser(ContactCardKey.parser);
        this.fragmentArgs = createReturnsMessage2.build();
        ConfigSpecComposer createReturnsMessage3 = ConfigSpec.newComposer();
        MessageBuilder builder3 = LinkCardMessage.DEFAULT_INSTANCE.newBuilder();
        if (!builder3.message.isMutable()) {
            builder3.makeMutable();
        }
        LinkCardMessage linkCardMessage = (LinkCardMessage) builder3.message;
        id.getClass();
        linkCardMessage.bitField0 |= 1;
        linkCardMessage.cardId = id;
        createReturnsMessage3.setMessage((LinkCardMessage) builder3.build());
        createReturnsMessage3.setDescriptor(LinkCardMessage.descriptor);
        createReturnsMessage3.setParser(LinkCardKey.parser);
        this.title = createReturnsMessage3.build();
        ConfigSpecComposer createReturnsMessage4 = ConfigSpec.newComposer();
        MessageBuilder builder4 = ImageCardMessage.DEFAULT_INSTANCE.newBuilder();
        if (!builder4.message.isMutable()) {
            builder4.makeMutable();
        }
        ImageCardMessage imageCardMessage = (ImageCardMessage) builder4.message;
        id.getClass();
        imageCardMessage.bitField0 |= 1;
        imageCardMessage.cardId = id;
        createReturnsMessage4.setMessage((ImageCardMessage) builder4.build());
        createReturnsMessage4.setDescriptor(ImageCardMessage.descriptor);
        createReturnsMessage4.setParser(ImageCardKey.parser);
        this.dialogBuilder = createReturnsMessage4.build();
        ConfigSpecComposer createReturnsMessage5 = ConfigSpec.newComposer();
        MessageBuilder builder5 = ProtoPageRecord.DEFAULT_INSTANCE.newBuilder();
        if (!builder5.message.isMutable()) {
            builder5.makeMutable();
        }
        ProtoPageRecord protoPageRecord = (ProtoPageRecord) builder5.message;
        id.getClass();
        protoPageRecord.bitField0 |= 1;
        // The record stores the id in name rather than cardId.
        protoPageRecord.name = id;
        createReturnsMessage5.setMessage((ProtoPageRecord) builder5.build());
        createReturnsMessage5.setDescriptor(ProtoPageRecord.descriptor);
        // This spec takes ProtoDeltaRecord.descriptor as its parser argument while its message and
        // descriptor come from ProtoPageRecord.
        createReturnsMessage5.setParser(ProtoDeltaRecord.descriptor);
        this.message = createReturnsMessage5.build();
        ConfigSpecComposer createReturnsMessage6 = ConfigSpec.newComposer();
        MessageBuilder builder6 = TextCardMessage.DEFAULT_INSTANCE.newBuilder();
        if (!builder6.message.isMutable()) {
            builder6.makeMutable();
        }
        TextCardMessage textCardMessage = (TextCardMessage) builder6.message;
        id.getClass();
        textCardMessage.bitField0 |= 1;
        textCardMessage.cardId = id;
        createReturnsMessage6.setMessage((TextCardMessage) builder6.build());
        createReturnsMessage6.setDescriptor(TextCardMessage.descriptor);
        createReturnsMessage6.setParser(TextCardKey.parser);
        this.fragment = createReturnsMessage6.build();
    }
}
