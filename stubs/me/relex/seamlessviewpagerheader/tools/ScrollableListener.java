// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.tools;

import android.view.MotionEvent;

/**
 * A pager page that can tell whether its scrolling content sits at its top, so a downward drag
 * may move the header instead of the content.
 */
public interface ScrollableListener {
    boolean isViewBeingDragged(MotionEvent event);
}
