/*
 * Holds upgrade-flow state such as checkbox choices and completion; all fields are object types,
 * so each is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpgradeInfo extends GenericJson {
    public Integer clientType;
    public String continueId;
    public String errorType;
    public Boolean thirdPartyOptinCheckboxUnchecked;
    public Boolean unacceptableNameTermsCheckboxChecked;
    public Boolean upgradeCompleted;
    public String upgradeType;
}
