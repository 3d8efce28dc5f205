// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.tools;

/**
 * The host of the pager: its pages register here by page position when they attach.
 */
public interface ScrollableFragmentListener {
    void onFragmentAttached(ScrollableListener fragment, int position);

    void onFragmentDetached(ScrollableListener fragment, int position);
}
