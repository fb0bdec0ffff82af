/*
 * Same place-detail screen as PoiSearchDetailsActivity, under another class name.
 */
package com.zenrotor.a214.ui;

public class PanoramaActivity extends PoiSearchDetailsActivity {
}
