// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.delegate;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

/**
 * True when the list is empty or scrolled to its very top, so it cannot scroll further up.
 */
public class AbsListViewDelegate {

    public boolean isViewBeingDragged(MotionEvent event, AbsListView view) {
        if (view.getCount() == 0) {
            return true;
        }
        if (view.getFirstVisiblePosition() == 0) {
            View firstChild = view.getChildAt(0);
            return firstChild == null || firstChild.getTop() >= view.getPaddingTop();
        }
        return false;
    }
}
