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
public class BaseRecord extends DbSerializer {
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
}
