/*
 * Describes DataAlbum's thirty-eight fields to EsJson in one long constructor call and reads them
 * back in getValues. Each nested field is tied to its Json class: audienceMember to PersonJson,
 * clusters to DataClusterJson, collectionMetadata to CollectionMetadataJson, cover and sample to
 * DataPhotoJson, owner to DataUserJson, plusEvent to PlusEventJson and update to UpdateJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataAlbumJson extends EsJson {
	static final DataAlbumJson INSTANCE = new DataAlbumJson();
	/**
	 * JSON_STRING appears twice, once before entityVersion and once before modTime. A class token
	 * applies only to the name right after it, so "cover" and "sample" each need their own
	 * DataPhotoJson.
	 */
	private DataAlbumJson() { super(DataAlbum.class, "albumAcl", "albumType", "audience",
			com.google.api.services.plusi.model.PersonJson.class, "audienceMember", "authkey", "childId",
			com.google.api.services.plusi.model.DataClusterJson.class, "clusters",
			com.google.api.services.plusi.model.CollectionMetadataJson.class, "collectionMetadata",
			com.google.api.services.plusi.model.DataPhotoJson.class, "cover", "coverSelectedByUser", "deleted",
			"deprecatedAudienceString", "description", "downloadUrl", JSON_STRING, "entityVersion", "eventId", "id",
			"isReshareDisabled", "labels", JSON_STRING, "modTime", "namedShapeCount", "numGaiaRecipients",
			"numGeoPhotos", "numNonGaiaRecipients", "numSoftDeletedPhotos",
			com.google.api.services.plusi.model.DataUserJson.class, "owner", "photoCount",
			com.google.api.services.plusi.model.PlusEventJson.class, "plusEvent", "provider", "pwaManageUrl",
			com.google.api.services.plusi.model.DataPhotoJson.class, "sample", "showGeoInfo",
			"showVisibilityInspector", "timestampSeconds", "title", "unnamedShapeCount",
			com.google.api.services.plusi.model.UpdateJson.class, "update", "visibility"); }

	/**
	 * The array has one slot per name in the constructor, in the same order, so a field added to
	 * one list must go in at the same position in the other.
	 */
	@Override public final Object[] getValues(Object obj) { DataAlbum m = (DataAlbum) obj;
		return new Object[] { m.albumAcl, m.albumType, m.audience, m.audienceMember,
				m.authkey, m.childId, m.clusters, m.collectionMetadata, m.cover, m.coverSelectedByUser, m.deleted,
				m.deprecatedAudienceString,
				m.description,
				m.downloadUrl, m.entityVersion, m.eventId,
				m.id, m.isReshareDisabled, m.labels, m.modTime, m.namedShapeCount,
				m.numGaiaRecipients, m.numGeoPhotos, m.numNonGaiaRecipients, m.numSoftDeletedPhotos, m.owner, m.photoCount,
				m.plusEvent, m.provider, m.pwaManageUrl, m.sample, m.showGeoInfo,
				m.showVisibilityInspector, m.timestampSeconds, m.title,
				m.unnamedShapeCount, m.update, m.visibility };
	}
	@Override public final Object newInstance() { return new DataAlbum(); }
	public static DataAlbumJson getInstance() { return INSTANCE; }
}
