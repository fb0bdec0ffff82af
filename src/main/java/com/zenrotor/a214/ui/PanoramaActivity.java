package com.zenrotor.a214.ui;

/**
 * The panorama of the place handed in under "poi".
 */
public class PanoramaActivity extends PoiSearchDetailsActivity {
}
