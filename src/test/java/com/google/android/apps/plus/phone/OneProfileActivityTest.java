package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.wireless.tacotruck.proto.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A person's profile screen shows the posts of that person's stream. */
@RunWith(RobolectricTestRunner.class)
public class OneProfileActivityTest {

    @Test
    public void showsThePersonsPosts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        ContentValues post = new ContentValues();
        post.put("activity_id", "their-post");
        post.put("author_id", "200");
        post.put("name", "Them");
        post.put("acl_display", "Public");
        post.put("created", 1000L);
        post.put("modified", 1000L);
        post.put("source_name", "Mobile");
        post.put("creation_source", "BUZZ");
        db.replace("activities", null, post);
        ContentValues entry = new ContentValues();
        entry.put("stream_key", EsPostsData.buildActivitiesStreamKey("200", null, null,
                Network.GetActivitiesParams.View.CIRCLES));
        entry.put("unique_activity_id", "their-post");
        entry.put("sort_index", 0);
        entry.put("last_activity", 1);
        db.replace("activity_streams", null, entry);

        OneProfileActivity activity = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(context, account, "g:200", null)).setup().get();
        StreamAdapter adapter = null;
        // The stream's rows load off the main thread.
        for (int i = 0; i < 100 && (adapter == null || adapter.getCursor() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListView list = (ListView) activity.findViewById(R.id.list);
            adapter = list == null ? null : (StreamAdapter) list.getAdapter();
        }

        assertEquals(1, adapter.getCursor().getCount());
        adapter.getItem(0);
        assertEquals("their-post", adapter.getActivityId());
    }
}
