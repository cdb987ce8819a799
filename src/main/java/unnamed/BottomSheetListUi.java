/*
 * Holds the resource ids that style a bottom-sheet list: three color ids plus seven dimension ids
 * for option and title rows. Instances come from the constructor, or with defaults from builder()
 * followed by BottomSheetListUiBuilder.build(). equals, hashCode and toString all read the same
 * ten fields, so instances with matching ids act as equal map keys as long as no field changes
 * while stored.
 */
package unnamed;

public final class BottomSheetListUi
{
    /**
     * All ten fields are public and writable, and the hash changes whenever any of them does.
     */
    public int backgroundColorId;

    public int optionColorId;

    public int titleColorId;

    /**
     * The seven dimension ids default to 0 through builder().
     */
    public int optionLayoutHeightId;

    public int optionPaddingStartId;

    public int optionPaddingEndId;

    public int optionIconPaddingId;

    public int titleLayoutHeightId;

    public int titlePaddingStartId;

    public int titlePaddingEndId;

    public BottomSheetListUi() {
    }

    /**
     * Returns a builder whose build() succeeds with no further calls: the three color ids get
     * fixed resource values and every dimension id is 0.
     */
    public static BottomSheetListUiBuilder builder() {
        final BottomSheetListUiBuilder bottomSheetListUiBuilder = new BottomSheetListUiBuilder();
        bottomSheetListUiBuilder.backgroundColorId = 2131102351;
        bottomSheetListUiBuilder.optionColorId = 2131102044;
        bottomSheetListUiBuilder.titleColorId = 2131102043;
        // 0x3F marks six properties, two per color (the color and its id), although only the ids
        // are stored.
        bottomSheetListUiBuilder.initBits |= 0x3F;
        // The setters are used here so each one also records its own flag bit.
        bottomSheetListUiBuilder.setOptionLayoutHeightId(0);
        bottomSheetListUiBuilder.setOptionPaddingStartId(0);
        bottomSheetListUiBuilder.setOptionPaddingEndId(0);
        bottomSheetListUiBuilder.setOptionIconPaddingId(0);
        bottomSheetListUiBuilder.setTitleLayoutHeightId(0);
        bottomSheetListUiBuilder.setTitlePaddingStartId(0);
        bottomSheetListUiBuilder.setTitlePaddingEndId(0);
        // 0x7E000 marks six more properties that have no field here. Together with 0x3F and the
        // setters' 0x1FC0, this gives 0x7FFFF, the 524287 that build() checks for.
        bottomSheetListUiBuilder.initBits |= 0x7E000;
        return bottomSheetListUiBuilder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so instanceof amounts to an exact type check.
        if (o instanceof BottomSheetListUi) {
            final BottomSheetListUi bottomSheetListUi = (BottomSheetListUi)o;
            if (this.backgroundColorId == bottomSheetListUi.backgroundColorId && this.optionColorId == bottomSheetListUi.optionColorId && this.titleColorId == bottomSheetListUi.titleColorId && this.optionLayoutHeightId == bottomSheetListUi.optionLayoutHeightId && this.optionPaddingStartId == bottomSheetListUi.optionPaddingStartId && this.optionPaddingEndId == bottomSheetListUi.optionPaddingEndId && this.optionIconPaddingId == bottomSheetListUi.optionIconPaddingId && this.titleLayoutHeightId == bottomSheetListUi.titleLayoutHeightId && this.titlePaddingStartId == bottomSheetListUi.titlePaddingStartId && this.titlePaddingEndId == bottomSheetListUi.titlePaddingEndId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with xor and a multiply, in the order equals compares them, so
        // equal instances hash alike; overflow wraps.
        return ((((((((((this.backgroundColorId ^ 0xD5009D89) * -721379959 ^ this.optionColorId) * -721379959 ^ this.titleColorId) * 1000003 ^ this.optionLayoutHeightId) * 1000003 ^ this.optionPaddingStartId) * 1000003 ^ this.optionPaddingEndId) * 1000003 ^ this.optionIconPaddingId) * 1000003 ^ this.titleLayoutHeightId) * 1000003 ^ this.titlePaddingStartId) * 1000003 ^ this.titlePaddingEndId) * 272515929;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BottomSheetListUi{");
        sb.append("backgroundColor=");
        // Names with no field here, such as backgroundColor and the vertical padding ids, are
        // always printed as 0.
        sb.append(0);
        sb.append(", ");
        sb.append("backgroundColorId=");
        sb.append(this.backgroundColorId);
        sb.append(", ");
        sb.append("optionColor=");
        sb.append(0);
        sb.append(", ");
        sb.append("optionColorId=");
        sb.append(this.optionColorId);
        sb.append(", ");
        sb.append("titleColor=");
        sb.append(0);
        sb.append(", ");
        sb.append("titleColorId=");
        sb.append(this.titleColorId);
        sb.append(", ");
        sb.append("optionLayoutHeightId=");
        sb.append(this.optionLayoutHeightId);
        sb.append(", ");
        sb.append("optionPaddingStartId=");
        sb.append(this.optionPaddingStartId);
        sb.append(", ");
        sb.append("optionPaddingEndId=");
        sb.append(this.optionPaddingEndId);
        sb.append(", ");
        sb.append("optionIconPaddingId=");
        sb.append(this.optionIconPaddingId);
        sb.append(", ");
        sb.append("titleLayoutHeightId=");
        sb.append(this.titleLayoutHeightId);
        sb.append(", ");
        sb.append("titlePaddingStartId=");
        sb.append(this.titlePaddingStartId);
        sb.append(", ");
        sb.append("titlePaddingEndId=");
        sb.append(this.titlePaddingEndId);
        sb.append(", ");
        sb.append("titlePaddingTopId=");
        sb.append(0);
        sb.append(", ");
        sb.append("titlePaddingBottomId=");
        sb.append(0);
        sb.append(", ");
        sb.append("optionPaddingTopId=");
        sb.append(0);
        sb.append(", ");
        sb.append("optionPaddingBottomId=");
        sb.append(0);
        sb.append(", ");
        sb.append("paddingTopId=");
        sb.append(0);
        sb.append(", ");
        sb.append("paddingBottomId=");
        sb.append(0);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores each id as given, with no checks; 0 is accepted.
     */
    public BottomSheetListUi(final int backgroundColorId, final int optionColorId, final int titleColorId, final int optionLayoutHeightId, final int optionPaddingStartId, final int optionPaddingEndId, final int optionIconPaddingId, final int titleLayoutHeightId, final int titlePaddingStartId, final int titlePaddingEndId) {
        this.backgroundColorId = backgroundColorId;
        this.optionColorId = optionColorId;
        this.titleColorId = titleColorId;
        this.optionLayoutHeightId = optionLayoutHeightId;
        this.optionPaddingStartId = optionPaddingStartId;
        this.optionPaddingEndId = optionPaddingEndId;
        this.optionIconPaddingId = optionIconPaddingId;
        this.titleLayoutHeightId = titleLayoutHeightId;
        this.titlePaddingStartId = titlePaddingStartId;
        this.titlePaddingEndId = titlePaddingEndId;
    }
}
