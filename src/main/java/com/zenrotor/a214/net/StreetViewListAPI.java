/*
 * Runs the street-list post and, on the worker thread, stores the reply in the given event and
 * posts it on the default EventBus.
 */
package com.zenrotor.a214.net;

import com.zenrotor.a214.entity.StreetMessageEvent;
import com.zenrotor.a214.net.common.dto.SearchScenicSpotDto;

import org.greenrobot.eventbus.EventBus;

public class StreetViewListAPI {
    public static void getStreetListNew(SearchScenicSpotDto dto, StreetMessageEvent.SearchHometownListMessageEvent event) {
        NRequestManager.postStreetList(dto, response -> {
            event.response = response;
            EventBus.getDefault().post(event);
        });
    }
}
