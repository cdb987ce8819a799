/*
 * Factory whose get switches on the id passed to the constructor. Ids 0, 3 and 4 resolve a card
 * type by number, 2 gives an empty set, and 6, 15 and 17 build new objects. Any other id throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SquaresProvider implements Factory2 {
    /**
     * Fixed at construction; it picks the branch of get on every call.
     */
    private final int id;

    @Override
    public final Object get() {
        switch (this.id) {
        case 0:
            return getCardExtensionType();
        case 2:
            // An immutable empty set; the getClass call is only a null check.
            Set s = Collections.emptySet();
            s.getClass();
            return s;
        case 3:
            return getSecondaryCardType();
        case 4:
            return getTertiaryCardType();
        case 6:
            // Ids 6, 15 and 17 return a new object on each call.
            return new TooltipTiming();
        case 15:
            return new AccountSelectionListeners();
        case 17:
            return newAccountState();
        default:
            // The other ids were moved out (README, "Left out").
            throw new IllegalStateException();
        }
    }
    
    public SquaresProvider(int i) {
        id = i;
    }
    
    public static CardType getCardExtensionType() {
        // A number unknown to CardType gives null, which is replaced by EXTENSION_TYPE_CARD, so
        // this method never returns null.
        CardType type = CardType.forNumber(130681249);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static CardType getSecondaryCardType() {
        // Same fallback as getCardExtensionType, for a different number.
        CardType type = CardType.forNumber(105911961);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static CardType getTertiaryCardType() {
        // Same fallback as getCardExtensionType, for a third number.
        CardType type = CardType.forNumber(106613276);
        if (type == null) {
            type = CardType.EXTENSION_TYPE_CARD;
        }
        type.getClass();
        return type;
    }
    
    public static ActivityUtil newAccountState() {
        return new ActivityUtil(null);
    }
}
