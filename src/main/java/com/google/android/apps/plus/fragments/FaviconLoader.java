package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.service.EsService;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A cursor loader that returns a list of favicons in a Cursor. Once the Cursor
 * has been delivered, it checks for domains missing from the database and
 * requests their favicons from the service.
 */

public class FaviconLoader extends EsCursorLoader {
    private final EsAccount mAccount;
    private final ArrayList<String> mDomains;

    public FaviconLoader(Context context, EsAccount account, ArrayList<String> domains) {
        super(context, EsProvider.appendAccountParameter(EsProvider.FAVICONS_URI, account),
                new String[] {
                    "domain",
                    "icon"
                }, buildSelection(domains), domains == null ? null : domains.toArray(new String[0]),
                null);
        mAccount = account;
        mDomains = domains;
    }

    private static String buildSelection(ArrayList<String> domains) {
        if (domains == null || domains.size() == 0) {
            // A selection of "0" matches no rows, so a null or empty domain list returns an empty
            // cursor.
            return "0";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("domain").append(" IN(");
        for (int i = 0; i < domains.size(); i++) {
            stringBuilder.append("?,");
        }
        // Removes the trailing comma, so 3 domains give "domain IN(?,?,?)".
        stringBuilder.setLength(stringBuilder.length() - 1);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public void deliverResult(Cursor data) {
        super.deliverResult(data);
        // Each domain not found in the delivered cursor is requested once from the service;
        // duplicates collapse in the set.
        if (mDomains != null) {
            // Request the icons that are missing from the database
            HashSet<String> drop = new HashSet<String>(mDomains);
            // A null or empty cursor leaves every domain in the set, so all of them are requested.
            if (data != null && data.moveToFirst()) {
                do {
                    drop.remove(data.getString(0));
                } while (data.moveToNext());
            }
            for (String domain : drop) {
                EsService.getFavicon(getContext(), mAccount, domain);
            }
        }
    }
}
