/*
 * Widens the video feed by choosing each tile's look and tap action from the runtime type of the
 * row object. The three extra types are matched first, and anything else goes to the parent's
 * bindTile, which handles videos. Every branch sets the tile's visibility itself, because rows are
 * recycled across types.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * Trending feed. Besides videos a row may hold:
 * <ul>
 * <li>an EventEntity: its square image, opening the event;</li>
 * <li>the promoted app (StoreConfig.AppConfigInfo): its cover, opening its store page;</li>
 * <li>a main-screen entry (JSONObject from the main screen config): its "image" and "title",
 * opening the recommended list its "type" names ("video", "audio" or "user") loaded from its
 * "url_api".</li>
 * </ul>
 * The last two are ads and are shown only after setShowAds(true); otherwise their tile is left
 * empty.
 */
public class NewListVideoTrendingAdapter extends NewListVideoAdapter {

    /**
     * Starts false, so ad tiles stay hidden until setShowAds(true). The flag is read only while a
     * tile is being bound, so rows already on screen change only when they are bound again.
     */
    private boolean mShowAds;

    public NewListVideoTrendingAdapter(Context context, int resource, List<List<Object>> objects, String titleGa) {
        super(context, resource, objects, titleGa);
    }

    public void setShowAds(boolean showAds) {
        mShowAds = showAds;
    }

    @Override
    protected void bindTile(Object object, View layout, ImageView thumbnail, ImageView avatar, TextView name) {
        if (object instanceof EventEntity) {
            final EventEntity event = (EventEntity) object;
            // The empty title clears any video name left in a recycled tile.
            showPictureOnly(layout, avatar, name, "");
            ImageUtils.showImage(event.getSquareImage(), thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor's context must be an Activity, or this cast fails when the
                    // tile is tapped.
                    AppNavigation.viewEvent((Activity) context, event);
                }
            });
        } else if (object instanceof StoreConfig.AppConfigInfo) {
            // INVISIBLE rather than GONE keeps the tile's space, so the other tile in the row does
            // not move.
            if (!mShowAds) {
                layout.setVisibility(View.INVISIBLE);
                return;
            }
            final StoreConfig.AppConfigInfo app = (StoreConfig.AppConfigInfo) object;
            showPictureOnly(layout, avatar, name, "");
            ImageUtils.showImage(app.getUrlCover(), thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigation.openUrlInstallApp((Activity) context, app.getUrlStorage());
                }
            });
        } else if (object instanceof JSONObject) {
            if (!mShowAds) {
                layout.setVisibility(View.INVISIBLE);
                return;
            }
            final JSONObject entry = (JSONObject) object;
            // optString gives empty text instead of throwing when a key is missing, so a partial
            // entry still binds.
            final String title = entry.optString("title");
            showPictureOnly(layout, avatar, name, title);
            ImageUtils.showImage(entry.optString("image"), thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time from the bound entry; a type other than the three listed
                    // does nothing.
                    String urlApi = entry.optString("url_api");
                    String type = entry.optString("type");
                    if ("video".equals(type)) {
                        AppNavigation.viewListVideoRecomment((Activity) context, urlApi, title);
                    } else if ("audio".equals(type)) {
                        AppNavigation.viewListAudioRecomment((Activity) context, urlApi, title);
                    } else if ("user".equals(type)) {
                        AppNavigation.viewListUserSuggest((Activity) context, urlApi, title);
                    }
                }
            });
        } else {
            // Videos and any unknown type are handled by the parent, which hides tiles that are
            // not a VideoEntity.
            super.bindTile(object, layout, thumbnail, avatar, name);
        }
    }

    /**
     * Shared setup for image-only tiles. The avatar is hidden but keeps its space, and the name
     * slot shows the given title.
     */
    private void showPictureOnly(View layout, ImageView avatar, TextView name, String title) {
        layout.setVisibility(View.VISIBLE);
        avatar.setVisibility(View.INVISIBLE);
        name.setVisibility(View.VISIBLE);
        name.setText(title);
    }
}
