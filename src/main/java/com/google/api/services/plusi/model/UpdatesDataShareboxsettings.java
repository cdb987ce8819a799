/*
 * Holds the sharebox settings that come back in UpdatesNewupdatesresponse. These are default and
 * recent ACL values along with several seen-flags.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataShareboxsettings extends GenericJson {
    /**
     * The single defaultAcl string and the defaultAcls list are separate JSON keys. Nothing here
     * keeps them in sync.
     */
    @Key
    private String defaultAcl;
    @Key
    private List<UpdatesDataShareboxsettingsDefaultacl> defaultAcls;
    @Key
    private Boolean isDriveUser;
    @Key
    private String kind;
    @Key
    private List<String> recentAcls;
    @Key
    private Boolean seenDisableCommentsOob;
    @Key
    private Boolean seenEmailConfirmationOob;
    @Key
    private Boolean seenFirstPostOob;
    @Key
    private Boolean seenLockPostOob;
}
