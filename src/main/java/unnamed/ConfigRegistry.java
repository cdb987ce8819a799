/*
 * Holds fourteen ConfigSpec values, each built once in the constructor from a different request
 * message that carries the same entity ID. Every block follows one sequence. It gets a builder
 * from the message type's default instance, makes the backing message writable, null-checks the
 * ID, sets the ID field and its presence bit, and builds. It then hands the message, a descriptor
 * and a parser to a fresh composer. The fields are final and only read afterwards. Each field's
 * request type is the message class used in its block, whatever the field is called.
 */
package unnamed;

public final class ConfigRegistry {

    public final ConfigSpec profileSpec;
    public final ConfigSpec pageSpec;
    public final ConfigSpec contactSpec;
    public final ConfigSpec mediaSpec;
    public final ConfigSpec albumSpec;
    public final ConfigSpec squareSpec;
    public final ConfigSpec eventSpec;
    public final ConfigSpec circleSpec;
    public final ConfigSpec commentSpec;
    public final ConfigSpec photoSpec;
    public final ConfigSpec videoSpec;
    public final ConfigSpec linkSpec;
    public final ConfigSpec streamSpec;
    public final ConfigSpec activitySpec;

    /**
     * A null entityId makes the first getClass check throw, so the constructor fails before any
     * spec field is assigned.
     */
    public ConfigRegistry(String entityId) {

        // profileSpec holds an ErrorResponse with the ID in its message field, paired with
        // ErrorResponse's descriptor and PagerState's descriptor as the parser.
        ConfigSpecComposer profileComposer = ConfigSpec.newComposer();
        // t() on the default instance gives a builder whose b field is the message being filled
        // in; q() returns the finished message passed to the composer.
        MessageBuilder profileBuilder = ErrorResponse.defaultInstance.t();
        // Copy the message before writing to it if it is immutable.
        if (!profileBuilder.b.I()) {
            profileBuilder.u();
        }
        ErrorResponse profileRequest = (ErrorResponse) profileBuilder.b;
        // Throws on a null id.
        entityId.getClass();
        // Bit 1 of bitField0_ records that the ID field assigned on the next line is present; each
        // simple block below uses the same bit.
        profileRequest.bitField0_ |= 1;
        profileRequest.message = entityId;
        profileComposer.setMessage((ErrorResponse) profileBuilder.q());
        profileComposer.setDescriptor(ErrorResponse.descriptor);
        profileComposer.setParser(PagerState.descriptor);
        profileSpec = profileComposer.build();

        // pageSpec holds a PageMessage with the ID in name, paired with its own descriptor and
        // PageParser.
        ConfigSpecComposer pageComposer = ConfigSpec.newComposer();
        MessageBuilder pageBuilder = PageMessage.defaultInstance.t();
        if (!pageBuilder.b.I()) {
            pageBuilder.u();
        }
        PageMessage pageRequest = (PageMessage) pageBuilder.b;
        entityId.getClass();
        pageRequest.bitField0_ |= 1;
        pageRequest.name = entityId;
        pageComposer.setMessage((PageMessage) pageBuilder.q());
        pageComposer.setDescriptor(PageMessage.descriptor);
        pageComposer.setParser(PageParser.parser);
        pageSpec = pageComposer.build();

        // contactSpec holds a ContactMessage with the ID in name, paired with its own descriptor
        // and ContactParser.
        ConfigSpecComposer contactComposer = ConfigSpec.newComposer();
        MessageBuilder contactBuilder = ContactMessage.DEFAULT_INSTANCE.t();
        if (!contactBuilder.b.I()) {
            contactBuilder.u();
        }
        ContactMessage contactRequest = (ContactMessage) contactBuilder.b;
        entityId.getClass();
        contactRequest.bitField0_ |= 1;
        contactRequest.name = entityId;
        contactComposer.setMessage((ContactMessage) contactBuilder.q());
        contactComposer.setDescriptor(ContactMessage.descriptor);
        contactComposer.setParser(ContactParser.parser);
        contactSpec = contactComposer.build();

        // mediaSpec is the only nested case. The ID goes into a SizeMessage, which is built and
        // set as the target of a ScheduleMessage, and the outer message is what the composer
        // receives.
        ConfigSpecComposer mediaComposer = ConfigSpec.newComposer();
        MessageBuilder scheduleBuilder = ScheduleMessage.defaultInstance.t();
        MessageBuilder sizeBuilder = SizeMessage.defaultInstance.t();
        if (!sizeBuilder.b.I()) {
            sizeBuilder.u();
        }
        SizeMessage sizeKind = (SizeMessage) sizeBuilder.b;
        entityId.getClass();
        sizeKind.bitField0_ |= 1;
        sizeKind.kind = entityId;
        // The writability check repeats before each write to the same builder; after the first u()
        // it passes without another copy.
        if (!sizeBuilder.b.I()) {
            sizeBuilder.u();
        }
        SizeMessage sizeCount = (SizeMessage) sizeBuilder.b;
        // count is fixed at 1 with presence bit 4, so the size message ends with bits 1 and 4 set
        // and a bitField0_ of 5.
        sizeCount.count = 1;
        sizeCount.bitField0_ |= 4;
        if (!scheduleBuilder.b.I()) {
            scheduleBuilder.u();
        }
        ScheduleMessage scheduleRequest = (ScheduleMessage) scheduleBuilder.b;
        // The inner message is built before it is attached, and getClass rejects a null build
        // result the same way the ID check does.
        SizeMessage target = (SizeMessage) sizeBuilder.q();
        target.getClass();
        scheduleRequest.target = target;
        // 0x80 is the presence bit that goes with target in ScheduleMessage.
        scheduleRequest.bitField0_ |= 0x80;
        mediaComposer.setMessage((ScheduleMessage) scheduleBuilder.q());
        mediaComposer.setDescriptor(ScheduleMessage.extension);
        mediaComposer.setParser(StyleMessage.extension);
        mediaSpec = mediaComposer.build();

        // albumSpec holds a PageTotal with the ID in token, paired with its own descriptor and
        // CursorPage's descriptor.
        ConfigSpecComposer albumComposer = ConfigSpec.newComposer();
        MessageBuilder albumBuilder = PageTotal.defaultInstance.t();
        if (!albumBuilder.b.I()) {
            albumBuilder.u();
        }
        PageTotal albumRequest = (PageTotal) albumBuilder.b;
        entityId.getClass();
        albumRequest.bitField0_ |= 1;
        albumRequest.token = entityId;
        albumComposer.setMessage((PageTotal) albumBuilder.q());
        albumComposer.setDescriptor(PageTotal.descriptor);
        albumComposer.setParser(CursorPage.descriptor);
        albumSpec = albumComposer.build();

        // squareSpec holds a MediaMessage with the ID in name, paired with its DESCRIPTOR and
        // MediaParser.
        ConfigSpecComposer squareComposer = ConfigSpec.newComposer();
        MessageBuilder squareBuilder = MediaMessage.DEFAULT_INSTANCE.t();
        if (!squareBuilder.b.I()) {
            squareBuilder.u();
        }
        MediaMessage squareRequest = (MediaMessage) squareBuilder.b;
        entityId.getClass();
        squareRequest.bitField0_ |= 1;
        squareRequest.name = entityId;
        squareComposer.setMessage((MediaMessage) squareBuilder.q());
        squareComposer.setDescriptor(MediaMessage.DESCRIPTOR);
        squareComposer.setParser(MediaParser.parser);
        squareSpec = squareComposer.build();

        // eventSpec holds an AlbumMessage with the ID in name, paired with its own descriptor and
        // AlbumParser.
        ConfigSpecComposer eventComposer = ConfigSpec.newComposer();
        MessageBuilder eventBuilder = AlbumMessage.defaultInstance.t();
        if (!eventBuilder.b.I()) {
            eventBuilder.u();
        }
        AlbumMessage eventRequest = (AlbumMessage) eventBuilder.b;
        entityId.getClass();
        eventRequest.bitField0_ |= 1;
        eventRequest.name = entityId;
        eventComposer.setMessage((AlbumMessage) eventBuilder.q());
        eventComposer.setDescriptor(AlbumMessage.descriptor);
        eventComposer.setParser(AlbumParser.parser);
        eventSpec = eventComposer.build();

        // circleSpec holds a SquareMessage with the ID in name, paired with its own descriptor and
        // SquareParser.
        ConfigSpecComposer circleComposer = ConfigSpec.newComposer();
        MessageBuilder circleBuilder = SquareMessage.defaultInstance.t();
        if (!circleBuilder.b.I()) {
            circleBuilder.u();
        }
        SquareMessage circleRequest = (SquareMessage) circleBuilder.b;
        entityId.getClass();
        circleRequest.bitField0_ |= 1;
        circleRequest.name = entityId;
        circleComposer.setMessage((SquareMessage) circleBuilder.q());
        circleComposer.setDescriptor(SquareMessage.descriptor);
        circleComposer.setParser(SquareParser.parser);
        circleSpec = circleComposer.build();

        // commentSpec holds a FilterMessage with the ID in filter, paired with its own descriptor
        // and SearchQuery's descriptor.
        ConfigSpecComposer commentComposer = ConfigSpec.newComposer();
        MessageBuilder commentBuilder = FilterMessage.defaultInstance.t();
        if (!commentBuilder.b.I()) {
            commentBuilder.u();
        }
        FilterMessage commentRequest = (FilterMessage) commentBuilder.b;
        entityId.getClass();
        commentRequest.bitField0_ |= 1;
        commentRequest.filter = entityId;
        commentComposer.setMessage((FilterMessage) commentBuilder.q());
        commentComposer.setDescriptor(FilterMessage.descriptor);
        commentComposer.setParser(SearchQuery.descriptor);
        commentSpec = commentComposer.build();

        // photoSpec holds an EventMessage with the ID in name, paired with its own descriptor and
        // EventParser.
        ConfigSpecComposer photoComposer = ConfigSpec.newComposer();
        MessageBuilder photoBuilder = EventMessage.defaultInstance.t();
        if (!photoBuilder.b.I()) {
            photoBuilder.u();
        }
        EventMessage photoRequest = (EventMessage) photoBuilder.b;
        entityId.getClass();
        photoRequest.bitField0_ |= 1;
        photoRequest.name = entityId;
        photoComposer.setMessage((EventMessage) photoBuilder.q());
        photoComposer.setDescriptor(EventMessage.descriptor);
        photoComposer.setParser(EventParser.parser);
        photoSpec = photoComposer.build();

        // videoSpec holds a CircleMessage with the ID in name, paired with its own descriptor and
        // CircleParser.
        ConfigSpecComposer videoComposer = ConfigSpec.newComposer();
        MessageBuilder videoBuilder = CircleMessage.defaultInstance.t();
        if (!videoBuilder.b.I()) {
            videoBuilder.u();
        }
        CircleMessage videoRequest = (CircleMessage) videoBuilder.b;
        entityId.getClass();
        videoRequest.bitField0_ |= 1;
        videoRequest.name = entityId;
        videoComposer.setMessage((CircleMessage) videoBuilder.q());
        videoComposer.setDescriptor(CircleMessage.descriptor);
        videoComposer.setParser(CircleParser.parser);
        videoSpec = videoComposer.build();

        // linkSpec holds a CommentMessage with the ID in name, paired with its own descriptor and
        // CommentParser.
        ConfigSpecComposer linkComposer = ConfigSpec.newComposer();
        MessageBuilder linkBuilder = CommentMessage.defaultInstance.t();
        if (!linkBuilder.b.I()) {
            linkBuilder.u();
        }
        CommentMessage linkRequest = (CommentMessage) linkBuilder.b;
        entityId.getClass();
        linkRequest.bitField0_ |= 1;
        linkRequest.name = entityId;
        linkComposer.setMessage((CommentMessage) linkBuilder.q());
        linkComposer.setDescriptor(CommentMessage.descriptor);
        linkComposer.setParser(CommentParser.parser);
        linkSpec = linkComposer.build();

        // streamSpec holds a PhotoMessage with the ID in name, paired with its own descriptor and
        // PhotoParser.
        ConfigSpecComposer streamComposer = ConfigSpec.newComposer();
        MessageBuilder streamBuilder = PhotoMessage.defaultInstance.t();
        if (!streamBuilder.b.I()) {
            streamBuilder.u();
        }
        PhotoMessage streamRequest = (PhotoMessage) streamBuilder.b;
        entityId.getClass();
        streamRequest.bitField0_ |= 1;
        streamRequest.name = entityId;
        streamComposer.setMessage((PhotoMessage) streamBuilder.q());
        streamComposer.setDescriptor(PhotoMessage.descriptor);
        streamComposer.setParser(PhotoParser.parser);
        streamSpec = streamComposer.build();

        // activitySpec holds a ProtoMessageWithText with the ID in text, paired with its
        // DESCRIPTOR and ProtoMessageWithFlag's DESCRIPTOR.
        ConfigSpecComposer activityComposer = ConfigSpec.newComposer();
        MessageBuilder activityBuilder = ProtoMessageWithText.DEFAULT_INSTANCE.t();
        if (!activityBuilder.b.I()) {
            activityBuilder.u();
        }
        ProtoMessageWithText activityRequest = (ProtoMessageWithText) activityBuilder.b;
        entityId.getClass();
        activityRequest.bitField0_ |= 1;
        activityRequest.text = entityId;
        activityComposer.setMessage((ProtoMessageWithText) activityBuilder.q());
        activityComposer.setDescriptor(ProtoMessageWithText.DESCRIPTOR);
        activityComposer.setParser(ProtoMessageWithFlag.DESCRIPTOR);
        activitySpec = activityComposer.build();
    }
}
