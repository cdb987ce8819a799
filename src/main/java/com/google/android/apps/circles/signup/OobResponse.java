/*
 * Wraps an OutOfBoxResponse builder, started empty or from an existing response. Callers can
 * replace or read its view, read the signup-complete flag and build the message.
 */
package com.google.android.apps.circles.signup;

import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

public class OobResponse {
	private Network.OutOfBoxResponse.Builder mBuilder;

	public OobResponse() {
		super();
		mBuilder = Network.OutOfBoxResponse.newBuilder();
	}

	public OobResponse(Network.OutOfBoxResponse oobResponse) {
		super();
		mBuilder = Network.OutOfBoxResponse.newBuilder(oobResponse);
	}

	public void setOutOfBoxView(Data.OutOfBoxView outOfBoxView) {
		mBuilder.setView(outOfBoxView);
	}

	public Data.OutOfBoxView getOutOfBoxView() {
		return mBuilder.getView();
	}

	/**
	 * An unset flag reads as false, the proto default.
	 */
	public boolean getSignupComplete() {
		return mBuilder.getSignupComplete();
	}

	public Network.OutOfBoxResponse build() {
		return mBuilder.build();
	}
}
