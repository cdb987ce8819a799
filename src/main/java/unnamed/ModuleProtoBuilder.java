/*
 * Builds nested generated-message objects for several UI modules from Android string resources and
 * FieldIds constants. Every builder method follows one pattern: get a builder from a type's
 * DEFAULT_INSTANCE, call makeMutable if needed before each group of field writes, set each field
 * together with a fixed bit of flags or bitField0, build child messages the same way and attach
 * them, and finish with build(). The static buildActionHeader and the instance method
 * buildPromoModule switch on their integer argument minus one and record the branch taken in the
 * result's kind or status field. buildSectionModule returns null for unsupported pages. The
 * instance methods read the two provider fields, which one constructor fills while configuring and
 * reloading a view manager and the other assigns directly.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ModuleProtoBuilder {

    /**
     * Declared as Object and cast where it is used: buildSectionModule casts it to
     * ResourceResolver to turn the page's icon drawable id into a string.
     */
    public final Object resourceProvider;
    /**
     * Cast to RpcStatus in buildPromoModule's urgent branch, where buildIcon supplies the author
     * thumbnail of the notice document.
     */
    public final Object imageProvider;

    /**
     * Returns everything after the first 16 characters. A 20-character input yields its last 4
     * characters, and a 16-character input yields an empty string. Shorter input makes substring
     * throw StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public static String dropPrefix(String value) {
        return value.substring(16);
    }

    /**
     * Builds a header envelope whose kind records the branch taken. Because variant is reduced by
     * one, variant 3 reaches case 2 (kind 2, secondary height). Variants 2 and 4 reach cases 1 and
     * 3 (kind 3, primary height). Any other variant, including 1 and 0, falls to default (kind 1).
     * The enabled argument is stored inverted.
     */
    public static PayloadEnvelope buildActionHeader(Context context, boolean enabled, int variant) {
        // The envelope is filled only inside the switch. All three branches set both value and
        // kind, so the returned message always carries a kind.
        final MessageBuilder envelopeBuilder = PayloadEnvelope.DEFAULT_INSTANCE.newBuilder();

        final MessageBuilder2 optionBuilder = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();

        // This guard comes before every group of writes in the class. makeMutable runs only when
        // the held message reports it is not mutable, so repeating the check does not repeat the
        // work.
        if (!optionBuilder.message.isMutable())
            optionBuilder.makeMutable();
        ((DisplayOptions2) optionBuilder.message).flags |= 8;
        ((DisplayOptions2) optionBuilder.message).enabled = !enabled;

        switch (variant - 1) {
            default:
                // This branch stores the default options instance, so the bit 8 and inverted
                // enabled written above do not reach the result.
                final DisplayOptions2 reportMessage = DisplayOptions2.DEFAULT_INSTANCE;

                if (!envelopeBuilder.message.isMutable())
                    envelopeBuilder.makeMutable();
                ((PayloadEnvelope) envelopeBuilder.message).value = reportMessage;
                ((PayloadEnvelope) envelopeBuilder.message).kind = 1;
                break;

            case 2:

                // The localized description is stored under bit 16.
                final String label = context.getString(2132017785);

                if (!optionBuilder.message.isMutable())
                    optionBuilder.makeMutable();
                ((DisplayOptions2) optionBuilder.message).flags |= 16;
                ((DisplayOptions2) optionBuilder.message).description = label;

                // The child details message gets depth 1 with bit 2, then a height with bit 1, and
                // is then built and attached to the options under bit 2.
                final MessageBuilder2 detailsBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                if (!detailsBuilder.message.isMutable())
                    detailsBuilder.makeMutable();
                ((ReportMessage2) detailsBuilder.message).depth = 1;
                ((ReportMessage2) detailsBuilder.message).flags |= 2;

                // The height is the fieldNumber of the secondary header constant, not a literal.
                final int height = FieldIds.ACTION_HEADER_SECONDARY.fieldNumber;

                if (!detailsBuilder.message.isMutable())
                    detailsBuilder.makeMutable();
                ((ReportMessage2) detailsBuilder.message).flags |= 1;
                ((ReportMessage2) detailsBuilder.message).height = height;

                if (!optionBuilder.message.isMutable())
                    optionBuilder.makeMutable();
                ((DisplayOptions2) optionBuilder.message).details = (ReportMessage2) detailsBuilder.build();
                ((DisplayOptions2) optionBuilder.message).flags |= 2;

                // The options are built only after details is attached, so the envelope's value
                // holds enabled, description and details together.
                if (!envelopeBuilder.message.isMutable())
                    envelopeBuilder.makeMutable();
                ((PayloadEnvelope) envelopeBuilder.message).value = (DisplayOptions2) optionBuilder.build();
                ((PayloadEnvelope) envelopeBuilder.message).kind = 2;
                break;

            case 1:
            case 3:

                // Cases 1 and 3 share this body. It differs from case 2 only in the string
                // resource, the primary height constant and kind 3.
                final String labelTwo = context.getString(2132017784);

                if (!optionBuilder.message.isMutable())
                    optionBuilder.makeMutable();
                ((DisplayOptions2) optionBuilder.message).flags |= 16;
                ((DisplayOptions2) optionBuilder.message).description = labelTwo;

                final MessageBuilder2 detailsBuilderTwo = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                if (!detailsBuilderTwo.message.isMutable())
                    detailsBuilderTwo.makeMutable();
                ((ReportMessage2) detailsBuilderTwo.message).depth = 1;
                ((ReportMessage2) detailsBuilderTwo.message).flags |= 2;

                final int heightTwo = FieldIds.ACTION_HEADER_PRIMARY.fieldNumber;

                if (!detailsBuilderTwo.message.isMutable())
                    detailsBuilderTwo.makeMutable();
                ((ReportMessage2) detailsBuilderTwo.message).flags |= 1;
                ((ReportMessage2) detailsBuilderTwo.message).height = heightTwo;

                if (!optionBuilder.message.isMutable())
                    optionBuilder.makeMutable();
                ((DisplayOptions2) optionBuilder.message).details = (ReportMessage2) detailsBuilderTwo.build();
                ((DisplayOptions2) optionBuilder.message).flags |= 2;

                if (!envelopeBuilder.message.isMutable())
                    envelopeBuilder.makeMutable();
                ((PayloadEnvelope) envelopeBuilder.message).value = (DisplayOptions2) optionBuilder.build();
                ((PayloadEnvelope) envelopeBuilder.message).kind = 3;
                break;
        }

        // The nested options and details were already built inside the chosen branch, so this
        // build only finishes the envelope itself.
        return (PayloadEnvelope) envelopeBuilder.build();
    }

    /**
     * Stores the context and the view manager as the two providers, then configures the view
     * manager before asking it to reload. The feed function becomes its stream provider tag, and
     * the status controller is titled and registered as its listener. Scrolling is turned off, and
     * the cache policy, stream tag and initial data policy are assigned.
     */
    public ModuleProtoBuilder(Context context, StreamViewManager streamViewManager, StatusViewController statusViewController, FeedRequestFunction feedRequestFunction) {
        this.resourceProvider = context;
        this.imageProvider = streamViewManager;
        // A local alias of the same object stored in imageProvider, so every change made through
        // it is visible through the field.
        final StreamViewManager subscriptionsListView = streamViewManager;

        subscriptionsListView.setStreamProviderTag(feedRequestFunction);
        // The title is passed as a resource id and set before the controller is registered as a
        // listener below.
        statusViewController.setTitle(2132017799);

        subscriptionsListView.setStatusListener(statusViewController);
        subscriptionsListView.disableScroll();

        subscriptionsListView.cachePolicy = DurationUnit.FEW_MINUTES;
        subscriptionsListView.streamTag = "featuredCollexions";
        subscriptionsListView.initialNewDataPolicy = 1;

        // Called last, so the reload is requested only after the tag, listener, scroll setting,
        // cache policy, stream tag and data policy are all assigned.
        subscriptionsListView.forceReload();
    }

    /**
     * Builds a text pair with visible set to true under bit 1, a heading formatted with title
     * under bit 2, and a body from a fixed resource under bit 4. buildPromoModule's follow branch
     * uses it as the entry of its IndexedEntry extension.
     */
    public static final TextPair buildTextPair(Context context, String title) {
        final MessageBuilder pairBuilder = TextPair.DEFAULT_INSTANCE.newBuilder();

        if (!pairBuilder.message.isMutable())
            pairBuilder.makeMutable();
        ((TextPair) pairBuilder.message).bitField0 |= 1;
        ((TextPair) pairBuilder.message).visible = true;

        // getString receives title as a format argument, so the title appears inside the heading.
        // Utils.toTextValue wraps the formatted string.
        final TextValue2 heading = Utils.toTextValue(context.getString(2132017790, title));

        if (!pairBuilder.message.isMutable())
            pairBuilder.makeMutable();
        ((TextPair) pairBuilder.message).heading = heading;
        ((TextPair) pairBuilder.message).bitField0 |= 2;

        final TextValue2 body = Utils.toTextValue(context.getString(2132017791));

        if (!pairBuilder.message.isMutable())
            pairBuilder.makeMutable();
        ((TextPair) pairBuilder.message).body = body;
        ((TextPair) pairBuilder.message).bitField0 |= 4;

        return (TextPair) pairBuilder.build();
    }

    /**
     * Builds a module envelope whose status records the branch chosen by status minus one. Status
     * 2, 3 or 4 gives the notice branch (status 2). Status 5 or 6 gives the follow branch (status
     * 3), and status 7 gives the summary branch (status 4). Any other value, such as 1 or 0, gives
     * the default payload (status 1). Inside the notice branch, promo false builds a full
     * published document, while true builds a bare unpublished one.
     */
    public final MessageEnvelope buildPromoModule(final Context context, boolean enabled, int status, boolean promo, String title) {

        final MessageBuilder messageBuilder = MessageEnvelope.DEFAULT_INSTANCE.newBuilder();

        // This options builder is used by the follow and summary branches. The notice branch
        // creates its own header builder, and the default branch stores DEFAULT_INSTANCE instead.
        final MessageBuilder2 displayOptionsBuilder = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
        if (!displayOptionsBuilder.message.isMutable())
            displayOptionsBuilder.makeMutable();
        ((DisplayOptions2) displayOptionsBuilder.message).flags |= 8;
        ((DisplayOptions2) displayOptionsBuilder.message).enabled = !enabled;

        switch (status - 1) {
            default:

                final DisplayOptions2 defaultOptions = DisplayOptions2.DEFAULT_INSTANCE;

                if (!messageBuilder.message.isMutable())
                    messageBuilder.makeMutable();
                ((MessageEnvelope) messageBuilder.message).payload = defaultOptions;
                ((MessageEnvelope) messageBuilder.message).status = 1;
                break;

            case 1:
            case 2:
            case 3:

                // urgent is the inverse of promo. It sets the notice's urgent field and chooses
                // which document is built below.
                final boolean urgent = !promo;

                // The notice branch uses a separate header builder and repeats the bit 8 and
                // inverted-enabled setup on it, leaving displayOptionsBuilder untouched.
                final MessageBuilder2 headerBuilder = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
                if (!headerBuilder.message.isMutable())
                    headerBuilder.makeMutable();
                ((DisplayOptions2) headerBuilder.message).flags |= 8;
                ((DisplayOptions2) headerBuilder.message).enabled = !enabled;

                // The wrapped title text becomes origin under bit 1.
                final TextValue2 actionTitle = Utils.toTextValue(context.getString(2132017732));

                if (!headerBuilder.message.isMutable())
                    headerBuilder.makeMutable();
                ((DisplayOptions2) headerBuilder.message).origin = actionTitle;
                ((DisplayOptions2) headerBuilder.message).flags |= 1;

                // The description is formatted with title and stored under bit 16.
                final String descriptionMessage = context.getString(2132017730, title);

                if (!headerBuilder.message.isMutable())
                    headerBuilder.makeMutable();
                ((DisplayOptions2) headerBuilder.message).flags |= 16;
                ((DisplayOptions2) headerBuilder.message).description = descriptionMessage;

                // The details message uses the promo details constant as its height and is
                // attached under bit 2.
                final MessageBuilder2 detailBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                if (!detailBuilder.message.isMutable())
                    detailBuilder.makeMutable();
                ((ReportMessage2) detailBuilder.message).depth = 1;
                ((ReportMessage2) detailBuilder.message).flags |= 2;

                final int detailHeight = FieldIds.PROMO_DETAILS.fieldNumber;

                if (!detailBuilder.message.isMutable())
                    detailBuilder.makeMutable();
                ((ReportMessage2) detailBuilder.message).flags |= 1;
                ((ReportMessage2) detailBuilder.message).height = detailHeight;

                if (!headerBuilder.message.isMutable())
                    headerBuilder.makeMutable();
                ((DisplayOptions2) headerBuilder.message).details = (ReportMessage2) detailBuilder.build();
                ((DisplayOptions2) headerBuilder.message).flags |= 2;

                // copy the built header into a fresh builder so the extension can be attached
                final GeneratedMessage headerMessage = (DisplayOptions2) headerBuilder.build();
                // The returned object is cast to a builder and merged from the built header, so
                // extendedBuilder starts with origin, enabled, description and details already
                // set.
                final MessageBuilder headerCopy = (MessageBuilder) headerMessage.dynamicMethod(5);
                headerCopy.mergeFrom(headerMessage);
                final MessageBuilder2 extendedBuilder = (MessageBuilder2) headerCopy;

                // Notice stores urgent under bit 2 and a document under bit 1. Both branches below
                // attach the document before the notice is built.
                final MessageBuilder noticeBuilder = Notice.DEFAULT_INSTANCE.newBuilder();
                if (!noticeBuilder.message.isMutable())
                    noticeBuilder.makeMutable();
                ((Notice) noticeBuilder.message).bitField0 |= 2;
                ((Notice) noticeBuilder.message).urgent = urgent;

                if (urgent) {
                    // In the urgent branch, two style messages, a four-entry list, an icon
                    // thumbnail and a caption are assembled into a published document.
                    final MessageBuilder2 contentStyleBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                    if (!contentStyleBuilder.message.isMutable())
                        contentStyleBuilder.makeMutable();
                    ((ReportMessage2) contentStyleBuilder.message).depth = 1;
                    ((ReportMessage2) contentStyleBuilder.message).flags |= 2;

                    // The content style is stored later as the page's style under bit 2.
                    final int contentHeight = FieldIds.PROMO_CONTENT.fieldNumber;

                    if (!contentStyleBuilder.message.isMutable())
                        contentStyleBuilder.makeMutable();
                    ((ReportMessage2) contentStyleBuilder.message).flags |= 1;
                    ((ReportMessage2) contentStyleBuilder.message).height = contentHeight;

                    final MessageBuilder2 pressedStyleBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                    if (!pressedStyleBuilder.message.isMutable())
                        pressedStyleBuilder.makeMutable();
                    ((ReportMessage2) pressedStyleBuilder.message).depth = 1;
                    ((ReportMessage2) pressedStyleBuilder.message).flags |= 2;

                    // The pressed style is stored later as the page's pressedStyle under bit 4.
                    final int pressedHeight = FieldIds.PROMO_CONTENT_PRESSED.fieldNumber;

                    if (!pressedStyleBuilder.message.isMutable())
                        pressedStyleBuilder.makeMutable();
                    ((ReportMessage2) pressedStyleBuilder.message).flags |= 1;
                    ((ReportMessage2) pressedStyleBuilder.message).height = pressedHeight;

                    // entry1 becomes the document caption, entry2 the first list entry's title,
                    // and actionLabel the last entry's title.
                    final String entry1 = context.getString(2132018059);
                    final String entry2 = context.getString(2132017713);
                    final String actionLabel = context.getString(2132018467);

                    // A type 2 entry with a title under bit 2 and a label under bit 8. It is built
                    // here but added to the list last, after the two type 1 entries.
                    final MessageBuilder2 entryBuilderTwo = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();
                    if (!entryBuilderTwo.message.isMutable())
                        entryBuilderTwo.makeMutable();
                    ((ItemEntry2) entryBuilderTwo.message).type = 2;
                    ((ItemEntry2) entryBuilderTwo.message).bitField0 |= 1;

                    if (!entryBuilderTwo.message.isMutable())
                        entryBuilderTwo.makeMutable();
                    ((ItemEntry2) entryBuilderTwo.message).bitField0 |= 2;
                    ((ItemEntry2) entryBuilderTwo.message).title = actionLabel;

                    final MessageBuilder labelBuilder = ItemLabel2.DEFAULT_INSTANCE.newBuilder();
                    // The label text is the string form of the value MediaHelper.getHelpUrl2
                    // returns for the context and the key "wgfollow".
                    final String url = MediaHelper.getHelpUrl2(context, "wgfollow").toString();

                    if (!labelBuilder.message.isMutable())
                        labelBuilder.makeMutable();
                    ((ItemLabel2) labelBuilder.message).bitField0 |= 1;
                    ((ItemLabel2) labelBuilder.message).text = url;

                    if (!entryBuilderTwo.message.isMutable())
                        entryBuilderTwo.makeMutable();
                    ((ItemEntry2) entryBuilderTwo.message).label = (ItemLabel2) labelBuilder.build();
                    ((ItemEntry2) entryBuilderTwo.message).bitField0 |= 8;

                    final MessageBuilder textBuilder = TextValue2.DEFAULT_INSTANCE.newBuilder();

                    // addItem is called in this order: the entry2 title entry, a type 1 entry,
                    // another type 1 entry, then entryBuilderTwo.
                    final MessageBuilder listBuilder = ItemList2.DEFAULT_INSTANCE.newBuilder();
                    final MessageBuilder2 entryBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();

                    if (!entryBuilder.message.isMutable())
                        entryBuilder.makeMutable();
                    ((ItemEntry2) entryBuilder.message).bitField0 |= 2;
                    ((ItemEntry2) entryBuilder.message).title = entry2;
                    listBuilder.addItem(entryBuilder);

                    final MessageBuilder2 spacerBuilder = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();

                    if (!spacerBuilder.message.isMutable())
                        spacerBuilder.makeMutable();
                    ((ItemEntry2) spacerBuilder.message).type = 1;
                    ((ItemEntry2) spacerBuilder.message).bitField0 |= 1;

                    listBuilder.addItem(spacerBuilder);
                    final MessageBuilder2 entryBuilderThree = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilder();

                    if (!entryBuilderThree.message.isMutable())
                        entryBuilderThree.makeMutable();
                    ((ItemEntry2) entryBuilderThree.message).type = 1;
                    ((ItemEntry2) entryBuilderThree.message).bitField0 |= 1;
                    listBuilder.addItem(entryBuilderThree);
                    listBuilder.addItem(entryBuilderTwo);

                    // The built list becomes the text value's itemList under bit 1, and that text
                    // value becomes the page content.
                    if (!textBuilder.message.isMutable())
                        textBuilder.makeMutable();
                    ((TextValue2) textBuilder.message).itemList = (ItemList2) listBuilder.build();
                    ((TextValue2) textBuilder.message).bitField0 |= 1;

                    final TextValue2 textValue2 = (TextValue2) textBuilder.build();
                    // The document is marked published under bit 1. Author, body and caption
                    // follow under bits 2, 4 and 8.
                    final MessageBuilder articleBuilder = Document3.DEFAULT_INSTANCE.newBuilder();

                    if (!articleBuilder.message.isMutable())
                        articleBuilder.makeMutable();
                    ((Document3) articleBuilder.message).bitField0 |= 1;
                    ((Document3) articleBuilder.message).published = true;

                    final Object provider = this.imageProvider;
                    final IconType iconType = FieldIds.PROMO_ICON;
                    // The icon comes from imageProvider, cast to RpcStatus, using the promo icon
                    // type and a drawable id, and is stored as the document author.
                    final ThumbnailSpec thumbnailSpec = ((RpcStatus) provider).buildIcon(iconType, 2131231962);

                    if (!articleBuilder.message.isMutable())
                        articleBuilder.makeMutable();
                    ((Document3) articleBuilder.message).author = thumbnailSpec;
                    ((Document3) articleBuilder.message).bitField0 |= 2;

                    if (!articleBuilder.message.isMutable())
                        articleBuilder.makeMutable();
                    ((Document3) articleBuilder.message).bitField0 |= 8;
                    ((Document3) articleBuilder.message).caption = entry1;

                    // The page metadata combines the content text with both styles and is built
                    // only after all three are set.
                    final MessageBuilder pageBuilder = PageMetadata.defaultInstance.newBuilder();

                    if (!pageBuilder.message.isMutable())
                        pageBuilder.makeMutable();
                    ((PageMetadata) pageBuilder.message).content = textValue2;
                    ((PageMetadata) pageBuilder.message).bitField0 |= 1;

                    if (!pageBuilder.message.isMutable())
                        pageBuilder.makeMutable();
                    ((PageMetadata) pageBuilder.message).style = (ReportMessage2) contentStyleBuilder.build();
                    ((PageMetadata) pageBuilder.message).bitField0 |= 2;

                    if (!pageBuilder.message.isMutable())
                        pageBuilder.makeMutable();
                    ((PageMetadata) pageBuilder.message).pressedStyle = (ReportMessage2) pressedStyleBuilder.build();
                    ((PageMetadata) pageBuilder.message).bitField0 |= 4;

                    if (!articleBuilder.message.isMutable())
                        articleBuilder.makeMutable();
                    ((Document3) articleBuilder.message).body = (PageMetadata) pageBuilder.build();
                    ((Document3) articleBuilder.message).bitField0 |= 4;

                    // The finished document is attached to the notice under bit 1.
                    if (!noticeBuilder.message.isMutable())
                        noticeBuilder.makeMutable();
                    ((Notice) noticeBuilder.message).document = (Document3) articleBuilder.build();
                    ((Notice) noticeBuilder.message).bitField0 |= 1;

                } else {
                    // In the non-urgent branch, the document carries only published false under
                    // bit 1, with no author, caption or body.
                    final MessageBuilder articleBuilder = Document3.DEFAULT_INSTANCE.newBuilder();
                    if (!articleBuilder.message.isMutable())
                        articleBuilder.makeMutable();
                    ((Document3) articleBuilder.message).bitField0 |= 1;
                    ((Document3) articleBuilder.message).published = false;

                    if (!noticeBuilder.message.isMutable())
                        noticeBuilder.makeMutable();
                    ((Notice) noticeBuilder.message).document = (Document3) articleBuilder.build();
                    ((Notice) noticeBuilder.message).bitField0 |= 1;
                }

                // The notice is attached as an extension keyed by Notice.DESCRIPTOR on the copied
                // header. The resulting options become the payload of an envelope with status 2.
                extendedBuilder.setExtension(Notice.DESCRIPTOR, (Notice) noticeBuilder.build());
                final DisplayOptions2 optionsMessage = (DisplayOptions2) extendedBuilder.build();

                if (!messageBuilder.message.isMutable())
                    messageBuilder.makeMutable();
                ((MessageEnvelope) messageBuilder.message).payload = optionsMessage;
                ((MessageEnvelope) messageBuilder.message).status = 2;
                break;

            case 4:
            case 5:

                // The follow branch fills the shared displayOptionsBuilder with origin,
                // description, details and an IndexedEntry extension.
                final String followLabel = context.getString(2132017736);

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).origin = Utils.toTextValue(followLabel);
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 1;

                final String message = context.getString(2132017789, title);

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 16;
                ((DisplayOptions2) displayOptionsBuilder.message).description = message;

                final MessageBuilder2 tooltipEntry =
                        ReportMessage2.DEFAULT_INSTANCE.newBuilder();

                if (!tooltipEntry.message.isMutable())
                    tooltipEntry.makeMutable();
                ((ReportMessage2) tooltipEntry.message).depth = 1;
                ((ReportMessage2) tooltipEntry.message).flags |= 2;

                // The details height is the follow details constant.
                final int entry = FieldIds.FOLLOW_DETAILS.fieldNumber;

                if (!tooltipEntry.message.isMutable())
                    tooltipEntry.makeMutable();
                ((ReportMessage2) tooltipEntry.message).flags |= 1;
                ((ReportMessage2) tooltipEntry.message).height = entry;

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).details = (ReportMessage2) tooltipEntry.build();
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 2;

                // The descriptor keys the extension set below. The entry holds the text pair from
                // buildTextPair under bit 1.
                final Descriptor amount = IndexedEntry.descriptor;
                final MessageBuilder reportBuilder = IndexedEntry.DEFAULT_INSTANCE.newBuilder();
                final TextPair textPair = buildTextPair(context, title);

                if (!reportBuilder.message.isMutable())
                    reportBuilder.makeMutable();
                ((IndexedEntry) reportBuilder.message).entry = textPair;
                ((IndexedEntry) reportBuilder.message).bitField0 |= 1;

                // The extension is set directly on displayOptionsBuilder, which has not been built
                // yet. By contrast, the notice branch first copies an already built header.
                displayOptionsBuilder.setExtension(amount, (IndexedEntry) reportBuilder.build());

                if (!messageBuilder.message.isMutable())
                    messageBuilder.makeMutable();
                ((MessageEnvelope) messageBuilder.message).payload = (DisplayOptions2) displayOptionsBuilder.build();
                ((MessageEnvelope) messageBuilder.message).status = 3;
                break;

            // The summary branch has the same shape as the follow branch but uses different
            // strings and the summary details constant, adds no extension, and gives status 4.
            case 6:

                final String emptyMessage = context.getString(2132017707);

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).origin = Utils.toTextValue(emptyMessage);
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 1;

                // The description is formatted with title.
                final String statsDescription = context.getString(2132017705, title);

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 16;
                ((DisplayOptions2) displayOptionsBuilder.message).description = statsDescription;

                final MessageBuilder2 infotipBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
                if (!infotipBuilder.message.isMutable())
                    infotipBuilder.makeMutable();
                ((ReportMessage2) infotipBuilder.message).depth = 1;
                ((ReportMessage2) infotipBuilder.message).flags |= 2;

                final int infotip = FieldIds.SUMMARY_DETAILS.fieldNumber;

                if (!infotipBuilder.message.isMutable())
                    infotipBuilder.makeMutable();
                ((ReportMessage2) infotipBuilder.message).flags |= 1;
                ((ReportMessage2) infotipBuilder.message).height = infotip;

                if (!displayOptionsBuilder.message.isMutable())
                    displayOptionsBuilder.makeMutable();
                ((DisplayOptions2) displayOptionsBuilder.message).details = (ReportMessage2) infotipBuilder.build();
                ((DisplayOptions2) displayOptionsBuilder.message).flags |= 2;

                if (!messageBuilder.message.isMutable())
                    messageBuilder.makeMutable();
                ((MessageEnvelope) messageBuilder.message).payload = (DisplayOptions2) displayOptionsBuilder.build();
                ((MessageEnvelope) messageBuilder.message).status = 4;
                break;
        }

        // Every case, including default, sets payload and status before this build.
        return (MessageEnvelope) messageBuilder.build();
    }

    /**
     * Builds a section request config for page 2, 3 or 4, and returns null for any other page
     * before any fields are written. Page selects the title string, the options height and the
     * icon drawable. text labels all three frames, and the frame whose height equals page minus
     * one is stored with visible false.
     */
    public final RequestConfig buildSectionModule(Context context, String text, int page) {

        final MessageBuilder configBuilder = RequestConfig.DEFAULT_INSTANCE.newBuilder();

        String title;
        final int sectionHeight;
        final int iconRes;

        // page - 1 maps page 2 to case 1, page 3 to case 2 and page 4 to case 3. Page 1, page 5
        // and all other values reach default.
        switch (page - 1) {
            case 1:
                title = context.getString(2132018944);
                sectionHeight = FieldIds.SECTION_FIRST.fieldNumber;
                iconRes = 2131231993;
                break;
            case 2:
                title = context.getString(2132018945);
                sectionHeight = FieldIds.SECTION_SECOND.fieldNumber;
                iconRes = 2131231992;
                break;
            case 3:
                title = context.getString(2132018943);
                sectionHeight = FieldIds.SECTION_THIRD.fieldNumber;
                iconRes = 2131231994;
                break;
            default:
                // Callers receive null for unsupported pages, not an empty config.
                return null;
        }
        // TextAppender.append writes the page title and a second string resource into builder, and
        // its content is read back below as the summary.
        final StringBuilder builder = new StringBuilder();
        final CharSequence[] sequences = new CharSequence[2];
        sequences[0] = title;
        sequences[1] = context.getString(2132018967);

        TextAppender.append(builder, sequences);

        // The thumbnail spec takes a Preferences2 under bit 4 and an image style under bit 1.
        final MessageBuilder2 thumbnailSpecBuilder = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();

        final MessageBuilder imageBuilder = Preferences2.DEFAULT_INSTANCE.newBuilder();

        // The icon drawable id chosen by page is resolved through resourceProvider, cast to
        // ResourceResolver, and stored as the Preferences2 title.
        final String resource = ((ResourceResolver) this.resourceProvider).resolve(iconRes);

        if (!imageBuilder.message.isMutable())
            imageBuilder.makeMutable();
        ((Preferences2) imageBuilder.message).bitField0 |= 1;
        ((Preferences2) imageBuilder.message).title = resource;

        final String summary = builder.toString();

        if (!imageBuilder.message.isMutable())
            imageBuilder.makeMutable();
        ((Preferences2) imageBuilder.message).bitField0 |= 2;
        ((Preferences2) imageBuilder.message).summary = summary;

        if (!thumbnailSpecBuilder.message.isMutable())
            thumbnailSpecBuilder.makeMutable();
        ((ThumbnailSpec) thumbnailSpecBuilder.message).size = (Preferences2) imageBuilder.build();
        ((ThumbnailSpec) thumbnailSpecBuilder.message).bitField0 |= 4;

        final MessageBuilder2 sizeBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!sizeBuilder.message.isMutable())
            sizeBuilder.makeMutable();
        ((ReportMessage2) sizeBuilder.message).depth = 1;
        ((ReportMessage2) sizeBuilder.message).flags |= 2;

        // The thumbnail style height is the same constant for every page. Only the options height
        // below varies with page.
        final int height = FieldIds.SECTION_THUMBNAIL.fieldNumber;

        if (!sizeBuilder.message.isMutable())
            sizeBuilder.makeMutable();
        ((ReportMessage2) sizeBuilder.message).flags |= 1;
        ((ReportMessage2) sizeBuilder.message).height = height;

        if (!thumbnailSpecBuilder.message.isMutable())
            thumbnailSpecBuilder.makeMutable();
        ((ThumbnailSpec) thumbnailSpecBuilder.message).image = (ReportMessage2) sizeBuilder.build();
        ((ThumbnailSpec) thumbnailSpecBuilder.message).bitField0 |= 1;

        // request is set under bit 1. options, set next under bit 2, carries the page-specific
        // sectionHeight.
        if (!configBuilder.message.isMutable())
            configBuilder.makeMutable();
        ((RequestConfig) configBuilder.message).request = (ThumbnailSpec) thumbnailSpecBuilder.build();
        ((RequestConfig) configBuilder.message).bitField0 |= 1;

        final MessageBuilder2 messageBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!messageBuilder.message.isMutable())
            messageBuilder.makeMutable();
        ((ReportMessage2) messageBuilder.message).depth = 1;
        ((ReportMessage2) messageBuilder.message).flags |= 2;

        if (!messageBuilder.message.isMutable())
            messageBuilder.makeMutable();
        ((ReportMessage2) messageBuilder.message).flags |= 1;
        ((ReportMessage2) messageBuilder.message).height = sectionHeight;

        if (!configBuilder.message.isMutable())
            configBuilder.makeMutable();
        ((RequestConfig) configBuilder.message).options = (ReportMessage2) messageBuilder.build();
        ((RequestConfig) configBuilder.message).bitField0 |= 2;

        // Three frames are added in the order height 1, height 3, height 2.
        final ArrayList<ViewBounds> frames = new ArrayList<>(3);

        final MessageBuilder frameOneBuilder = ViewBounds.DEFAULT_INSTANCE.newBuilder();

        if (!frameOneBuilder.message.isMutable())
            frameOneBuilder.makeMutable();
        ((ViewBounds) frameOneBuilder.message).bitField0 |= 2;
        ((ViewBounds) frameOneBuilder.message).label = text;

        if (!frameOneBuilder.message.isMutable())
            frameOneBuilder.makeMutable();
        ((ViewBounds) frameOneBuilder.message).height = 1;
        ((ViewBounds) frameOneBuilder.message).bitField0 |= 1;

        // True unless page is 2, so the height 1 frame is hidden only for page 2.
        final boolean markedForDeletion = !(page == 2);

        if (!frameOneBuilder.message.isMutable())
            frameOneBuilder.makeMutable();
        ((ViewBounds) frameOneBuilder.message).bitField0 |= 8;
        ((ViewBounds) frameOneBuilder.message).visible = markedForDeletion;

        final MessageBuilder2 styleBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!styleBuilder.message.isMutable())
            styleBuilder.makeMutable();
        ((ReportMessage2) styleBuilder.message).depth = 1;
        ((ReportMessage2) styleBuilder.message).flags |= 2;

        final int weight = FieldIds.FRAME_FIRST.fieldNumber;

        if (!styleBuilder.message.isMutable())
            styleBuilder.makeMutable();
        ((ReportMessage2) styleBuilder.message).flags |= 1;
        ((ReportMessage2) styleBuilder.message).height = weight;

        if (!frameOneBuilder.message.isMutable())
            frameOneBuilder.makeMutable();
        ((ViewBounds) frameOneBuilder.message).style = (ReportMessage2) styleBuilder.build();
        ((ViewBounds) frameOneBuilder.message).bitField0 |= 16;

        // The frame text is stored under bit 4, after the style under bit 16.
        final TextValue2 message = Utils.toTextValue(context.getString(2132018980));

        if (!frameOneBuilder.message.isMutable())
            frameOneBuilder.makeMutable();
        ((ViewBounds) frameOneBuilder.message).frame = message;
        ((ViewBounds) frameOneBuilder.message).bitField0 |= 4;

        // Frame one is built and appended first.
        frames.add((ViewBounds) frameOneBuilder.build());

        final MessageBuilder frameTwoBuilder = ViewBounds.DEFAULT_INSTANCE.newBuilder();
        if (!frameTwoBuilder.message.isMutable())
            frameTwoBuilder.makeMutable();
        ((ViewBounds) frameTwoBuilder.message).bitField0 |= 2;
        ((ViewBounds) frameTwoBuilder.message).label = text;

        if (!frameTwoBuilder.message.isMutable())
            frameTwoBuilder.makeMutable();
        ((ViewBounds) frameTwoBuilder.message).height = 3;
        ((ViewBounds) frameTwoBuilder.message).bitField0 |= 1;

        // True unless page is 4, so the height 3 frame is hidden only for page 4.
        final boolean isEmpty = !(page == 4);
        if (!frameTwoBuilder.message.isMutable())
            frameTwoBuilder.makeMutable();
        ((ViewBounds) frameTwoBuilder.message).bitField0 |= 8;
        ((ViewBounds) frameTwoBuilder.message).visible = isEmpty;

        final MessageBuilder2 styleTwoBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!styleTwoBuilder.message.isMutable())
            styleTwoBuilder.makeMutable();
        ((ReportMessage2) styleTwoBuilder.message).depth = 1;
        ((ReportMessage2) styleTwoBuilder.message).flags |= 2;

        final int secondFrameHeight = FieldIds.FRAME_SECOND.fieldNumber;

        if (!styleTwoBuilder.message.isMutable())
            styleTwoBuilder.makeMutable();
        ((ReportMessage2) styleTwoBuilder.message).flags |= 1;
        ((ReportMessage2) styleTwoBuilder.message).height = secondFrameHeight;

        if (!frameTwoBuilder.message.isMutable())
            frameTwoBuilder.makeMutable();
        ((ViewBounds) frameTwoBuilder.message).style = (ReportMessage2) styleTwoBuilder.build();
        ((ViewBounds) frameTwoBuilder.message).bitField0 |= 16;

        final TextValue2 listText = Utils.toTextValue(context.getString(2132018970));

        if (!frameTwoBuilder.message.isMutable())
            frameTwoBuilder.makeMutable();
        ((ViewBounds) frameTwoBuilder.message).frame = listText;
        ((ViewBounds) frameTwoBuilder.message).bitField0 |= 4;

        // Frame two, with height 3, is appended second.
        frames.add((ViewBounds) frameTwoBuilder.build());

        final MessageBuilder frameThreeBuilder = ViewBounds.DEFAULT_INSTANCE.newBuilder();

        if (!frameThreeBuilder.message.isMutable())
            frameThreeBuilder.makeMutable();
        ((ViewBounds) frameThreeBuilder.message).bitField0 |= 2;
        ((ViewBounds) frameThreeBuilder.message).label = text;

        if (!frameThreeBuilder.message.isMutable())
            frameThreeBuilder.makeMutable();
        ((ViewBounds) frameThreeBuilder.message).height = 2;
        ((ViewBounds) frameThreeBuilder.message).bitField0 |= 1;

        // True unless page is 3. For example, with page 3 the frames with heights 1 and 3 stay
        // visible and the height 2 frame does not.
        final boolean markerForDeletion = !(page == 3);
        if (!frameThreeBuilder.message.isMutable())
            frameThreeBuilder.makeMutable();
        ((ViewBounds) frameThreeBuilder.message).bitField0 |= 8;
        ((ViewBounds) frameThreeBuilder.message).visible = markerForDeletion;

        final MessageBuilder2 styleThreeBuilder = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!styleThreeBuilder.message.isMutable())
            styleThreeBuilder.makeMutable();
        ((ReportMessage2) styleThreeBuilder.message).depth = 1;
        ((ReportMessage2) styleThreeBuilder.message).flags |= 2;

        final int thirdFrameHeight = FieldIds.FRAME_THIRD.fieldNumber;

        if (!styleThreeBuilder.message.isMutable())
            styleThreeBuilder.makeMutable();
        ((ReportMessage2) styleThreeBuilder.message).flags |= 1;
        ((ReportMessage2) styleThreeBuilder.message).height = thirdFrameHeight;

        if (!frameThreeBuilder.message.isMutable())
            frameThreeBuilder.makeMutable();
        ((ViewBounds) frameThreeBuilder.message).style = (ReportMessage2) styleThreeBuilder.build();
        ((ViewBounds) frameThreeBuilder.message).bitField0 |= 16;

        final TextValue2 intro = Utils.toTextValue(context.getString(2132018981));

        if (!frameThreeBuilder.message.isMutable())
            frameThreeBuilder.makeMutable();
        ((ViewBounds) frameThreeBuilder.message).frame = intro;
        ((ViewBounds) frameThreeBuilder.message).bitField0 |= 4;

        // Frame three, with height 2, is appended last.
        frames.add((ViewBounds) frameThreeBuilder.build());

        // The message is made mutable before config is read from it directly, because the repeated
        // data field is edited in place rather than through a setter.
        if (!configBuilder.message.isMutable())
            configBuilder.makeMutable();
        final RequestConfig config = (RequestConfig) configBuilder.message;
        final ProtoList options = config.data;
        // When the current list reports it cannot be modified, a mutable copy replaces it, so
        // addAll below appends to a list that accepts additions.
        if (!options.isModifiable()) {
            config.data = GeneratedMessage.mutableCopy(options);
        }
        // Appends the three frames, in list order, after any entries already in data.
        GeneratedMessage.addAll(frames, config.data);

        // Built only after data holds the frames, so the returned config includes them.
        return (RequestConfig) configBuilder.build();
    }

    /**
     * Assigns the two providers directly, with no view setup. The parameter types match the casts
     * made in buildSectionModule and buildPromoModule.
     */
    public ModuleProtoBuilder(RpcStatus imageProvider, ResourceResolver resourceProvider) {
        this.imageProvider = imageProvider;
        this.resourceProvider = resourceProvider;
    }

}
