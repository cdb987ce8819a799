/*
 * Holds two integer cluster indexes, burstClusterIndex and diversityClusterIndex, each null when
 * unset.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CurationClusterInfo extends GenericJson {

    public Integer burstClusterIndex;

    public Integer diversityClusterIndex;

}
