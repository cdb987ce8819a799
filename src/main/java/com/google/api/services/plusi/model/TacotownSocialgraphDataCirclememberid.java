/*
 * JSON model of a circle member id made of six @Key strings, among them contactId, email, phone
 * and url. The two setters return this, so an id can be built and passed on in one chained
 * expression.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownSocialgraphDataCirclememberid extends GenericJson
{

    public TacotownSocialgraphDataCirclememberid setObfuscatedGaiaId(String obfuscatedGaiaId)
    {
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        return this;
    }

    public TacotownSocialgraphDataCirclememberid setEmail(String email)
    {
        this.email = email;
        return this;
    }

    @Key
    private String contactId;
    @Key
    private String email;
    @Key
    private String kind;
    @Key
    private String obfuscatedGaiaId;
    @Key
    private String phone;
    @Key
    private String url;

    public TacotownSocialgraphDataCirclememberid()
    {
    }
}
