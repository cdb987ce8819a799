/*
 * A factory whose get() returns a different constant or a new object for the integer kind fixed at
 * construction: stream kinds, card types, cache database names, config objects or fresh helper
 * instances. Kinds outside 0 to 19 fall to the default branch and get a new FallbackProvider. The
 * card-type helpers resolve a number through CardType.forNumber and fall back to
 * EXTENSION_TYPE_CARD when the lookup returns null.
 */
package unnamed;

public final class ConstantProvider implements Factory2
{
    private final int kind;

    public static CardType getExtensionTypeOne() {
        CardType cardType;
        // When the lookup succeeds, forNumber runs twice. The first call only decides between the
        // looked-up value and the fallback.
        if (CardType.forNumber(89449585) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        }
        else {
            cardType = CardType.forNumber(89449585);
        }
        // getClass() acts as a null check, so this throws NullPointerException rather than
        // returning null.
        cardType.getClass();
        return cardType;
    }
    
    public static CardType getExtensionTypeTwo() {
        CardType cardType;
        if (CardType.forNumber(162292959) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        }
        else {
            cardType = CardType.forNumber(162292959);
        }
        cardType.getClass();
        return cardType;
    }
    
    public static CardType getExtensionTypeThree() {
        CardType cardType;
        if (CardType.forNumber(166920265) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        }
        else {
            cardType = CardType.forNumber(166920265);
        }
        cardType.getClass();
        return cardType;
    }
    
    @Override
    public final Object get() {
        // Kinds 1 and 18 both return SEARCH_STREAM, and kinds 8 and 9 both build their result
        // through createDefaultConfig.
        StreamKind streamKind = null;
        switch (this.kind) {
            default: {
                return new FallbackProvider();
            }
            case 19: {
                // Autoboxing turns this into Boolean.TRUE, so callers must cast the returned
                // Object to Boolean.
                return true;
            }
            case 18: {
                streamKind = StreamKind.SEARCH_STREAM;
                streamKind.getClass();
                return streamKind;
            }
            case 17: {
                return getExtensionTypeThree();
            }
            case 16: {
                return getExtensionTypeTwo();
            }
            case 15: {
                streamKind = StreamKind.SEARCH_AUTOCOMPLETE;
                streamKind.getClass();
                return streamKind;
            }
            case 14: {
                streamKind = StreamKind.DISCOVER_STREAM;
                streamKind.getClass();
                return streamKind;
            }
            case 13: {
                streamKind = StreamKind.PROFILE_STREAM;
                streamKind.getClass();
                return streamKind;
            }
            case 12: {
                return "SqliteKeyValueCache:ViewerDasherDisabled.db";
            }
            case 11: {
                return SocialUtils.buildDailyTaskConfig();
            }
            case 10: {
                return "GPLUS_ANDROID_PRIMES";
            }
            case 9: {
                return createDefaultConfig();
            }
            case 8: {
                return createDefaultConfig();
            }
            case 7: {
                return getExtensionTypeOne();
            }
            case 6: {
                return new IntentFactory();
            }
            case 5: {
                return SettingsDefaults.DEFAULT;
            }
            case 4: {
                return SocialUtils.buildDefaultConfig();
            }
            case 3: {
                return "SqliteKeyValueCache:PeopleDataCache.db";
            }
            case 2: {
                streamKind = StreamKind.PLUS_MENTION_STREAM;
                streamKind.getClass();
                return streamKind;
            }
            case 1: {
                streamKind = StreamKind.SEARCH_STREAM;
                streamKind.getClass();
                return streamKind;
            }
            case 0: {
                // ServiceFactories.DEFAULT_FACTORY uses kind 0, and each call builds a new
                // FragmentPeer.
                return new FragmentPeer((char[]) null);
            }
        }
    }

    public ConstantProvider(int kind) {
        this.kind = kind;
    }
    
    /**
     * Builds a new SizeConfig on each call; nothing is cached.
     */
    public static SizeConfig createDefaultConfig() {
        return new SizeConfig(5);
    }
}
