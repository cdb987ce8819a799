/*
 * Data holder grouping nested card, invitation and tray info objects with two plain string fields,
 * one of them domain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedRecobarInfo extends GenericJson {
    public LoggedRecobarCardInfo cardInfo;
    public String domain;
    public LoggedRecobarInvitationInfo invitationInfo;
    public String plusPageObfuscatedGaiaId;
    public LoggedRecobarTrayInfo trayInfo;
}
