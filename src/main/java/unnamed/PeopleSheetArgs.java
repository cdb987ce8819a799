package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

/**
 * The people sheet's theme and feature settings, built from the intent that opens
 * PeopleSheetActivity and handed to its fragments as a parcel. The intents that open the sheet
 * carry no theme extras, so a sheet takes the plain theme and layout and the application id that
 * the intent names.
 */
public final class PeopleSheetArgs implements Parcelable {
  public static final Parcelable.Creator<PeopleSheetArgs> CREATOR = new ParcelableFactory2(0);

  public final boolean useCustomTheme;
  public final int themeVariant;
  public final boolean smartProfileEnabled;
  public final boolean contactDetailsEnabled;
  /** The visual element event kind of the sheet's logging; 1 is the first kind. */
  public final int elementContext;
  public final int applicationId;

  public PeopleSheetArgs(Intent intent, Context context) {
    this.useCustomTheme = false;
    this.themeVariant = 0;
    this.smartProfileEnabled = false;
    this.contactDetailsEnabled = true;
    this.elementContext = 1;
    this.applicationId =
        intent.getIntExtra("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 0);
  }

  PeopleSheetArgs(Parcel parcel) {
    this.useCustomTheme = parcel.readInt() == 1;
    this.themeVariant = parcel.readInt();
    this.smartProfileEnabled = parcel.readInt() == 1;
    this.contactDetailsEnabled = parcel.readInt() == 1;
    this.elementContext = parcel.readInt();
    this.applicationId = parcel.readInt();
  }

  /** The navigation bar takes the theme's primary dark colour. */
  public final int navigationBarColor(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true);
    return value.data;
  }

  /** The sheet's avatar is round (shape 1). */
  public final int avatarShape(Context context) {
    return 1;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(useCustomTheme ? 1 : 0);
    parcel.writeInt(themeVariant);
    parcel.writeInt(smartProfileEnabled ? 1 : 0);
    parcel.writeInt(contactDetailsEnabled ? 1 : 0);
    parcel.writeInt(elementContext);
    parcel.writeInt(applicationId);
  }
}
