/*
 * Maps VerifiedDomains for EsJson through one eager singleton. In the descriptor each field name
 * follows its Json class: DomainJson.class for the domain list and MetadataJson.class for
 * metadata. getValues returns domain then metadata, in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VerifiedDomainsJson extends EsJson
{
    static final VerifiedDomainsJson INSTANCE = new VerifiedDomainsJson();

    private VerifiedDomainsJson()
    {
        super(VerifiedDomains.class, new Object[] {
            DomainJson.class, "domain", MetadataJson.class, "metadata"
        });
    }

    public static VerifiedDomainsJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        VerifiedDomains verifieddomains = (VerifiedDomains)obj;
        return (new Object[] {
            verifieddomains.domain, verifieddomains.metadata
        });
    }

    public final Object newInstance()
    {
        return new VerifiedDomains();
    }
}
