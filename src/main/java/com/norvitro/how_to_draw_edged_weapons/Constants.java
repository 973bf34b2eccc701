package com.norvitro.how_to_draw_edged_weapons;

public class Constants {
    public static final String IMAGE_RES = "Resource"; // Intent extra key for ImageView resource
    public static final String TEXT_CONTENT = "Text";
    public static final String NUMBER_CONTENT = "Number"; // Intent extra key for category number

    /**
     * Ad spacing used by both holders: positions 0, 5, 10 and so on can show a native ad.
     */
    public static final int NATIVE_COUNT = 5;
}
