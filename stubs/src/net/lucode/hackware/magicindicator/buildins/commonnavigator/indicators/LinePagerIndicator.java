/*
 * Stand-in for MagicIndicator's LinePagerIndicator: a line under the selected title, as wide as
 * its content in MODE_WRAP_CONTENT and as the whole title otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private float mYOffset;
    private float mLineHeight;
    private LinearLayout mTitleContainer;
    private int mSelected;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    /**
     * Only the first colour is used, while the library picks one per page.
     */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void setTitleContainer(LinearLayout titleContainer) {
        mTitleContainer = titleContainer;
    }

    @Override
    public void onPageSelected(int index) {
        mSelected = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleContainer == null || mSelected >= mTitleContainer.getChildCount()) {
            return;
        }
        View title = mTitleContainer.getChildAt(mSelected);
        float left = title.getLeft();
        float right = title.getRight();
        // Any mode but wrap spans the whole title here; the library also has an exact-width mode.
        if (mMode == MODE_WRAP_CONTENT) {
            left += title.getPaddingLeft();
            right -= title.getPaddingRight();
        }
        float bottom = getHeight() - mYOffset;
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
    }
}
