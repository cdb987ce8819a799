/*
 * Enumerates layout kinds, each carrying a fixed int code. a() and value expose the code,
 * forNumber maps a code back to a constant, and toString prints the code rather than the constant
 * name.
 */
package unnamed;

public enum LayoutType implements CodedEnum {
    /**
     * Declaration order is not numeric order: TWO_CARDS_FULL_BLEED (5) comes before
     * MULTI_SIZE_TILE_GRID (4), and DYNAMIC_SINGLE_ROW (12) sits at ordinal 8. For that reason
     * ordinal() and values() indices cannot stand in for the code.
     */
    UNKNOWN(0),
    STANDARD(1),
    TABLE_TWO_EQUAL_COLUMNS(2),
    SINGLE_CARD_FULL_BLEED(3),
    TWO_CARDS_FULL_BLEED(5),
    MULTI_SIZE_TILE_GRID(4),
    SINGLE_ROW_CAROUSEL(6),
    TWO_ROW_CAROUSEL(7),
    DYNAMIC_SINGLE_ROW(12),
    DYNAMIC_SINGLE_ROW_FULL_SPAN(8),
    SINGLE_COLUMN_FULL_SPAN(9),
    DYNAMIC_MULTI_ROW(13),
    DYNAMIC_MULTI_ROW_FULL_SPAN(10),
    MULTI_WIDTH_TILE_GRID(11);
    
    public final int value;

    private LayoutType(final int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Each code from 0 to 13 maps to exactly one constant, and any other int, negative ones
     * included, gives null, so callers need a null check. Example: forNumber(12) returns
     * DYNAMIC_SINGLE_ROW.
     */
    public static LayoutType forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return LayoutType.UNKNOWN;
            }
            case 1: {
                return LayoutType.STANDARD;
            }
            case 2: {
                return LayoutType.TABLE_TWO_EQUAL_COLUMNS;
            }
            case 3: {
                return LayoutType.SINGLE_CARD_FULL_BLEED;
            }
            case 5: {
                return LayoutType.TWO_CARDS_FULL_BLEED;
            }
            case 4: {
                return LayoutType.MULTI_SIZE_TILE_GRID;
            }
            case 6: {
                return LayoutType.SINGLE_ROW_CAROUSEL;
            }
            case 7: {
                return LayoutType.TWO_ROW_CAROUSEL;
            }
            case 12: {
                return LayoutType.DYNAMIC_SINGLE_ROW;
            }
            case 8: {
                return LayoutType.DYNAMIC_SINGLE_ROW_FULL_SPAN;
            }
            case 9: {
                return LayoutType.SINGLE_COLUMN_FULL_SPAN;
            }
            case 13: {
                return LayoutType.DYNAMIC_MULTI_ROW;
            }
            case 10: {
                return LayoutType.DYNAMIC_MULTI_ROW_FULL_SPAN;
            }
            case 11: {
                return LayoutType.MULTI_WIDTH_TILE_GRID;
            }
        }
    }

    @Override
    public final String toString() {
        // For example, STANDARD prints as "1"; name() still gives the identifier.
        return Integer.toString(this.value);
    }
}
