/*
 * Wraps a single ChatAclSettings under aclSettings, which is null when unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataChatSettings extends GenericJson {

    public com.google.api.services.plusi.model.ChatAclSettings aclSettings;

}
