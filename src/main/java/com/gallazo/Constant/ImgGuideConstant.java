package com.gallazo.Constant;

/**
 * Four arrays of four ids each, one array per guide.
 */
public class ImgGuideConstant {

    /**
     * The arrays are static and shared, so writing into an element changes it for every reader.
     */
    public static final int[] firstGuideIds = {2131690173, 2131690174, 2131690175, 2131690176};
    public static final int[] secondGuideIds = {2131690169, 2131690170, 2131690171, 2131690172};
    public static final int[] thirdGuideIds = {2131690177, 2131690178, 2131690179, 2131690180};
    public static final int[] fourthGuideIds = {2131690181, 2131690182, 2131690183, 2131690184};

}
