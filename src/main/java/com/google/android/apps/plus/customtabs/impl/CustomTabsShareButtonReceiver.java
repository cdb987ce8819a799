/*
 * Handles the broadcast fired by a custom tab's share button, turning the URL carried as the
 * intent's data into a reshare request and opening ReshareChooserActivity with it.
 * createShareIntent builds the intent carrying the account id and activity id that onReceive reads
 * back under the same extra keys. onReceive stacks sharing options, an account share intent
 * carrying the URL, and a builder-made ReshareRequest onto one intent.
 */
package com.google.android.apps.plus.customtabs.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;

import unnamed.SquareUtils;
import unnamed.CustomTabsConnection;
import unnamed.AccountIntentFactory;
import unnamed.ReshareRequest;
import unnamed.SharingOptions;
import unnamed.ComponentRegistry;
import unnamed.MessageBuilder;

public final class CustomTabsShareButtonReceiver extends BroadcastReceiver {
    /**
     * Key names here must match the getIntExtra and getStringExtra calls in onReceive.
     */
    public static Intent createShareIntent(Context context, int accountId, String activityId) {
        return new Intent(context, CustomTabsShareButtonReceiver.class).putExtra("account_id", accountId).putExtra("activityId", activityId);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        // Without a data URL there is nothing to share, so the broadcast is ignored.
        if (url == null) {
            return;
        }
        // Falls back to -1 when the extra is absent, and that value is passed on unchanged.
        int accountId = intent.getIntExtra("account_id", -1);
        String activityId = intent.getStringExtra("activityId");

        Intent intent2 = new Intent(context, ReshareChooserActivity.class);
        SharingOptions sharingOptions = new SharingOptions();
        sharingOptions.setOrigin(CustomTabsConnection.ORIGIN_PRIMARY);
        SquareUtils.applySharingOptions(sharingOptions, intent2);
        SquareUtils.putReshareChooserExtra(ComponentRegistry.get(context, AccountIntentFactory.class).createIntent(context, accountId).setAction("com.google.android.apps.plus.GOOGLE_PLUS_SHARE").putExtra("com.google.android.apps.plus.CONTENT_URL", url), intent2);
        MessageBuilder builder = ReshareRequest.defaultInstance.newBuilder();
        // Each field write first ensures the builder's message is mutable, copying on write, so
        // the shared default instance is not altered.
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareRequest accountRequest = (ReshareRequest)builder.message;
        // Each bit in bitField0 marks one field as set: 0x1 for the account id, 0x2 for the
        // permalink URL and 0x8 for the activity id.
        accountRequest.bitField0 |= 0x1;
        accountRequest.accountId = accountId;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareRequest urlRequest = (ReshareRequest)builder.message;
        urlRequest.bitField0 |= 0x2;
        urlRequest.permalinkUrl = url;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareRequest activityRequest = (ReshareRequest)builder.message;
        // fails on a missing activity id
        activityId.getClass();
        activityRequest.bitField0 |= 0x8;
        activityRequest.activityId = activityId;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareRequest.clearSendPending((ReshareRequest)builder.message);
        SquareUtils.putReshareRequest((ReshareRequest)builder.build(), intent2);
        // NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP brings
        // an existing chooser in the task forward by clearing activities above it.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent2);
    }
}
