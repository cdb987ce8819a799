/*
 * Holds three Long heap figures, jsHeapSizeLimit, totalJsHeapSize and usedJsHeapSize, each null
 * until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FavaDiagnosticsMemoryStats extends GenericJson {
    public Long jsHeapSizeLimit;
    public Long totalJsHeapSize;
    public Long usedJsHeapSize;
}
