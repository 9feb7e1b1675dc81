package com.alretra.book;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * Corner radius of rounded logos, in pixels.
     */
    private static final int LOGO_CORNER_RADIUS = 12;

    /**
     * Options for app logos: the placeholder while loading, for an empty address and on failure;
     * cached in memory and on disk; drawn with rounded corners.
     */
    public static DisplayImageOptions getDisplayImageOptionsRoundedCache() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.applist_default_lgo)
                .showImageForEmptyUri(R.drawable.applist_default_lgo)
                .showImageOnFail(R.drawable.applist_default_lgo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(LOGO_CORNER_RADIUS))
                .build();
    }
}
