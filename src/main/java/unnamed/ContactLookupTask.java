/*
 * Runs a contacts lookup when called, usually on the executor that ContactQueryClient.requestData
 * submits it to with taskKind 0. The ContactQueryClient held in owner supplies the Context and the
 * query helpers, step picks the lookup type, and argument carries the query string. The result is
 * ActivityUtil.newLookupKeyList over the built contacts. Only taskKind 0 has a branch, and every
 * other kind throws IllegalArgumentException.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.util.concurrent.Callable;

/**
 * One Callable for three unrelated jobs chosen by taskKind: 0 runs a contact lookup, 1 opens a
 * file URI through the API client, anything else notifies listeners and updates a file. Kinds 1
 * and the rest, whose owners construct none here, were moved out (README, "Left out").
 */
public final class ContactLookupTask implements Callable {
    /**
     * Selects the job in call; requestData passes 0.
     */
    private final int taskKind;
    public final Object argument;
    /**
     * Declared Object but set only from the constructor's ContactQueryClient, which call casts
     * back.
     */
    public final Object owner;
    /**
     * Lookup type: 1 matches email addresses, 2 filters by phone number and 4 matches a contact
     * id; any other value throws in call.
     */
    public final int step;

    public ContactLookupTask(ContactQueryClient client, String query, int lookupType, int taskKind) {
        this.taskKind = taskKind;
        this.owner = client;
        this.argument = query;
        this.step = lookupType;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskKind) {
            case 0: {
                ContactQueryClient client = (ContactQueryClient) this.owner;
                // Every inner branch returns or throws, so control never falls through to the
                // outer default.
                switch (this.step) {
                    case 1:
                        // The argument is bound to the LIKE placeholder as given, so partial
                        // matches need the caller to include wildcards such as %.
                        return client.queryContacts(ContactQueryClient.EMAIL_SELECTION, new String[]{(String) this.argument});
                    case 2: {
                        // Up to API 23 the phone filter URI is used, PhoneLookup afterwards.
                        Uri uri = Uri.withAppendedPath(Build.VERSION.SDK_INT <= 23
                                ? ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI
                                : ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode((String) this.argument));
                        ContentResolver contentResolver = client.context.getContentResolver();
                        // The number was percent-encoded as one path segment, so "+1 555" travels
                        // as %2B1%20555 and cannot add extra path parts.
                        Cursor cursor = contentResolver.query(uri, (String[]) ContactQueryClient.LOOKUP_PROJECTION.toArray(new String[0]), null, null, null);
                        // Contacts collect here; a null cursor leaves the list empty, so the
                        // caller gets an empty result rather than an error.
                        ImmutableListBuilder builder = ImmutableList.builder();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    ContactBuilder contact = new ContactBuilder();
                                    // The name is taken without the source check that
                                    // queryContacts applies, since LOOKUP_PROJECTION has no
                                    // display_name_source column.
                                    contact.setDisplayName(StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("display_name"))));
                                    if (FeatureFlags.isPhotoUriEnabled(client.context)) {
                                        contact.setPhotoUri(StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("photo_uri"))));
                                    }
                                    String contactId = cursor.getString(cursor.getColumnIndex("contact_id"));
                                    contact.setContactId(contactId);
                                    // Each matched row costs two more queries, one for emails and
                                    // one for phones, both keyed by contact_id; phones are fetched
                                    // without a has_phone_number check.
                                    client.addEmails(contentResolver, contact, contactId);
                                    client.addPhones(contentResolver, contact, contactId);
                                    if (FeatureFlags.isLookupKeyEnabled(client.context)) {
                                        contact.setLookupKey(StringUtil.nullToEmpty(cursor.getString(cursor.getColumnIndex("lookup"))));
                                    }
                                    builder.add(contact.build());
                                }
                            } finally {
                                // Closing in finally releases the cursor even when a nested query
                                // or builder call throws.
                                cursor.close();
                            }
                        }
                        return ActivityUtil.newLookupKeyList(builder.build());
                    }
                    case 4:
                        // Exact match on contact_id against the Data table, with the same row
                        // mapping as step 1.
                        return client.queryContacts("contact_id = ?", new String[]{(String) this.argument});
                    default:
                        // requestData answers type 3 itself, so this covers any other value; the
                        // exception is thrown from call and reaches the caller through the
                        // submitted future.
                        throw new IllegalArgumentException(String.format("Unsupported lookup type [%s]", ActivityUtil.getLookupTypeName(this.step)));
                }
            }
            default:
                throw new IllegalArgumentException("No task of kind " + taskKind);
        }
    }
}
