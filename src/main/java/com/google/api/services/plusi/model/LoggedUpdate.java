package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Holds only the id of the activity being logged.
 */
public final class LoggedUpdate extends GenericJson {
    
    /**
   * A key to uniquely identify an activity. 
   */
    public String activityId;
    
    
}
