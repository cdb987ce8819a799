package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AppsPeopleOzLoggingUpgradeinfo.
 */
public final class AppsPeopleOzLoggingUpgradeinfo extends GenericJson {

  /** The value may be {@code null}. */
  @Key public String continueId;

  /** The value may be {@code null}. */
  @Key public String errorType;

  /** The value may be {@code null}. */
  @Key public String kind;

  /** The value may be {@code null}. */
  @Key public Boolean thirdPartyOptinCheckboxUnchecked;

  /** The value may be {@code null}. */
  @Key public Boolean unacceptableNameTermsCheckboxChecked;

  /** The value may be {@code null}. */
  @Key public Boolean upgradeCompleted;

  /** The value may be {@code null}. */
  @Key public String upgradeType;

}
