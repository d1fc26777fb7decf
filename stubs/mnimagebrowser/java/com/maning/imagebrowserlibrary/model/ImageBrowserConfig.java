// Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser) ImageBrowserConfig: what
// the browser shows and how.
package com.maning.imagebrowserlibrary.model;

import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.R;

import java.util.ArrayList;

public class ImageBrowserConfig {

    public enum IndicatorType {
        Indicator_Circle,
        Indicator_Number
    }

    /** Page shown first. */
    public int position;
    public IndicatorType indicatorType;
    public ArrayList<String> imageList;
    public ImageEngine imageEngine;
    /** Enter animation; the default one means "open with a scale-up from the clicked view". */
    public int activityOpenAnime = R.anim.mn_browser_enter_anim;
}
