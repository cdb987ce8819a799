package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of SharingRoster; converted by SharingRosterJson: the targets (circles and people)
 * that an item is shared with, and the scope that the sharing is required to stay within.
 */
public final class SharingRoster extends GenericJson {
    public SharingTargetId requiredScopeId;
    public List<SharingTargetId> sharingTargetId;
}
