package unnamed;

import android.content.ContentValues;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Turns one of the people sheet's labeled emails (kind 6) or phones (kind 7) into the data row
 * that the contacts app's insert screen takes, with its label as a custom type when it has one.
 */
final class EmailPhoneMapper implements Function2 {
  private final int kind;
  final PeopleContactController owner;

  public EmailPhoneMapper(PeopleContactController owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    LabeledElement element = (LabeledElement) input;
    ContentValues values = new ContentValues();
    switch (kind) {
      case 6:
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.ADDRESS, element.value);
        break;
      default:
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, element.value);
        break;
    }
    // Email.TYPE and Phone.TYPE are the same column (data2), as are their LABEL columns (data3).
    if (!TextUtils.isEmpty(element.label)) {
      values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM);
      values.put(ContactsContract.CommonDataKinds.Email.LABEL, element.label);
    }
    return values;
  }
}
