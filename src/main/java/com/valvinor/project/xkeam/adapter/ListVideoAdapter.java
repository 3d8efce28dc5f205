/*
 * Binds a list of two-column rows, where each row item is a list of one or two videos. Each half
 * of a row gets a thumbnail, an uploader avatar and a title, and tapping it opens the video. For
 * each row, getView picks one of three paths: the single row at indexView, which may put a
 * promoted app's cover in a slot; rows inside a ListVideoActivity, which may show an event from
 * the application object in place of a video; and plain video rows. Views are recycled through
 * ViewHolder, so click listeners are set again on every bind.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.ListVideoActivity;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class ListVideoAdapter extends ArrayAdapter<List<VideoEntity>> {
    /**
     * Must be an Activity, because every click handler casts it to one.
     */
    final Context context;
    final int resource;
    final LayoutInflater inflater;
    /**
     * Which slot of the indexView row holds the promoted app: 0 for the first, 1 for the second.
     * The constructors set only -1 or 1.
     */
    final int posX;
    /**
     * Row position that may carry the promoted app. It is 1 when appAds was given, else -1, which
     * matches no row.
     */
    final int indexView;
    /**
     * Promoted app whose cover and storage URL replace a video slot; null in the first three
     * constructors.
     */
    final StoreConfig.AppConfigInfo appAds;
    protected MyApplication mApp;
    /**
     * The promoted app is drawn only when this equals 1; the constructors that don't take it leave
     * -1.
     */
    private int indexTabView=-1;

    /**
     * No appAds and no mApp, so getView always takes the plain video path.
     */
    public ListVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.appAds=null;
        this.posX=-1;
        this.indexView=-1;
    }

    public ListVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects,MyApplication mApp) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.appAds=null;
        this.posX=-1;
        this.indexView=-1;
        this.mApp=mApp;
    }

    public ListVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects,MyApplication mApp,int indexTabView) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.appAds=null;
        this.posX=-1;
        this.indexView=-1;
        this.mApp=mApp;
        this.indexTabView=indexTabView;
    }

    /**
     * With a non-null appAds, row 1 becomes the candidate row and its second half the candidate
     * slot. indexTabView stays -1 here, so the app cover is still not drawn and row 1 shows its
     * own videos.
     */
    public ListVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects,StoreConfig.AppConfigInfo appAds,MyApplication mApp) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.appAds=appAds;
        Random rd=new Random();
        this.posX=1;
        if(appAds!=null){
            this.indexView=1;
        }
        else{
            this.indexView=-1;
        }
        this.mApp=mApp;
    }

    public ListVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects,StoreConfig.AppConfigInfo appAds,MyApplication mApp,int indexTabView) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.appAds=appAds;
        Random rd=new Random();
        this.posX=1;
        if(appAds!=null){
            this.indexView=1;
        }
        else{
            this.indexView=-1;
        }
        this.mApp=mApp;
        this.indexTabView=indexTabView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Event slots are considered only inside ListVideoActivity and only when an application
        // object was passed in.
        boolean flagShowEvent=false;
        if(context instanceof ListVideoActivity&&mApp!=null){
            flagShowEvent=true;
        }
        // The one- or two-video list for this row. The click closures capture it, so each tap acts
        // on the row's data as of this bind.
        final List<VideoEntity> item = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // A fresh row is inflated only when nothing is recycled. Its holder is kept in the tag
            // so later binds of the same view skip the lookups.
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row at indexView may show the promoted app in the slot given by posX
        if(position==this.indexView){
            // With the shown constructors posX is never 0, so this branch is not reached and the
            // first slot shows item.get(0).
            if(this.posX==0&&this.appAds!=null&&this.indexTabView==1){
                holder.mAvatar1.setVisibility(View.INVISIBLE);
                holder.mName1.setText("");
                final String url=this.appAds.getUrlStorage();
                ImageUtils.showImage(this.appAds.getUrlCover(), holder.mThumbnailImage1);
                holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.openUrlInstallApp((Activity)context,url);
                    }
                });
            }
            else{
                holder.mAvatar1.setVisibility(View.VISIBLE);
                holder.mName1.setVisibility(View.VISIBLE);
                ImageUtils.showImage(item.get(0).getUploadedUser().getAvatar(), holder.mAvatar1);
                holder.mName1.setText(item.get(0).getTitle());
                ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
                holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.viewVideo((Activity)context,item.get(0));
                    }
                });
            }
            // Example: with appAds set and indexTabView 1, row 1 holding two videos shows
            // item.get(0) on the left and the app cover on the right. Tapping the cover opens the
            // app's storage URL instead of item.get(1).
            if (item.size() == 2) {
                if(this.posX==1&&this.appAds!=null&&this.indexTabView==1){
                    holder.mLayout2.setVisibility(View.VISIBLE);
                    holder.mAvatar2.setVisibility(View.INVISIBLE);
                    holder.mName2.setText("");
                    final String url=this.appAds.getUrlStorage();
                    ImageUtils.showImage(this.appAds.getUrlCover(), holder.mThumbnailImage2);
                    holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigation.openUrlInstallApp((Activity)context,url);
                        }
                    });
                }
                else {
                    holder.mLayout2.setVisibility(View.VISIBLE);
                    holder.mAvatar2.setVisibility(View.VISIBLE);
                    holder.mName2.setVisibility(View.VISIBLE);
                    ImageUtils.showImage(item.get(1).getUploadedUser().getAvatar(), holder.mAvatar2);
                    holder.mName2.setText(item.get(1).getTitle());
                    ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
                    holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigation.viewVideo((Activity)context,item.get(1));
                        }
                    });
                }
            }
            else{
                // INVISIBLE rather than GONE keeps the empty half's space in the layout.
                holder.mLayout2.setVisibility(View.INVISIBLE);
            }
        }
        else if(flagShowEvent){
            // Event slots are indexed by flat slot number: row 3 asks for events 6 and 7, the
            // indexes its two videos would have if every row held two.
            final EventEntity eventEntity=mApp.getEventInfo(position*2);
            // A recycled row may still have these hidden by an earlier event binding, so they are
            // made visible before deciding again.
            holder.mName1.setVisibility(View.VISIBLE);
            holder.mName2.setVisibility(View.VISIBLE);
            holder.mAvatar1.setVisibility(View.VISIBLE);
            holder.mAvatar2.setVisibility(View.VISIBLE);
            // When an event exists for a slot it replaces the video there. Only its square image
            // is shown, a tap opens the event, and the video at that slot is not displayed.
            if(eventEntity!=null) {
                holder.mAvatar1.setVisibility(View.GONE);
                holder.mName1.setVisibility(View.GONE);
                ImageUtils.showImage(eventEntity.getSquareImage(), holder.mThumbnailImage1);
                holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.viewEvent((Activity)context,eventEntity);
                    }
                });
            }
            else{
                ImageUtils.showImage(item.get(0).getUploadedUser().getAvatar(), holder.mAvatar1);
                holder.mName1.setText(item.get(0).getTitle());
                ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
                holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.viewVideo((Activity)context,item.get(0));
                    }
                });
            }
            if (item.size() == 2) {
                // Looked up only for two-video rows, so a one-video row never asks for event
                // position*2+1.
                final EventEntity eventEntity2=mApp.getEventInfo(position*2+1);
                if(eventEntity2!=null) {
                    holder.mLayout2.setVisibility(View.VISIBLE);
                    holder.mAvatar2.setVisibility(View.GONE);
                    holder.mName2.setVisibility(View.GONE);
                    ImageUtils.showImage(eventEntity2.getSquareImage(), holder.mThumbnailImage2);
                    holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigation.viewEvent((Activity)context,eventEntity2);
                        }
                    });
                }
                else{
                    holder.mLayout2.setVisibility(View.VISIBLE);
                    ImageUtils.showImage(item.get(1).getUploadedUser().getAvatar(), holder.mAvatar2);
                    holder.mName2.setText(item.get(1).getTitle());
                    ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
                    holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigation.viewVideo((Activity)context,item.get(1));
                        }
                    });
                }
            }
            else{
                holder.mLayout2.setVisibility(View.INVISIBLE);
            }
        }
        else {
            // Plain path: both slots show the row's videos directly, with no event or promoted-app
            // checks.
            ImageUtils.showImage(item.get(0).getUploadedUser().getAvatar(), holder.mAvatar1);
            holder.mName1.setText(item.get(0).getTitle());
            ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
            holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigation.viewVideo((Activity)context,item.get(0));
                }
            });
            if (item.size() == 2) {
                holder.mLayout2.setVisibility(View.VISIBLE);
                holder.mAvatar2.setVisibility(View.VISIBLE);
                ImageUtils.showImage(item.get(1).getUploadedUser().getAvatar(), holder.mAvatar2);
                holder.mName2.setText(item.get(1).getTitle());
                ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
                holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.viewVideo((Activity)context,item.get(1));
                    }
                });
            }
            else{
                holder.mLayout2.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Caches one row's views. ButterKnife.bind in the constructor fills every annotated field from
     * the given row and fails if an id is absent.
     */
    class ViewHolder {
        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.image_thumbnail_2)
        ImageView mThumbnailImage2;
        @Bind(R.id.image_avatar_1)
        CircleImageView mAvatar1;
        @Bind(R.id.image_avatar_2)
        CircleImageView mAvatar2;
        @Bind(R.id.text_name_1)
        TextView mName1;
        @Bind(R.id.text_name_2)
        TextView mName2;
        @Bind(R.id.layout_1)
        View mLayout1;
        @Bind(R.id.layout_2)
        View mLayout2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
