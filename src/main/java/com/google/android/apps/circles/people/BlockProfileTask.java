/*
 * Blocks or unblocks a person in the background, recording an interim state first. The Database
 * marks the profile BLOCKING or UNBLOCKING, the ContactsClient call runs, and its result decides
 * the final state. On success the profile becomes BLOCKED or UNBLOCKED and a contacts update is
 * forced; on failure the state is set opposite to the one requested. Every change is followed by
 * dispatchChange so observers refresh, and the Boolean result reports whether the call succeeded.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.contacts.ContactsClient;

/**
 * An AsyncTask to block/unblock a profile.
 */
public class BlockProfileTask extends ThreadPoolAsyncTask<Void, Void, Boolean> {

    private final Contacts mContacts;
    private final Database mDatabase;
    private final boolean mBlock;
    private final Person mPerson;

    public BlockProfileTask(Context context, Account account, Person person, boolean block) {
        mContacts = new ContactsClient(account, context);
        mDatabase = Database.getInstance(account, context);
        mBlock = block;
        mPerson = person;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        prepare();
        boolean succeeded = setBlocked();
        if (succeeded) {
            apply();
            return Boolean.TRUE;
        } else {
            undo();
            return Boolean.FALSE;
        }
    }

    private void prepare() {
        mDatabase.setProfileBlocked(mPerson, mBlock
                ? Profile.BlockState.BLOCKING
                : Profile.BlockState.UNBLOCKING);
        mDatabase.dispatchChange();
    }

    private boolean setBlocked() {
        return mContacts.blockContact(mPerson, mBlock);
    }

    private void apply() {
        mDatabase.setProfileBlocked(mPerson, mBlock
                ? Profile.BlockState.BLOCKED
                : Profile.BlockState.UNBLOCKED);
        mDatabase.dispatchChange();
        UpdateManager.forceUpdate(mContacts, mDatabase);
        mDatabase.dispatchChange();
    }

    private void undo() {
        // On failure the profile is taken to be back in the opposite state, so a failed block sets
        // UNBLOCKED.
        mDatabase.setProfileBlocked(mPerson, mBlock
                ? Profile.BlockState.UNBLOCKED
                : Profile.BlockState.BLOCKED);
        mDatabase.dispatchChange();
    }
}
