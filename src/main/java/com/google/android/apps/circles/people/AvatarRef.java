/*
 * Provides a person's avatar at a requested pixel size, reading the per-account Database first
 * and, on a miss, fetching it through ContactsClient, then storing any fetched bitmap back in the
 * Database at that size. Equality and hash depend only on the Person, so two refs for the same
 * person compare equal whichever account created them, which lets the image loader treat them as
 * the same image.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.apps.circles.contacts.ContactsClient;
import com.google.android.apps.photos.imageloader.ImageRef;
import com.google.android.apps.photos.util.Picasa;

public class AvatarRef extends ImageRef {
    private final Person mPerson;
    private final ContactsClient mContacts;
    private final Database mDatabase;

    public AvatarRef(Account account, Context context, Person person) {
        mPerson = person;
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof AvatarRef) {
            AvatarRef that = (AvatarRef) object;
            return (that.mPerson.equals(this.mPerson));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mPerson.hashCode();
    }

    @Override
    public Bitmap makeBitmap(Context context, ContentResolver contentResolver, Picasa.Size size) {
        // A null here means the cache has no avatar at this size; if the contacts fetch also
        // returns null, null is returned and nothing is stored.
        Bitmap bitmap = mDatabase.getAvatar(mPerson, size.getPixels());
        if (bitmap == null) {
            bitmap = mContacts.getAvatar(mPerson, size.getPixels());
            if (bitmap != null) {
                mDatabase.setAvatar(mPerson, bitmap, size.getPixels());
            }
        }
        return bitmap;
    }
}
