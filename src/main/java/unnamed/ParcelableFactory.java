/*
 * Acts as the Parcelable.Creator for twenty-one types, choosing the type by the kind fixed at
 * construction; any value outside 0 to 19 falls to NamedLongRecord. Kinds 0 to 4 read values in a
 * fixed order that must match how each type writes itself. Kinds 5 to 7 hand the parcel to the
 * type's constructor, and kind 18 reads a bare binder. The other kinds read a framed object:
 * readObjectHeader yields an end position, then headers are read and dispatched on the id that
 * getHeaderType extracts until dataPosition reaches that end.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Set once by the constructor. The same value selects both the reader and the array type, so a
     * new kind needs a case in each switch.
     */
    private final int kind;

    @Override
    public final Object createFromParcel(Parcel in) {
        // Each case must read fields exactly as its type writes them; a mismatch shifts every
        // later read.
        switch (kind) {
            case 0:
                // Reads the string and the int that ApproveOrRejectEvent.writeToParcel writes, in
                // that order. Only an int of exactly 1 yields an approve event.
                return ApproveOrRejectEvent.create(in.readString(), in.readInt() == 1);
            case 1:
                // Reads four strings and then an int flag by position, so fields are bound by
                // order alone; again only 1 counts as true.
                return ReportedPost.create(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() == 1);
            case 2:
                // Uses the same string-then-flag layout as kind 0, for SquareModerationEvent.
                return SquareModerationEvent.create(in.readString(), in.readInt() == 1);
            case 3: {
                String name = in.readString();
                // The name comes first in the parcel, ahead of both lists.
                ArrayList<String> firstList = new ArrayList<>();
                // MemberModerationAction writes each list with writeList. Each list is read into
                // a fresh ArrayList and then copied into a HashSet, so
                // duplicate entries collapse and their order is lost.
                in.readList(firstList, null);
                HashSet<String> firstSet = new HashSet<>(firstList);
                ArrayList<String> secondList = new ArrayList<>();
                in.readList(secondList, null);
                // The int that follows the two lists is converted with Utils.forNumber before
                // create. The second list becomes a HashSet inline, like the first.
                return MemberModerationAction.create(name, firstSet, new HashSet<>(secondList), Utils.forNumber(in.readInt()));
            }
            case 4: {
                // SquarePostInfo writes the square id before the author id.
                String postId = in.readString();
                String squareId = in.readString();
                // Strings arrive as post id, square id and then two more. create takes post id,
                // the third string, square id and the fourth string, so a parcel holding p, s, a,
                // b yields create(p, a, s, b).
                return SquarePostInfo.create(postId, in.readString(), squareId, in.readString());
            }
            case 5:
                // Kinds 5 to 7 leave all reading to each type's parcel constructor.
                return new SavedState2(in);
            case 6:
                return new FormatState(in);
            case 7:
                return new RichTextSavedState(in);
            case 8: {
                // readObjectHeader returns the position where this object's data ends, and the
                // loop stops there. An object with no fields therefore yields
                // AccountTypesRequest(null, null).
                int end = CommonUtils.readObjectHeader(in);
                String text = null;
                String[] values = null;
                while (in.dataPosition() < end) {
                    // Each field starts with an int header. The id that getHeaderType takes from
                    // it picks the reader, and the reader is given the whole header.
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            // Id 1 fills the string and id 2 the string array. If an id repeats,
                            // the later value overwrites the earlier one.
                            text = CommonUtils.readString(in, header);
                            continue;
                        case 2:
                            values = CommonUtils.readStringArray(in, header);
                            continue;
                        // Ids without a case, here any but 1 and 2, are passed to skipField
                        // instead of a reader, and the loop continues with the next header.
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                // checkHeaderEnd receives the end position after the loop, whether or not every
                // field was present.
                CommonUtils.checkHeaderEnd(in, end);
                return new AccountTypesRequest(text, values);
            }
            case 9: {
                int end = CommonUtils.readObjectHeader(in);
                String firstString = null;
                // This stays a nullable Long, so an absent id 3 reaches TokenData as null, unlike
                // the primitive long in kind 10 that defaults to 0.
                Long longValue = null;
                ArrayList stringList = null;
                String secondString = null;
                int intValue = 0;
                // Absent fields keep these defaults: 0 for the int and false for both flags.
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            intValue = CommonUtils.readIntField(in, header);
                            continue;
                        case 2:
                            firstString = CommonUtils.readString(in, header);
                            continue;
                        case 3:
                            longValue = CommonUtils.readLongObject(in, header);
                            continue;
                        case 4:
                            firstFlag = CommonUtils.readBoolean(in, header);
                            continue;
                        case 5:
                            secondFlag = CommonUtils.readBoolean(in, header);
                            continue;
                        case 6:
                            stringList = CommonUtils.readStringList(in, header);
                            continue;
                        case 7:
                            secondString = CommonUtils.readString(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                // Arguments follow id order 1 to 7, so each field's constructor slot matches its
                // id.
                return new TokenData(intValue, firstString, longValue, firstFlag, secondFlag, stringList, secondString);
            }
            case 10: {
                int end = CommonUtils.readObjectHeader(in);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                Uri uri = null;
                String string5 = null;
                String string6 = null;
                ArrayList scopes = null;
                String string7 = null;
                String string8 = null;
                long longValue = 0L;
                // The twelve ids map in order onto the twelve GoogleSignInAccount arguments.
                // Absent strings, the uri and the scope list stay null; the long and the int stay
                // 0.
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            intValue = CommonUtils.readIntField(in, header);
                            continue;
                        case 2:
                            string1 = CommonUtils.readString(in, header);
                            continue;
                        case 3:
                            string2 = CommonUtils.readString(in, header);
                            continue;
                        case 4:
                            string3 = CommonUtils.readString(in, header);
                            continue;
                        case 5:
                            string4 = CommonUtils.readString(in, header);
                            continue;
                        case 6:
                            // The uri and the scope list are nested parcelables read through the
                            // Uri and Scope creators.
                            uri = CommonUtils.readParcelable(in, header, Uri.CREATOR);
                            continue;
                        case 7:
                            string5 = CommonUtils.readString(in, header);
                            continue;
                        case 8:
                            longValue = CommonUtils.readLongField(in, header);
                            continue;
                        case 9:
                            string6 = CommonUtils.readString(in, header);
                            continue;
                        case 10:
                            scopes = CommonUtils.readParcelableList(in, header, Scope.CREATOR);
                            continue;
                        case 11:
                            string7 = CommonUtils.readString(in, header);
                            continue;
                        case 12:
                            string8 = CommonUtils.readString(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new GoogleSignInAccount(intValue, string1, string2, string3, string4, uri, string5, longValue, string6, scopes, string7, string8);
            }
            case 11: {
                int end = CommonUtils.readObjectHeader(in);
                // ErrorInfoParcelable takes id 1 as its int and id 2 as its text; both keep these
                // defaults when absent.
                int intValue = 0;
                String text = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            intValue = CommonUtils.readIntField(in, header);
                            continue;
                        case 2:
                            text = CommonUtils.readString(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new ErrorInfoParcelable(intValue, text);
            }
            case 12: {
                int end = CommonUtils.readObjectHeader(in);
                // Ids 1 and 10 have no case and go to skipField. The rest map in id order onto the
                // eleven CompositeRecord arguments.
                CompositeRecordHeader recordHeader = null;
                byte[] bytes = null;
                int[] firstInts = null;
                String[] firstStrings = null;
                int[] secondInts = null;
                byte[][] byteArrays = null;
                ContactSnapshot[] snapshots = null;
                LogVerifierResultParcelable flagRecord = null;
                String[] secondStrings = null;
                // The id 8 flag defaults to true, so a record without that field is built with
                // true, not false.
                boolean flag = true;
                int intValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            recordHeader = (CompositeRecordHeader) CommonUtils.readParcelable(in, header, CompositeRecordHeader.CREATOR);
                            continue;
                        case 3:
                            // Ids 3 to 7 cover the byte array, two int arrays with a string array
                            // between them, and the array of byte arrays.
                            bytes = CommonUtils.readByteArray(in, header);
                            continue;
                        case 4:
                            firstInts = CommonUtils.readIntArray(in, header);
                            continue;
                        case 5:
                            firstStrings = CommonUtils.readStringArray(in, header);
                            continue;
                        case 6:
                            secondInts = CommonUtils.readIntArray(in, header);
                            continue;
                        case 7:
                            byteArrays = CommonUtils.readByteArrays(in, header);
                            continue;
                        case 8:
                            flag = CommonUtils.readBoolean(in, header);
                            continue;
                        case 9:
                            // Id 9 yields a ContactSnapshot array built by readTypedArray with
                            // ContactSnapshot.CREATOR, then cast to the array type.
                            snapshots = (ContactSnapshot[]) CommonUtils.readTypedArray(in, header, ContactSnapshot.CREATOR);
                            continue;
                        case 11:
                            flagRecord = (LogVerifierResultParcelable) CommonUtils.readParcelable(in, header, LogVerifierResultParcelable.CREATOR);
                            continue;
                        case 12:
                            secondStrings = CommonUtils.readStringArray(in, header);
                            continue;
                        case 13:
                            // Id 13 is the last constructor argument and stays 0 when absent.
                            intValue = CommonUtils.readIntField(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new CompositeRecord(recordHeader, bytes, firstInts, firstStrings, secondInts, byteArrays, flag, snapshots, flagRecord, secondStrings, intValue);
            }
            case 13: {
                int end = CommonUtils.readObjectHeader(in);
                // This stays null unless id 1 is present, so a BatchedLogErrorParcelable can be
                // built with a null entry list.
                ArrayList entries = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            entries = CommonUtils.readParcelableList(in, header, ListEntry.CREATOR);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new BatchedLogErrorParcelable(entries);
            }
            case 14: {
                int end = CommonUtils.readObjectHeader(in);
                // Id 1 is the text and ids 2 and 3 are the two ints, passed in that order; absent
                // ints stay 0.
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            text = CommonUtils.readString(in, header);
                            continue;
                        case 2:
                            firstInt = CommonUtils.readIntField(in, header);
                            continue;
                        case 3:
                            secondInt = CommonUtils.readIntField(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new ListEntry(text, firstInt, secondInt);
            }
            case 15: {
                int end = CommonUtils.readObjectHeader(in);
                // An empty object yields a LogVerifierResultParcelable with false.
                boolean flag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            flag = CommonUtils.readBoolean(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new LogVerifierResultParcelable(flag);
            }
            case 16: {
                // Ids 1 and 6 have no case, and the eleven remaining ids map in order onto the
                // constructor. flag1 defaults to true and boxedInt to null; the others default to
                // 0 or false.
                int end = CommonUtils.readObjectHeader(in);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                Integer boxedInt = null;
                int int1 = 0;
                int int2 = 0;
                boolean flag1 = true;
                boolean flag2 = false;
                int int3 = 0;
                boolean flag3 = false;
                int int4 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 2:
                            string1 = CommonUtils.readString(in, header);
                            continue;
                        case 3:
                            int1 = CommonUtils.readIntField(in, header);
                            continue;
                        case 4:
                            int2 = CommonUtils.readIntField(in, header);
                            continue;
                        case 5:
                            string2 = CommonUtils.readString(in, header);
                            continue;
                        case 7:
                            flag1 = CommonUtils.readBoolean(in, header);
                            continue;
                        case 8:
                            string3 = CommonUtils.readString(in, header);
                            continue;
                        case 9:
                            flag2 = CommonUtils.readBoolean(in, header);
                            continue;
                        case 10:
                            int3 = CommonUtils.readIntField(in, header);
                            continue;
                        case 11:
                            // Id 11 is read as a nullable Integer, so an absent field can be told
                            // apart from 0.
                            boxedInt = CommonUtils.readIntegerObject(in, header);
                            continue;
                        case 12:
                            flag3 = CommonUtils.readBoolean(in, header);
                            continue;
                        case 13:
                            int4 = CommonUtils.readIntField(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                // Argument order follows id order, with the Integer from id 11 placed between the
                // third int and the third flag.
                return new CompositeRecordHeader(string1, int1, int2, string2, flag1, string3, flag2, int3, boxedInt, flag3, int4);
            }
            case 17: {
                int end = CommonUtils.readObjectHeader(in);
                // The single Intent field is read through Intent.CREATOR; without id 1 the
                // LogIntentParcelable gets null.
                Intent intent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            intent = CommonUtils.readParcelable(in, header, Intent.CREATOR);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new LogIntentParcelable(intent);
            }
            case 18: {
                // Unlike the framed kinds, this reads a single strong binder with no header or end
                // position.
                IBinder readStrongBinder = in.readStrongBinder();
                return new MessengerParcelable(readStrongBinder);
            }
            case 19: {
                // Ids 1 to 4 give the two ints, the PendingIntent and the text, passed in that
                // order.
                int end = CommonUtils.readObjectHeader(in);
                int firstInt = 0;
                int secondInt = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            firstInt = CommonUtils.readIntField(in, header);
                            continue;
                        case 2:
                            secondInt = CommonUtils.readIntField(in, header);
                            continue;
                        case 3:
                            // The PendingIntent arrives as a nested parcelable read with
                            // PendingIntent.CREATOR.
                            pendingIntent = CommonUtils.readParcelable(in, header, PendingIntent.CREATOR);
                            continue;
                        case 4:
                            text = CommonUtils.readString(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new PendingIntentRecord(firstInt, secondInt, pendingIntent, text);
            }
            // Every kind other than 0 to 19 lands here. The long defaults to -1 rather than 0 when
            // id 3 is absent.
            default: {
                int end = CommonUtils.readObjectHeader(in);
                String text = null;
                int intValue = 0;
                long longValue = -1L;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (CommonUtils.getHeaderType(header)) {
                        case 1:
                            // Id 1 text, id 2 int and id 3 long map in order onto the
                            // NamedLongRecord constructor.
                            text = CommonUtils.readString(in, header);
                            continue;
                        case 2:
                            intValue = CommonUtils.readIntField(in, header);
                            continue;
                        case 3:
                            longValue = CommonUtils.readLongField(in, header);
                            continue;
                        default:
                            CommonUtils.skipField(in, header);
                            continue;
                    }
                }
                CommonUtils.checkHeaderEnd(in, end);
                return new NamedLongRecord(text, intValue, longValue);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This must give the same type for each kind as createFromParcel, including the
        // NamedLongRecord default, so the array type matches the objects created.
        switch (kind) {
            case 0:
                // The array length is whatever size the caller passes, and the elements start
                // null.
                return new ApproveOrRejectEvent[size];
            case 1:
                return new ReportedPost[size];
            case 2:
                return new SquareModerationEvent[size];
            case 3:
                return new MemberModerationAction[size];
            case 4:
                return new SquarePostInfo[size];
            case 5:
                return new SavedState2[size];
            case 6:
                return new FormatState[size];
            case 7:
                return new RichTextSavedState[size];
            case 8:
                return new AccountTypesRequest[size];
            case 9:
                return new TokenData[size];
            case 10:
                return new GoogleSignInAccount[size];
            case 11:
                return new ErrorInfoParcelable[size];
            case 12:
                return new CompositeRecord[size];
            case 13:
                return new BatchedLogErrorParcelable[size];
            case 14:
                return new ListEntry[size];
            case 15:
                return new LogVerifierResultParcelable[size];
            case 16:
                return new CompositeRecordHeader[size];
            case 17:
                return new LogIntentParcelable[size];
            case 18:
                return new MessengerParcelable[size];
            case 19:
                return new PendingIntentRecord[size];
            default:
                return new NamedLongRecord[size];
        }
    }

    /**
     * kind is not range-checked: any value outside 0 to 19 produces NamedLongRecord.
     */
    public ParcelableFactory(int kind) {
        this.kind = kind;
    }
}
