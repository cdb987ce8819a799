/*
 * Turns a boxed Integer into a constant of one of fourteen enum types, chosen by the kind fixed at
 * construction. Each branch looks up the number with that enum's own lookup method. When the
 * lookup returns null, the branch substitutes the enum's unknown constant, so convert does not
 * pass null through. UserActionRecord creates the kind 0 converter.
 */
package unnamed;

public final class EnumConverter implements Converter {
    /**
     * Selects the enum type: 0 to 12 pick specific types, and every other value, including
     * negatives, falls to EngagementType.
     */
    private final int kind;

    @Override // unnamed.Converter
    public final Object convert(Object value) {
        switch (this.kind) {
            case 0:
                PhotoUserAction result = PhotoUserAction.forNumber(((Integer) value).intValue());
                // Example with kind 0: 10 has no PhotoUserAction constant, so forNumber gives null
                // and PHOTO_USER_ACTION_UNKNOWN is returned, while 4 gives SHARE_PHOTO.
                return result == null ? PhotoUserAction.PHOTO_USER_ACTION_UNKNOWN : result;
            case 1:
                OwnerUserType result2 = OwnerUserType.forNumber(((Integer) value).intValue());
                return result2 == null ? OwnerUserType.OWNER_USER_TYPE_UNKNOWN : result2;
            case 2:
                OqGuardrailsLevel result3 = OqGuardrailsLevel.forNumber(((Integer) value).intValue());
                return result3 == null ? OqGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL : result3;
            case 3:
                OrderType result4 = OrderType.forNumber(((Integer) value).intValue());
                return result4 == null ? OrderType.UNKNOWN : result4;
            case 4:
                BlockReason result5 = BlockReason.forNumber(((Integer) value).intValue());
                return result5 == null ? BlockReason.UNKNOWN : result5;
            case 5:
                LayoutType result6 = LayoutType.forNumber(((Integer) value).intValue());
                return result6 == null ? LayoutType.UNKNOWN : result6;
            case 6:
                SpanMode result7 = SpanMode.forNumber(((Integer) value).intValue());
                return result7 == null ? SpanMode.UNKNOWN : result7;
            case 7:
                LayoutMode result8 = LayoutMode.forNumber(((Integer) value).intValue());
                return result8 == null ? LayoutMode.UNKNOWN : result8;
            case 8:
                // StreamKind, LayoutType2 and ContactPickerMode use fromValue or fromNumber rather
                // than forNumber, but the null fallback works the same way.
                StreamKind result9 = StreamKind.fromValue(((Integer) value).intValue());
                return result9 == null ? StreamKind.UNKNOWN : result9;
            case 9:
                LayoutType2 result10 = LayoutType2.fromValue(((Integer) value).intValue());
                return result10 == null ? LayoutType2.UNKNOWN : result10;
            case 10:
                Mode result11 = Mode.forNumber(((Integer) value).intValue());
                return result11 == null ? Mode.UNKNOWN : result11;
            case 11:
                DisplayStyle result12 = DisplayStyle.forNumber(((Integer) value).intValue());
                return result12 == null ? DisplayStyle.UNKNOWN : result12;
            case 12:
                ContactPickerMode result13 = ContactPickerMode.fromNumber(((Integer) value).intValue());
                return result13 == null ? ContactPickerMode.UNKNOWN : result13;
            // Reached for kind 13 and any other unlisted kind, so a kind outside 0 to 12 still
            // converts, as EngagementType.
            default:
                EngagementType result14 = EngagementType.forNumber(((Integer) value).intValue());
                return result14 == null ? EngagementType.ENGAGEMENT_TYPE_UNKNOWN : result14;
        }
    }

    public EnumConverter(int kind) {
        this.kind = kind;
    }
}
