/*
 * Implements Factory2 by switching on the int given to the constructor. Each kind returns a fixed
 * string, an enum constant, a new object, a shared instance, or a CardType looked up by number.
 * The CardType helpers pass a fixed number to CardType.forNumber and use EXTENSION_TYPE_CARD when
 * that lookup gives null. Any kind without its own case, including negatives and values above 19,
 * returns the audio card type.
 */
package unnamed;

/* Returns the value selected by kind. */
public final class CacheValueProvider
    implements Factory2
{

    /**
     * Each call builds its result again, so kinds that construct an object return a fresh instance
     * every time.
     */
    @Override
    public final Object get()
    {
        switch(kind)
        {
            case 0: // '\0'
                return NotificationChannelHelper.createSearchConfig();

            case 1: // '\001'
                // ProtoCacheFactories.keyFactory is built with kind 1, so it supplies this
                // database name.
                return "SqliteKeyValueCache:WelcomeModalCache.db";

            case 2: // '\002'
                return getStreamCardType();

            case 3: // '\003'
                return createMediaDownloadListener();

            case 4: // '\004'
            {
                StreamKind streamKind = StreamKind.ALBUM_VIEW;
                // getClass() is used only as a null check and throws NullPointerException if the
                // constant is null. The value itself is returned unchanged.
                streamKind.getClass();
                return streamKind;
            }

            case 5: // '\005'
            {
                // Kinds 5, 6 and 7 all return the same MEDIA_ONE_UP constant.
                StreamKind streamKind = StreamKind.MEDIA_ONE_UP;
                streamKind.getClass();
                return streamKind;
            }

            case 6: // '\006'
            {
                StreamKind streamKind = StreamKind.MEDIA_ONE_UP;
                streamKind.getClass();
                return streamKind;
            }

            case 7: // '\007'
            {
                StreamKind streamKind = StreamKind.MEDIA_ONE_UP;
                streamKind.getClass();
                return streamKind;
            }

            case 8: // '\b'
                return getAlbumCardType();

            case 9: // '\t'
                return getHighlightCardType();

            case 10: // '\n'
                return getPhotoCardType();

            case 11: // '\013'
                // Kinds 11 and 13 each return a new NotificationChannelHelper rather than a shared
                // one.
                return new NotificationChannelHelper();

            case 12: // '\f'
                return getVideoCardType();

            case 13: // '\r'
                return new NotificationChannelHelper();

            case 14: // '\016'
                return new EmptyMenuProvider();

            case 15: // '\017'
                return new LanguageHeaderInterceptor();


            // The default label sits before cases 16 to 19, but label order does not affect
            // matching. Only values without a case reach this branch.
            default:
                return getAudioCardType();

            case 16: // '\020'
                // Kind 16 returns the shared InstanceHolder.INSTANCE, unlike the kinds that
                // construct a new object.
                return InstanceHolder.INSTANCE;

            case 17: // '\021'
            {
                StreamKind streamKind = StreamKind.HIGHLIGHTS_STREAM;
                streamKind.getClass();
                return streamKind;
            }

            case 18: // '\022'
                // Kinds 18 and 19 each build a separate IntOption(4).
                return createIntOption();

            case 19: // '\023'
                return createIntOption();
        }
    }

    /**
     * Set once in the constructor and read only by get() to choose a branch.
     */
    private final int kind;

    public CacheValueProvider(int i)
    {
        kind = i;
    }

    public static IntOption createIntOption()
    {
        return (new IntOption(4));
    }

    public static CardType getVideoCardType()
    {
        // A null result means CardType has no constant for this number. In that case the fallback
        // constant is used instead of returning null.
        CardType cardt = CardType.forNumber(106431989);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(106431989);
        cardt.getClass();
        return (cardt);
    }

    public static CardType getAudioCardType()
    {
        CardType cardt = CardType.forNumber(133018987);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(133018987);
        cardt.getClass();
        return (cardt);
    }

    public static CardType getStreamCardType()
    {
        CardType cardt = CardType.forNumber(129142312);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(129142312);
        cardt.getClass();
        return (cardt);
    }

    public static CardType getHighlightCardType()
    {
        CardType cardt = CardType.forNumber(139924731);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(139924731);
        cardt.getClass();
        return (cardt);
    }

    public static CardType getPhotoCardType()
    {
        CardType cardt = CardType.forNumber(124567150);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(124567150);
        cardt.getClass();
        return (cardt);
    }

    public static CardType getAlbumCardType()
    {
        CardType cardt = CardType.forNumber(140536345);
        if(cardt == null)
            cardt = CardType.EXTENSION_TYPE_CARD;
        else
            cardt = CardType.forNumber(140536345);
        cardt.getClass();
        return (cardt);
    }

    public static MediaDownloadListener createMediaDownloadListener()
    {
        return (new MediaDownloadListener());
    }
}
