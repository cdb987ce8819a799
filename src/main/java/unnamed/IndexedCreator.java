/*
 * Rebuilds one of six parcelable records from a Parcel, chosen by the index fixed at construction.
 * For every index but 15, createFromParcel reads an object header that gives an end position, then
 * loops over field headers. Each known field is stored in a local shared by all the records, and
 * any other field is skipped. The record is built from those locals at the end. newArray gives an
 * array of the matching record type.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Creator shared by the file and people service records; the index given at construction names
 * the record: 10 FileUriRequest, 11 FileDescriptorResult, 12 FileUriPair, 13 AccountMetadata,
 * 14 PeopleFilterRequest, 15 ParcelableBinder. Each record is read field by field as its
 * writeToParcel writes it; unknown fields are skipped.
 */
public final class IndexedCreator implements Parcelable.Creator {
  private final int index;

  public IndexedCreator(int index) {
    this.index = index;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Index 15 skips the header loop: the ParcelableBinder constructor is handed the parcel as it
    // stands, with no object header read here.
    if (index == 15) {
      return new ParcelableBinder(parcel);
    }
    int end = CommonUtils.readObjectHeader(parcel);
    // These locals keep their defaults when the parcel lacks a field; for example, an index 10
    // parcel holding only field 1 gives a FileUriRequest whose int is 0.
    Uri uri = null;
    Uri secondUri = null;
    ParcelFileDescriptor descriptor = null;
    String first = null;
    String second = null;
    String third = null;
    int firstInt = 0;
    int secondInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;
    boolean thirdFlag = false;
    // Each pass reads one field header, whose type picks the field; the loop stops at the end
    // position from the object header, so a record with no fields goes straight to the end check.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int field = CommonUtils.getHeaderType(header);
      switch (index) {
        case 10:
          if (field == 1) {
            uri = CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
          } else if (field == 2) {
            firstInt = CommonUtils.readIntField(parcel, header);
          } else {
            CommonUtils.skipField(parcel, header);
          }
          break;
        case 11:
          if (field == 1) {
            descriptor = CommonUtils.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
          } else {
            CommonUtils.skipField(parcel, header);
          }
          break;
        case 12:
          if (field == 1) {
            // Field 1 of index 12 is a Uri, like field 1 of index 10, so both write the same
            // local.
            uri = CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
          } else if (field == 2) {
            secondUri = CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
          } else {
            CommonUtils.skipField(parcel, header);
          }
          break;
        case 13:
          if (field == 1) {
            first = CommonUtils.readString(parcel, header);
          } else if (field == 2) {
            second = CommonUtils.readString(parcel, header);
          } else if (field == 3) {
            firstInt = CommonUtils.readIntField(parcel, header);
          } else if (field == 4) {
            secondInt = CommonUtils.readIntField(parcel, header);
          } else {
            CommonUtils.skipField(parcel, header);
          }
          break;
        default:
          // 14: the field lists (3, 4 and 7) name no element type that this side can read.
          if (field == 1) {
            firstFlag = CommonUtils.readBoolean(parcel, header);
          } else if (field == 2) {
            secondFlag = CommonUtils.readBoolean(parcel, header);
          } else if (field == 5) {
            third = CommonUtils.readString(parcel, header);
          } else if (field == 6) {
            thirdFlag = CommonUtils.readBoolean(parcel, header);
          } else {
            CommonUtils.skipField(parcel, header);
          }
          break;
      }
    }
    // Closes the read against the end position taken from the object header before any record is
    // built.
    CommonUtils.checkHeaderEnd(parcel, end);
    switch (index) {
      case 10:
        return new FileUriRequest(uri, firstInt);
      case 11:
        return new FileDescriptorResult(descriptor);
      case 12:
        return new FileUriPair(uri, secondUri);
      case 13:
        return new AccountMetadata(first, second, firstInt, secondInt);
      default:
        // The three list arguments are passed as null because the loop above never reads those
        // fields.
        return new PeopleFilterRequest(firstFlag, secondFlag, null, null, third, thirdFlag, null);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    // Indexes 10 to 14 map to the same record types that createFromParcel builds for them.
    switch (index) {
      case 10:
        return new FileUriRequest[size];
      case 11:
        return new FileDescriptorResult[size];
      case 12:
        return new FileUriPair[size];
      case 13:
        return new AccountMetadata[size];
      case 14:
        return new PeopleFilterRequest[size];
      default:
        return new ParcelableBinder[size];
    }
  }
}
