/*
 * Runs the "loadpeopleviewdata" call: the constructor keeps the caller's parameter list,
 * populateRequest copies it and the tracker's version info into the outgoing request, and
 * handleResponse keeps the parsed reply. getRequest and getResponse return null until the matching
 * hook has run.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataRequestParameter;
import com.google.api.services.plusi.model.PeopleViewDataRequest;
import com.google.api.services.plusi.model.PeopleViewDataRequestJson;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.api.services.plusi.model.PeopleViewDataResponseJson;

import java.io.IOException;
import java.util.List;

public final class PeopleViewOperation
  extends PlusiOperation
{
  private PeopleViewDataRequest mRequest;
  /**
   * The list reference is stored as given, so later changes by the caller show up in the request.
   */
  List<DataRequestParameter> mRequestParameters;
  private PeopleViewDataResponse mResponse;
  
  public PeopleViewOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener, List<DataRequestParameter> requests)
  {
    super(context, account, "loadpeopleviewdata", PeopleViewDataRequestJson.getInstance(), PeopleViewDataResponseJson.getInstance(), null, null);
    this.mRequestParameters = requests;
  }
  
  @Override
  protected final void handleResponse(GenericJson response)
    throws IOException
  {
    // Any response that is not a PeopleViewDataResponse throws ClassCastException here.
    this.mResponse = ((PeopleViewDataResponse)response);
  }
  
  @Override
  protected final void populateRequest(GenericJson json)
  {
    PeopleViewDataRequest request = (PeopleViewDataRequest)json;
    request.parameter = this.mRequestParameters;
    // Read when the request is filled, not at construction, so it reflects the tracker's state at
    // that point.
    request.fbsVersionInfo = FbsVersionInfoTracker.getVersionInfo();
    // Kept so callers can see what was sent alongside the response.
    this.mRequest = request;
  }
  
  public final PeopleViewDataRequest getRequest()
  {
    return this.mRequest;
  }
  
  public final PeopleViewDataResponse getResponse()
  {
    return this.mResponse;
  }
}
