/*
 * Binds each category row through a ViewHolder kept in the row's tag, so recycled rows skip the
 * findViewById lookups. A reused row may still carry the previous category's colour, so every bind
 * first restores the row layout's original background and only then applies the new colour. Each
 * bind also sets a new click listener, and its navigation casts the Context to an Activity, so the
 * adapter must be built with one.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.CategoryEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.util.List;

/**
 * Sound categories, one per row: image, name and, when the category has a valid colour, that
 * colour behind the row. Tapping a row opens the category's topics.
 */
public class ListCategoryAdapter extends ArrayAdapter<CategoryEntity> {
    final Context context;
    final int resource;
    final LayoutInflater inflater;

    public ListCategoryAdapter(Context context, int resource, List<CategoryEntity> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CategoryEntity item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the row layout's root element are
            // ignored.
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageUtils.showImage(item.getImage(), holder.mImage);
        holder.mTitleText.setText(item.getName());
        // Colours come from the server as strings such as "#FF8800"; others leave the layout's
        // own background.
        String color = item.getColorHex();
        // For example, a row that showed "#FF8800" and is reused for a category with no colour
        // goes back to its default background instead of staying orange.
        holder.resetBackground();
        if (!TextUtils.isEmpty(color)) {
            try {
                // Color.parseColor also accepts "#AARRGGBB" and colour names such as "red".
                holder.mContainerLayout.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // Not a colour.
            }
        }
        // The listener captures the current item, so a reused row opens the category it now shows.
        holder.mContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.showSubCategory((Activity) context, item);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        final View mContainerLayout;
        final ImageView mImage;
        final TextView mTitleText;
        final Drawable mDefaultBackground;
        final Drawable.ConstantState mDefaultState;

        ViewHolder(View view) {
            mContainerLayout = view.findViewById(R.id.layout_container);
            mImage = (ImageView) view.findViewById(R.id.image);
            mTitleText = (TextView) view.findViewById(R.id.text_title);
            mDefaultBackground = mContainerLayout.getBackground();
            // The ConstantState lets each reset build a fresh copy of the original background.
            mDefaultState = mDefaultBackground != null ? mDefaultBackground.getConstantState() : null;
        }

        @SuppressWarnings("deprecation")
        void resetBackground() {
            // Without a ConstantState, the original drawable object itself is set back.
            mContainerLayout.setBackgroundDrawable(
                    mDefaultState != null ? mDefaultState.newDrawable() : mDefaultBackground);
        }
    }
}
