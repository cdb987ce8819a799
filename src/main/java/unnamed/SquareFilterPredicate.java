/*
 * Enum-value verifier used by message schemas. Each instance carries a kind number, and accepts
 * routes an int value to the lookup for that kind and reports whether the value is recognized.
 * Lookups that return an enum constant accept non-null results, the FavoriteCustomCacheItemKt
 * helpers accept any non-zero result, and kind 9 checks a fixed list. Instances exist for kinds 0
 * through 20 and are referenced from message info arrays, such as FILTER_2 in SquareMemberRole and
 * FILTER_3 and FILTER_1 in SquareMemberState.
 */
package unnamed;

public final class SquareFilterPredicate implements EnumVerifier {
    // verifiers that the message info of the files names and this class does not define
    static final EnumVerifier ACTION_ICONS_FILTER = EnumVerifier.OPEN;
    static final EnumVerifier RIGHT_ICON_FILTER = EnumVerifier.OPEN;
    static final EnumVerifier LEFT_ICON_FILTER = EnumVerifier.OPEN;

    static final EnumVerifier FILTER_2 = new SquareFilterPredicate(2);
    static final EnumVerifier FILTER_3 = new SquareFilterPredicate(3);
    public static final EnumVerifier FILTER_0 = new SquareFilterPredicate(0);
    public static final EnumVerifier FILTER_1 = new SquareFilterPredicate(1);
    public static final EnumVerifier FILTER_10 = new SquareFilterPredicate(10);
    public static final EnumVerifier FILTER_11 = new SquareFilterPredicate(11);
    public static final EnumVerifier FILTER_12 = new SquareFilterPredicate(12);
    public static final EnumVerifier FILTER_13 = new SquareFilterPredicate(13);
    public static final EnumVerifier FILTER_14 = new SquareFilterPredicate(14);
    public static final EnumVerifier FILTER_15 = new SquareFilterPredicate(15);
    public static final EnumVerifier FILTER_16 = new SquareFilterPredicate(16);
    public static final EnumVerifier FILTER_17 = new SquareFilterPredicate(17);
    public static final EnumVerifier FILTER_18 = new SquareFilterPredicate(18);
    public static final EnumVerifier FILTER_19 = new SquareFilterPredicate(19);
    public static final EnumVerifier FILTER_20 = new SquareFilterPredicate(20);
    public static final EnumVerifier FILTER_4 = new SquareFilterPredicate(4);
    public static final EnumVerifier FILTER_5 = new SquareFilterPredicate(5);
    public static final EnumVerifier FILTER_6 = new SquareFilterPredicate(6);
    public static final EnumVerifier FILTER_7 = new SquareFilterPredicate(7);
    public static final EnumVerifier FILTER_8 = new SquareFilterPredicate(8);
    public static final EnumVerifier FILTER_9 = new SquareFilterPredicate(9);
    /**
     * Selects the branch taken in accepts; it is fixed at construction, so each instance applies
     * one rule for its whole lifetime.
     */
    private final int kind;

    @Override
    public final boolean accepts(int value) {
        boolean known = true;
        boolean listed = true;

        switch (this.kind) {
            case 0:
                // SquareType.forNumber knows only 0 through 4, so FILTER_0 accepts 3 and rejects 5
                // or -1.
                return SquareType.forNumber(value) != null;
            case 1:
                // Several kinds share one helper: 1, 2, 13, 15 and the default branch use
                // defaultKindForNumber, 3 and 5 use thirdKindForNumber, 4 and 19 use
                // fourthKindForNumber, and 11 and 12 use eleventhKindForNumber, so kinds in one
                // group accept identical sets.
                return FavoriteCustomCacheItemKt.defaultKindForNumber(value) != 0;
            case 2:
                return FavoriteCustomCacheItemKt.defaultKindForNumber(value) != 0;
            case 3:
                return FavoriteCustomCacheItemKt.thirdKindForNumber(value) != 0;
            case 4:
                return FavoriteCustomCacheItemKt.fourthKindForNumber(value) != 0;
            case 5:
                return FavoriteCustomCacheItemKt.thirdKindForNumber(value) != 0;
            case 6:
                return SquareDisplayMode.fromNumber(value) != null;
            case 7:
                return LayoutType.forNumber(value) != null;
            case 8:
                return SpanMode.forNumber(value) != null;
            case 9:
                // Only 0, 1, 3 and 4 pass; FILTER_9.accepts(2) sets listed to false and returns
                // false.
                if (!(value == 0 || value == 1 || value == 3 || value == 4)) {
                    listed = false;
                }
                return listed;
            case 10:
                return CardType.forNumber(value) != null;
            case 11:
                return FavoriteCustomCacheItemKt.eleventhKindForNumber(value) != 0;
            case 12:
                return FavoriteCustomCacheItemKt.eleventhKindForNumber(value) != 0;
            case 13:
                return FavoriteCustomCacheItemKt.defaultKindForNumber(value) != 0;
            case 14:
                return DataScope.forNumber(value) != null;
            case 15:
                return FavoriteCustomCacheItemKt.defaultKindForNumber(value) != 0;
            case 16:
                return FavoriteCustomCacheItemKt.sixteenthKindForNumber(value) != 0;
            case 17:
                return EntityCardDataType.forNumber(value) != null;
            case 18:
                return FavoriteCustomCacheItemKt.eighteenthKindForNumber(value) != 0;
            case 19:
                return FavoriteCustomCacheItemKt.fourthKindForNumber(value) != 0;
            default:
                // Kind 20 has no case of its own, so FILTER_20 reaches this branch and behaves
                // like kind 1, as would any other unlisted kind.
                if (FavoriteCustomCacheItemKt.defaultKindForNumber(value) == 0) {
                    known = false;
                }
                return known;
        }
    }

    private SquareFilterPredicate(int kind) {
        this.kind = kind;
    }
}
