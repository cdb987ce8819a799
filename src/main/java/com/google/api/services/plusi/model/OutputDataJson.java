/*
 * Describes how an OutputData object maps to JSON: one shared descriptor hands the base EsJson the
 * model class and its field names, newInstance makes empty OutputData objects, and getValues reads
 * their fields back as an array whose order follows the names. A nested field has its own
 * descriptor class listed just before its name, and JSON_STRING likewise sits before photoAlbumId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutputDataJson extends EsJson {
    static final OutputDataJson INSTANCE = new OutputDataJson();

    public static OutputDataJson getInstance() {
        return INSTANCE;
    }

    private OutputDataJson() {
        super(OutputData.class, LoggedCircleJson.class, "circle", LoggedCircleMemberJson.class,
                "circleMember", "containerPropertyId", LoggedCircleJson.class,
                "filterCircle", "filterType", "getStartedStepIndex", "interest", LoggedPhotoJson.class,
                "photo", JSON_STRING, "photoAlbumId", LoggedProfileJson.class,
                "profile", "streamSort", LoggedSuggestionInfoJson.class,
                "suggestionInfo", "tab", LoggedUpdateJson.class, "update",
                UserInfoJson.class, "userInfo");
    }

    @Override
    public final Object newInstance() {
        return new OutputData();
    }

    @Override
    public final Object[] getValues(Object o) {
        OutputData outputData = (OutputData) o;
        // Slots must match the constructor's name list position by position, so a new field goes
        // at the same spot in both lists; LoggedCircleJson serves both circle and filterCircle.
        return new Object[] {
                outputData.circle, outputData.circleMember,
                outputData.containerPropertyId, outputData.filterCircle,
                outputData.filterType, outputData.getStartedStepIndex,
                outputData.interest, outputData.photo,
                outputData.photoAlbumId, outputData.profile,
                outputData.streamSort, outputData.suggestionInfo,
                outputData.tab, outputData.update,
                outputData.userInfo
        };
    }
}
