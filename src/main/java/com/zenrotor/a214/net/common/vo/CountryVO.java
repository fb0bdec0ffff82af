/*
 * Country item for MainDataCallBack's country callback; it declares no fields.
 */
package com.zenrotor.a214.net.common.vo;

public class CountryVO {
}
