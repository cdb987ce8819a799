package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

/**
 * NLB related photoinfo.
 */
public final class NlbPhoto extends GenericJson {

    /** Flag indicating whether this photo was automatically enhanced  by Auto-Enhance. */
    public Boolean autoEnhanced;
    /** NLB photo id. */
    public BigInteger nlbPhotoId;
    /** Flag indicating whether this photo was manually enhanced by the user. */
    public Boolean userEnhanced;
}
