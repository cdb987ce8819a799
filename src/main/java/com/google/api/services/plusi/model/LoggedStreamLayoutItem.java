package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Logs stream layout state. 
 */
public final class LoggedStreamLayoutItem extends GenericJson {
    
    /**
   * A key to uniquely identify an activity. 
   */
    public String activityId;
    /**
   * Column index containing the item. 
   */
    public Integer col;
    /**
   * Estimated height of the item on screen. 
   */
    public Integer itemEstimatedHeight;
    public Integer itemHeight;
    /**
   * Item rank. 
   */
    public Integer rank;
    public String superpost;
    /**
   * X position of the item on screen. 
   */
    public Integer xPosition;
    /**
   * Y position of the item on screen. 
   */
    public Integer yPosition;
    
    
}
