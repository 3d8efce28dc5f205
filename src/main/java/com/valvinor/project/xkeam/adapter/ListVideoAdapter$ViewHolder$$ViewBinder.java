/*
 * Generated ButterKnife binder that fills the eight view fields of ListVideoAdapter.ViewHolder
 * from an inflated row and clears them again. ButterKnife.bind in the holder's constructor reaches
 * bind here, so every field is set by layout id before getView touches the holder.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListVideoAdapter$ViewHolder$$ViewBinder<T extends ListVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a row layout lacking one of these ids fails
     * at bind time instead of leaving a null field. The quoted field name goes into that failure
     * message.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
        target.mThumbnailImage1 = finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
        view = finder.findRequiredView(source, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
        target.mThumbnailImage2 = finder.castView(view, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
        view = finder.findRequiredView(source, R.id.image_avatar_1, "field 'mAvatar1'");
        target.mAvatar1 = finder.castView(view, R.id.image_avatar_1, "field 'mAvatar1'");
        view = finder.findRequiredView(source, R.id.image_avatar_2, "field 'mAvatar2'");
        target.mAvatar2 = finder.castView(view, R.id.image_avatar_2, "field 'mAvatar2'");
        view = finder.findRequiredView(source, R.id.text_name_1, "field 'mName1'");
        target.mName1 = finder.castView(view, R.id.text_name_1, "field 'mName1'");
        view = finder.findRequiredView(source, R.id.text_name_2, "field 'mName2'");
        target.mName2 = finder.castView(view, R.id.text_name_2, "field 'mName2'");
        // The two row halves are plain View fields, so they are assigned without a cast.
        view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
        target.mLayout1 = view;
        view = finder.findRequiredView(source, R.id.layout_2, "field 'mLayout2'");
        target.mLayout2 = view;
    }

    /**
     * Nulls each field that bind set, dropping the holder's references to the row's views.
     */
    @Override public void unbind(T target) {
        target.mThumbnailImage1 = null;
        target.mThumbnailImage2 = null;
        target.mAvatar1 = null;
        target.mAvatar2 = null;
        target.mName1 = null;
        target.mName2 = null;
        target.mLayout1 = null;
        target.mLayout2 = null;
    }
}
