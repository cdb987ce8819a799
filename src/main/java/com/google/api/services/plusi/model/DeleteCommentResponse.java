package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Response to a comment deletion, echoing the comment id.
 */
public final class DeleteCommentResponse extends GenericJson {

	/** Backend service traces. */
	public TraceRecords backendTrace;

	/** The Comment id. */
	public String commentId;

	/** The Fbs version info. */
	public String fbsVersionInfo;
}
