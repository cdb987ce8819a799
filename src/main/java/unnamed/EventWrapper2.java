/*
 * Wraps one of two generated message types behind a single read-only view of an event. Each
 * constructor stores one message and rejects null, and every getter looks at plusEvent first,
 * falling back to hoaEvent only when plusEvent is null. Scalar getters return a field only when
 * its presence bit is set and return null otherwise. The extension getters look up a
 * descriptor-keyed extension on a nested container message, using Attribute.DEFAULT_INSTANCE when
 * that container is unset.
 */
package unnamed;

public final class EventWrapper2 {
    /**
     * Set only by the Product constructor; it stays null when the wrapper was built from a
     * Request4, and plusEvent stays null in the opposite case.
     */
    public Product hoaEvent;
    public Request4 plusEvent;

    public EventWrapper2(Product product) {
        if (product == null) {
            throw new IllegalArgumentException("HoaPlusEventV2 cannot be null");
        }
        this.hoaEvent = product;
    }

    public EventWrapper2(Request4 request4) {
        if (request4 == null) {
            throw new IllegalArgumentException("PlusEvent cannot be null");
        }
        this.plusEvent = request4;
    }

    /**
     * Returns the query of a Request4 or the description of a Product, each guarded by the same
     * presence mask 65536.
     */
    public final String getTitle() {
        Request4 request4 = this.plusEvent;
        if (request4 != null) {
            // Presence bit of the field.
            if ((request4.presence & 65536) != 0) {
                return request4.query;
            }
            return null;
        }
        Product product = this.hoaEvent;
        if ((product.bitField & 65536) != 0) {
            return product.description;
        }
        return null;
    }

    /**
     * Returns the path of a Request4 or the title of a Product when bit mask 512 of its presence
     * field is set, else null.
     */
    public final String getDescription() {
        Request4 request4 = this.plusEvent;
        if (request4 != null) {
            if ((request4.presence & 512) != 0) {
                return request4.path;
            }
            return null;
        }
        Product product = this.hoaEvent;
        if ((product.bitField & 512) != 0) {
            return product.title;
        }
        return null;
    }

    /**
     * When the presence bit is set but the stored message is null, the shared
     * Document.DEFAULT_INSTANCE is returned, so a set bit never yields null here.
     */
    public final Document getLocation() {
        Document document;
        Request4 request4 = this.plusEvent;
        if (request4 != null) {
            if ((request4.presence & 16777216) != 0) {
                document = request4.document;
                if (document == null) {
                    document = Document.DEFAULT_INSTANCE;
                }
                return document;
            }
            return null;
        } else if ((this.hoaEvent.bitField & 16777216) != 0) {
            document = this.hoaEvent.status;
            if (document == null) {
                document = Document.DEFAULT_INSTANCE;
            }
            return document;
        } else {
            return null;
        }
    }

    /**
     * Reads the Timestamp extension from the source container of a Request4, or from the price
     * container of a Product. If plusEvent is set but its container lacks the extension, control
     * drops to the Product branch, which returns null because hoaEvent is then null.
     */
    public final Timestamp getEventExtension() {
        Descriptor descriptor;
        Descriptor descriptor2;
        Request4 request4 = this.plusEvent;
        if (request4 != null) {
            AbstractProto abstractProto = request4.source;
            if (abstractProto == null) {
                abstractProto = Attribute.DEFAULT_INSTANCE;
            }
            descriptor = Timestamp.DESCRIPTOR;
            abstractProto.verifyExtensionContainingType(descriptor);
            if (abstractProto.extensions.hasField(descriptor.key)) {
                AbstractProto abstractProto2 = this.plusEvent.source;
                if (abstractProto2 == null) {
                    abstractProto2 = Attribute.DEFAULT_INSTANCE;
                }
                descriptor2 = Timestamp.DESCRIPTOR;
                abstractProto2.verifyExtensionContainingType(descriptor2);
                Object value = abstractProto2.extensions.getField(descriptor2.key);
                // An absent stored value yields the descriptor's default value; a stored one is
                // first passed through checkValue before the cast.
                if (value == null) {
                    value = descriptor2.defaultValue;
                } else {
                    descriptor2.checkValue(value);
                }
                return (Timestamp) value;
            }
        }
        Product product = this.hoaEvent;
        if (product != null) {
            AbstractProto abstractProto3 = product.price;
            if (abstractProto3 == null) {
                abstractProto3 = Attribute.DEFAULT_INSTANCE;
            }
            descriptor = Timestamp.DESCRIPTOR;
            abstractProto3.verifyExtensionContainingType(descriptor);
            if (abstractProto3.extensions.hasField(descriptor.key)) {
                AbstractProto abstractProto4 = this.hoaEvent.price;
                if (abstractProto4 == null) {
                    abstractProto4 = Attribute.DEFAULT_INSTANCE;
                }
                descriptor2 = Timestamp.DESCRIPTOR;
                abstractProto4.verifyExtensionContainingType(descriptor2);
                Object value2 = abstractProto4.extensions.getField(descriptor2.key);
                if (value2 == null) {
                    value2 = descriptor2.defaultValue;
                } else {
                    descriptor2.checkValue(value2);
                }
                return (Timestamp) value2;
            }
        }
        return null;
    }

    /**
     * Same lookup as getEventExtension, but for the DeviceInfo extension on the fallback container
     * of a Request4 or the category container of a Product.
     */
    public final DeviceInfo getSummaryExtension() {
        Descriptor descriptor;
        Descriptor descriptor2;
        Request4 request4 = this.plusEvent;
        if (request4 != null) {
            AbstractProto abstractProto = request4.fallback;
            if (abstractProto == null) {
                abstractProto = Attribute.DEFAULT_INSTANCE;
            }
            descriptor = DeviceInfo.DESCRIPTOR;
            abstractProto.verifyExtensionContainingType(descriptor);
            if (abstractProto.extensions.hasField(descriptor.key)) {
                AbstractProto abstractProto2 = this.plusEvent.fallback;
                if (abstractProto2 == null) {
                    abstractProto2 = Attribute.DEFAULT_INSTANCE;
                }
                descriptor2 = DeviceInfo.DESCRIPTOR;
                abstractProto2.verifyExtensionContainingType(descriptor2);
                Object value = abstractProto2.extensions.getField(descriptor2.key);
                if (value == null) {
                    value = descriptor2.defaultValue;
                } else {
                    descriptor2.checkValue(value);
                }
                return (DeviceInfo) value;
            }
        }
        Product product = this.hoaEvent;
        if (product != null) {
            AbstractProto abstractProto3 = product.category;
            if (abstractProto3 == null) {
                abstractProto3 = Attribute.DEFAULT_INSTANCE;
            }
            descriptor = DeviceInfo.DESCRIPTOR;
            abstractProto3.verifyExtensionContainingType(descriptor);
            if (abstractProto3.extensions.hasField(descriptor.key)) {
                AbstractProto abstractProto4 = this.hoaEvent.category;
                if (abstractProto4 == null) {
                    abstractProto4 = Attribute.DEFAULT_INSTANCE;
                }
                descriptor2 = DeviceInfo.DESCRIPTOR;
                abstractProto4.verifyExtensionContainingType(descriptor2);
                Object value2 = abstractProto4.extensions.getField(descriptor2.key);
                if (value2 == null) {
                    value2 = descriptor2.defaultValue;
                } else {
                    descriptor2.checkValue(value2);
                }
                return (DeviceInfo) value2;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Delegates to whichever message is held, trying plusEvent first.
        GeneratedMessage generatedMessage = this.plusEvent;
        if (generatedMessage != null) {
            return generatedMessage.toString();
        }
        return this.hoaEvent.toString();
    }
}
