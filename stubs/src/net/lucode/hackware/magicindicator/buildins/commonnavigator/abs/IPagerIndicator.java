/*
 * Stand-in for MagicIndicator's IPagerIndicator: marks the selected title of the row it is given.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.LinearLayout;

public interface IPagerIndicator {
    void setTitleContainer(LinearLayout titleContainer);

    void onPageSelected(int index);
}
