package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * A kind of stream item, loaded by its class name (StoryStreamEntry): which items it takes (by
 * their flags), how it keeps one as bytes, how it shows one and what opens when one is tapped.
 */
public abstract class StreamEntry {
    public abstract boolean supportsFlags(long flags);

    public abstract StreamRenderer createRenderer(Context context);

    public abstract void openItem(AccountStatus account, Context context, String itemId);

    public abstract byte[] serializeItem(Context context, StoryExtensions story, String ownerId) throws IOException;
}
