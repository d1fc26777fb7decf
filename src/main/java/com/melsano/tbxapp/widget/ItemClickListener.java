package com.melsano.tbxapp.widget;

import android.view.View;

/**
 * Tap on one of BannerView's images (from the app's resources or an address): tells the banner's
 * item listener that image's index.
 */
public class ItemClickListener implements View.OnClickListener {

    private final BannerView banner;
    private final int position;

    public ItemClickListener(BannerView banner, int position) {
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
