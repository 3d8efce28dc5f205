/*
 * Scroll contract that sets a scroll height and forwards list scroll events along with a page
 * position.
 */
package com.valvinor.project.xkeam.util;

import android.widget.AbsListView;

public interface ScrollTabHolder {

    void adjustScroll(int scrollHeight);

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition);

}
