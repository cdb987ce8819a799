package unnamed;

import com.google.android.apps.plus.content.DbSerializer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the blob records: the blob format of DbSerializer (short strings, int-counted string
 * lists), under the names the newer records call.
 */
public class BaseRecord extends DbSerializer implements Store {
    protected BaseRecord() {
    }

    public static String readString(ByteBuffer buffer) {
        return getShortString(buffer);
    }

    public static void writeString(DataOutputStream out, String value) throws IOException {
        putShortString(out, value);
    }

    public static List<String> readList(ByteBuffer buffer) {
        int count = buffer.getInt();
        List<String> list = new ArrayList<String>(count);
        for (int i = 0; i < count; i++) {
            list.add(readString(buffer));
        }
        return list;
    }

    public static void writeList(DataOutputStream out, List<String> list) throws IOException {
        putShortStringList(out, list);
    }

    /**
     * The people of a notification that added the viewer to circles (NotificationIntentFactory's
     * "circle_actor_data"): a count, then each person's gaia id, name and avatar URL, kept in a
     * DbTableCleaner's three-value form (activityId, authorId, content), as NotificationPoster
     * stores them (summary, body, title).
     */
    public static byte[] serialize(List actors) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(actors.size());
        for (Object item : actors) {
            DbTableCleaner actor = (DbTableCleaner) item;
            writeString(out, actor.activityId);
            writeString(out, actor.authorId);
            writeString(out, actor.content);
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** The people that serialize wrote; none for no data. */
    public static List parseList(byte[] data) {
        List<DbTableCleaner> actors = new ArrayList<DbTableCleaner>();
        if (data == null) {
            return actors;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int count = buffer.getInt();
        for (int i = 0; i < count; i++) {
            String gaiaId = readString(buffer);
            String name = readString(buffer);
            String avatarUrl = readString(buffer);
            actors.add(new DbTableCleaner(gaiaId, name, avatarUrl));
        }
        return actors;
    }
}
