package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The media of a post that embeds several (an activity's embed when its content flags have 64): a
 * count, then each MediaRecord in its own blob form.
 */
public final class MediaRecordList {
    public final int count;
    private final List<MediaRecord> records;

    private MediaRecordList(List<MediaRecord> records) {
        this.records = records;
        this.count = records.size();
    }

    public MediaRecord get(int index) {
        return records.get(index);
    }

    /** The list that the blob holds; an empty list for none. */
    public static MediaRecordList fromBytes(byte[] data) {
        List<MediaRecord> records = new ArrayList<MediaRecord>();
        if (data != null) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            int count = buffer.getInt();
            for (int i = 0; i < count; i++) {
                MediaRecord record = new MediaRecord();
                record.readFrom(buffer);
                records.add(record);
            }
        }
        return new MediaRecordList(records);
    }
}
