/*
 * Feature keys that CacheUtils.canUse matches by constant name.
 */
package com.zenrotor.a214.net.constants;

public enum FeatureEnum {
    MAP_VR
}
