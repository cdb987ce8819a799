package com.google.android.libraries.social.collexions.impl.share;

import com.google.android.libraries.social.gateway.GatewayActivity;

/**
 * The share target for posts shared from other apps while collexions are on: the manifest
 * declares it disabled, and ReshareToCollexionActivity enables it once the account has
 * collexions. It takes the shared content through the gateway, as the app's other share target
 * does.
 */
public final class ExternalShareActivity extends GatewayActivity {
}
