// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.delegate;

import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * True when the scroll view is scrolled to its very top.
 */
public class ScrollViewDelegate {

    public boolean isViewBeingDragged(MotionEvent event, ScrollView view) {
        return view.getScrollY() <= 0;
    }
}
