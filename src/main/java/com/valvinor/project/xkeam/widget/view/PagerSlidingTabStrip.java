/*
 * Keeps a horizontal row of tabs in step with a ViewPager and draws a sliding indicator under
 * them. setViewPager registers one page listener and rebuilds the tabs from the adapter, with tab
 * i always standing for page i. Pager callbacks update the shared currentPosition and
 * currentPositionOffset, which onDraw uses to place the indicator and scrollToChild uses to keep
 * the active tab in view. onMeasure decides between equal-width tabs and a scrolling row after the
 * tabs are measured.
 */
package com.valvinor.project.xkeam.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip above a ViewPager. Each tab is either the page title as text or, when the pager's
 * adapter implements TabBackgroundProvider, the view the adapter hands back for that page. The
 * tab of the current page is selected and underlined by the indicator, and tapping a tab moves
 * the pager there. When the tabs are narrower than the strip they share its width equally;
 * otherwise the strip scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Lets a pager adapter give each tab its own view instead of a text title.
     */
    public interface TabBackgroundProvider {
        /**
         * Called once per page on every rebuild, so the same view may come back while still
         * attached to the strip.
         */
        View getPageTabBackground(int position);
    }

    /**
     * The only direct child of the scroll view; its child at index i is the tab for page i.
     */
    private final LinearLayout tabsContainer;
    /**
     * Kept as a single instance so it can be detached from a previous pager.
     */
    private final PageListener pageListener = new PageListener();
    private ViewPager pager;
    private int tabCount;
    private int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the drag from currentPosition towards the next page; it is 0 when a
     * page is settled.
     */
    private float currentPositionOffset = 0f;
    /**
     * Last scroll target, kept so unchanged targets skip scrollTo.
     */
    private int lastScrollX = 0;

    private final Paint rectPaint;
    private int indicatorColor = 0xFFFE534E;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int tabPadding;
    /**
     * Gap left of the target tab's edge after scrolling, so part of the previous tab stays
     * visible.
     */
    private int scrollOffset;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the container to the strip's width, which the weight-based equal sharing in
        // onMeasure relies on.
        setFillViewport(true);
        // A HorizontalScrollView does not run onDraw by default, and the underline and indicator
        // are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        underlineHeight = (int) (1 * density);
        tabPadding = (int) (16 * density);
        scrollOffset = (int) (52 * density);
        // The default 12sp text size is turned into pixels once, because updateTabStyles applies
        // it with COMPLEX_UNIT_PX.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds the tabs from the pager's adapter. Calling it again, for example after the adapter
     * was replaced, rebuilds them.
     */
    public void setViewPager(ViewPager pager) {
        // Checked before any listener or field changes, so a rejected pager leaves the strip as it
        // was.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Without this, a replaced pager would still move the indicator of this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Old tabs and their click listeners are dropped; tabCount and the container are rebuilt
        // together.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            if (adapter instanceof TabBackgroundProvider) {
                View tab = ((TabBackgroundProvider) adapter).getPageTabBackground(i);
                // The provider may hand back the same view again; it can only have one parent.
                if (tab.getParent() != null) {
                    ((ViewGroup) tab.getParent()).removeView(tab);
                }
                addTab(i, tab);
            } else {
                TextView tab = new TextView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                tab.setText(title != null ? title : "");
                tab.setGravity(Gravity.CENTER);
                tab.setSingleLine();
                tab.setPadding(tabPadding, 0, tabPadding, 0);
                addTab(i, tab);
            }
        }
        // Syncs with the pager's current page so the selected tab is right before any page
        // callback arrives.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        // Child positions are only known after layout, so the scroll to the current tab waits for
        // the posted run.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(currentPosition, 0);
            }
        });
    }

    /**
     * The position is captured by the click listener, so a tab always selects the page it was
     * built for.
     */
    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // Tabs start at their natural width; onMeasure may later switch them to weight 1.
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Every tab gets its selected state, but size and colour only reach TextView tabs; provider
     * views style themselves.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            v.setSelected(i == currentPosition);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                tab.setTextColor(tabTextColor);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no tabs or an unbounded width there is nothing to share, so the first measure
        // stands.
        if (tabCount == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int width = getMeasuredWidth();
        int childWidth = 0;
        for (int i = 0; i < tabCount; i++) {
            childWidth += tabsContainer.getChildAt(i).getMeasuredWidth();
        }
        // Tabs that fit are stretched to share the width; wider sets keep their own widths and
        // scroll.
        if (childWidth > 0 && childWidth < width) {
            boolean changed = false;
            for (int i = 0; i < tabCount; i++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabsContainer.getChildAt(i).getLayoutParams();
                if (lp.width != 0 || lp.weight != 1.0f) {
                    lp.width = 0;
                    lp.weight = 1.0f;
                    changed = true;
                }
            }
            if (changed) {
                // Measures again so the new zero-width, weight-1 params take effect in this pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Example: a tab at left 300 px with offset 0 and scrollOffset 104 px (52dp at density 2)
     * scrolls to 196; the first tab with offset 0 scrolls to 0 with no gap.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabCount) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        final int height = getHeight();

        // The indicator sits under the current tab and slides towards the next one while the
        // pager is dragged.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // Example: offset 0.25, current tab from 0 to 200, next from 200 to 400 gives an indicator
        // from 50 to 250.
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // On the last tab there is no next tab to slide towards.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }

        rectPaint.setColor(underlineColor);
        // The faint underline spans all tabs, including any scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Guards against pager callbacks for pages that have no tab, such as before or during
            // a rebuild.
            if (tabCount == 0 || position >= tabCount) {
                return;
            }
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The drag fraction times the current tab's width gives the scroll offset in pixels,
            // so the strip follows the finger.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once the pager settles, the strip snaps to the selected tab with no leftover offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The offset is reset so the indicator sits fully under the new tab until the next
            // drag.
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }
    }

    /**
     * Applies to existing text tabs at once; tabs built later get it from the rebuild.
     */
    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        updateTabStyles();
    }

    /**
     * Size in pixels.
     */
    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
        updateTabStyles();
    }

    /**
     * Only the next draw uses the new colour, so no tab needs updating.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }
}
