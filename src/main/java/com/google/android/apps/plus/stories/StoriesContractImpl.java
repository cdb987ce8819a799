/*
 * Fulfils the stories contract purely by delegation. Table creation and reset are passed to
 * StoriesTables on the supplied database, and both intent builders are passed to AvatarUtils with
 * the same context and account id, plus the owner and story ids for a single story. The class
 * holds no state, so each call is independent and the calls can come in any order.
 */
package com.google.android.apps.plus.stories;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AvatarUtils;
import unnamed.StoriesContract;
import unnamed.StoriesTables;

@UsedByReflection
public class StoriesContractImpl extends StoriesContract
{

    public StoriesContractImpl()
    {
    }

    @Override
    public final void createTables(SQLiteDatabase sqlitedatabase)
    {
        StoriesTables.createTables(sqlitedatabase);
    }

    @Override
    public final void resetTables(SQLiteDatabase sqlitedatabase)
    {
        StoriesTables.resetTables(sqlitedatabase);
    }

    @Override
    public final Intent getStoryIntent(Context context, int accountId, String ownerId, String storyId)
    {
        return AvatarUtils.getStoryIntent(context, accountId, ownerId, storyId);
    }

    @Override
    public final Intent getStoriesIntent(Context context, int accountId)
    {
        return AvatarUtils.getStoriesIntent(context, accountId);
    }
}
