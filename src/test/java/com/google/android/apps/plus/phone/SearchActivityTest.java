package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.Menu;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The search screen's menu offers refresh, with its progress spinner hidden until a search runs. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void menuHasRefreshAndAHiddenSpinner() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                Intents.getSearchActivityIntent(context, account, "people", "ann")).setup().get();

        Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.refresh));
        assertFalse(menu.findItem(R.id.action_bar_progress_spinner).isVisible());
    }
}
