/*
 * Implements the annotation interface by hand, so an instance for a given card type can be created
 * in code and compared with other CardTagProcessorType values.
 */
package unnamed;

import java.io.Serializable;

public final class CardTagProcessorTypeImpl implements Serializable, CardTagProcessorType {
    private static final long serialVersionUID = 2111827085683083783L;
    private final CardType cardType;

    public CardTagProcessorTypeImpl(CardType cardType) {
        // Rejecting null here means cardType, equals and hashCode never see a null card type.
        if (cardType == null) {
            throw new NullPointerException("Null cardType");
        } else {
            this.cardType = cardType;
        }
    }

    @Override
    public final CardType cardType() {
        return this.cardType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof CardTagProcessorType) {
            CardTagProcessorType processorType = (CardTagProcessorType) obj;
            return this.cardType.equals(processorType.cardType());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal card types give equal hashes, which keeps hashCode consistent with equals.
        return cardType.hashCode() ^ 0xc1b8be96;
    }

    @Override
    public final String toString() {
        String cardTypeText = String.valueOf(this.cardType);
        // The prefix is a fixed literal, so it does not follow the interface if that is moved or
        // renamed.
        StringBuilder builder = new StringBuilder("@com.google.android.libraries.social.stream.filter.CardTagProcessorType(cardType=");
        builder.append(cardTypeText);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Returns the interface rather than this class, so type checks through annotationType see a
     * CardTagProcessorType.
     */
    @Override
    public final Class annotationType() {
        return CardTagProcessorType.class;
    }
}
