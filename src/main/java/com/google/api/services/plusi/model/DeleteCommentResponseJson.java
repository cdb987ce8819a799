/*
 * Maps DeleteCommentResponse to JSON through one shared instance. backendTrace is a nested
 * TraceRecords preceded by TraceRecordsJson.class, followed by the plain commentId and
 * fbsVersionInfo strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeleteCommentResponseJson extends EsJson {
	static final DeleteCommentResponseJson INSTANCE = new DeleteCommentResponseJson();

	private DeleteCommentResponseJson() {
		super(DeleteCommentResponse.class, TraceRecordsJson.class, "backendTrace",
				"commentId", "fbsVersionInfo");
	}

	@Override
	public final Object[] getValues(Object object) {
		DeleteCommentResponse deleteCommentResponse = (DeleteCommentResponse) object;
		// The order is backendTrace, commentId, fbsVersionInfo, the same as the constructor's
		// names.
		return new Object[] { deleteCommentResponse.backendTrace,
				deleteCommentResponse.commentId,
				deleteCommentResponse.fbsVersionInfo, };
	}

	@Override
	public final Object newInstance() {
		return new DeleteCommentResponse();
	}

	public static DeleteCommentResponseJson getInstance() {
		return INSTANCE;
	}
}
