/*
 * Lists experiments in a ListView. On creation it collects them from the bound ExperimentSource
 * into a list, wraps them in an ExperimentsAdapter together with the current account's name, and
 * enables the action bar up button. On resume the screen closes if there is no longer a valid
 * account.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.BaseAccountActivity;
import unnamed.Experiment;
import unnamed.ExperimentSource;
import unnamed.ExperimentsAdapter;
import com.google.android.apps.plus.analytics.OzViews;

public class ExperimentsBrowserActivity extends BaseAccountActivity
{

    private ListView listView;

    public ExperimentsBrowserActivity()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(0x7f040099);
        actionBarHelper.getActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView)findViewById(0x7f0d024e);
        // accountName stays null when there is no account, and the adapter receives that null.
        String accountName = null;
        if(getAccount() != null)
            accountName = getAccount().accountName;
        ArrayList experiments = new ArrayList<>();
        // addExperiments fills the list, which is then copied into an array for the adapter.
        components.get(ExperimentSource.class).addExperiments(experiments);
        ExperimentsAdapter adapter = new ExperimentsAdapter(this, 0x7f040098, (Experiment[])experiments.toArray(new Experiment[experiments.size()]), accountName);
        listView.setAdapter(adapter);
    }

    public void onResume()
    {
        super.onResume();
        if(!hasValidAccount())
            finish();
    }

    public final OzViews getScreenType()
    {
        return OzViews.GENERAL;
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        boolean flag;
        // The 16908332 item goes to onUpButtonPressed and is reported handled; every other item is
        // left to the superclass.
        switch(menuitem.getItemId())
        {
        default:
            flag = super.onOptionsItemSelected(menuitem);
            break;

        case 16908332: 
            onUpButtonPressed();
            flag = true;
            break;
        }
        return flag;
    }
}
