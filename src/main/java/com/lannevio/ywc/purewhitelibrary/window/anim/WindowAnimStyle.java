package com.lannevio.ywc.purewhitelibrary.window.anim;

/**
 * Dialog window animations accepted by DialogUtils.Builder.setAnim.
 */
public class WindowAnimStyle {

    /**
     * Compared in DialogUtils. The Builder default of -1 matches neither value.
     */
    public static final int left_anim_window = 0;
    public static final int bottom_anim_window = 1;
}
