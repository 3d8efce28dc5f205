package com.valvinor.project.xkeam.adapter;

/**
 * interface for ActionSheet
 */
public interface ActionSheetListener {
    /**
     * This interface let ActionSheet implements setOnClick function.
     */
    void onClick();

    /**
     * This interface let ActionSheet implements setOnDissmiss function.
     */
    void onDismiss();
}
