/*
 * Wraps one EmbedClientItem as the attachment's embedded item.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Attachment extends GenericJson {

    public EmbedClientItem embedItem;
}
