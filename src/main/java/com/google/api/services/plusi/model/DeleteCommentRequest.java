package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request to delete one comment, identified by commentId.
 */
public final class DeleteCommentRequest extends GenericJson {

	/** The Common plusi request field. */
	public ApiaryFields commonFields;

	/** The Comment id. */
	public String commentId;

	/**
	 * Asks the backend to return traces.
	 */
	public Boolean enableTracing;

	/** The Fbs version info. */
	public String fbsVersionInfo;
}
