/*
 * Collects bottom-sheet list ids and records in initBits which of nineteen named properties have
 * been set. build() refuses to create a BottomSheetListUi until all nineteen bits are on, and
 * otherwise lists the missing names. BottomSheetListUi.builder() sets the color ids and their bits
 * directly, while the seven dimension ids go through setters that each flag one bit.
 */
package unnamed;

public final class BottomSheetListUiBuilder
{
    /**
     * Writing these fields does not touch initBits; the caller must set the matching bits itself.
     */
    public int backgroundColorId;
    public int optionColorId;
    public int titleColorId;
    private int optionLayoutHeightId;
    private int optionPaddingStartId;
    private int optionPaddingEndId;
    private int optionIconPaddingId;
    private int titleLayoutHeightId;
    private int titlePaddingStartId;
    private int titlePaddingEndId;
    /**
     * Bit i flags the i-th name checked in build(), from 0x1 for backgroundColor to 0x40000 for
     * paddingBottomId.
     */
    public int initBits;

    public BottomSheetListUiBuilder() {
    }

    /**
     * Each setter stores its value and ORs in one bit, so setting a property twice is allowed and
     * keeps the last value.
     */
    public final void setOptionIconPaddingId(final int optionIconPaddingId) {
        this.optionIconPaddingId = optionIconPaddingId;
        this.initBits |= 0x200;
    }

    public final void setOptionLayoutHeightId(final int optionLayoutHeightId) {
        this.optionLayoutHeightId = optionLayoutHeightId;
        this.initBits |= 0x40;
    }

    public final void setOptionPaddingEndId(final int optionPaddingEndId) {
        this.optionPaddingEndId = optionPaddingEndId;
        this.initBits |= 0x100;
    }

    public final void setOptionPaddingStartId(final int optionPaddingStartId) {
        this.optionPaddingStartId = optionPaddingStartId;
        this.initBits |= 0x80;
    }

    public final void setTitleLayoutHeightId(final int titleLayoutHeightId) {
        this.titleLayoutHeightId = titleLayoutHeightId;
        this.initBits |= 0x400;
    }

    public final void setTitlePaddingEndId(final int titlePaddingEndId) {
        this.titlePaddingEndId = titlePaddingEndId;
        this.initBits |= 0x1000;
    }

    public final void setTitlePaddingStartId(final int titlePaddingStartId) {
        this.titlePaddingStartId = titlePaddingStartId;
        this.initBits |= 0x800;
    }

    public final BottomSheetListUi build() {
        // A builder made with the plain constructor has initBits 0 and fails here, naming all
        // nineteen properties. builder() has already set all 0x7FFFF bits.
        if (this.initBits != 524287) {
            final StringBuilder sb = new StringBuilder();
            // Each clear bit appends a space and the property name, in bit order.
            if ((this.initBits & 0x1) == 0x0) {
                sb.append(" backgroundColor");
            }
            if ((this.initBits & 0x2) == 0x0) {
                sb.append(" backgroundColorId");
            }
            if ((this.initBits & 0x4) == 0x0) {
                sb.append(" optionColor");
            }
            if ((this.initBits & 0x8) == 0x0) {
                sb.append(" optionColorId");
            }
            if ((this.initBits & 0x10) == 0x0) {
                sb.append(" titleColor");
            }
            if ((this.initBits & 0x20) == 0x0) {
                sb.append(" titleColorId");
            }
            if ((this.initBits & 0x40) == 0x0) {
                sb.append(" optionLayoutHeightId");
            }
            if ((this.initBits & 0x80) == 0x0) {
                sb.append(" optionPaddingStartId");
            }
            if ((this.initBits & 0x100) == 0x0) {
                sb.append(" optionPaddingEndId");
            }
            if ((this.initBits & 0x200) == 0x0) {
                sb.append(" optionIconPaddingId");
            }
            if ((this.initBits & 0x400) == 0x0) {
                sb.append(" titleLayoutHeightId");
            }
            if ((this.initBits & 0x800) == 0x0) {
                sb.append(" titlePaddingStartId");
            }
            if ((this.initBits & 0x1000) == 0x0) {
                sb.append(" titlePaddingEndId");
            }
            if ((this.initBits & 0x2000) == 0x0) {
                sb.append(" titlePaddingTopId");
            }
            if ((this.initBits & 0x4000) == 0x0) {
                sb.append(" titlePaddingBottomId");
            }
            if ((this.initBits & 0x8000) == 0x0) {
                sb.append(" optionPaddingTopId");
            }
            if ((this.initBits & 0x10000) == 0x0) {
                sb.append(" optionPaddingBottomId");
            }
            if ((this.initBits & 0x20000) == 0x0) {
                sb.append(" paddingTopId");
            }
            if ((this.initBits & 0x40000) == 0x0) {
                sb.append(" paddingBottomId");
            }
            // If the only clear bit is 0x1000, the message reads Missing required properties:
            // titlePaddingEndId.
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // Only ten of the nineteen properties carry into the result; the others have no field and
        // serve only the completeness check above.
        final BottomSheetListUi result = new BottomSheetListUi(this.backgroundColorId, this.optionColorId, this.titleColorId, this.optionLayoutHeightId, this.optionPaddingStartId, this.optionPaddingEndId, this.optionIconPaddingId, this.titleLayoutHeightId, this.titlePaddingStartId, this.titlePaddingEndId);
        Checks.checkState(true, "Cannot set List UI background color multiple times.");
        Checks.checkState(true, "Cannot set List UI option color multiple times.");
        Checks.checkState(true, "Cannot set List UI title color multiple times.");
        return result;
    }
}
