package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Query for one page of members, filtered by status and optional name prefix.
 */
public final class MemberListQuery extends GenericJson {
    
    /**
   * If specified, defines the continuation token from which results should be fetched. 
   */
    public String continuationToken;
    /**
   * Defines the type of membership which should be fetched. 
   */
    public String membershipStatus;
    /**
   * The maximum number of results to return on a page. 
   */
    public Integer pageLimit;
    /**
   * If specified, defines the search prefix which should be used to filter the members. 
   */
    public String searchTokenPrefix;
    
    
}
