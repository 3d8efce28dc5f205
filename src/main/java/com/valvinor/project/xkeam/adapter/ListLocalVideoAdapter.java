/*
 * Lists local recordings with thumbnail and duration. Tapping a thumbnail hands the video and this
 * adapter's handler to MuvikManager.downloadMusicVideoLocalNotExist. Messages that reach the
 * handler decide the outcome: what 1 opens a preview of the LocalVideo in msg.obj, and what 0
 * shows a warning dialog. Thumbnail paths are built from the video storage directory and the video
 * id, as "android_<id>.jpg".
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import java.io.File;
import java.util.List;

public class ListLocalVideoAdapter extends ArrayAdapter<LocalVideo> {
    final Context context;
    final LayoutInflater inflater;
    final int resource;

    /**
     * The Handler uses the no-argument constructor, so handleMessage runs on the Looper of the
     * thread that builds the adapter; that thread must have a Looper.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what value matches no case and is only passed to super.
            switch (msg.what) {
                case 1:
                    // msg.obj must be a LocalVideo and context an Activity, or the casts throw
                    // ClassCastException.
                    AppNavigation.showVideoPreview((Activity) context, (LocalVideo) msg.obj);
                    break;

                case 0:
                    // The warning text depends on connectivity when the message arrives: offline
                    // gets the first text, online the second.
                    if (!Util.isConnectingToInternet(context)) {
                        DialogUtils.showWarningDialog((Activity) context, " Video của bạn đang gặp vấn đề. Bạn cần bật mạng để sửa lỗi này !.");
                    } else {
                        DialogUtils.showWarningDialog((Activity) context, "Audio của bạn đã bị xóa. Có vấn đề khi tại lại. Xin thử lại sau !.");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public ListLocalVideoAdapter(Context context, int resource, List<LocalVideo> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        final LocalVideo item = getItem(position);
        ViewHolder holder;

        // Recycled rows reuse the holder from the tag; new rows inflate the layout and store a
        // fresh holder there.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String mThumbnailPath1 = StorageUtils.getVideoStorageDirectory()
                + File.separator + "android_" + item.getVideoId() + ".jpg";

        holder.mTime1.setText(Util.formatDuration3(item.getRecordDuration()));

        ImageUtils.showImage("file:///" + mThumbnailPath1, holder.mThumbnailImage1);

        // The listener is replaced on each bind, so a recycled row acts on its current item.
        holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            MuvikManager.getInstance().downloadMusicVideoLocalNotExist((Activity) context, item, handler);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.text_count_1)
        TextView mTime1;
        @Bind(R.id.layout_1)
        View mLayout1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
