/*
 * Static helpers used around squares. They build cache keys that prefix an id with a squareHeader:
 * or square: namespace, and fixed-width byte encodings of ints and booleans for stored values.
 * Other helpers write intent extras, register dialog handlers, and turn protocol message parse
 * failures into RuntimeException. The encoders and decoders pair up: intToBytes with bytesToInt,
 * and booleanToBytes with bytesToBoolean. The class holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.async.ModifyCircleMembershipsTask;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SquareUtils
{

    public static void registerSquareHandlers(BaseAndroidFragment basefragment, CreateSquarePeer createsquarepeer)
    {
        Events.listen(basefragment, DialogPositiveClickEvent.class, new IntKeyedListener(13));
        Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(14));
    }

    public static void registerSquareEventHandlers(BaseAndroidFragment basefragment, DeleteSquareDialogPeer dsdp)
    {
        Events.listen(basefragment, DialogPositiveClickEvent.class, new ReshareEventDispatcher(dsdp, 9));
        Events.listen(basefragment, DialogNegativeClickEvent.class, new IntKeyedListener(12));
    }

    public static void createSessionHandler(Context context, ComponentRegistrar3 componentregistrar, AccountStore accountstore)
    {
        new HostLifecycleObserver(context, accountstore, componentregistrar);
    }

    /**
     * Reads four bytes big-endian, ByteBuffer's default order, from the start of the array: {0, 0,
     * 1, 0} gives 256. Fewer than four bytes throws BufferUnderflowException, and bytes after the
     * fourth are ignored.
     */
    public static int bytesToInt(byte abyte0[])
    {
        java.nio.ByteBuffer bytebuffer = ByteBuffer.wrap(abyte0);
        return bytebuffer.getInt();
    }

    public static boolean bytesToBoolean(byte abyte0[])
    {
        boolean flag;
        // A stored boolean must be exactly one byte long. The length check runs before abyte0[0]
        // is read, so an empty array fails the check rather than indexing out of bounds.
        if(abyte0.length == 1)
            flag = true;
        else
            flag = false;
        Preconditions.check(flag);
        // Only byte value 1 reads as true; 0, 2 or any other value reads as false.
        return abyte0[0] == 1;
    }

    public static byte[] intToBytes(int i)
    {
        // Inverse of bytesToInt: intToBytes(256) gives {0, 0, 1, 0}.
        return ByteBuffer.allocate(4).putInt(i).array();
    }

    public static byte[] intFieldToBytes(SquareType squaretype)
    {
        // Encodes the enum's number field the same way intToBytes does.
        return ByteBuffer.allocate(4).putInt(squaretype.number).array();
    }

    public static byte[] encodeDecrementedInt(int j)
    {
        // Stores j - 1, so encodeDecrementedInt(1) gives {0, 0, 0, 0}; Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE.
        return ByteBuffer.allocate(4).putInt(j - 1).array();
    }

    public static byte[] booleanToBytes(boolean flag)
    {
        // Always one byte, 1 for true and 0 for false, which is what bytesToBoolean accepts.
        byte abyte0[] = new byte[1];
        byte byte0;
        if(flag)
            byte0 = 1;
        else
            byte0 = 0;
        abyte0[0] = byte0;
        return abyte0;
    }

    public static final FilterMessage2 getResponseBody(ApiOperation apioperation)
    {
        boolean flag;
        if(!apioperation.hasError())
            flag = true;
        else
            flag = false;
        // The no-error check must pass before getResponse is called with FilterMessage2's
        // descriptor.
        Preconditions.checkArgument(flag, "Response contains error.");
        return (FilterMessage2)apioperation.getResponse(FilterMessage2.DESCRIPTOR);
    }

    public static final ModifyCircleMembershipsTask createModifyCircleMembershipsTask(int i, String s, String s1, ArrayList arraylist, ArrayList arraylist1, boolean flag, boolean flag1, boolean flag2, String s2, 
            String s3)
    {
        return new ModifyCircleMembershipsTask(i, s, s1, arraylist, arraylist1, flag, flag1, flag2, s2, s3);
    }

    public static final void putAccountId(int i, Intent intent)
    {
        // putAccountId and putAccountIdExtra both write the shared "account_id" extra that
        // SocialIntentHelper also uses.
        intent.putExtra("account_id", i);
    }

    public static final void putCollexionStreamArguments(ReshareSettings resharesettings, Intent intent)
    {
        IntentUtils.putProto(intent, "collexion_stream_arguments", resharesettings);
    }

    public static final void putAccountIdExtra(int i, Intent intent)
    {
        intent.putExtra("account_id", i);
    }

    public static final void putProfileArguments(ReshareRequest arguments, Intent intent)
    {
        // Writes the request's accountId under "account_id" and the request as a parcelable under
        // ReshareRequest's class name, the same key name putReshareRequest uses for its proto
        // form.
        intent.putExtra("account_id", arguments.accountId).putExtra(ReshareRequest.class.getName(), IntentUtils.toParcelable(arguments));
    }

    /**
     * The first argument is the extra's value and the second is the intent that receives it, under
     * "ReshareChooserActivityPeer-RESHARE".
     */
    public static final void putReshareChooserExtra(Intent intent, Intent searchintent)
    {
        searchintent.putExtra("ReshareChooserActivityPeer-RESHARE", intent);
    }

    public static final void putReshareRequest(ReshareRequest request, Intent intent)
    {
        IntentUtils.putProto(intent, ReshareRequest.class.getName(), request);
    }

    public static final void applySharingOptions(SharingOptions sharingoptions, Intent intent)
    {
        sharingoptions.applyTo(intent);
    }

    public static int computeColumnCount(Context context, int i)
    {
        // Divides the screen width in px by i converted to px with the display density (floored at
        // 1), rounds, and never returns less than 1. Width 1440, i 200 and density 2 give 1440 /
        // 400 = 3.6, rounded to 4. An i of 0 makes the divisor 1, so the count equals the width in
        // px.
        return Math.max(Math.round((int)ActivityUtil.getScreenWidthPx(context) / Math.max((float)i * ActivityUtil.getDisplayMetrics2(context).density, 1.0F)), 1);
    }

    public static LaunchOptions buildDefaultOptions(OptionsFactory optionsFactory) {
        LaunchOptionsBuilder builder = optionsFactory.newBuilder();
        builder.mode = 2;
        // Flag 1 is set before applyDefaults and regardless of orientation, unlike
        // SocialIntentHelper.buildActivityOptions.
        builder.setFlag(1);
        builder.applyDefaults();
        return builder.build();
    }


    public static String getPlusOneStateKey(String s)
    {
        // getPlusOneStateKey("5") gives "plus_one_state:5"; no namespace comes before this prefix.
        return (new StringBuilder("plus_one_state:")).append(s).toString();
    }

    public static DisplayOptions2 parseDisplayOptions(byte[] bytes, ExtensionRegistry extensionRegistry) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            MessageBuilder2 builder = DisplayOptions2.DEFAULT_INSTANCE.createBuilder();
            // Merges the bytes into a fresh builder with the given extension registry; a
            // ProtoParseException becomes a RuntimeException wrapping it.
            return (DisplayOptions2)((MessageBuilder2)builder.mergeFrom(bytes, extensionRegistry)).build();
        } catch (ProtoParseException invalidprotocolbufferexception) {
            throw new RuntimeException(invalidprotocolbufferexception);
        } 
    }

    /** A square's cached tagline (CardDataMerger); a malformed one becomes an unchecked RuntimeException. */
    public static Tagline parseTagline(byte[] bytes) {
        try {
            return (Tagline) GeneratedMessage.parseFrom(Tagline.DEFAULT_INSTANCE, bytes, ExtensionRegistry.getInstance());
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /** A stored payload message; a malformed one becomes an unchecked RuntimeException. */
    public static PayloadMessage parsePayload(byte[] bytes, ExtensionRegistry extensionRegistry) {
        try {
            return (PayloadMessage) GeneratedMessage.parseFrom(PayloadMessage.defaultInstance, bytes, extensionRegistry);
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * squareHeader: keys follow the same prefix-plus-id form; a null id yields
     * "squareHeader:warning:null".
     */
    public static String getSquareWarningKey(String s)
    {
        return (new StringBuilder("squareHeader:warning:")).append(s).toString();
    }

    public static String getDomainRestrictedKey(String s)
    {
        return (new StringBuilder("squareHeader:domainRestricted:")).append(s).toString();
    }

    public static String getSquareSubscribeKey(String s)
    {
        return (new StringBuilder("squareHeader:subscribe:")).append(s).toString();
    }

    public static String getSquareSubElementKey(String s)
    {
        return (new StringBuilder("squareHeader:subElement:")).append(s).toString();
    }

    public static String getSquareSyncLeaveWarningKey(String s)
    {
        return (new StringBuilder("squareHeader:synchronizedMemberLeaveWarning:")).append(s).toString();
    }

    /**
     * Shares its name with SocialIntentHelper.getSquareTaglineKey but not its key:
     * "squareHeader:tagline:" here and "socialPost::squareTagline:" there. getSquareSettingsKey,
     * getSquareShareKey and getSquareLeaveKey also differ between the two classes.
     */
    public static String getSquareTaglineKey(String s)
    {
        return (new StringBuilder("squareHeader:tagline:")).append(s).toString();
    }

    public static String getSquareMembershipStatusKey(String s)
    {
        // square: keys use a snake_case element name: getSquareMembershipStatusKey("9") gives
        // "square:membership_status:9".
        return (new StringBuilder("square:membership_status:")).append(s).toString();
    }

    public static String getSquareTypeKey(String s)
    {
        return (new StringBuilder("square:square_type:")).append(s).toString();
    }

    public static TextValue2 parseTextValue(byte[] bytes)
    {
        try
        {
            if (false) {
                throw (ProtoParseException) null;
            }
            // Parses the whole array with the empty extension registry, unlike parseDisplayOptions
            // and parsePayload, which take the caller's. checkInitialized then runs on the partial
            // result before it is returned.
            TextValue2 textvalue2 = (TextValue2) GeneratedMessage.parsePartialFrom(TextValue2.defaultInstance, bytes, 0, bytes.length, ExtensionRegistry.EMPTY);
            GeneratedMessage.checkInitialized(textvalue2);
            return textvalue2;
        } catch (ProtoParseException invalidprotocolbufferexception)
        {
            throw new RuntimeException(invalidprotocolbufferexception);
        }
    }

    public static String getSquareUnreadPostCountKey(String s)
    {
        return (new StringBuilder("square:unread_post_count:")).append(s).toString();
    }

    // Unset ranks count as the first value; ranks 1-3 map to 1, ranks 4-5 to 2.
    public static int mapMembershipType(ChannelInfo2 channelinfo2)
    {
        // Traced through the code: rankOf giving 0 or 1 makes i - 1 zero and returns 0; 2, 3 or 4
        // return 1; 5 or 6 return 2; anything else returns 0.
        int i = Utils.rankOf(channelinfo2.rank);
        if(i == 0)
            i = 1;
        switch(i - 1)
        {
        case 1:
        case 2:
        case 3:
            return 1;

        case 4:
        case 5:
            return 2;
        }
        return 0;
    }

    public static SquareUtils createInstance()
    {
        // Returns a new object on each call, separate from the one SquareRegistrar keeps.
        return new SquareUtils();
    }

    public static String getCanPostKey(String s)
    {
        return (new StringBuilder("squareHeader:canPost:")).append(s).toString();
    }

    public static String getSquareCopyLinkKey(String s)
    {
        return (new StringBuilder("squareHeader:copyLink:")).append(s).toString();
    }

    public static String getSquareDeleteKey(String s)
    {
        return (new StringBuilder("squareHeader:delete:")).append(s).toString();
    }

    public static String getSquareEditKey(String s)
    {
        return (new StringBuilder("squareHeader:edit:")).append(s).toString();
    }

    public static String getSquareInviteKey(String s)
    {
        return (new StringBuilder("squareHeader:invite:")).append(s).toString();
    }

    public static String getSquareInviteByLinkKey(String s)
    {
        return (new StringBuilder("squareHeader:inviteByLink:")).append(s).toString();
    }

    public static String getSquareLeaveKey(String s)
    {
        return (new StringBuilder("squareHeader:leave:")).append(s).toString();
    }

    public static String getSquarePreferencesKey(String s)
    {
        return (new StringBuilder("squareHeader:preferences:")).append(s).toString();
    }

    public static String getSquarePrimaryActionKey(String s)
    {
        return (new StringBuilder("squareHeader:primaryAction:")).append(s).toString();
    }

    public static String getSquareReportAbuseKey(String s)
    {
        return (new StringBuilder("squareHeader:reportAbuse:")).append(s).toString();
    }

    public static String getSquareShareKey(String s)
    {
        return (new StringBuilder("squareHeader:share:")).append(s).toString();
    }

    public static String getSquareSettingsKey(String s)
    {
        return (new StringBuilder("squareHeader:squareSettings:")).append(s).toString();
    }

    public SquareUtils()
    {
    }
}
