/*
 * Fetches the country list and the account's known phone number in the background, and caches the
 * response so a restarted loader redelivers it without another fetch. esLoadInBackground runs a
 * phone verification operation and returns its countries response, or logs the error and returns
 * null. deliverResult stores each result, onStartLoading reuses a stored one, and onReset clears
 * it.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.plus.api.PhoneVerificationOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.EsAsyncTaskLoader;
import com.google.wireless.tacotruck.proto.Network;

public class PhoneVerificationParameterLoader extends EsAsyncTaskLoader<Network.CountriesResponse> {

    private Network.CountriesResponse mData;
    private final EsAccount mAccount;

    public PhoneVerificationParameterLoader(Context context, EsAccount account) {
        super(context);
        mAccount = account;
    }

    @Override
    public Network.CountriesResponse esLoadInBackground() {
        Network.CountriesResponse data = null;

        PhoneVerificationOperation phoneVerificationOp = new PhoneVerificationOperation(getContext(),
                mAccount, null, null);
        phoneVerificationOp.getCountriesAndKnownPhoneNumber();
        phoneVerificationOp.start();
        // On error nothing is cached, because null is delivered.
        if (phoneVerificationOp.hasError()) {
            Log.e("PhoneVerificationParameterLoader",
                    "Could not acquire the list of countries: "
                    + phoneVerificationOp.getErrorCode(),
                    phoneVerificationOp.getException());
        } else {
            data = phoneVerificationOp.getCountriesResponse();
        }

        return data;
    }

    @Override
    protected void onStartLoading() {
        // A null cache, including one left by a failed load, forces a new background load on every
        // start.
        if (mData == null) {
            forceLoad();
        } else {
            deliverResult(mData);
        }
    }

    @Override
    public void deliverResult(Network.CountriesResponse data) {
        // Results arriving after a reset are dropped so that the cleared cache stays empty.
        if (isReset()) {
            return;
        }
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        mData = null;
    }
}
