package com.melsano.tbxapp.widget;

import android.view.View;

/**
 * Tap on one of BannerView's images (a picture loaded from an address): tells the banner's item listener that image's index.
 */
public class UrlItemClickListener implements View.OnClickListener {

    private final BannerView banner;
    private final int position;

    public UrlItemClickListener(BannerView banner, int position) {
        this.banner = banner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (banner.onBannerItemClickListener != null) {
            banner.onBannerItemClickListener.onItemClick(position);
        }
    }
}
