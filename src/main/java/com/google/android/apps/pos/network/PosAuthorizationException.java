package com.google.android.apps.pos.network;

import com.google.android.apps.pos.model.PlusoneError;

/**
 * The +1 service refused the request's authorization (code 401): a fresh token is needed.
 */
public class PosAuthorizationException extends PosException {

    PosAuthorizationException(PlusoneError posError) {
        super(posError);
    }
}
