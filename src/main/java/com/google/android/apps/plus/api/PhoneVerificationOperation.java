/*
 * Queues country-list, SMS-send and code-validation requests into one batched POST and dispatches
 * each returned response by its request type. Callers add requests through the three public
 * methods before the operation runs. handleOneResponse then parses each payload into the matching
 * response proto and hands it to a typed handleResponse overload. The countries response is kept
 * for getCountriesResponse. The two verification steps raise an exception unless their status
 * shows success.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.EsLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

import org.apache.http.client.HttpResponseException;

/**
 * Retrieves the country list and sends requests to verify and validate a phone number.
 */
public class PhoneVerificationOperation extends EsOperation {
    /**
     * Set only when a COUNTRIES response is handled, otherwise null.
     */
    private Network.CountriesResponse mCountriesResponse;

    public PhoneVerificationOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "POST", createESRequestUrl(null), null, intent, listener);
    }

    /**
     * Requests for countries list and returns the known phone number for this account, if
     * applicable.
     */
    public void getCountriesAndKnownPhoneNumber() {
        // Asks the server to include the phone number it already knows for the account along with
        // the country list.
        Network.CountriesRequest countriesRequest = Network.CountriesRequest.newBuilder()
                .setReturnKnownPhoneNumber(true).build();
        addRequest(Network.Request.Type.COUNTRIES, countriesRequest);
    }

    /**
     * Requests an SMS to verify 'phoneNumber'.
     */
    public void sendPhoneVerificationSms(String phoneNumber, String isoCountryCode) {
        // The number and the ISO country code are nested as a Phone holding a Country, and that
        // Phone is placed in the request.
        Network.PhoneVerificationRequest.Builder req = Network.PhoneVerificationRequest.newBuilder();
        Data.Phone.Builder phone = Data.Phone.newBuilder();
        phone.setPhoneNumber(phoneNumber);
        Data.Country.Builder country = Data.Country.newBuilder();
        country.setCode(isoCountryCode);
        phone.setCountry(country);
        req.setPhone(phone);
        addRequest(Network.Request.Type.PHONE_VERIFICATION, req.build());
    }

    /**
     * Sends the request id, person id and PIN so the server can check the code delivered by the
     * SMS. The request id is expected to come from the earlier verification step.
     */
    public void validatePhoneVerification(String requestId, String personId, String code) {
        Network.PhoneVerificationValidationRequest.Builder req =
                Network.PhoneVerificationValidationRequest.newBuilder();
        req.setIdvRequestId(requestId);
        req.setIdvGaiaId(personId);
        req.setIdvPin(code);
        addRequest(Network.Request.Type.PHONE_VERIFICATION_VALIDATION, req.build());
    }

    @Override
    protected void handleOneResponse(Network.Response responseProto,
            MessageLite originatingRequestProto) throws IOException {
        // The body is kept as an undecoded ByteString until the request type picks which message
        // to parse it as.
        ByteString payload = responseProto.getResponseBody();

        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "---- Response type: "
                    + responseProto.getRequestType().name() + ", bytes: " + payload.size());
        }

        // The type decides both the parse target and the cast of the originating request. Each
        // branch relies on the response type matching the request that produced it.
        switch (responseProto.getRequestType()) {
            case COUNTRIES:
                handleResponse((Network.CountriesRequest) originatingRequestProto,
                        Network.CountriesResponse.parseFrom(payload));
                break;

            case PHONE_VERIFICATION:
                handleResponse((Network.PhoneVerificationRequest) originatingRequestProto,
                        Network.PhoneVerificationResponse.parseFrom(payload));
                break;

            case PHONE_VERIFICATION_VALIDATION:
                handleResponse((Network.PhoneVerificationValidationRequest) originatingRequestProto,
                        Network.PhoneVerificationValidationResponse.parseFrom(payload));
                break;

            // An unknown type is logged and skipped, so the remaining responses are still
            // processed.
            default:
                Log.e("HttpTransaction", "Unhandled response type: "
                        + responseProto.getRequestType().name());
                break;
        }
    }

    private void handleResponse(Network.CountriesRequest countriesRequest,
            Network.CountriesResponse countriesResponse) {
        mCountriesResponse = countriesResponse;
    }

    /**
     * Handles response when requesting SMS to verify a phone number.
     */
    private void handleResponse(Network.PhoneVerificationRequest phoneVerificationRequest,
            Network.PhoneVerificationResponse phoneVerificationResponse)
            throws IOException {
        Network.PhoneVerificationResponse.Status status = phoneVerificationResponse.getStatus();
        // Any status other than SMS_SENT fails the operation. The status's protobuf number stands
        // in as the HTTP status code, and the server's description becomes the message.
        if (status != Network.PhoneVerificationResponse.Status.SMS_SENT) {
            throw new HttpResponseException(status.getNumber(),
                    phoneVerificationResponse.getDescription());
        }
    }

    private void handleResponse(Network.PhoneVerificationValidationRequest phoneVerificationRequest,
            Network.PhoneVerificationValidationResponse phoneVerificationResponse) throws IOException {
        Network.PhoneVerificationValidationResponse.Status status =
                phoneVerificationResponse.getStatus();
        // Any result other than SUCCESS, such as a wrong code, becomes a plain IOException without
        // the server status.
        if (status != Network.PhoneVerificationValidationResponse.Status.SUCCESS) {
            throw new IOException("Failed to validate phone verification");
        }
    }

    /**
     * Null until a countries request has been added and its response handled.
     */
    public Network.CountriesResponse getCountriesResponse() {
        return mCountriesResponse;
    }
}
