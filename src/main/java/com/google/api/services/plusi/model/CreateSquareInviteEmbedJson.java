/*
 * Maps the single communityId field of CreateSquareInviteEmbed to and from JSON through EsJson,
 * using one shared instance built when the class loads and returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CreateSquareInviteEmbedJson extends EsJson {
	static final CreateSquareInviteEmbedJson INSTANCE = new CreateSquareInviteEmbedJson();
	private CreateSquareInviteEmbedJson() { super(CreateSquareInviteEmbed.class, "communityId"); }

	@Override public final Object[] getValues(Object obj) { CreateSquareInviteEmbed m = (CreateSquareInviteEmbed) obj;
		return new Object[] { m.communityId };
	}
	@Override public final Object newInstance() { return new CreateSquareInviteEmbed(); }
	public static CreateSquareInviteEmbedJson getInstance() { return INSTANCE; }
}
