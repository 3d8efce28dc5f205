/*
 * Fills the view fields of a NotificationsActivity from its layout and clears them again. For each
 * of seven ids, bind looks the view up as required in source, giving the finder the field name for
 * its messages, then casts it to the field's type and stores it on target. unbind sets the same
 * seven fields back to null, so a field added or removed in one method has to be matched in the
 * other.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class NotificationsActivity$$ViewBinder<T extends NotificationsActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.button_back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.button_back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.rl_layout_log_system, "field 'mRlSystem'");
        target.mRlSystem = finder.castView(view, R.id.rl_layout_log_system, "field 'mRlSystem'");
        view = finder.findRequiredView(source, R.id.civ_system_avatar, "field 'mCivSysAvatar'");
        target.mCivSysAvatar = finder.castView(view, R.id.civ_system_avatar, "field 'mCivSysAvatar'");
        view = finder.findRequiredView(source, R.id.tv_system_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_system_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_system_time, "field 'mtvTime'");
        target.mtvTime = finder.castView(view, R.id.tv_system_time, "field 'mtvTime'");
    }

    /**
     * Drops every reference that bind set, so the target no longer holds its views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTabs = null;
        target.mViewPager = null;
        target.mRlSystem = null;
        target.mCivSysAvatar = null;
        target.mTvName = null;
        target.mtvTime = null;
    }
}
