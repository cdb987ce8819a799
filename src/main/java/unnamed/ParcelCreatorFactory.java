/*
 * One Parcelable.Creator implementation builds twenty-one types, picked by the kind passed to its
 * constructor. Kinds 0 to 19 each map to a specific class, and any other value maps to
 * ContactSnapshot; ContactInfoResponse and EmptyResponse hold instances with kinds 2 and 3 as
 * their CREATOR. createFromParcel and newArray switch on the same kind, so the two switches must
 * stay in step. Every branch except kind 4 follows one pattern: read an object header, loop over
 * tagged fields up to the recorded end, keep defaults for absent ids, skip unknown ids, check the
 * end, then call the type's constructor.
 */
package unnamed;

import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.DeviceContactsSyncSetting;
import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;

import java.util.ArrayList;

public final class ParcelCreatorFactory
        implements Parcelable.Creator {

    /**
     * Reads one object of the type chosen by kind. In the header-based branches, readObjectHeader
     * gives the end position, and each pass reads one int header; the id from getHeaderType
     * selects the field. Fields may arrive in any order, and if an id repeats, the later value
     * overwrites the earlier one. Nested objects and lists are read through the CREATOR of their
     * own type, and checkHeaderEnd runs once the position reaches end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // SyncRecord uses ints at ids 2 and 5 to 8, a string at 3 and a long at 4. Id 1 is not
            // listed, so it falls to skipField like any unknown id. Absent ints and the long stay
            // 0, and the string stays null.
            case 0: {
                long field4 = 0L;
                int field8 = 0;
                int field7 = 0;
                int field6 = 0;
                int field5 = 0;
                String field3 = null;
                int field2 = 0;
                int end = CommonUtils.readObjectHeader(parcel);
                // The position test keeps reads inside this object, so data that follows it in the
                // same parcel stays unread. Every field read inside the loop must advance the
                // position, or the loop would not end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            // Unknown ids are skipped rather than rejected, so a writer that sends
                            // extra ids can still be read here.
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            field2 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readLongField(parcel, header);
                            break;

                        case 5:
                            field5 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 6:
                            field6 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 7:
                            field7 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 8:
                            field8 = CommonUtils.readIntField(parcel, header);
                            break;
                    }
                }
                // Gets the same end value that readObjectHeader returned, so the final position
                // can be compared with it before the object is built.
                CommonUtils.checkHeaderEnd(parcel, end);
                return new SyncRecord(field2, field3, field4, field5, field6, field7, field8);
            }

            // DeviceContactsSyncSetting has a single int at id 1, which defaults to 0 when absent.
            case 1: {
                int setting = 0;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            setting = CommonUtils.readIntField(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new DeviceContactsSyncSetting(setting);
            }

            // Mirrors ContactInfoResponse.writeToParcel: int type at id 1, string label at id 2,
            // and ContactMetadata at id 3, read through ContactMetadata.CREATOR. The constructor
            // takes them in the same order.
            case 2: {
                ContactMetadata contactMetadata = null;
                int end = CommonUtils.readObjectHeader(parcel);
                String label = null;
                int type = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            type = CommonUtils.readIntField(parcel, header);
                            break;

                        case 2:
                            label = CommonUtils.readString(parcel, header);
                            break;

                        case 3:
                            contactMetadata = (ContactMetadata) CommonUtils.readParcelable(parcel, header, ContactMetadata.CREATOR);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactInfoResponse(type, label, contactMetadata);
            }

            // EmptyResponse has no fields, so every id goes to skipField. The header, loop and end
            // check still run, so the position ends up past the object.
            case 3: {
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new EmptyResponse();
            }

            // Kind 4 has its own layout with no object header: a column count, a string array of
            // that many names, a row count, then one Object array per row. When both counts are 0,
            // the cursor is replaced by null, so CursorResult receives null. With 2 columns and 0
            // rows, the test passes and CursorResult gets an empty two-column cursor instead.
            case 4: {
                int columnCount = parcel.readInt();
                // The array is created at the read column count before readStringArray, which
                // fills the array it is given, so the count and the names must agree.
                String columns[] = new String[columnCount];
                parcel.readStringArray(columns);
                int rowCount = parcel.readInt();
                MatrixCursor matrixcursor = new MatrixCursor(columns);
                if (columnCount != 0 || rowCount != 0) {
                    for (int row = 0; row < rowCount; row++) {
                        // Each row array goes straight to MatrixCursor.addRow, which needs one
                        // value per column, and is read with the class loader of Object.
                        matrixcursor.addRow(parcel.readArray(Object.class.getClassLoader()));
                    }
                } else {
                    matrixcursor = null;
                }
                return new CursorResult(matrixcursor);
            }

            // SyncState reads the same first three ids as kind 0 (int at 2, string at 3, long at
            // 4), and no ids after them.
            case 5: {
                long field4 = 0L;
                int field2 = 0;
                String field3 = null;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            field2 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readLongField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new SyncState(field2, field3, field4);
            }

            // ContactGroup has a string at id 2, a RangeInfo list at 3, a string at 4, boxed longs
            // at 5 to 7 and a nested CountHolder at 8. The boxed longs stay null rather than 0
            // when absent.
            case 6: {
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                ArrayList ranges = null;
                Long field7 = null;
                String field4 = null;
                Long field6 = null;
                Long field5 = null;
                CountHolder countHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            field2 = CommonUtils.readString(parcel, header);
                            break;

                        case 3:
                            ranges = CommonUtils.readParcelableList(parcel, header, RangeInfo.CREATOR);
                            break;

                        case 4:
                            field4 = CommonUtils.readString(parcel, header);
                            break;

                        case 5:
                            field5 = CommonUtils.readLongObject(parcel, header);
                            break;

                        case 6:
                            field6 = CommonUtils.readLongObject(parcel, header);
                            break;

                        case 7:
                            field7 = CommonUtils.readLongObject(parcel, header);
                            break;

                        case 8:
                            countHolder = (CountHolder) CommonUtils.readParcelable(parcel, header, CountHolder.CREATOR);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                // The constructor order is not id order. The long from id 7 is the second
                // argument, ahead of the ranges list and the longs from 5 and 6. Rewriting this
                // call in id order would pass values to the wrong parameters.
                return new ContactGroup(field2, field7, ranges, field4, field5, field6, countHolder);
            }

            // ContactRef has a nested FilterOptions at id 2 and a nullable boxed long at id 3.
            case 7: {
                int end = CommonUtils.readObjectHeader(parcel);
                Long field3 = null;
                FilterOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            options = (FilterOptions) CommonUtils.readParcelable(parcel, header, FilterOptions.CREATOR);
                            break;

                        case 3:
                            field3 = CommonUtils.readLongObject(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactRef(options, field3);
            }

            // CountHolder has a single boxed Integer at id 2, which stays null when absent rather
            // than defaulting to 0.
            case 8: {
                Integer count = null;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            count = CommonUtils.readIntegerObject(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new CountHolder(count);
            }

            // NamedRef has a nested FilterOptions at id 2 and a string at id 3; kind 15 reads the
            // same layout for AccountRef.
            case 9: {
                int end = CommonUtils.readObjectHeader(parcel);
                FilterOptions options = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            options = (FilterOptions) CommonUtils.readParcelable(parcel, header, FilterOptions.CREATOR);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new NamedRef(options, field3);
            }

            // The wrapper holds a single ContactGroup list at id 2, read through
            // ContactGroup.CREATOR. The list stays null if id 2 never appears.
            case 10: {
                ArrayList groups = null;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            groups = CommonUtils.readParcelableList(parcel, header, ContactGroup.CREATOR);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new FetchBackUpDeviceContactInfoResponseEntity(groups);
            }

            // PersonRecord has a nested FilterOptions at id 2 and strings at ids 3 to 7 and at 17.
            // Ids 8 to 16 are not listed and are skipped.
            case 11: {
                int end = CommonUtils.readObjectHeader(parcel);
                FilterOptions options = null;
                String field3 = null;
                String field17 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            options = (FilterOptions) CommonUtils.readParcelable(parcel, header, FilterOptions.CREATOR);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        case 17:
                            field17 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readString(parcel, header);
                            break;

                        case 5:
                            field5 = CommonUtils.readString(parcel, header);
                            break;

                        case 6:
                            field6 = CommonUtils.readString(parcel, header);
                            break;

                        case 7:
                            field7 = CommonUtils.readString(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                // The arguments are not in id order. The string from id 17 is third, and the
                // string from id 4 comes last, after those from ids 5, 6 and 7.
                return new PersonRecord(options, field3, field17, field5, field6, field7, field4);
            }

            // PersonPage has a string at id 2 and five lists: PersonRecord at 4, AccountRef at 5,
            // ContactRef at 9, NamedRef at 11 and ContactLabel at 13. Ids 3, 6 to 8, 10 and 12 are
            // skipped. Each list stays null when its id is absent.
            case 12: {
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                ArrayList persons = null;
                ArrayList accounts = null;
                ArrayList contactRefs = null;
                ArrayList namedRefs = null;
                ArrayList labels = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            field2 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            persons = CommonUtils.readParcelableList(parcel, header, PersonRecord.CREATOR);
                            break;

                        case 5:
                            accounts = CommonUtils.readParcelableList(parcel, header, AccountRef.CREATOR);
                            break;

                        case 9:
                            contactRefs = CommonUtils.readParcelableList(parcel, header, ContactRef.CREATOR);
                            break;

                        case 11:
                            namedRefs = CommonUtils.readParcelableList(parcel, header, NamedRef.CREATOR);
                            break;

                        case 13:
                            labels = CommonUtils.readParcelableList(parcel, header, ContactLabel.CREATOR);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                // The ContactRef list is the last argument, after the NamedRef and ContactLabel
                // lists, even though its id 9 is lower than theirs.
                return new PersonPage(field2, persons, accounts, namedRefs, labels, contactRefs);
            }

            // FilterOptions has a boxed Integer at id 3 and a boxed Boolean at id 4.
            case 13: {
                int end = CommonUtils.readObjectHeader(parcel);
                // Unlike the other boxed fields here, id 3 starts at 3 rather than null. An object
                // with only id 4 set to true yields FilterOptions(3, true), and an empty object
                // yields FilterOptions(3, null).
                Integer field3 = Integer.valueOf(3);
                Boolean field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 3:
                            field3 = CommonUtils.readIntegerObject(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readBooleanObject(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new FilterOptions(field3, field4);
            }

            // ContactLabel has a nested FilterOptions at id 2 and two strings at ids 3 and 4,
            // passed in id order.
            case 14: {
                int end = CommonUtils.readObjectHeader(parcel);
                FilterOptions options = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            options = (FilterOptions) CommonUtils.readParcelable(parcel, header, FilterOptions.CREATOR);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readString(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactLabel(options, field3, field4);
            }

            // AccountRef has a nested FilterOptions at id 2 and a string at id 3.
            case 15: {
                int end = CommonUtils.readObjectHeader(parcel);
                FilterOptions options = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            options = (FilterOptions) CommonUtils.readParcelable(parcel, header, FilterOptions.CREATOR);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new AccountRef(options, field3);
            }

            // RangeInfo has a string at id 2 and two boxed Integers at ids 3 and 4, each null when
            // absent.
            case 16: {
                int end = CommonUtils.readObjectHeader(parcel);
                String field2 = null;
                Integer field3 = null;
                Integer field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            field2 = CommonUtils.readString(parcel, header);
                            break;

                        case 3:
                            field3 = CommonUtils.readIntegerObject(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readIntegerObject(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new RangeInfo(field2, field3, field4);
            }

            // ContactQuery has an int at id 2 (default 0), a ContactItem array at id 3 read
            // through ContactItem.CREATOR, and a string array at id 4. The arrays stay null when
            // their ids are absent.
            case 17: {
                int end = CommonUtils.readObjectHeader(parcel);
                String[] field4 = null;
                ContactItem[] items = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            field2 = CommonUtils.readIntField(parcel, header);
                            break;

                        case 3:
                            items = (ContactItem[]) CommonUtils.readTypedArray(parcel, header, ContactItem.CREATOR);
                            break;

                        case 4:
                            field4 = CommonUtils.readStringArray(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactQuery(field2, items, field4);
            }

            // ContactBatch has strings at ids 2 and 3, a ContactQuery array at 4, a boolean at 5
            // (default false), a byte array at 6 and a long at 7 (default 0). Unlike kinds 6, 11
            // and 12, the constructor takes them in id order.
            case 18: {
                ContactQuery[] queries = null;
                boolean flag = false;
                long field7 = 0L;
                String field2 = null;
                String field3 = null;
                byte[] bytes = null;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            field2 = CommonUtils.readString(parcel, header);
                            break;

                        case 3:
                            field3 = CommonUtils.readString(parcel, header);
                            break;

                        case 4:
                            queries = (ContactQuery[]) CommonUtils.readTypedArray(parcel, header, ContactQuery.CREATOR);
                            break;

                        case 5:
                            flag = CommonUtils.readBoolean(parcel, header);
                            break;

                        case 6:
                            bytes = CommonUtils.readByteArray(parcel, header);
                            break;

                        case 7:
                            field7 = CommonUtils.readLongField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactBatch(field2, field3, queries, flag, bytes, field7);
            }

            // ByteBlob has a single byte array at id 2, which is null when absent.
            case 19: {
                byte[] data = null;
                int end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        default:
                            CommonUtils.skipField(parcel, header);
                            break;

                        case 2:
                            data = CommonUtils.readByteArray(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ByteBlob(data);
            }

            // Any kind outside 0 to 19, negatives included, builds ContactSnapshot. It reads a
            // string at id 2, a byte array at 3, arrays of byte arrays at 4 to 7, 9 and 11, and
            // int arrays at 8 and 10. Every field starts as null, and the constructor takes them
            // in id order from 2 to 11.
            default: {
                int end = CommonUtils.readObjectHeader(parcel);
                byte[][] field9 = null;
                int[] field8 = null;
                byte[][] field7 = null;
                byte[][] field6 = null;
                byte[][] field5 = null;
                byte[][] field4 = null;
                byte[] field3 = null;
                String field2 = null;
                int[] field10 = null;
                byte[][] field11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            field2 = CommonUtils.readString(parcel, header);
                            break;

                        case 3:
                            field3 = CommonUtils.readByteArray(parcel, header);
                            break;

                        case 4:
                            field4 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        case 5:
                            field5 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        case 6:
                            field6 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        case 7:
                            field7 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        case 8:
                            field8 = CommonUtils.readIntArray(parcel, header);
                            break;

                        case 9:
                            field9 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        case 10:
                            field10 = CommonUtils.readIntArray(parcel, header);
                            break;

                        case 11:
                            field11 = CommonUtils.readByteArrays(parcel, header);
                            break;

                        default:
                            CommonUtils.skipField(parcel, header);
                            break;
                    }
                }
                CommonUtils.checkHeaderEnd(parcel, end);
                return new ContactSnapshot(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
        }
    }

    /**
     * Returns an array of length i whose element type follows the same kind mapping as
     * createFromParcel. For example, kind 2 gives ContactInfoResponse[] and kind 3 gives
     * EmptyResponse[]. A new kind has to be added to both switches, or its arrays would come out
     * as ContactSnapshot[].
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new SyncRecord[i];

            case 1:
                return new DeviceContactsSyncSetting[i];

            case 2:
                return new ContactInfoResponse[i];

            case 3:
                return new EmptyResponse[i];

            case 4:
                return new CursorResult[i];

            case 5:
                return new SyncState[i];

            case 6:
                return new ContactGroup[i];

            case 7:
                return new ContactRef[i];

            case 8:
                return new CountHolder[i];

            case 9:
                return new NamedRef[i];

            case 10:
                return new FetchBackUpDeviceContactInfoResponseEntity[i];

            case 11:
                return new PersonRecord[i];

            case 12:
                return new PersonPage[i];

            case 13:
                return new FilterOptions[i];

            case 14:
                return new ContactLabel[i];

            case 15:
                return new AccountRef[i];

            case 16:
                return new RangeInfo[i];

            case 17:
                return new ContactQuery[i];

            case 18:
                return new ContactBatch[i];

            case 19:
                return new ByteBlob[i];
        }
        // Reached for every kind not matched above, matching the default branch of
        // createFromParcel.
        return new ContactSnapshot[i];
    }

    // Selects which parcelable type this creator builds.
    private final int kind;

    /**
     * The kind is set once and never checked. Any value other than 0 to 19 makes this instance
     * build ContactSnapshot objects and arrays.
     */
    public ParcelCreatorFactory(int i) {
        kind = i;
    }
}
