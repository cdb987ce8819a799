/*
 * Shared static helpers that write values to a DataOutputStream and read them back from a
 * ByteBuffer in the same layout. Short strings carry a 2-byte length and long strings a 4-byte
 * length ahead of their UTF-8 bytes. Lists carry a 4-byte count ahead of their items, and a zero
 * length stands for null. Person and circle records are built from these pieces. Each put method
 * has a get method that must read fields in exactly the order the put method writes them.
 */
package com.google.android.apps.plus.content;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DbSerializer {

    /**
     * Instances come only from subclasses; every helper here is static.
     */
    protected DbSerializer() {
    }

    /**
     * Returns null for a null list. Otherwise the bytes are a 4-byte count followed by each string
     * in short-string form.
     */
    public static byte[] serializeShortStringList(List<String> stringList) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        try {
            if (stringList == null) {
                return null;
            } else {
                putShortStringList(dataOutputStream, stringList);
                return byteArrayOutputStream.toByteArray();
            }
        } finally {
            dataOutputStream.close();
        }
    }

    public static List<String> deserializeShortStringList(byte[] array) {
        List<String> returnList = new ArrayList<String>();
        // ByteBuffer reads big-endian by default, which matches the byte order DataOutputStream
        // writes.
        ByteBuffer byteBuffer = ByteBuffer.wrap(array);
        int numItems = byteBuffer.getInt();

        for (int i = 0; i < numItems; i++) {
            // Null entries and empty strings both come back as null, since both are written with
            // length 0.
            returnList.add(getShortString(byteBuffer));
        }

        return returnList;
    }

    protected static void putShortStringList(DataOutputStream dataOutputStream,
            List<String> stringList) throws IOException {

        // stringList must be non-null here. serializeShortStringList checks this before calling.
        int size = stringList.size();
        dataOutputStream.writeInt(size);
        for (String item : stringList) {
            putShortString(dataOutputStream, item);
        }
    }

    /**
     * Uses the same loop as deserializeShortStringList but continues from the caller's buffer
     * position, so the list can sit inside a larger blob.
     */
    static List<String> getShortStringList(ByteBuffer byteBuffer) {
        List<String> returnList = new ArrayList<String>();

        int numItems = byteBuffer.getInt();
        for (int i = 0; i < numItems; i++) {
            returnList.add(getShortString(byteBuffer));
        }

        return returnList;
    }

    protected static void putShortString(DataOutputStream os, String string)
            throws IOException {
        if (string != null) {
            byte[] buffer = string.getBytes("UTF-8");
            // The length counts UTF-8 bytes, not chars. For example, "é" is one char but writes
            // length 2 followed by 2 bytes.
            os.writeShort(buffer.length);
            os.write(buffer);
        } else {
            // Null and the empty string both write length 0, and getShortString reads both back as
            // null.
            os.writeShort(0);
        }
    }

    protected static String getShortString(ByteBuffer byteBuffer) {
        String string = null;
        // Reads the 2-byte length and advances past it. A zero length consumes no further bytes
        // and yields null.
        short length = byteBuffer.getShort();
        if (length > 0) {
            byte[] buffer = new byte[length];
            byteBuffer.get(buffer);
            string = decodeUtf8(buffer);
        }

        return string;
    }

    /** Writes a 4-byte length then the UTF-8 bytes, for text too long for a short string. */
    protected static void putLongString(DataOutputStream os, String string) throws IOException {
        if (string != null) {
            byte[] buffer = string.getBytes("UTF-8");
            os.writeInt(buffer.length);
            os.write(buffer);
        } else {
            os.writeInt(0);
        }
    }

    /**
     * Mirrors putLongString: a 4-byte length, then that many bytes. A zero or negative length
     * yields null without reading further.
     */
    protected static String getLongString(ByteBuffer byteBuffer) {
        int length = byteBuffer.getInt();
        if (length <= 0) {
            return null;
        }
        byte[] buffer = new byte[length];
        byteBuffer.get(buffer);
        return decodeUtf8(buffer);
    }

    /** Writes a 4-byte length then the bytes; null is written as length 0. */
    protected static void putByteArray(DataOutputStream os, byte[] bytes) throws IOException {
        if (bytes != null) {
            os.writeInt(bytes.length);
            os.write(bytes);
        } else {
            os.writeInt(0);
        }
    }

    /**
     * Reads what putByteArray wrote. An empty array and null both come back as null.
     */
    protected static byte[] getByteArray(ByteBuffer byteBuffer) {
        int length = byteBuffer.getInt();
        if (length <= 0) {
            return null;
        }
        byte[] buffer = new byte[length];
        byteBuffer.get(buffer);
        return buffer;
    }

    /**
     * Rethrows the checked UnsupportedEncodingException as an unchecked error, so callers need not
     * declare or catch it.
     */
    private static String decodeUtf8(byte[] buf) {
        try {
            return new String(buf, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new AssertionError();
        }
    }

    /**
     * Writes a 4-byte count, then each record through putPerson. getPeople reads this same layout
     * back.
     */
    protected static void putPeople(DataOutputStream dataOutputStream, List<PersonData> people)
            throws IOException {
        int size = people.size();

        dataOutputStream.writeInt(size);
        for (int i = 0; i < size; i++) {
            PersonData person = people.get(i);
            putPerson(dataOutputStream, person);
        }
    }

    protected static List<PersonData> getPeople(ByteBuffer byteBuffer) {
        int listSize = byteBuffer.getInt();
        ArrayList<PersonData> people = new ArrayList<PersonData>(listSize);

        for (int i = 0; i < listSize; i++) {
            PersonData person = getPerson(byteBuffer);
            people.add(person);
        }

        return people;
    }

    /**
     * Writes four short strings in a fixed order: id, name, email, then photo URL. getPerson reads
     * them in the same order, and any null field reads back as null.
     */
    protected static void putPerson(DataOutputStream dataOutputStream, PersonData person)
            throws IOException {
        putShortString(dataOutputStream, person.getObfuscatedId());
        putShortString(dataOutputStream, person.getName());
        putShortString(dataOutputStream, person.getEmail());
        putShortString(dataOutputStream, person.getCompressedPhotoUrl());
    }

    protected static PersonData getPerson(ByteBuffer byteBuffer) {
        String obfuscatedId = getShortString(byteBuffer);
        String name = getShortString(byteBuffer);
        String email = getShortString(byteBuffer);
        String compressedPhotoUrl = getShortString(byteBuffer);

        return new PersonData(obfuscatedId, name, email, compressedPhotoUrl);
    }


    protected static void putCircles(DataOutputStream dataOutputStream, List<CircleData> circles)
            throws IOException {
        int size = circles.size();

        dataOutputStream.writeInt(size);
        for (int i = 0; i < size; i++) {
            CircleData circle = circles.get(i);
            putCircle(dataOutputStream, circle);
        }
    }

    /**
     * The count sizes the list up front. Each circle is then read from the current buffer
     * position.
     */
    protected static List<CircleData> getCircles(ByteBuffer byteBuffer) {
        int listSize = byteBuffer.getInt();

        ArrayList<CircleData> circles = new ArrayList<CircleData>(listSize);
        for (int i = 0; i < listSize; i++) {
            CircleData circle = getCircle(byteBuffer);
            circles.add(circle);
        }

        return circles;
    }

    protected static void putCircle(DataOutputStream dataOutputStream, CircleData circle)
            throws IOException {
        // The order is id and name as short strings, then type and size as 4-byte ints. getCircle
        // reads the same order.
        putShortString(dataOutputStream, circle.getId());
        putShortString(dataOutputStream, circle.getName());
        dataOutputStream.writeInt(circle.getType());
        dataOutputStream.writeInt(circle.getSize());
    }

    protected static CircleData getCircle(ByteBuffer byteBuffer) {
        String id = getShortString(byteBuffer);
        String name = getShortString(byteBuffer);
        int type = byteBuffer.getInt();
        int size = byteBuffer.getInt();

        // The CircleData constructor takes type before name, unlike the write order, so the
        // arguments are reordered here.
        return new CircleData(id, type, name, size);
    }
}
