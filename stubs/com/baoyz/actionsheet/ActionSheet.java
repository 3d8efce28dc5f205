// Stands in for com.baoyz.actionsheet.ActionSheet (the baoyz ActionSheetForAndroid library, as the
// app's copy of it had setIsMargin), which no registry serves. Only the members the app calls:
// createBuilder / Builder (setCancelButtonTitle, setOtherButtonTitles, setIsMargin,
// setCancelableOnTouchOutside, setListener, show) and ActionSheetListener.
// Like the library it is a headless support Fragment that lays a dimmed sheet of buttons over the
// activity's content: a press on a button calls onOtherButtonClick with its index, then the sheet
// closes and onDismiss reports whether it was cancelled (cancel button, a press outside, Back).
package com.baoyz.actionsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays a dimmed overlay and a bottom panel of buttons over the activity's content view, then
 * reports button presses and dismissal to the listener. The buttons are built in code with fixed
 * colours, sizes and typeface, unlike the library, which takes the sheet's look from theme style
 * attributes.
 */
public class ActionSheet extends Fragment {

    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";
    private static final String ARG_IS_MARGIN = "is_margin";

    private static final int BUTTON_TEXT_COLOR = 0xFF007AFF;
    private static final int BACKGROUND_COLOR = 0x88000000;

    private ActionSheetListener mListener;
    private boolean mDismissed = true;
    private boolean mCancel = true;
    private ViewGroup mGroup;
    private View mView;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void show(FragmentManager manager, String tag) {
        if (!mDismissed) {
            return;
        }
        mDismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // On the back stack, so Back closes the sheet (as a cancel).
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGroup = (ViewGroup) getActivity().findViewById(android.R.id.content);
        // The sheet appears and goes at once here, whereas the library slides the button panel up
        // and fades the background in on show, and runs reverse animations before removing the
        // view on dismiss.
        mView = createView();
        mGroup.addView(mView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mGroup != null && mView != null) {
            mGroup.removeView(mView);
        }
        mDismissed = true;
        super.onDestroyView();
        if (mListener != null) {
            mListener.onDismiss(this, mCancel);
        }
    }

    private View createView() {
        Context context = getActivity();
        Bundle args = getArguments();
        boolean isMargin = args.getBoolean(ARG_IS_MARGIN);
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        String cancelTitle = args.getString(ARG_CANCEL_BUTTON_TITLE);

        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View bg = new View(context);
        bg.setBackgroundColor(BACKGROUND_COLOR);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments().getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE)) {
                    mCancel = true;
                    dismiss();
                }
            }
        });
        root.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        int margin = isMargin ? dp(8) : 0;
        panel.setPadding(margin, 0, margin, margin);
        root.addView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                final int index = i;
                TextView button = createButton(context, titles[i], false);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDismissed) {
                            return;
                        }
                        mCancel = false;
                        if (mListener != null) {
                            mListener.onOtherButtonClick(ActionSheet.this, index);
                        }
                        dismiss();
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
                // Buttons are parted by a hairline.
                lp.topMargin = i > 0 ? 1 : 0;
                panel.addView(button, lp);
            }
        }
        if (cancelTitle != null) {
            TextView cancel = createButton(context, cancelTitle, true);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCancel = true;
                    dismiss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            lp.topMargin = isMargin ? dp(8) : (titles != null && titles.length > 0 ? dp(4) : 0);
            panel.addView(cancel, lp);
        }
        return root;
    }

    private TextView createButton(Context context, String title, boolean isCancelButton) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(BUTTON_TEXT_COLOR);
        button.setBackgroundColor(Color.WHITE);
        if (isCancelButton) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public static class Builder {

        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private boolean mCancelableOnTouchOutside;
        private boolean mIsMargin;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        /**
         * True draws the sheet inset from the screen edges, with a gap above the cancel button;
         * false lays it flush along the bottom.
         */
        public Builder setIsMargin(boolean isMargin) {
            mIsMargin = isMargin;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            args.putBoolean(ARG_IS_MARGIN, mIsMargin);
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            actionSheet.mListener = mListener;
            actionSheet.show(mFragmentManager, "actionSheet");
            return actionSheet;
        }
    }
}
