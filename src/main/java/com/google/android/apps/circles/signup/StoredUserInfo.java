/*
 * Reads the SIM country and the line-1 phone number from TelephonyManager. setFromCountry scans
 * the adapter's items in order and selects, in the spinner, the first item whose field value
 * matches the SIM country, ignoring case. If no item matches, the spinner's selection is left as
 * it was.
 */
package com.google.android.apps.circles.signup;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class StoredUserInfo {
    private final TelephonyManager mTelephonyManager;

    public StoredUserInfo(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getIsoCountry() {
        return mTelephonyManager.getSimCountryIso();
    }

    /**
     * May be null or empty when the number is not known to the device.
     */
    public String getPhoneNumber() {
        return mTelephonyManager.getLine1Number();
    }

    /**
     * Iterates through the adapter until it finds an entry matching the
     * simCountryIso, giving up if none is available.
     */
    public void setFromCountry(Spinner spinner,
                               ArrayAdapter<OobFieldOptionToString> adapter) {
        String country=getIsoCountry();
        for (int i = 0; i < adapter.getCount(); i++) {
            OobFieldOptionToString field = adapter.getItem(i);
            String curStringValue = field.getFieldValueString();
            // Items without a value are skipped; if the country is null, equalsIgnoreCase returns
            // false, so nothing is selected. For example, "us" matches an item valued "US".
            if ((curStringValue != null) &&
                    curStringValue.equalsIgnoreCase(country)) {
                spinner.setSelection(i);
                break;
            }
        }
    }
}
