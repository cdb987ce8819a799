/*
 * Reads one page of a photo collection from the "collectionread" endpoint and stores the results
 * locally. populateRequest builds the request from the cluster id, auth key and resume token.
 * handleResponse then derives a view id from the response metadata and the cluster id, saves the
 * returned resume token under that view id, and inserts the tiles. When replace is set, the
 * request also asks for metadata, details, the update and a collection tile, and the photos are
 * stored nested under that single collection tile.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.ClientEmbedOptions;
import com.google.api.services.plusi.model.GroupOptions;
import com.google.api.services.plusi.model.ReadCollectionRequest;
import com.google.api.services.plusi.model.ReadCollectionRequestJson;
import com.google.api.services.plusi.model.ReadCollectionResponse;
import com.google.api.services.plusi.model.ReadCollectionResponseJson;
import com.google.api.services.plusi.model.Tile;
import com.google.api.services.plusi.model.Update;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CollectionReadOperation extends PlusiOperation {
    private final String mAuthkey;
    private final String mClusterId;
    private final boolean mReplace;
    private final String mResumeToken;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        ReadCollectionResponse response = (ReadCollectionResponse) json;
        onStartResultProcessing();
        // Each of the four key parts comes from the response metadata only when the cluster id
        // itself carries that part. If the metadata field is missing, the cluster id's value is
        // used. A part the cluster id lacks stays null even if metadata has it. For example, a
        // cluster id with an album id but no media id gives a null mediaId.
        String albumId = !TextUtils.isEmpty(EsTileData.getAlbumIdFromClusterId(mClusterId))
                ? (response.metadata != null && response.metadata.collectionId != null ? response.metadata.collectionId : EsTileData.getAlbumIdFromClusterId(mClusterId)) : null;
        String gaiaId = !TextUtils.isEmpty(EsTileData.getGaiaIdFromClusterId(mClusterId))
                ? (response.metadata != null && response.metadata.ownerId != null ? response.metadata.ownerId : EsTileData.getGaiaIdFromClusterId(mClusterId)) : null;
        String mediaId = !TextUtils.isEmpty(EsTileData.getMediaIdFromClusterId(mClusterId))
                ? (response.metadata != null && response.metadata.mediaId != null ? response.metadata.mediaId : EsTileData.getMediaIdFromClusterId(mClusterId)) : null;
        String typeFromClusterId = !TextUtils.isEmpty(EsTileData.getTypeFromClusterId(mClusterId))
                ? (response.metadata != null && response.metadata.type != null ? response.metadata.type : EsTileData.getTypeFromClusterId(mClusterId)) : null;
        String clusterKey = EsTileData.getClusterKey(mediaId, gaiaId, albumId, typeFromClusterId);
        String viewId = EsTileData.getViewId(3, clusterKey);
        // The resume token and the tiles below share this view id, so the next page's token
        // belongs to the same set of stored tiles. A null token from the response is passed on
        // unchanged.
        EsTileData.insertResumeToken(this.mContext, this.mAccount, viewId, response.resumeToken, this.mReplace);
        List<Tile> list = response.tile;
        // Nesting happens only on a replacing read that returned both a collection tile and at
        // least one photo tile. Then one collection tile with the photos as children is inserted.
        // Otherwise the photo tiles go in flat, and list is null if the response had none.
        if (this.mReplace && response.collectionTile != null && response.tile != null && response.tile.size() > 0) {
            list = new ArrayList<>(1);
            response.collectionTile.children = response.tile;
            // A collection tile without its own image takes the first photo's image.
            if (response.collectionTile.image == null) {
                response.collectionTile.image = response.tile.get(0).image;
            }
            list.add(response.collectionTile);
        }
        // The update is requested only on replacing reads (see populateRequest). The first
        // update's id, or null when there is none, is passed to insertTiles.
        String insertAlbumActivity = insertAlbumActivity(this.mContext, this.mAccount, response.update);
        EsTileData.insertTiles(this.mContext, this.mAccount, viewId, list, this.mReplace, false, insertAlbumActivity);
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        ReadCollectionRequest readCollectionRequest = (ReadCollectionRequest) json;
        GroupOptions groupOptions = new GroupOptions();
        // Each group holds up to 100 photos, using the DEFAULT grouping.
        groupOptions.maxPhotos = 100;
        groupOptions.type = "DEFAULT";
        readCollectionRequest.embedOptions = new ClientEmbedOptions();
        readCollectionRequest.embedOptions.includeType = EsPostsData.getEmbedsWhitelist();
        readCollectionRequest.header = EsTileData.createCollectionRequestHeader(this.mClusterId, this.mAuthkey);
        readCollectionRequest.groupOptions = groupOptions;
        readCollectionRequest.resumeToken = this.mResumeToken;
        // These four flags follow mReplace. Only a replacing read asks for the metadata and
        // collection tile that handleResponse uses to pick key parts and build the nested tile.
        readCollectionRequest.includeMetadata = this.mReplace;
        readCollectionRequest.includeDetails = this.mReplace;
        readCollectionRequest.includeUpdate = this.mReplace;
        readCollectionRequest.includeCollectionTile = this.mReplace;
    }

    public CollectionReadOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String clusterId, String authKey, String resumeToken, boolean replace) {
        super(context, account, "collectionread", ReadCollectionRequestJson.getInstance(), ReadCollectionResponseJson.getInstance(), intent, listener);
        this.mClusterId = clusterId;
        this.mAuthkey = authKey;
        this.mResumeToken = resumeToken;
        this.mReplace = replace;
    }

    /**
     * Inserts only the first update, if it is new, and returns its update id. An IOException from
     * the insert is logged at error level and not rethrown, so the id is returned even when the
     * insert failed.
     */
    private static String insertAlbumActivity(Context context, EsAccount account, List<Update> updates) {
        if (!(updates == null || updates.isEmpty())) {
            List<Update> singleUpdateList = Lists.newArrayList(new Update[]{updates.get(0)});
            try {
                EsPostsData.insertActivitiesIfNew(context, account, null, singleUpdateList, "MOBILE", false);
            } catch (IOException ioe) {
                if (EsLog.isLoggable("HttpTransaction", Log.ERROR)) {
                    Log.e("HttpTransaction", "Error inserting album activity", ioe);
                }
            }
            return singleUpdateList.get(0).updateId;
        }
        return null;
    }
}
