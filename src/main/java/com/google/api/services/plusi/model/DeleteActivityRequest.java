package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request to delete one activity, identified by activityId.
 */
public final class DeleteActivityRequest extends GenericJson {

	/** The Common plusi request field. */
	public ApiaryFields commonFields;

	/** The Enable backend tracing. */
	public Boolean enableTracing;

	/** The Fbs version info. */
	public String fbsVersionInfo;

	/** The Activity id. */
	public String activityId;
}
