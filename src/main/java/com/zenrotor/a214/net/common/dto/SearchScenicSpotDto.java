/*
 * Filters and paging sent as the street-list JSON body; unset flags go out as false, unset counts
 * as 0, and unset strings are left out under Gson's defaults.
 */
package com.zenrotor.a214.net.common.dto;

public class SearchScenicSpotDto {
    private boolean international;
    private boolean userUpload;
    private String keyword;
    private String tag;
    private int pageIndex;
    private int pageSize;

    public void setInternational(boolean international) { this.international = international; }

    public void setUserUpload(boolean userUpload) { this.userUpload = userUpload; }

    public void setKeyword(String keyword) { this.keyword = keyword; }

    public void setTag(String tag) { this.tag = tag; }

    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
