/*
 * Enumerates layout styles, each tied to a fixed integer code; fromNumber turns a code back into a
 * constant, and getNumber and toString turn a constant into its code.
 */
package unnamed;

public enum LayoutStyle implements CodedEnum {
    UNKNOWN(0),
    STANDARD(1),
    /**
     * Deprecated but still mapped by fromNumber(2), so decoding code 2 keeps working.
     */
    @Deprecated IMAGE_WITH_TEXT_BELOW(2),
    TEXT_WITH_IMAGE_BELOW(3),
    PRIMARY_TEXT_WITH_STYLE(4),
    IMAGE_WITH_ICON(5),
    PRIMARY_TEXT_WITH_STYLE_AND_ICON(6),
    STANDARD_COMPACT_NO_IMAGE(7),
    STANDARD_COMPACT(8),
    IMAGE_WITH_TITLE_BELOW(9),
    IMAGE_WITH_TEXT_BELOW_V2(10);

    /**
     * Code given in the constant list; fromNumber repeats the same pairs by hand, so a new
     * constant needs a matching case there.
     */
    private final int number;

    private LayoutStyle(int number) {
        this.number = number;
    }

    /**
     * Maps a code to its constant by explicit cases rather than by ordinal, so fromNumber(9) gives
     * IMAGE_WITH_TITLE_BELOW; any code outside 0 to 10, such as 11 or -1, yields null, which
     * callers must check for.
     */
    public static LayoutStyle fromNumber(int i) {
        LayoutStyle layoutStyle;
        switch (i) {
            case 0: {
                layoutStyle = UNKNOWN;
                break;
            }
            case 1: {
                layoutStyle = STANDARD;
                break;
            }
            case 2: {
                layoutStyle = IMAGE_WITH_TEXT_BELOW;
                break;
            }
            case 3: {
                layoutStyle = TEXT_WITH_IMAGE_BELOW;
                break;
            }
            case 4: {
                layoutStyle = PRIMARY_TEXT_WITH_STYLE;
                break;
            }
            case 5: {
                layoutStyle = IMAGE_WITH_ICON;
                break;
            }
            case 6: {
                layoutStyle = PRIMARY_TEXT_WITH_STYLE_AND_ICON;
                break;
            }
            case 7: {
                layoutStyle = STANDARD_COMPACT_NO_IMAGE;
                break;
            }
            case 8: {
                layoutStyle = STANDARD_COMPACT;
                break;
            }
            case 9: {
                layoutStyle = IMAGE_WITH_TITLE_BELOW;
                break;
            }
            case 10: {
                layoutStyle = IMAGE_WITH_TEXT_BELOW_V2;
                break;
            }
            default: {
                layoutStyle = null;
                break;
            }
        }
        return layoutStyle;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
