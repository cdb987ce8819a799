/*
 * Stores a list of PlusPhoto models as one byte array: a four-byte count, followed by each photo's
 * JSON bytes written through putByteArray. It rebuilds the list by reading the count and then that
 * many entries with getByteArray.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.PlusPhoto;
import com.google.api.services.plusi.model.PlusPhotoJson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DbPlusPhoto extends DbSerializer {
    public static byte[] serializePlusPhotoList(List<PlusPhoto> plusPhotoList) throws IOException {
        if (plusPhotoList == null) {
            return null;
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(bytes);
            PlusPhotoJson plusPhotoJson = PlusPhotoJson.getInstance();
            // The count goes first so deserialize knows how many entries to read. An empty list
            // writes only a count of 0 and reads back as an empty list, while a null list gives
            // null.
            dataOut.writeInt(plusPhotoList.size());
            for (PlusPhoto plusPhoto : plusPhotoList) {
                putByteArray(dataOut, plusPhotoJson.toByteArray(plusPhoto));
            }
            byte[] returnArray = bytes.toByteArray();
            dataOut.close();
            return returnArray;
        }
    }

    public static List<PlusPhoto> deserializePlusPhotoList(byte[] value) {
        if (value == null) {
            return null;
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(value);
            List<PlusPhoto> returnList = new ArrayList<PlusPhoto>();
            PlusPhotoJson plusPhotoJson = PlusPhotoJson.getInstance();
            int numPhotos = buffer.getInt();
            for (int i = 0; i < numPhotos; i++) {
                byte[] bytePhoto = getByteArray(buffer);
                // A single missing or zero-length entry discards the whole list and returns null
                // rather than a partial list.
                if (bytePhoto == null || bytePhoto.length == 0) {
                    return null;
                }
                returnList.add(plusPhotoJson.fromByteArray(bytePhoto));
            }
            return returnList;
        }
    }
}
