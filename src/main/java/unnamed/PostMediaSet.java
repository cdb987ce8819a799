/*
 * Turns one of several post object messages into a MediaRecord model plus a list of Address values
 * read from that object's attribute list. It also picks the item whose city matches a string from
 * the object. Each constructor keeps its source message in the matching field and leaves the other
 * source fields null; the LinkEntry and LocationUpdate constructors build only the model.
 * Constructors that build the model field by field read each optional field only when its bit is
 * set, so an unset field reaches MediaRecord as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PostMediaSet {
    /**
     * Stays this empty immutable list when no item loop runs, as for LinkEntry, LocationUpdate or
     * a ConfigBundle without its primary config.
     */
    public List items = Collections.emptyList();
    /**
     * A value of -1 means no item matched. The loops do not stop at a match, so the last matching
     * index wins.
     */
    public int selectedIndex = -1;
    public boolean flagged;
    /**
     * Set by every constructor.
     */
    public MediaRecord model;
    /**
     * At most one of the source fields below is set, by the constructor that takes that type.
     */
    public Address imageObject;
    public Profile4 mediaObject;
    public Account3 presentation;
    public BlogPosting blogPosting;
    public DocumentObject document;
    public DrawingObject drawing;
    public SyncSettings2 spreadsheet;
    public UserPreferences thing;
    public Envelope2 objectV2;
    public ConfigBundle square;
    public ContactDetails creativeWork;

    /**
     * The envelope is passed whole to MediaRecord and kept as objectV2; items come from its
     * attributes and are matched against its title.
     */
    public PostMediaSet(Envelope2 envelope) {
        model = new MediaRecord(envelope);
        objectV2 = envelope;
        // Capacity equals the attribute count, since each attribute adds exactly one Address.
        items = new ArrayList(envelope.attributes.size());
        for (int i = 0; i < envelope.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) envelope.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            // A missing extension value yields the descriptor's default Address rather than null,
            // so every attribute still contributes one item.
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            // equals is called on city, so city must be non-null; cities X, Y, X against title X
            // give selectedIndex 2.
            if (((Address) items.get(i)).city.equals(envelope.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Returns the Attribute builder unbuilt, so callers can add further types or fields before
     * building.
     */
    public static MessageBuilder2 buildTypeFilter() {
        MessageBuilder2 builder = (MessageBuilder2) Attribute.DEFAULT_INSTANCE.createBuilder();
        builder.addType(ObjectType.IMAGE_OBJECT_V2);
        builder.addType(ObjectType.MEDIA_OBJECT_V2);
        builder.addType(ObjectType.CREATIVE_WORK_V2);
        builder.addType(ObjectType.THING_V2);
        return builder;
    }

    /**
     * False after LinkEntry, LocationUpdate or a ConfigBundle without primary config, and after
     * any constructor whose source list is empty.
     */
    public final boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * Unlike the envelope constructor, this one builds the model field by field from the posting
     * instead of passing the whole message.
     */
    public PostMediaSet(BlogPosting input) {
        // Each optional field is read only when its bit is set in bitField0, otherwise null; for
        // example, with mask 4 clear there is no description even if the field holds text.
        String description = (input.bitField0 & 4) != 0 ? input.description : null;
        String url1 = (input.bitField0 & 8) != 0 ? input.url : null;
        String id = (input.bitField0 & 1) != 0 ? input.id : null;
        // Here the source URL uses bit 29 and the image uses bit 26; other constructors use
        // different masks for the same fields.
        String url2 = (input.bitField0 & 536870912) != 0 ? input.sourceUrl : null;
        String thumbnail = (input.bitField0 & 512) != 0 ? input.thumbnailUrl : null;
        String image = (input.bitField0 & 67108864) != 0 ? input.imageUrl : null;

        Attribute attr = null;
        // When the attribute bit is set but the field is null, the default Attribute is used; when
        // the bit is clear, the model gets null.
        if ((input.bitField0 & 2097152) != 0) {
            Attribute attribute = input.attribute;
            attr = attribute == null ? Attribute.DEFAULT_INSTANCE : attribute;
        }

        int ratio = 0;
        // Integer.MIN_VALUE tests the top bit. A set bit maps enum value 0 to 1 and keeps other
        // values, so 0 gives 1 and 3 gives 3; a clear bit gives 0.
        if ((input.bitField0 & Integer.MIN_VALUE) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        model = new MediaRecord(description, url1, id, url2, thumbnail, image, attr, ratio, 1, ObjectType.BLOG_POSTING_V2);
        blogPosting = input;

        // Items are read from the posting's attributes and matched against its title, as in the
        // envelope constructor.
        items = new ArrayList(input.attributes.size());
        for (int i = 0; i < input.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Same gating as the blog posting constructor, but with this message's own masks: aspect ratio
     * at bit 30, source URL at bit 28, image at bit 25 and attribute at bit 20.
     */
    public PostMediaSet(DocumentObject input) {
        int ratio = 0;
        if ((input.bitField0 & 1073741824) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        // Arguments are, in order, description, URL, id, source URL, thumbnail, image, attribute,
        // ratio, 1 and the object type, the same order as the blog posting call.
        model = new MediaRecord(
            (input.bitField0 & 4) != 0 ? input.description : null,
            (input.bitField0 & 8) != 0 ? input.url : null,
            (input.bitField0 & 1) != 0 ? input.id : null,
            (input.bitField0 & 268435456) != 0 ? input.sourceUrl : null,
            (input.bitField0 & 512) != 0 ? input.thumbnailUrl : null,
            (input.bitField0 & 33554432) != 0 ? input.imageUrl : null,
            (input.bitField0 & 1048576) != 0 ? (input.attribute == null ? Attribute.DEFAULT_INSTANCE : input.attribute) : null,
            ratio,
            1,
            ObjectType.DOCUMENT_OBJECT_V2
        );

        document = input;

        items = new ArrayList(input.attributes.size());
        for (int i = 0; i < input.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Uses the same masks as the document constructor and differs only in the object type and the
     * source field it fills.
     */
    public PostMediaSet(DrawingObject input) {
        int ratio = 0;
        if ((input.bitField0 & 1073741824) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        model = new MediaRecord(
            (input.bitField0 & 4) != 0 ? input.description : null,
            (input.bitField0 & 8) != 0 ? input.url : null,
            (input.bitField0 & 1) != 0 ? input.id : null,
            (input.bitField0 & 268435456) != 0 ? input.sourceUrl : null,
            (input.bitField0 & 512) != 0 ? input.thumbnailUrl : null,
            (input.bitField0 & 33554432) != 0 ? input.imageUrl : null,
            (input.bitField0 & 1048576) != 0 ? (input.attribute == null ? Attribute.DEFAULT_INSTANCE : input.attribute) : null,
            ratio,
            1,
            ObjectType.DRAWING_OBJECT_V2
        );

        drawing = input;

        items = new ArrayList(input.attributes.size());
        for (int i = 0; i < input.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Items come from postalCode entries, each cast to Attribute.
     */
    public PostMediaSet(Address input) {
        model = new MediaRecord(input);
        imageObject = input;

        // The selection string is the city of the input Address itself, so an item is chosen when
        // an attribute's Address extension has the same city as the input.
        items = new ArrayList(input.postalCode.size());
        for (int i = 0; i < input.postalCode.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.postalCode.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.city)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Items come from extra and are matched against nameLast.
     */
    public PostMediaSet(Profile4 input) {
        model = new MediaRecord(input);
        mediaObject = input;

        items = new ArrayList(input.extra.size());
        for (int i = 0; i < input.extra.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.extra.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.nameLast)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Same masks as the document constructor, but read from bitField instead of bitField0.
     */
    public PostMediaSet(Account3 input) {
        int ratio = 0;
        if ((input.bitField & 1073741824) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        model = new MediaRecord(
            (input.bitField & 4) != 0 ? input.description : null,
            (input.bitField & 8) != 0 ? input.url : null,
            (input.bitField & 1) != 0 ? input.id : null,
            (input.bitField & 268435456) != 0 ? input.sourceUrl : null,
            (input.bitField & 512) != 0 ? input.thumbnailUrl : null,
            (input.bitField & 33554432) != 0 ? input.imageUrl : null,
            (input.bitField & 1048576) != 0 ? (input.attribute == null ? Attribute.DEFAULT_INSTANCE : input.attribute) : null,
            ratio,
            1,
            ObjectType.PRESENTATION_OBJECT_V2
        );

        presentation = input;

        items = new ArrayList(input.attributes.size());
        for (int i = 0; i < input.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Same masks as the document constructor, typed as a spreadsheet.
     */
    public PostMediaSet(SyncSettings2 input) {
        int ratio = 0;
        if ((input.bitField0 & 1073741824) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        model = new MediaRecord(
            (input.bitField0 & 4) != 0 ? input.description : null,
            (input.bitField0 & 8) != 0 ? input.url : null,
            (input.bitField0 & 1) != 0 ? input.id : null,
            (input.bitField0 & 268435456) != 0 ? input.sourceUrl : null,
            (input.bitField0 & 512) != 0 ? input.thumbnailUrl : null,
            (input.bitField0 & 33554432) != 0 ? input.imageUrl : null,
            (input.bitField0 & 1048576) != 0 ? (input.attribute == null ? Attribute.DEFAULT_INSTANCE : input.attribute) : null,
            ratio,
            1,
            ObjectType.SPREADSHEET_OBJECT_V2
        );

        spreadsheet = input;

        items = new ArrayList(input.attributes.size());
        for (int i = 0; i < input.attributes.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.attributes.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.title)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Aspect ratio is gated by mask 2 of bitField1. The source URL is gated by the top bit of
     * bitField0, the image by bit 27 and the primary config by bit 21.
     */
    public PostMediaSet(ConfigBundle input) {
        int ratio = 0;
        if ((input.bitField1 & 2) != 0) {
            int v = StringUtils.toEnumValue(input.aspectRatio);
            ratio = v == 0 ? 1 : v;
        }

        model = new MediaRecord(
            (input.bitField0 & 4) != 0 ? input.description : null,
            (input.bitField0 & 8) != 0 ? input.url : null,
            (input.bitField0 & 1) != 0 ? input.id : null,
            (input.bitField0 & Integer.MIN_VALUE) != 0 ? input.sourceUrl : null,
            (input.bitField0 & 512) != 0 ? input.thumbnailUrl : null,
            (input.bitField0 & 134217728) != 0 ? input.imageUrl : null,
            (input.bitField0 & 2097152) != 0 ? (input.primaryConfig == null ? Attribute.DEFAULT_INSTANCE : input.primaryConfig) : null,
            ratio,
            1,
            ObjectType.SQUARE_V2
        );

        square = input;

        // The primary config bit drives both the model's attribute and the single item, which is
        // selected as index 0 without any string comparison. With the bit clear, items stays empty
        // and selectedIndex stays -1.
        if ((input.bitField0 & 2097152) != 0) {
            items = new ArrayList(1);
            AbstractProto attribute = input.primaryConfig;
            if (attribute == null) {
                attribute = Attribute.DEFAULT_INSTANCE;
            }
            // Read the Address extension, falling back to its default value
            Descriptor extension = Address.DESCRIPTOR;
            attribute.verifyExtension(extension);
            Object value = attribute.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            selectedIndex = 0;
        }
    }

    /**
     * Only the model is set; items, selectedIndex and every source field keep their defaults.
     */
    public PostMediaSet(LinkEntry input) {
        model = new MediaRecord(input);
    }

    /**
     * Items come from avatar and are matched against phone.
     */
    public PostMediaSet(ContactDetails input) {
        model = new MediaRecord(input);
        creativeWork = input;

        items = new ArrayList(input.avatar.size());
        for (int i = 0; i < input.avatar.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.avatar.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.phone)) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Like the LinkEntry constructor, this builds only the model.
     */
    public PostMediaSet(LocationUpdate input) {
        model = new MediaRecord(input);
    }

    /**
     * Items come from customData and are matched against avatarUrl.
     */
    public PostMediaSet(UserPreferences input) {
        model = new MediaRecord(input);
        thing = input;

        items = new ArrayList(input.customData.size());
        for (int i = 0; i < input.customData.size(); ++i) {
            // Read the Address extension, falling back to its default value
            AbstractProto entry = (Attribute) input.customData.get(i);
            Descriptor extension = Address.DESCRIPTOR;
            entry.verifyExtension(extension);
            Object value = entry.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.convertValue(value);
            }
            items.add((Address) value);
            if (((Address) items.get(i)).city.equals(input.avatarUrl)) {
                selectedIndex = i;
            }
        }
    }
}
