/*
 * Supplies mention suggestions for an autocomplete field from the device's contact email
 * addresses. The framework's filter calls runQueryOnBackgroundThread, which returns rows only when
 * the typed token starts with a trigger character accepted by MentionTokenizer, and bindView fills
 * each dropdown row with name, address and contact photo. The adapter is also the image consumer
 * for those photos, so a placeholder avatar shows while a photo loads and when it fails. Choosing
 * a row inserts '@' followed by the email address, whichever trigger character was typed.
 */
package com.google.android.apps.plusone.view;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.imageloader.ImageConsumer;
import com.google.android.apps.plusone.imageloader.ImageSource;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoRef;
import com.google.android.apps.plusone.util.Picasa;

/**
 * Provides suggestions during manual recipient entry.
 */
public class MentionAdapter extends ResourceCursorAdapter implements ImageConsumer<ImageView> {

  private static final char MENTION_CHAR = '@';

  private static final String EMAIL_DISPLAY_NAME =
      ContactsContract.CommonDataKinds.Email.DISPLAY_NAME;

  /**
   * _ID sits at index 0 because CursorAdapter requires an _id column; the COLUMN_INDEX constants
   * below must follow this array's order.
   */
  private static final String[] PROJECTION = new String[] {
    ContactsContract.CommonDataKinds.Email._ID,
    ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
    ContactsContract.CommonDataKinds.Email.DATA,
    ContactsContract.CommonDataKinds.Email.CONTACT_ID,
  };

  private static final int COLUMN_INDEX_NAME = 1;
  private static final int COLUMN_INDEX_DATA = 2;
  private static final int COLUMN_INDEX_CONTACT_ID = 3;

  /**
   * Most-contacted addresses come first; ties are broken by display name, then by address, both
   * ascending.
   */
  private static final String SORT_ORDER = "times_contacted DESC, " + EMAIL_DISPLAY_NAME
      + " ASC, " + ContactsContract.CommonDataKinds.Email.DATA + " ASC";

  private final ContentResolver mContentResolver;
  private final Model mModel;
  private final ImageSource<ImageView> mImageSource;

  /**
   * TextUtils.isEmpty is true for null as well as "", so charAt(0) is only reached on a non-empty
   * constraint.
   */
  private static boolean startsWithMentionTrigger(CharSequence constraint) {
    return TextUtils.isEmpty(constraint) ? false
        : MentionTokenizer.isMentionTrigger(constraint.charAt(0));
  }

  public MentionAdapter(Context context, ImageSource<ImageView> imageSource) {
    // Starts with no cursor; the filter later hands in cursors returned by
    // runQueryOnBackgroundThread.
    super(context, R.layout.mention_dropdown_item, null);
    mContentResolver = context.getContentResolver();

    mImageSource = imageSource;

    PlusOneApplication app = PlusOneApplication.get(context);
    mModel = app.getModel();
  }

  @Override
  public final String convertToString(Cursor cursor) {
    String address = cursor.getString(COLUMN_INDEX_DATA);
    return MENTION_CHAR + address;
  }

  @Override
  public final void bindView(View view, Context context, Cursor cursor) {
    ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
    TextView text1 = (TextView) view.findViewById(android.R.id.text1);
    TextView text2 = (TextView) view.findViewById(android.R.id.text2);

    final String name = cursor.getString(COLUMN_INDEX_NAME);
    final String address = cursor.getString(COLUMN_INDEX_DATA);
    final long contactId = cursor.getLong(COLUMN_INDEX_CONTACT_ID);

    text1.setText(name);
    text2.setText(address);

    // Builds the contact's photo sub-URI from its CONTACT_ID, for example contacts/42 plus the
    // photo directory.
    Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
    Uri contactUriWithId = ContentUris.withAppendedId(contactUri, contactId);
    Uri contactPhotoUri = Uri.withAppendedPath(
        contactUriWithId, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

    PhotoRef photoRef = PhotoRef.createForLocalUri(contactPhotoUri);
    // Size.ORIGINAL asks for no resize; this adapter receives the loading, loaded and error
    // callbacks for the icon.
    mImageSource.bind(icon, photoRef, Picasa.Size.ORIGINAL, this);
  }

  @Override
  public void onImageLoading(ImageView view, PhotoRef photoRef, Picasa.Size size) {
    view.setImageResource(R.drawable.avatar_unknown);
  }

  @Override
  public void onImageLoaded(ImageView view, Bitmap bitmap, PhotoRef photoRef, Picasa.Size size) {
    view.setImageBitmap(bitmap);
  }

  @Override
  public void onImageError(ImageView view, PhotoRef photoRef, Picasa.Size size) {
    view.setImageResource(R.drawable.avatar_unknown);
  }

  @Override
  public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
    // A null cursor leaves the dropdown empty for text that does not start with a trigger.
    if (!startsWithMentionTrigger(constraint)) {
      return null;
    }

    // Drops the trigger character, so "@jo" searches for "jo".
    String mention = constraint.subSequence(1, constraint.length()).toString();

    StringBuilder selection = new StringBuilder();
    // A row matches if the name starts with the text, a later space-separated word of the name
    // starts with it, or the address starts with it, and in every case the address also passes the
    // domain test in the fourth argument.
    selection.append("(").append(EMAIL_DISPLAY_NAME).append(" LIKE ?")
        .append(" OR ").append(EMAIL_DISPLAY_NAME).append(" LIKE ?")
        .append(" OR ").append(ContactsContract.CommonDataKinds.Email.DATA).append(" LIKE ?")
        .append(") AND (")
        .append(ContactsContract.CommonDataKinds.Email.DATA).append(" LIKE ?")
        .append(")");

    String domain = mModel.getFormattedDomain();
    // With "jo" and domain "example.com" the arguments are "jo%", "% jo%", "jo%" and
    // "%@example.com". A null domain uses "%", which lets any non-null address through.
    String[] args = new String[] {
      mention + "%", "% " + mention + "%", mention + "%",
      domain != null ? "%@" + domain : "%",
    };
    return mContentResolver.query(
        ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION,
        selection.toString(), args, SORT_ORDER);
  }
}
