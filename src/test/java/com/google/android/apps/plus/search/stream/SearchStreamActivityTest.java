package com.google.android.apps.plus.search.stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.SearchStreamArguments;

/** The search screen opens on the query of its arguments, in the search box of its bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchStreamActivityTest {

    private static SearchView find(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheQueryInItsSearchBox() {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        MessageBuilder arguments = SearchStreamArguments.DEFAULT_INSTANCE.createBuilder();
        ((SearchStreamArguments) arguments.instance).query = "hiking";
        ((SearchStreamArguments) arguments.instance).bitField |= 1;
        Intent intent = new Intent(context, SearchStreamActivity.class)
                .putExtra("account_id", accountId);
        IntentUtils.putProto(intent, "search_stream_arguments", arguments.build());

        SearchStreamActivity activity = Robolectric.buildActivity(SearchStreamActivity.class,
                intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("hiking", String.valueOf(find(activity.getWindow().getDecorView()).getQuery()));
    }
}
