package cn.solsarex.android.common.ui.view.decoration.dp;

import cn.solsarex.android.common.util.UiUtils;

/**
 * The same spacing as the px decoration, given in dp.
 */
public class SpaceItemDecoration extends cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration {

    public SpaceItemDecoration(float dp) {
        super(UiUtils.dp2px(dp));
    }
}
