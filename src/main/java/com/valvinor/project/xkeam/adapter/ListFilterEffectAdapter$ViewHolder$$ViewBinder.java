/*
 * Fills the view fields of a ListFilterEffectAdapter row holder from an inflated row, and clears
 * them again. bind fetches each id as a required view, so a layout missing any of the five ids
 * fails during binding with an error naming the quoted field. It then casts the view to the
 * field's type. unbind sets the same five fields to null.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListFilterEffectAdapter$ViewHolder$$ViewBinder<T extends ListFilterEffectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container field is declared as a plain View, so this view is stored without a cast step.
    view = finder.findRequiredView(source, R.id.layout_container, "field 'mContainerLayout'");
    target.mContainerLayout = view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ll_boder, "field 'boder'");
    target.boder = finder.castView(view, R.id.ll_boder, "field 'boder'");
    view = finder.findRequiredView(source, R.id.image_circle, "field 'circleImage'");
    target.circleImage = finder.castView(view, R.id.image_circle, "field 'circleImage'");
  }

  @Override public void unbind(T target) {
    target.mContainerLayout = null;
    target.name = null;
    target.image = null;
    target.boder = null;
    target.circleImage = null;
  }
}
