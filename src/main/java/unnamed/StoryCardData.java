package unnamed;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A story as its cards show it: the story's id, title, address, author and type, and the id of
 * whom it is shown for (ownerId). A stream keeps it as bytes (StoryStreamEntry.serializeItem):
 * the four strings, then the type.
 */
public final class StoryCardData {
    public final String storyId;
    public final String title;
    public final String url;
    public final String author;
    public final int type;
    public final String ownerId;

    public StoryCardData(Context context, StoryExtensions story, String ownerId) {
        StoryExtensions data = story != null ? story : new StoryExtensions();
        this.storyId = data.storyId;
        this.title = data.title;
        this.url = data.url;
        this.author = data.author;
        this.type = data.type;
        this.ownerId = ownerId;
    }

    /** Writes the string, or a mark for none. */
    public static void writeString(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    public static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    /** The story that serializeItem wrote. */
    public static StoryCardData read(Context context, DataInputStream in, String ownerId) throws IOException {
        StoryExtensions story = new StoryExtensions();
        story.storyId = readString(in);
        story.title = readString(in);
        story.url = readString(in);
        story.author = readString(in);
        story.type = in.readInt();
        return new StoryCardData(context, story, ownerId);
    }
}
