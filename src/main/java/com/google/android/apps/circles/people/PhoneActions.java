/*
 * Maps a Phone to the label resources and intents used to call or text it.
 */
package com.google.android.apps.circles.people;

import android.content.Intent;
import android.net.Uri;

/**
 * Helper methods used to create Call SMS actions for Phones
 */
public class PhoneActions {
    private static final int INDEX_CALL = 0;
    private static final int INDEX_SMS = 1;

    /**
     * Rows are indexed by Phone.type and columns by INDEX_CALL or INDEX_SMS; the last row repeats
     * the first.
     */
    private static final int[][] ACTION_TEXT_RESOURCES = {
            { R.string.call_custom, R.string.sms_custom },
            { R.string.call_home, R.string.sms_home },
            { R.string.call_work, R.string.sms_work },
            { R.string.call_other, R.string.sms_other },
            { R.string.call_fax_home, R.string.sms_fax_home },
            { R.string.call_fax_work, R.string.sms_fax_work },
            { R.string.call_mobile, R.string.sms_mobile },
            { R.string.call_pager, R.string.sms_pager },
            { R.string.call_other_fax, R.string.sms_other_fax },
            { R.string.call_company_main, R.string.sms_company_main },
            { R.string.call_assistant, R.string.sms_assistant },
            { R.string.call_car, R.string.sms_car },
            { R.string.call_radio, R.string.sms_radio },
            { R.string.call_isdn, R.string.sms_isdn },
            { R.string.call_callback, R.string.sms_callback },
            { R.string.call_telex, R.string.sms_telex },
            { R.string.call_tty_tdd, R.string.sms_tty_tdd },
            { R.string.call_work_mobile, R.string.sms_work_mobile },
            { R.string.call_work_pager, R.string.sms_work_pager },
            { R.string.call_main, R.string.sms_main },
            { R.string.call_custom, R.string.sms_custom },
    };

    public static int getCallActionResourceId(Phone phone) {
        return getActionResourceId(INDEX_CALL, phone);
    }

    public static Intent getCallIntent(Phone phone) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.number));
    }

    public static int getSmsActionResourceId(Phone phone) {
        return getActionResourceId(INDEX_SMS, phone);
    }

    public static Intent getSmsIntent(Phone phone) {
        // An "sms:" URI with ACTION_VIEW lets a messaging app open for the number.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone.number));
    }

    private static int getActionResourceId(int index, Phone phone) {
        // Types at or beyond the row count fall back to row 0. Example: type 2 with INDEX_SMS
        // gives sms_work, while type 25 gives sms_custom.
        return (phone.type < ACTION_TEXT_RESOURCES.length) ?
                ACTION_TEXT_RESOURCES[phone.type][index] :
                        ACTION_TEXT_RESOURCES[0][index];
    }
}
