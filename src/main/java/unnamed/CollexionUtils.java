/*
 * Static helpers that build a checked GetCollexionTask and parse message bytes with a given parser
 * and the shared extension registry.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.social.collexions.impl.async.GetCollexionTask;

public final class CollexionUtils
{
    public static final GetCollexionTask createGetCollexionTask(int accountId, String collexionId, boolean forceLoad, boolean fetchSync)
    {
        // An account id of -1 or a null collexion id fails the precondition before any task is
        // built.
        Preconditions.checkArgument(accountId != -1);
        Preconditions.checkArgument(collexionId != null);
        return new GetCollexionTask(accountId, collexionId, forceLoad, fetchSync);
    }

    /**
     * Returns null both for null bytes and for bytes the parser rejects, and logs the parse error,
     * so callers cannot tell the two cases apart.
     */
    public static GeneratedMessage parseMessageLite(MessageParser parser, byte[] bytes)
    {
        if (bytes == null)
        {
            return null;
        }
        try
        {
            return parser.parseFrom(bytes, ExtensionRegistry.getInstance());
        }
        catch (ProtoParseException exception)
        {
            Log.e("MessageLiteUtils", (new StringBuilder("Invalid binary data: ")).append(exception.getMessage()).toString(), exception);
        }
        return null;
    }
}
