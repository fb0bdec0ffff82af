/*
 * Carries a street-list response on EventBus to subscribers of hometown searches.
 */
package com.zenrotor.a214.entity;

import com.zenrotor.a214.net.ApiResponse;
import com.zenrotor.a214.net.PagedList;

public class StreetMessageEvent {
    public static class SearchHometownListMessageEvent { public ApiResponse<PagedList> response; }
}
