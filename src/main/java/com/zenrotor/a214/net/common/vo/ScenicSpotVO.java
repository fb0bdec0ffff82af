/*
 * A street-view spot from the list reply, with name, page URL and members-only flag; toString
 * gives the name, which the list rows show.
 */
package com.zenrotor.a214.net.common.vo;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
    private String name;
    private String url;
    private boolean vip;

    public String getName() { return name; }

    public String getUrl() { return url; }

    public boolean isVip() { return vip; }

    @Override
    public String toString() { return name; }
}
