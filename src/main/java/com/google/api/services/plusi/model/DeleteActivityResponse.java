package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to an activity deletion with optional backend traces.
 */
public final class DeleteActivityResponse extends GenericJson {

	/** Backend service traces. */
	public TraceRecords backendTrace;

	/** The Fbs version info. */
	public String fbsVersionInfo;

	/** The Item id. */
	public String itemId;
}
