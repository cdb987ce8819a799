/*
 * Collects a country and a phone number from the user and asks the service to send a verification
 * SMS to that number. On creation the fragment starts a loader, and the countries response it
 * returns fills the country spinner. The number field is pre-filled from the device line number or
 * from a known number in that response. Spinner picks and text edits update the stored country
 * code and number and notify the listener. sendPhoneVerificationRequest shows a progress dialog
 * and records the request id. The result is handled from the service listener while the fragment
 * is resumed, or picked up in onResume if it finished while paused, and it ends in either an error
 * alert or a sent callback. The country, the number and the pending request id are kept across
 * instance-state saves.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own TextWatcher and spinner listener, so typed edits and country picks reach
 * it directly.
 */
public class PhoneVerificationFragment extends EsFragment implements TextWatcher,
        AdapterView.OnItemSelectedListener {
    /**
     * Host callbacks: the first fires whenever loaded data or the typed number changes, so the
     * host can re-check hasValidParameters; the second fires after a successful SMS request.
     */
    public interface PhoneVerificationFragmentListener {
        void onParametersChanged();
        void onPhoneVerificationSmsSent();
    }

    private Spinner mCountrySpinner;
    private TextView mPhoneNumberText;
    private TextWatcher mPhoneNumberWatcher;

    /**
     * Set true when the loader delivers, even when it delivers null after a failed fetch, so
     * callers must also check mData.
     */
    protected boolean mDataLoaded;
    protected Network.CountriesResponse mData;

    /**
     * Id of the SMS request in flight, or null when none; boxed so that "no request" can be
     * represented and left out of saved state.
     */
    private Integer mPendingRequestId;

    /**
     * Holds a country code, not a display name; it stays null until the spinner reports a
     * selection or saved state restores one.
     */
    private String mSelectedCountry;
    /**
     * Holds the text as it appears in the field, so it may include separators added by the
     * formatting watcher.
     */
    private String mPhoneNumber;

    private PhoneVerificationFragmentListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mSelectedCountry = savedInstanceState.getString("selected_country");
            mPhoneNumber = savedInstanceState.getString("phone_number");

            // The id is only written when a request is pending, so its absence in the bundle means
            // there was none.
            if (savedInstanceState.containsKey("request_id")) {
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
        }

        // Loader id 0 with shared callbacks; the loader keeps its last response, so a re-created
        // fragment gets the cached list without another fetch.
        getLoaderManager().initLoader(0, null, mParameterLoader);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("selected_country", mSelectedCountry);
        outState.putString("phone_number", mPhoneNumber);
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
    }

    public void setListener(PhoneVerificationFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.phone_verification_fragment, container, false);
        TextView lblCountry = (TextView) root.findViewById(R.id.label_country);
        lblCountry.setText(getString(R.string.phone_verification_country).toUpperCase());
        TextView lblNumber = (TextView) root.findViewById(R.id.label_number);
        lblNumber.setText(getString(R.string.phone_verification_number).toUpperCase());

        mCountrySpinner = (Spinner) root.findViewById(R.id.country);
        mCountrySpinner.setOnItemSelectedListener(this);
        mPhoneNumberText = (TextView) root.findViewById(R.id.number);
        // Both watchers see every edit; the formatting watcher inserts separators, and this
        // fragment then stores the formatted text in onTextChanged.
        mPhoneNumberWatcher = new PhoneNumberFormattingTextWatcher();
        mPhoneNumberText.addTextChangedListener(mPhoneNumberWatcher);
        mPhoneNumberText.addTextChangedListener(this);

        return root;
    }

    @Override
    protected boolean isEmpty() {
        return false;
    }

    /**
     * Requires loaded, non-null country data and a non-empty number that PhoneNumberUtils accepts
     * as an SMS address; formatted text with separators is passed as is.
     */
    public boolean hasValidParameters() {
        return (mDataLoaded && mData != null
                && !TextUtils.isEmpty(mPhoneNumber)
                && PhoneNumberUtils.isWellFormedSmsAddress(mPhoneNumber));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Results that complete while paused are not delivered to this listener, which is why
        // onResume checks for them.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // A request that finished while paused has its stored result taken from the service and
        // handled exactly as a live callback would be.
        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
            mPendingRequestId = null;
        }
    }

    protected void updateView() {
        // Does nothing until the loader has delivered a non-null response.
        if (mDataLoaded && mData != null) {
            int selectedPosition = 0;
            String currentCountryCode = mSelectedCountry;
            // Preselection order: the restored or picked code, then the response's current
            // country, otherwise position 0.
            if (currentCountryCode == null && mData.hasCurrentCountry()) {
                currentCountryCode = mData.getCurrentCountry().getCode();
            }

            List<Data.Country> countryList = mData.getCountryList();
            ArrayList<String> descriptions = new ArrayList<String>();
            for (int i = 0; i < countryList.size(); i++) {
                Data.Country country = countryList.get(i);
                descriptions.add(country.getName());
                // Compares codes, not names; for example, if the code matches the entry at index
                // 5, the spinner starts at index 5.
                if (country.getCode().equals(currentCountryCode)) {
                    selectedPosition = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, descriptions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            mCountrySpinner.setAdapter(adapter);
            // The selection causes onItemSelected to run, which stores the code of the chosen
            // entry in mSelectedCountry.
            mCountrySpinner.setSelection(selectedPosition);

            // Pre-filling only happens when no number was restored or typed, so user input is
            // never overwritten.
            if (mPhoneNumber == null) {
                TelephonyManager tMgr = (TelephonyManager)
                        getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                mPhoneNumber = tMgr.getLine1Number();

                // The device line number can be null or empty; in that case the account's known
                // number from the response is used.
                if (TextUtils.isEmpty(mPhoneNumber) && mData.hasKnownPhoneNumber()) {
                    Data.Phone phone = mData.getKnownPhoneNumber();
                    if (phone.hasPhoneNumber()) {
                        mPhoneNumber = phone.getPhoneNumber();
                    }
                }

                if (!TextUtils.isEmpty(mPhoneNumber)) {
                    // Separators are stripped and the number is reformatted for display; setText
                    // triggers onTextChanged, which replaces mPhoneNumber with the displayed text
                    // and notifies the listener.
                    mPhoneNumber = PhoneNumberUtils.stripSeparators(mPhoneNumber);
                    mPhoneNumberText.setText(PhoneNumberUtils.formatNumber(mPhoneNumber));
                    mPhoneNumberText.setSelectAllOnFocus(true);
                }
            }

            if (mListener != null) {
                mListener.onParametersChanged();
            }
        }
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions match the response's country order because the adapter was built from
        // the same list in the same order.
        if (mData != null) {
            mSelectedCountry = mData.getCountry(position).getCode();
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke, including ones caused by the formatting watcher, refreshes the stored
        // number and asks the host to re-validate.
        mPhoneNumber = s.toString();
        if (mListener != null) {
            mListener.onParametersChanged();
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }

    public void sendPhoneVerificationRequest() {
        // The dialog is tagged "req_pending" so that handleServiceCallback can find and dismiss it
        // by that tag later.
        ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(null,
                    getResources().getString(R.string.phone_verification_progress_message), false);
        dialog.show(getFragmentManager(), "req_pending");

        // Sends the current number and country code; the returned id is kept so that only this
        // request's result is acted on.
        mPendingRequestId = EsService.sendPhoneVerificationSms(
            getActivity(), getAccount(), mPhoneNumber, mSelectedCountry);
    }

    protected void handleServiceCallback(int requestId, ServiceResult result) {
        // Results for any other request id are ignored; the comparison unboxes the Integer, so it
        // compares values, not references.
        if (mPendingRequestId != null && mPendingRequestId == requestId) {
            mPendingRequestId = null;

            DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag(
                    "req_pending");
            if (frag != null) {
                frag.dismiss();
            }

            // An empty reason phrase falls back to a generic transient-error message shown in an
            // alert.
            if (result.hasError()) {
                String message = result.getReasonPhrase();
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.transient_server_error);
                }

                AlertFragmentDialog alert = AlertFragmentDialog.newInstance(
                        getString(R.string.phone_verification_error_title), message,
                        getString(R.string.ok), null);
                alert.show(getFragmentManager(), "error");
            } else {
                if (mListener != null) {
                    mListener.onPhoneVerificationSmsSent();
                }
            }
        }
    }

    protected EsAccount getAccount() {
        // The account comes from the host activity's "account" intent extra; the loader uses the
        // same account.
        return getActivity().getIntent().getParcelableExtra("account");
    }

    /**
     * Routes SMS completion events to handleServiceCallback; it is registered only between
     * onResume and onPause.
     */
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onPhoneVerificationSmsRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }
    };

    private final LoaderManager.LoaderCallbacks<Network.CountriesResponse> mParameterLoader =
            new LoaderManager.LoaderCallbacks<Network.CountriesResponse>() {

        public Loader<Network.CountriesResponse> onCreateLoader(int id, Bundle args) {
            return new PhoneVerificationParameterLoader(getActivity(), getAccount());
        }

        public void onLoadFinished(Loader<Network.CountriesResponse> loader,
                Network.CountriesResponse data) {
            // The loaded flag is set even for a null response; updateView then skips the UI and
            // hasValidParameters stays false.
            mDataLoaded = true;
            mData = data;
            updateView();
        }

        public void onLoaderReset(Loader<Network.CountriesResponse> loader) {
        }
    };
}
