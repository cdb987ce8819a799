/*
 * Maps all five DasherDomain fields as plain values through a single EsJson instance; none of them
 * needs a nested Json class or a JSON_STRING marker.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DasherDomainJson extends EsJson {
	static final DasherDomainJson INSTANCE = new DasherDomainJson();
	private DasherDomainJson() { super(DasherDomain.class, "canChangeShareOut", "canShareOut", "displayName", "domainName", "obfuscatedId"); }

	/**
	 * The returned array keeps the constructor's order: the two flags first, then the three
	 * strings.
	 */
	@Override public final Object[] getValues(Object obj) { DasherDomain m = (DasherDomain) obj;
		return new Object[] { m.canChangeShareOut, m.canShareOut, m.displayName,
				m.domainName, m.obfuscatedId };
	}
	@Override public final Object newInstance() { return new DasherDomain(); }
	public static DasherDomainJson getInstance() { return INSTANCE; }
}
