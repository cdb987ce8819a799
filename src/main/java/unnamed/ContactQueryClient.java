/*
 * Serves contact lookups from the Android contacts provider and turns matching rows into built
 * contacts wrapped by ActivityUtil.newLookupKeyList. requestData checks READ_CONTACTS and the
 * lookup type, then submits a ContactLookupTask to the executor. That task calls back into
 * queryContacts, addEmails and addPhones and reads context. Each contact row triggers separate
 * email and phone queries keyed by contact_id, and every cursor is closed in a finally block.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public final class ContactQueryClient implements ContactLookupService {
    /**
     * Expands to data1 LIKE ? AND mimetype = 'vnd.android.cursor.item/email_v2', so only email
     * data rows match and the bound argument is tested against the address column.
     */
    public static final String EMAIL_SELECTION = String.format("%s LIKE ? AND %s = '%s'", "data1", "mimetype", "vnd.android.cursor.item/email_v2");
    /**
     * queryContacts needs display_name_source to filter names and has_phone_number to skip phone
     * queries.
     */
    static final ImmutableList CONTACT_PROJECTION = ImmutableList.of("display_name", "display_name_source", "photo_uri", "contact_id", "has_phone_number", "lookup");
    static final ImmutableList LOOKUP_PROJECTION = ImmutableList.of("display_name", "photo_uri", "contact_id", "lookup");
    /**
     * Both data projections read the value (data1), its type code (data2) and its custom label
     * (data3), the three inputs getTypeLabel needs.
     */
    static final ImmutableList EMAIL_PROJECTION = ImmutableList.of("data1", "data2", "data3");
    static final ImmutableList PHONE_PROJECTION = ImmutableList.of("data1", "data2", "data3");
    /**
     * Display-name sources whose names queryContacts drops; 10, 20 and 30 are the email, phone and
     * organization values of ContactsContract.DisplayNameSources. The int from the cursor is boxed
     * for contains, so it compares equal to these Integer entries.
     */
    static final ImmutableList SORT_TYPES = ImmutableList.of(20, 10, 30);
    /**
     * Public because ContactLookupTask reads it to get the resolver and to check feature flags.
     */
    public final Context context;
    private final ListeningExecutor executor;

    public ContactQueryClient(Context context, ListeningExecutor listeningExecutor) {
        this.context = context;
        this.executor = listeningExecutor;
    }

    @Override
    public final ListenableFuture requestData(String account, String query, int lookupType, int callerId) {
        // Any result other than 0 yields an already completed empty result, so no query runs and
        // no task is submitted.
        if (PermissionChecker2.checkPermissionCompat(this.context, "android.permission.READ_CONTACTS") != 0) {
            return FutureUtils2.immediateFuture(ActivityUtil.newLookupKeyList(ImmutableList.of()));
        }
        // Type 4 is accepted only for callerId 561 and otherwise throws on the calling thread, not
        // through the future; type 3 never queries and returns an empty result.
        if (lookupType == 4) {
            if (callerId != 561) {
                throw new IllegalArgumentException(String.format("Unsupported lookup type [%s]", "CP2"));
            }
        } else if (lookupType == 3) {
            return FutureUtils2.immediateFuture(ActivityUtil.newLookupKeyList(ImmutableList.of()));
        }
        // Types 1, 2 and any others go to the executor; unsupported ones fail inside the task, so
        // their error arrives through the returned future.
        return this.executor.submit(new ContactLookupTask(this, query, lookupType, 0));
    }

    /**
     * Runs one query on the Data table with the caller's selection and maps each row to a contact,
     * with photo URI and lookup key added only when their feature flags are on.
     */
    public final ContactLookupResult queryContacts(String selection, String[] selectionArgs) {
        ContentResolver contentResolver = this.context.getContentResolver();
        ImmutableListBuilder builder = ImmutableList.builder();
        Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, (String[]) CONTACT_PROJECTION.toArray(new String[0]), selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ContactBuilder contact = new ContactBuilder();
                    String displayName = StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("display_name")));
                    int nameSource = cursor.getInt(cursor.getColumnIndex("display_name_source"));
                    // Names coming from the listed sources are not used as display name.
                    if (!displayName.isEmpty() && !SORT_TYPES.contains(nameSource)) {
                        contact.setDisplayName(displayName);
                    }
                    if (FeatureFlags.isPhotoUriEnabled(this.context)) {
                        contact.setPhotoUri(StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("photo_uri"))));
                    }
                    String contactId = cursor.getString(cursor.getColumnIndex("contact_id"));
                    contact.setContactId(contactId);
                    addEmails(contentResolver, contact, contactId);
                    // Phones are queried only when has_phone_number is not the string "0", which
                    // saves a query for contacts without numbers.
                    if (!cursor.getString(cursor.getColumnIndex("has_phone_number")).equals("0")) {
                        addPhones(contentResolver, contact, cursor.getString(cursor.getColumnIndex("contact_id")));
                    }
                    if (FeatureFlags.isLookupKeyEnabled(this.context)) {
                        contact.setLookupKey(StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("lookup"))));
                    }
                    builder.add(contact.build());
                }
            } finally {
                cursor.close();
            }
            // Both exits return the same wrapper, so a null cursor and a cursor with no rows give
            // the same empty result.
            return ActivityUtil.newLookupKeyList(builder.build());
        }
        return ActivityUtil.newLookupKeyList(builder.build());
    }

    /**
     * Adds each non-empty address of the contact to the builder, labelled by getTypeLabel from its
     * type code and custom label; null or empty addresses are skipped.
     */
    public final void addEmails(ContentResolver contentResolver, ContactBuilder contactBuilder, String contactId) {
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, (String[]) EMAIL_PROJECTION.toArray(new String[0]), "contact_id = ?", new String[]{contactId}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String address = cursor.getString(cursor.getColumnIndex("data1"));
                    if (!StringUtil.isNullOrEmpty(address)) {
                        contactBuilder.addEmail(address, getTypeLabel(cursor.getInt(cursor.getColumnIndex("data2")), ContactsContract.CommonDataKinds.Email.getTypeLabelResource(cursor.getInt(cursor.getColumnIndex("data2"))), cursor.getString(cursor.getColumnIndex("data3"))));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same walk as addEmails, over phone rows and with the phone type label resources.
     */
    public final void addPhones(ContentResolver contentResolver, ContactBuilder contactBuilder, String contactId) {
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) PHONE_PROJECTION.toArray(new String[0]), "contact_id = ?", new String[]{contactId}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex("data1"));
                    if (!StringUtil.isNullOrEmpty(number)) {
                        contactBuilder.addPhoneNumber(number, getTypeLabel(cursor.getInt(cursor.getColumnIndex("data2")), ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(cursor.getInt(cursor.getColumnIndex("data2"))), cursor.getString(cursor.getColumnIndex("data3"))));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Type 0 is the custom type, so the label the user typed in data3 is used; any other type
     * reads the platform's localized label resource, so phone type 2 gives the mobile label. A
     * null label becomes an empty string.
     */
    private final String getTypeLabel(int type, int labelResource, String customLabel) {
        return type == 0 ? StringUtil.nullToEmpty(customLabel) : StringUtil.nullToEmpty(this.context.getResources().getString(labelResource));
    }
}
