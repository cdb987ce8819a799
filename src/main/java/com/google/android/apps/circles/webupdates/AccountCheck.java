package com.google.android.apps.circles.webupdates;

import com.google.wireless.tacotruck.proto.Network.Request;
import com.google.wireless.tacotruck.proto.Network.Response;
import com.google.wireless.tacotruck.proto.Network.Response.ErrorCode;

import java.io.IOException;

/**
 * Response handler that fails when the server reports that the account requires out-of-box setup.
 */
final class AccountCheck implements ResponseHandler {

    @Override
    public void handle(Request request, Response response) throws IOException {
        // Only OUT_OF_BOX_REQUIRED is acted on here; every other error code and every successful
        // response passes through so later handlers still see it.
        if (response.hasErrorCode()) {
            switch (response.getErrorCode()) {
                case OUT_OF_BOX_REQUIRED:
                    throw new ResponseException(ErrorCode.OUT_OF_BOX_REQUIRED);
            }
        }
    }
}
