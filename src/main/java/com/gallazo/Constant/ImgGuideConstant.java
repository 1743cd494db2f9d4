/*
 * Holds four fixed lists of mipmap image resource ids, one per guide sequence, with four images in
 * each list. Nothing in the class reads or changes them; callers index into the arrays directly.
 */
package com.gallazo.Constant;

import com.gallazo.app.R;

public class ImgGuideConstant {

    /**
     * In every array, index 0 holds the _1 image and index 3 the _4 image, so all four arrays
     * share one length and one ordering.
     */
    public static final int[] firstGuideIds = {R.mipmap.img_guide_first_1, R.mipmap.img_guide_first_2, R.mipmap.img_guide_first_3, R.mipmap.img_guide_first_4};
    public static final int[] secondGuideIds = {R.mipmap.img_guide_second_1, R.mipmap.img_guide_second_2, R.mipmap.img_guide_second_3, R.mipmap.img_guide_second_4};
    public static final int[] thirdGuideIds = {R.mipmap.img_guide_third_1, R.mipmap.img_guide_third_2, R.mipmap.img_guide_third_3, R.mipmap.img_guide_third_4};
    public static final int[] fourthGuideIds = {R.mipmap.img_guide_fourth_1, R.mipmap.img_guide_fourth_2, R.mipmap.img_guide_fourth_3, R.mipmap.img_guide_fourth_4};

}
