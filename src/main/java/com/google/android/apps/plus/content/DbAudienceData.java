/*
 * Packs an audience (its users, circles and square targets plus a total size) into a compact byte
 * array and reads it back, and does the same for a list of audiences. Each section is a 16-bit
 * count followed by its entries, written through the inherited helpers, and the readers must
 * consume fields in exactly the order the writers emit them. The list format is an int count
 * followed by the single-audience blobs back to back with no length prefix. Reading therefore
 * relies on each blob being self-delimiting and on one shared buffer position advancing through
 * them.
 */
package com.google.android.apps.plus.content;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts audience-related objects from and to byte arrays.
 */
public final class DbAudienceData extends DbSerializer {
    public static byte[] serialize(AudienceData data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(out);
        try {
            stream.writeShort(data.getUserCount());
            for (PersonData person : data.getUsers()) {
                putPerson(stream, person);
            }

            stream.writeShort(data.getCircleCount());
            for (CircleData circle : data.getCircles()) {
                putCircle(stream, circle);
            }

            stream.writeShort(data.getSquareTargetCount());
            for (SquareTargetData target : data.getSquareTargets()) {
                // Each square target is four length-prefixed strings in fixed order (id, name,
                // stream id, stream name), and deserialize reads them back in that same order.
                putShortString(stream, target.getSquareId());
                putShortString(stream, target.getSquareName());
                putShortString(stream, target.getSquareStreamId());
                putShortString(stream, target.getSquareStreamName());
            }

            // the audience size includes the hidden users
            int audienceSize = data.getUserCount() + data.getHiddenUserCount();
            // Written last as a 4-byte int; for example, 5 listed users and 2 hidden ones store 7,
            // which deserialize passes to AudienceData as the total size.
            stream.writeInt(audienceSize);
        } finally {
            stream.close();
        }
        return out.toByteArray();
    }

    public static AudienceData deserialize(byte[] blob) {
        ByteBuffer source = ByteBuffer.wrap(blob);
        return deserialize(source);
    }

    /**
     * Reads one audience from the buffer's current position and leaves the position just past its
     * trailing int, so deserializeList can call it repeatedly on one buffer.
     */
    private static AudienceData deserialize(ByteBuffer source) {
        int userCount = source.getShort();
        List<PersonData> users = new ArrayList<PersonData>(userCount);
        for (int i = 0; i < userCount; i++) {
            users.add(getPerson(source));
        }

        int circleCount = source.getShort();
        List<CircleData> circles = new ArrayList<CircleData>(circleCount);
        for (int i = 0; i < circleCount; i++) {
            circles.add(getCircle(source));
        }

        int squareTargetCount = source.getShort();
        List<SquareTargetData> squareTargets = new ArrayList<SquareTargetData>(squareTargetCount);
        for (int i = 0; i < squareTargetCount; i++) {
            String squareId = getShortString(source);
            String squareName = getShortString(source);
            String squareStreamId = getShortString(source);
            String squareStreamName = getShortString(source);
            squareTargets.add(new SquareTargetData(squareId, squareName, squareStreamId,
                    squareStreamName));
        }

        int audienceSize = source.getInt();

        return new AudienceData(users, circles, squareTargets, audienceSize);
    }

    public static byte[] serialize(ArrayList<AudienceData> list) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(out);
        try {
            int size = list.size();
            stream.writeInt(size);
            for (int i = 0; i < size; i++) {
                AudienceData data = list.get(i);
                byte[] blob = serialize(data);
                // Appends the raw blob with no size in front of it; a reader finds where it ends
                // only by parsing it field by field.
                stream.write(blob);
            }
        } finally {
            stream.close();
        }
        return out.toByteArray();
    }

    public static ArrayList<AudienceData> deserializeList(byte[] blob) {
        ByteBuffer source = ByteBuffer.wrap(blob);
        int size = source.getInt();
        ArrayList<AudienceData> result = new ArrayList<AudienceData>(size);
        for (int i = 0; i < size; i++) {
            AudienceData data = deserialize(source);
            result.add(data);
        }
        return result;
    }
}
