/*
 * One page of the street-list reply; Gson fills content from its JSON.
 */
package com.zenrotor.a214.net;

import com.zenrotor.a214.net.common.vo.ScenicSpotVO;

import java.util.List;

public class PagedList {
    private List<ScenicSpotVO> content;

    public List<ScenicSpotVO> getContent() { return content; }
}
