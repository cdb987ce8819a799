/*
 * Maps wire numbers to card data kinds and back; getNumber and toString both give the number.
 */
package unnamed;

public enum EntityCardDataType implements CodedEnum {
    ENTITY_CARD_DATA_UNKNOWN(0),
    SQUARE_ENTITY_CARD_DATA(81885978),
    ENTITY_SUGGESTION_CARD_DATA(81902205);

    public final int value;

    EntityCardDataType(int i) {
        this.value = i;
    }

    /**
     * Unknown numbers return null, not ENTITY_CARD_DATA_UNKNOWN: forNumber(1) is null, while
     * forNumber(0) is ENTITY_CARD_DATA_UNKNOWN.
     */
    public static EntityCardDataType forNumber(int i) {
        switch (i) {
            case 0:
                return ENTITY_CARD_DATA_UNKNOWN;
            case 81885978:
                return SQUARE_ENTITY_CARD_DATA;
            case 81902205:
                return ENTITY_SUGGESTION_CARD_DATA;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
