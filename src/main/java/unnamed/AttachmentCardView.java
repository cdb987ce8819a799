/*
 * Drives a preview card inside a PreviewView. bind fills the card's fields and child views from
 * its arguments: an optional image MediaView, an info overlay in media mode, and a link action
 * button. It then asks the container to lay out again. bind calls reset first, so every bind
 * starts from an emptied container, while the objects built once in the constructor are reused
 * across binds. When a listener is bound, clicking the container advances the selected attachment
 * of the listener's PostMediaSet, rewrites that set's image data, and asks the presenter to rebind
 * the preview.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * Acts as its own click listener through ClickListenerAdapter wrappers. reset comes from
 * Resettable and getVisualElement from ThemeProvider, so callers can clear or tag the card without
 * knowing its layout fields.
 */
public final class AttachmentCardView implements View.OnClickListener, Resettable, ThemeProvider {
    public final Context context;
    /**
     * The view this card drives. The constructor makes it drawing, focusable and clickable. bind
     * adds the media view, the overlay and the action button to it as needed.
     */
    public final PreviewView container;
    /**
     * Created once and reused. It stays hidden until bind receives a non-empty image URL, and is
     * then sized either to the media-mode display size or to a thumbSize square.
     */
    public final MediaView mediaView;
    public final TooltipLayout touchHelper;
    /**
     * A quarter of the width passed to bind, using integer division (1080 gives 270), when an
     * image is shown; 0 otherwise.
     */
    int thumbSize;
    /**
     * Shown only in media mode, where bind gives it the header flag and subtitle and adds it after
     * the media view.
     */
    public final InfoOverlay infoView;
    /**
     * Supplies the sizes used here: size for the placeholder bitmap and thumbRect, gap and padding
     * for the action button.
     */
    public final StringHelperFactory dimensions;
    /**
     * Decoded once in the constructor and scaled, with filtering, to a dimensions.size square.
     */
    public final Bitmap placeholderBitmap;
    /**
     * Holds bind's first argument (photoUrl); the image itself is loaded from the second argument.
     * reset sets it back to null.
     */
    public String photoId;
    /**
     * Set to the artist argument in media mode, or when bind forces a caption or has a link
     * target; null after reset otherwise.
     */
    public String caption;
    public String description;
    /**
     * A non-null value makes bind create the action button and also rules out media mode.
     */
    public LinkTarget linkTarget;
    /**
     * The listener from the last bind. onClick does nothing while this is null, and the action
     * button is disabled in that case.
     */
    public PreviewClickListener pendingItem;
    public final Rect boundsRect;
    /**
     * Copied from bind's hasCaption argument. clearBinding leaves it alone, but bind always
     * overwrites it.
     */
    public boolean hasFooter;
    public final Point touchPoint;

    StaticLayout descriptionLayout;
    StaticLayout subtitleLayout;
    StaticLayout titleLayout;
    /**
     * Source width and height given to bind. In media mode imageHeight can be replaced by a capped
     * value; both are 0 after reset.
     */
    int imageWidth;
    int imageHeight;
    /**
     * Width the image is laid out at. clearBinding does not clear it, so bind assigns it on both
     * the image and the no-image path.
     */
    private int displayWidth;
    /**
     * Computed only in media mode, from the bind width and the source aspect; it is read only when
     * mediaMode is true.
     */
    private int displayHeight;
    /**
     * Looked up once from ComponentRegistry with the constructor's context.
     */
    public final ViewSettings viewSettings;
    public final Path clipPath;
    public final Rect clipRect;
    public final RectF roundRect;

    /**
     * clearBinding drops this reference, so bind builds a fresh Button whenever a link target is
     * present. Its click listener is a ClickListenerAdapter wrapping this card.
     */
    public Button actionButton;
    /**
     * True only when bind got a non-null link title, the context is not compact, and a running
     * ContentSink is registered; passed to the overlay as its highlight flag.
     */
    public boolean showHeader;
    /**
     * The title argument of the last bind; the overlay shows it in media mode.
     */
    public String subtitle;
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Starts as a dimensions.size square at the origin, the same size as the placeholder bitmap.
     */
    public final Rect thumbRect;
    public int state;
    int offsetX;
    int offsetY;
    /**
     * True when bind chose the large image layout: wide enough source, aspect in range, and no
     * link target. It decides the media view size and whether the overlay is shown.
     */
    boolean mediaMode;

    /**
     * Reacts only to a click on the container while a listener is bound. It moves the PostMediaSet
     * selection one step, copies the newly selected attachment's image string and size into the
     * set's model and into its first present typed message (or clears them when the selection
     * wraps to none), then calls the presenter's bindPreview with the listener's content and
     * preview.
     */
    @Override
    public final void onClick(View v) {
        // Reads the field once, so the whole click works on the same listener even if bind or
        // reset runs afterwards.
        PreviewClickListener item = this.pendingItem;
        if (item != null) {
            // Clicks reported for any other view fall through without changing the set or
            // rebinding.
            if (v == this.container) {
                // The listener's content must be a ComposeContent whose mediaItem is a
                // PostMediaSet; anything else fails here with ClassCastException.
                ComposeContent compose = (ComposeContent) item.content;
                PostMediaSet mediaSet = (PostMediaSet) compose.mediaItem;
                // With no items the selection and messages stay as they are, but the preview is
                // still rebound below.
                if (mediaSet.hasItems()) {
                    // Set before the selection moves, so the set is flagged on every click that
                    // reaches a non-empty set.
                    mediaSet.flagged = true;

                    // selectedIndex cycles through -1 (nothing selected), 0, ..., count-1 and back
                    // to -1. With 3 items, starting from -1, clicks give 0, 1, 2, -1, 0.
                    int index = mediaSet.selectedIndex;
                    int count = mediaSet.items.size();

                    if (index == count - 1) {
                        index = -1;  // At last index, reset to no selection
                    } else {
                        index += 1;
                    }
                    mediaSet.selectedIndex = index;

                    // A non-negative index selects an attachment and copies its data. The -1 case
                    // in the else branch clears the same fields instead.
                    if (index >= 0) {
                        Address attachment = (Address) mediaSet.items.get(index);

                        String mimeType;
                        // When presence bit 0x20 is set, the string comes from metadata.label,
                        // using Metadata.DEFAULT_INSTANCE when metadata is null; otherwise it is
                        // the attachment's city. The same string is written into every field
                        // updated below.
                        if ((attachment.bitField & 0x20) != 0) {
                            Metadata meta = attachment.metadata;
                            if (meta == null) {
                                meta = Metadata.DEFAULT_INSTANCE;
                            }
                            mimeType = meta.label;
                        } else {
                            mimeType = attachment.city;
                        }

                        // The shared model takes the chosen string and the attachment's size. The
                        // short casts keep only the low 16 bits, so a width of 40000 is stored as
                        // -25536.
                        MediaRecord model = mediaSet.model;
                        model.thumbnailUrl = mimeType;
                        model.originalWidth = (short) attachment.width;
                        model.originalHeight = (short) attachment.height;

                        // Only the first non-null of the eleven typed messages, tested in this
                        // order, is rewritten. Every branch copies its message and nested
                        // attribute into builders, writes the string, and stores the rebuilt
                        // messages back, because the set holds built messages that are replaced,
                        // not edited.
                        if (mediaSet.creativeWork != null) {
                            MessageBuilder2 attrBuilder;
                            // If presence bit 0x400 is set, the attribute builder starts from a
                            // copy of the existing address attribute (or the default instance when
                            // that is null), so its other fields carry over. Otherwise it starts
                            // from PostMediaSet.buildTypeFilter().
                            if ((mediaSet.creativeWork.priority & 0x400) != 0) {
                                GeneratedMessage msg = mediaSet.creativeWork.address;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            // Fields are written straight into attrBuilder.instance, so the
                            // builder must hold a mutable instance before the first write.
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute contact = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            // getClass() throws NullPointerException for a null string, before any
                            // field of the attribute is written.
                            mimeType.getClass();
                            // Bit 1 marks imageUrl as present; the flag and the value are set
                            // together.
                            contact.bitField0 |= 1;
                            contact.imageUrl = mimeType;

                            // Stores the selected attachment on the attribute builder under
                            // Address.DESCRIPTOR.
                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage creativeMsg = mediaSet.creativeWork;
                            // Copies creativeWork into its own builder. Bit 2 marks phone as
                            // present, and phone receives the same string.
                            MessageBuilder b = creativeMsg.createBuilder(5);
                            b.mergeFrom(creativeMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            ContactDetails cw = (ContactDetails) b.instance;
                            mimeType.getClass();
                            cw.priority |= 2;
                            cw.phone = mimeType;
                            // Checked again before the second round of writes to the same builder
                            // instance.
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            ContactDetails finalCw = (ContactDetails) b.instance;
                            // build() produces the attribute message. getClass() rejects a null
                            // result before it is stored as address with presence bit 0x400.
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalCw.address = built;
                            finalCw.priority |= 0x400;

                            // The rebuilt message replaces the old one in the set; only this field
                            // of the set changes in this branch.
                            mediaSet.creativeWork = (ContactDetails) b.build();
                        } else if (mediaSet.thing != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.thing.fontSize & 0x80000) != 0) {
                                GeneratedMessage msg = mediaSet.thing.language;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute contact = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            contact.bitField0 |= 1;
                            contact.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage thingMsg = mediaSet.thing;
                            MessageBuilder b = thingMsg.createBuilder(5);
                            b.mergeFrom(thingMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            UserPreferences thing = (UserPreferences) b.instance;
                            mimeType.getClass();
                            thing.fontSize |= 2;
                            thing.avatarUrl = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            UserPreferences finalThing = (UserPreferences) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalThing.language = built;
                            finalThing.fontSize |= 0x80000;

                            mediaSet.thing = (UserPreferences) b.build();
                        } else if (mediaSet.document != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.document.bitField0 & 0x100000) != 0) {
                                GeneratedMessage msg = mediaSet.document.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }

                            // The outer document is copied and gets the string (bit 2, imageUrl)
                            // before the attribute builder is touched.
                            GeneratedMessage docMsg = mediaSet.document;
                            MessageBuilder b = docMsg.createBuilder(5);
                            b.mergeFrom(docMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            DocumentObject doc = (DocumentObject) b.instance;
                            mimeType.getClass();
                            doc.bitField0 |= 2;
                            doc.imageUrl = mimeType;

                            // The attribute builder is made mutable only now, after the outer copy
                            // was written.
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute attr = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            attr.bitField0 |= 1;
                            attr.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            DocumentObject finalDoc = (DocumentObject) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalDoc.attribute = built;
                            // Bit 0x100000 is set together with the attribute so the message
                            // reports the nested value as present.
                            finalDoc.bitField0 |= 0x100000;

                            mediaSet.document = (DocumentObject) b.build();
                        } else if (mediaSet.presentation != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.presentation.bitField & 0x100000) != 0) {
                                GeneratedMessage msg = mediaSet.presentation.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute attr2 = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            attr2.bitField0 |= 1;
                            attr2.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage pres = mediaSet.presentation;
                            MessageBuilder b = pres.createBuilder(5);
                            b.mergeFrom(pres);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Account3 presObj = (Account3) b.instance;
                            mimeType.getClass();
                            presObj.bitField |= 2;
                            presObj.imageUrl = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Account3 finalPres = (Account3) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalPres.attribute = built;
                            finalPres.bitField |= 0x100000;

                            mediaSet.presentation = (Account3) b.build();
                        } else if (mediaSet.spreadsheet != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.spreadsheet.bitField0 & 0x100000) != 0) {
                                GeneratedMessage msg = mediaSet.spreadsheet.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute sheetAttr = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            sheetAttr.bitField0 |= 1;
                            sheetAttr.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage sheetMsg = mediaSet.spreadsheet;
                            MessageBuilder b = sheetMsg.createBuilder(5);
                            b.mergeFrom(sheetMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            SyncSettings2 sheet = (SyncSettings2) b.instance;
                            mimeType.getClass();
                            sheet.bitField0 |= 2;
                            sheet.imageUrl = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            SyncSettings2 finalSheet = (SyncSettings2) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalSheet.attribute = built;
                            finalSheet.bitField0 |= 0x100000;

                            mediaSet.spreadsheet = (SyncSettings2) b.build();
                        } else if (mediaSet.drawing != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.drawing.bitField0 & 0x100000) != 0) {
                                GeneratedMessage msg = mediaSet.drawing.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }

                            GeneratedMessage drawMsg = mediaSet.drawing;
                            MessageBuilder b = drawMsg.createBuilder(5);
                            b.mergeFrom(drawMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            DrawingObject draw = (DrawingObject) b.instance;
                            mimeType.getClass();
                            draw.bitField0 |= 2;
                            draw.imageUrl = mimeType;

                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute attr3 = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            attr3.bitField0 |= 1;
                            attr3.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            DrawingObject finalDraw = (DrawingObject) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalDraw.attribute = built;
                            finalDraw.bitField0 |= 0x100000;

                            mediaSet.drawing = (DrawingObject) b.build();
                        } else if (mediaSet.objectV2 != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.objectV2.bitField0 & 0x80000) != 0) {
                                GeneratedMessage msg = mediaSet.objectV2.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }

                            GeneratedMessage objMsg = mediaSet.objectV2;
                            MessageBuilder b = objMsg.createBuilder(5);
                            b.mergeFrom(objMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Envelope2 obj = (Envelope2) b.instance;
                            mimeType.getClass();
                            obj.bitField0 |= 2;
                            obj.imageUrl = mimeType;

                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute attr4 = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            attr4.bitField0 |= 1;
                            attr4.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Envelope2 finalObj = (Envelope2) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalObj.attribute = built;
                            finalObj.bitField0 |= 0x80000;

                            mediaSet.objectV2 = (Envelope2) b.build();
                        } else if (mediaSet.blogPosting != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.blogPosting.bitField0 & 0x200000) != 0) {
                                GeneratedMessage msg = mediaSet.blogPosting.attribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }

                            GeneratedMessage blogMsg = mediaSet.blogPosting;
                            MessageBuilder b = blogMsg.createBuilder(5);
                            b.mergeFrom(blogMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            BlogPosting blog = (BlogPosting) b.instance;
                            mimeType.getClass();
                            blog.bitField0 |= 2;
                            blog.imageUrl = mimeType;

                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute attr5 = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            attr5.bitField0 |= 1;
                            attr5.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            BlogPosting finalBlog = (BlogPosting) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalBlog.attribute = built;
                            finalBlog.bitField0 |= 0x200000;

                            mediaSet.blogPosting = (BlogPosting) b.build();
                        } else if (mediaSet.imageObject != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.imageObject.bitField & 0x10000000) != 0) {
                                GeneratedMessage msg = mediaSet.imageObject.detailAttribute;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute primAttr = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            primAttr.bitField0 |= 1;
                            primAttr.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage imgMsg = mediaSet.imageObject;
                            MessageBuilder b = imgMsg.createBuilder(5);
                            b.mergeFrom(imgMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Address imgObj = (Address) b.instance;
                            mimeType.getClass();
                            imgObj.bitField |= 2;
                            imgObj.city = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Address finalImg = (Address) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalImg.detailAttribute = built;
                            finalImg.bitField |= 0x10000000;

                            mediaSet.imageObject = (Address) b.build();
                        } else if (mediaSet.mediaObject != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.mediaObject.bitField1 & 4) != 0) {
                                GeneratedMessage msg = mediaSet.mediaObject.owner;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute ownerAttr = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            ownerAttr.bitField0 |= 1;
                            ownerAttr.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage mediaMsg = mediaSet.mediaObject;
                            MessageBuilder b = mediaMsg.createBuilder(5);
                            b.mergeFrom(mediaMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Profile4 mediaObj = (Profile4) b.instance;
                            mimeType.getClass();
                            mediaObj.bitField |= 2;
                            mediaObj.nameLast = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            Profile4 finalMediaObj = (Profile4) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalMediaObj.owner = built;
                            finalMediaObj.bitField1 |= 4;

                            mediaSet.mediaObject = (Profile4) b.build();
                        } else if (mediaSet.square != null) {
                            MessageBuilder2 attrBuilder;
                            if ((mediaSet.square.bitField0 & 0x200000) != 0) {
                                GeneratedMessage msg = mediaSet.square.primaryConfig;
                                if (msg == null) msg = Attribute.DEFAULT_INSTANCE;
                                MessageBuilder b = msg.createBuilder(5);
                                b.mergeFrom(msg);
                                attrBuilder = (MessageBuilder2) b;
                            } else {
                                attrBuilder = PostMediaSet.buildTypeFilter();
                            }
                            if (!attrBuilder.instance.isMutable()) {
                                attrBuilder.makeMutable();
                            }
                            Attribute squareAttr = (Attribute) attrBuilder.instance;
                            Converter enumConverter = Attribute.CONVERTER;
                            mimeType.getClass();
                            squareAttr.bitField0 |= 1;
                            squareAttr.imageUrl = mimeType;

                            attrBuilder.setField(Address.DESCRIPTOR, attachment);

                            GeneratedMessage squareMsg = mediaSet.square;
                            MessageBuilder b = squareMsg.createBuilder(5);
                            b.mergeFrom(squareMsg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            ConfigBundle squareObj = (ConfigBundle) b.instance;
                            mimeType.getClass();
                            squareObj.bitField0 |= 2;
                            squareObj.imageUrl = mimeType;
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            ConfigBundle finalSquare = (ConfigBundle) b.instance;
                            Attribute built = (Attribute) attrBuilder.build();
                            built.getClass();
                            finalSquare.primaryConfig = built;
                            finalSquare.bitField0 |= 0x200000;

                            mediaSet.square = (ConfigBundle) b.build();
                        }

                    } else { // Clear image props (index == -1)
                        // With no selection the model gets an empty string and a 0 by 0 size.
                        MediaRecord model2 = mediaSet.model;
                        model2.thumbnailUrl = "";
                        model2.originalWidth = 0;
                        model2.originalHeight = 0;

                        // The same first-non-null order applies. The image string is set to "" but
                        // its presence bit stays set, while the nested attribute is set to null
                        // and its presence bit cleared.
                        if (mediaSet.creativeWork != null) {
                            GeneratedMessage msg = mediaSet.creativeWork;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            ContactDetails cw = (ContactDetails) b.instance;
                            cw.priority |= 2;
                            cw.phone = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            ContactDetails finalCw = (ContactDetails) b.instance;
                            finalCw.address = null;
                            // Clearing 0x400 along with nulling address keeps the flag consistent
                            // with the now-absent attribute.
                            finalCw.priority &= ~0x400;
                            mediaSet.creativeWork = (ContactDetails) b.build();
                        } else if (mediaSet.thing != null) {
                            GeneratedMessage msg = mediaSet.thing;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) {
                                b.makeMutable();
                            }
                            UserPreferences thing2 = (UserPreferences) b.instance;
                            thing2.fontSize |= 2;
                            thing2.avatarUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            UserPreferences finalThing2 = (UserPreferences) b.instance;
                            finalThing2.language = null;
                            // Uses the thing branch's own mask 0x80000, matching the bit the
                            // selection path sets.
                            finalThing2.fontSize &= ~0x80000;
                            mediaSet.thing = (UserPreferences) b.build();
                        } else if (mediaSet.document != null) {
                            GeneratedMessage msg = mediaSet.document;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            DocumentObject doc2 = (DocumentObject) b.instance;
                            doc2.bitField0 |= 2;
                            doc2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            DocumentObject finalDoc2 = (DocumentObject) b.instance;
                            finalDoc2.attribute = null;
                            finalDoc2.bitField0 &= ~0x100000;
                            mediaSet.document = (DocumentObject) b.build();
                        } else if (mediaSet.presentation != null) {
                            GeneratedMessage msg = mediaSet.presentation;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            Account3 pres2 = (Account3) b.instance;
                            pres2.bitField |= 2;
                            pres2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            Account3 finalPres2 = (Account3) b.instance;
                            finalPres2.attribute = null;
                            finalPres2.bitField &= ~0x100000;
                            mediaSet.presentation = (Account3) b.build();
                        } else if (mediaSet.spreadsheet != null) {
                            GeneratedMessage msg = mediaSet.spreadsheet;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            SyncSettings2 sheet2 = (SyncSettings2) b.instance;
                            sheet2.bitField0 |= 2;
                            sheet2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            SyncSettings2 finalSheet2 = (SyncSettings2) b.instance;
                            finalSheet2.attribute = null;
                            finalSheet2.bitField0 &= ~0x100000;
                            mediaSet.spreadsheet = (SyncSettings2) b.build();
                        } else if (mediaSet.drawing != null) {
                            GeneratedMessage msg = mediaSet.drawing;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            DrawingObject draw2 = (DrawingObject) b.instance;
                            draw2.bitField0 |= 2;
                            draw2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            DrawingObject finalDraw2 = (DrawingObject) b.instance;
                            finalDraw2.attribute = null;
                            finalDraw2.bitField0 &= ~0x100000;
                            mediaSet.drawing = (DrawingObject) b.build();
                        } else if (mediaSet.objectV2 != null) {
                            GeneratedMessage msg = mediaSet.objectV2;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            Envelope2 obj2 = (Envelope2) b.instance;
                            obj2.bitField0 |= 2;
                            obj2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            Envelope2 finalObj2 = (Envelope2) b.instance;
                            finalObj2.attribute = null;
                            // objectV2 uses mask 0x80000 here, matching its selection path.
                            finalObj2.bitField0 &= ~0x80000;
                            mediaSet.objectV2 = (Envelope2) b.build();
                        } else if (mediaSet.blogPosting != null) {
                            GeneratedMessage msg = mediaSet.blogPosting;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            BlogPosting blog2 = (BlogPosting) b.instance;
                            blog2.bitField0 |= 2;
                            blog2.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            BlogPosting finalBlog2 = (BlogPosting) b.instance;
                            finalBlog2.attribute = null;
                            // blogPosting's mask is 0x200000, as in its selection path.
                            finalBlog2.bitField0 &= ~0x200000;
                            mediaSet.blogPosting = (BlogPosting) b.build();
                        } else if (mediaSet.imageObject != null) {
                            GeneratedMessage msg = mediaSet.imageObject;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            Address img = (Address) b.instance;
                            img.bitField |= 2;
                            img.city = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            Address finalImg2 = (Address) b.instance;
                            finalImg2.detailAttribute = null;
                            // imageObject empties city and drops detailAttribute with mask
                            // 0x10000000.
                            finalImg2.bitField &= ~0x10000000;
                            mediaSet.imageObject = (Address) b.build();
                        } else if (mediaSet.mediaObject != null) {
                            GeneratedMessage msg = mediaSet.mediaObject;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            Profile4 media2 = (Profile4) b.instance;
                            media2.bitField |= 2;
                            media2.nameLast = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            Profile4 finalMedia2 = (Profile4) b.instance;
                            finalMedia2.owner = null;
                            // The owner flag is cleared in bitField1, while nameLast's bit 2 in
                            // bitField stays set.
                            finalMedia2.bitField1 &= ~4;
                            mediaSet.mediaObject = (Profile4) b.build();
                        } else if (mediaSet.square != null) {
                            GeneratedMessage msg = mediaSet.square;
                            MessageBuilder b = msg.createBuilder(5);
                            b.mergeFrom(msg);
                            if (!b.instance.isMutable()) b.makeMutable();
                            ConfigBundle cfg = (ConfigBundle) b.instance;
                            cfg.bitField0 |= 2;
                            cfg.imageUrl = "";
                            if (!b.instance.isMutable()) b.makeMutable();
                            ConfigBundle finalCfg = (ConfigBundle) b.instance;
                            finalCfg.primaryConfig = null;
                            // square drops primaryConfig and clears bit 0x200000.
                            finalCfg.bitField0 &= ~0x200000;
                            mediaSet.square = (ConfigBundle) b.build();
                        }
                    }
                }
                ((ComposedContentPresenter) item.presenter).bindPreview((ComposeContent) item.content, (PreviewView) item.preview, item);
            }
        }
    }


    /**
     * The Resettable entry point. bind also calls it, so every bind starts from the same cleared
     * state.
     */
    @Override
    public final void reset() {
        clearBinding();
    }

    /**
     * Configures the container for drawing and clicks, builds the reused helpers (size source,
     * tooltip layout, overlay, scaled placeholder, media view), and adds the media view as the
     * first child. The first bind removes it again through reset.
     */
    public AttachmentCardView(WrappedContext contextProvider, PreviewView previewView) {
        context = contextProvider;
        container = previewView;
        // Sizes for the placeholder, thumbRect and action button all come from this object.
        dimensions = StringHelperFactory.create(contextProvider);
        boundsRect = new Rect();
        clipRect = new Rect();
        roundRect = new RectF();
        clipPath = new Path();
        viewSettings = ComponentRegistry.get(contextProvider, ViewSettings.class);
        // ViewGroups skip their own onDraw by default; turning this off lets the container draw.
        container.setWillNotDraw(false);
        container.setFocusable(true);
        container.setClickable(true);
        // Clicks on the container reach onClick through this adapter; onClick checks that the view
        // is the container.
        container.setOnClickListener(new ClickListenerAdapter(this));
        // The tooltip layout is tied to the container, with null as its second argument.
        touchHelper = new TooltipLayout(container, null);
        InfoOverlay attachmentInfoView = new InfoOverlay(contextProvider);
        infoView = attachmentInfoView;
        // The info overlay starts out hidden (GONE), and only bind in media mode adds it and
        // makes it visible.
        attachmentInfoView.setVisibility(View.GONE);
        // This one value is both sides of the placeholder bitmap and of thumbRect.
        int gridPadding = dimensions.size;
        Resources res = contextProvider.getResources();
        // The drawable is decoded and then scaled to gridPadding square, with filtering turned on.
        placeholderBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.quantum_new_post_image_placeholder), gridPadding, gridPadding, true);
        touchPoint = new Point(0, 0);
        thumbRect = new Rect(0, 0, gridPadding, gridPadding);
        MediaView attachmentMediaView = new MediaView(contextProvider);
        mediaView = attachmentMediaView;
        // The media view is configured once here (display mode, flags, scale mode, vertical focus
        // at the center, no foreground, no cropping) and keeps these settings across binds.
        attachmentMediaView.displayMode = 2;
        attachmentMediaView.mediaFlags = 0;
        attachmentMediaView.setScaleMode(1);
        attachmentMediaView.focusY = 0.5f;
        attachmentMediaView.foregroundDrawable = null;
        attachmentMediaView.setCropEnabled(false);
        // Stays hidden until bind sets a media reference.
        attachmentMediaView.setVisibility(View.GONE);
        // Images load through the shared MediaLoader instance.
        attachmentMediaView.mediaLoader = MediaLoader.getInstance();
        container.addView(mediaView);
    }

    /**
     * Returns a new ActionSpec tagged CARD on each call.
     */
    @Override
    public final ActionSpec getVisualElement() {
        return new ActionSpec(ConstantsGroupX.CARD);
    }

    /**
     * Removing every child detaches the media view, the overlay and any action button; bind adds
     * back only those the new data needs. The fields not cleared here (displayWidth,
     * displayHeight, subtitle, hasFooter) are assigned or gated by bind.
     */
    private void clearBinding() {
        container.removeAllViews();
        // Unbinding drops the media reference before the view is hidden.
        mediaView.unbind();
        mediaView.setVisibility(View.GONE);
        infoView.reset();
        photoId = null;
        caption = null;
        linkTarget = null;
        pendingItem = null;
        titleLayout = null;
        subtitleLayout = null;
        sourceWidth = 0;
        sourceHeight = 0;
        description = null;
        descriptionLayout = null;
        // Emptying the rectangles keeps the objects, so no new allocations are needed on the next
        // bind.
        boundsRect.setEmpty();
        clipRect.setEmpty();
        imageWidth = 0;
        imageHeight = 0;
        thumbSize = 0;
        state = 0;
        // Dropping the reference makes the next bind with a link target build a new button.
        actionButton = null;
        offsetX = 0;
        offsetY = 0;
        mediaMode = false;
        showHeader = false;
    }

    /**
     * Fills the card in this order: reset, then the image and its layout mode, then the header
     * flag, subtitle and overlay, then the listener and action button, then the caption and footer
     * flag, and finally a layout request. imageWidth is the width available for the card;
     * attachmentWidth and attachmentHeight are the source image size.
     */
    public final void bind(String photoUrl, String photoId, String linkTitle, String title, String description, String artist, LinkTarget target,
                           int imageWidth, boolean forceCaption, boolean hasCaption, PreviewClickListener listener,
                           int attachmentWidth, int attachmentHeight) {
        // Clears the previous binding so views and fields from it do not leak into this one.
        reset();


        // The first argument lands in photoId; the second argument, photoId, is what decides
        // whether an image is shown.
        this.photoId = photoUrl;

        this.linkTarget = target;
        String imageUrl;
        // An empty or null URL skips the image entirely, leaving thumbSize and displayWidth at 0.
        if (!TextUtils.isEmpty(photoId)) {
            imageUrl = photoId;
            // originalHeight holds the source width and Height holds the source height; the aspect
            // below is width over height.
            int originalHeight = attachmentWidth;
            int Height = attachmentHeight;

            // Builds the media reference from the URL, with 1 as the third argument.
            BannerPhoto photo = BannerPhoto.create(context, imageUrl, 1);

            this.displayWidth = imageWidth;
            // Integer division: an imageWidth of 1080 gives a 270 thumbnail.
            this.thumbSize = imageWidth / 4;

            this.imageWidth = originalHeight;
            this.imageHeight = Height;

            boolean cropVertical = false;
            // Media mode needs a source width of at least 400, an aspect between 1/1.8 (about
            // 0.556) and 2.5, and no link target. For example, 800 by 600 (aspect 1.33) qualifies,
            // 1000 by 300 (3.33) does not, and a height of 0 makes the aspect infinite, so it
            // fails.
            if (originalHeight >= 400) {
                Double aspect = originalHeight / (double) Height;
                if (aspect <= 2.5D && aspect >= 1.0 / 1.8D && target == null) {
                    cropVertical = true;
                }
            }

            this.mediaMode = cropVertical;

            if (cropVertical) {
                // Limit aspect to 16:9
                double aspect = originalHeight / (double) Height;
                // Only aspects from about 0.556 up to 0.5625 reach this branch, since lower ones
                // failed the earlier test. For 560 by 1000 (aspect 0.56) with imageWidth 1080:
                // imageHeight becomes (int)(560 / 0.5625) = 995 and displayHeight becomes 1920.
                if (aspect < 0.5625) {
                    this.imageHeight = (int) (originalHeight / 0.5625);
                    this.displayHeight = (int) (imageWidth / 0.5625);
                } else {
                    // For 800 by 600 with imageWidth 1080, displayHeight = (int)(1080 / 1.333...)
                    // = 810.
                    this.displayHeight = (int) (imageWidth / aspect);
                }
                // In media mode the artist text is the caption.
                this.caption = artist;
            }

            // Re-added here because reset removed all the container's children.
            mediaView.setVisibility(View.VISIBLE);
            mediaView.setMediaRef(photo);
            container.addView(mediaView);

            if (mediaMode) {
                // In media mode, displayHeight is set from the width and the aspect, or by the
                // capping branch for tall images.
                mediaView.setFixedSize(imageWidth, displayHeight);
            } else {
                // Outside media mode the image is a square a quarter of the card width.
                mediaView.setFixedSize(thumbSize, thumbSize);
            }
        } else {
            // displayWidth is set explicitly because clearBinding does not reset it.
            this.thumbSize = 0;
            this.displayWidth = 0;
        }
        this.description = description;


        // The header needs a ContentSink from the registry; a missing one keeps showHeader false.
        ContentSink networkExecutor =
                ComponentRegistry.get(context, ContentSink.class);
        // linkTitle is used only in this test; its text is not stored.
        if (linkTitle != null
                && !ActivityUtil.isCompact(context)
                && networkExecutor != null
                && networkExecutor.isRunning()) {
            showHeader = true;
        }

        this.subtitle = title;

        // The overlay is added after the media view, so it comes later in child order and draws
        // above it.
        if (mediaMode) {
            infoView.setHighlighted(showHeader);
            infoView.setSubtitle(subtitle);
            infoView.setVisibility(View.VISIBLE);
            container.addView(infoView);
        }

        // Set before the button is built, because the button's enabled state depends on it.
        pendingItem = listener;

        // Action button
        if (actionButton != null) {
            container.removeView(actionButton);
        }
        // A link target always gets a button, since reset cleared the previous one.
        if (this.linkTarget != null) {
            if (this.actionButton == null) {
                this.actionButton = new Button(context);
                this.actionButton.setSingleLine(true);
                this.actionButton.setEllipsize(TextUtils.TruncateAt.END);
                this.actionButton.setTextAppearance(context, R.style.AttachmentCardActionTextStyle);
                this.actionButton.setGravity(Gravity.CENTER_VERTICAL);
                this.actionButton.setBackgroundResource(
                        R.drawable.quantum_new_post_survey_action_bar_secondary_button);
                this.actionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.quantum_ic_link_black_24, 0, 0, 0);
                // Icon gap and horizontal padding come from the shared size source; the vertical
                // padding is 0.
                this.actionButton.setCompoundDrawablePadding(dimensions.gap);
                this.actionButton.setPadding(dimensions.padding, 0, dimensions.padding, 0);
                // Button clicks go to the same onClick, wrapped as the container's clicks are.
                this.actionButton.setOnClickListener(new ClickListenerAdapter(this));

                // Tags the button with an ACTION_BUTTON action spec.
                ActionSpec actionSpec = new ActionSpec(ConstantsGroupX.ACTION_BUTTON);
                ViewUtils2.bindAction(actionButton, actionSpec);
            }
            container.addView(actionButton);
            // Without a listener the button is shown but disabled.
            actionButton.setEnabled(pendingItem != null);
        }

        // Even outside media mode, a forced caption or a link target sets the caption to the
        // artist text.
        if (forceCaption || this.linkTarget != null) {
            this.caption = artist;
        }

        this.hasFooter = hasCaption;

        // Children and sizes changed, so the container must measure and lay out again.
        container.requestLayout();
    }

}
