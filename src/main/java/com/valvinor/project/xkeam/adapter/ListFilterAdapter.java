/*
 * Shows video filters in a RecyclerView, each as a bordered round icon with a name, and reports a
 * tapped filter through the OnSelectFilter callback. Built-in filters are reported at once;
 * downloadable ones only once their effect folder exists under the app's files directory. A
 * missing folder starts a zip download with DownloadFileZipLoader, unpackZip extracts it beside
 * the zip, and the filter is reported if that succeeds. downloadingIds is shared by the click
 * handler and the download callbacks to keep one download per filter id.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.DownloadFileZipLoader;
import com.valvinor.project.xkeam.model.VideoFilter;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ListFilterAdapter extends RecyclerView.Adapter<ListFilterAdapter.ViewHolder> {	
    List<VideoFilter> filterList;
    private int lastPosition = -1;
    private Context context;
    /**
     * Ids of filters whose download is running; an id is added just before a download starts and
     * removed when it succeeds or fails.
     */
    private ArrayList<Integer> downloadingIds = new ArrayList<>();
    private OnSelectFilter callback;

    public interface OnSelectFilter{
    	void onSelectFilter(int filterId,int position);
    }
  
    // Provide a suitable constructor (depends on the kind of dataset)
    public ListFilterAdapter(Context _context,List<VideoFilter> _filterList,OnSelectFilter callback) {
        this.context = _context;
    	this.filterList = _filterList;
        this.callback = callback; 
    }
    
    /**
     * Linear scan returning the first filter with a matching id, or null if none matches.
     */
    public VideoFilter getItemById(int id){
    	VideoFilter filter = null;
    	for(VideoFilter item:filterList){
    		if(item.getId()==id){
    			filter = item;
    			break;
    		}
    	}
    	
    	return filter;
    }
    
  
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_effect_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text) TextView mText;
        @Bind(R.id.image_filter) CircleImageView mImage;
       
        ViewHolder(View v) {
            super(v);
          
            ButterKnife.bind(this,v);
        }
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VideoFilter item = filterList.get(position);
       
        holder.mText.setText(item.getName());   
       
        // Built-in filters use a drawable resource for their icon; others load their icon from a
        // URL.
        if(item.isLocal()){
        	holder.mImage.setImageResource(item.getIconResource());
        }else{
        	ImageUtils.showImage(item.getIconUrl(), holder.mImage);
        }
       
       // The border is the only selection marker, pink-red for the selected filter and dark grey
       // otherwise; both branches set it because the holder may come from another row.
       if(item.isSelected()){
    	   holder.mImage.setBorderColor(Color.parseColor("#FC527A"));
       }else{
    	   holder.mImage.setBorderColor(Color.parseColor("#3A3A3A"));
       }
       
       holder.mImage.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(item.isLocal()){
				callback.onSelectFilter(item.getId(), position);
			}else{
				// The zip name is the link's last path segment and the folder is that name without
				// its extension, both in the files directory: a link ending in /glow.zip gives
				// glow.zip and folder glow.
				String link = item.getVideoEffect().getLink();
				final String nameZip = link.substring(link.lastIndexOf("/") + 1, link.length());
				File folder = 
						new File(context.getFilesDir(), nameZip.substring(0, nameZip.lastIndexOf(".")));
				File file = 
						new File(context.getFilesDir(), nameZip);
				// An existing folder means the effect was unpacked before, so the filter is
				// selected without downloading.
				if(folder.isDirectory()){
					callback.onSelectFilter(item.getId(), position);
				}else{
					/**
					 * Check file zip exist
					 */
					if(file.exists()){
						// Without the folder, any leftover zip and partial folder are removed so
						// the download and unpack start from nothing.
						file.delete();
					}
					/**
					 * Delete folder if it exist
					 */
					StorageUtils.deleteDirectory(folder);					
					
					// download the effect unless it is already being downloaded
					if(!downloadingIds.contains(item.getId())){
						// Reached only when no download for this id is running, so repeated taps
						// wait for the first; when offline only the no-connection toast shows.
						if (Util.isConnectingToInternet(context)) {
							final Activity activity = (Activity) context;
							NotificationUtils.showToast(activity, "\u0110ang t\u1ea3i xu\u1ed1ng...");
							// Recorded before the download starts, so a tap arriving while it runs
							// finds the id here.
							downloadingIds.add(item.getId());
							new DownloadFileZipLoader((Activity) context, file.getAbsolutePath(), new OnProcessDoneListener<File>() {
								
								@Override
								public void onSuccess(File data) {
									// The folder is unpacked before the filter is selected, so the
									// callback can use its files. The filter is selected only if the
									// unpack succeeds.
									if (unpackZip(context.getFilesDir().getAbsolutePath(), nameZip)) {
										callback.onSelectFilter(item.getId(), position);
									}
									// Integer.valueOf makes this remove(Object) rather than
									// remove(int index), so the id itself is removed and not the
									// element at that index.
									downloadingIds.remove(Integer.valueOf(item.getId()));
								}
								
								@Override
								public void onFailure(String error) {
									// Removing the id on failure lets a later tap start a new
									// download.
									downloadingIds.remove(Integer.valueOf(item.getId()));
								}
							}).execute(item.getVideoEffect().getLink());
						}else{
							NotificationUtils.showToast((Activity)context, context.getString(R.string.no_internet_connection));
						}
					}
				}
			}
		}
	});
    }
    
    /**
     * Extracts the zip named zipname in path into path itself, keeping entry paths, and returns
     * true once every entry is written. Any exception closes the stream, deletes the zip and the
     * folder named after it, and returns false, so the click handler's folder check never finds a
     * half-unpacked effect.
     */
    private boolean unpackZip(String path, String zipname)
    {       
        InputStream is = null;
        ZipInputStream zis = null;
        try 
        {
            is = new FileInputStream(path + File.separator +  zipname);
            zis = new ZipInputStream(new BufferedInputStream(is));          
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;
            // The trailing separator keeps the prefix check below from accepting a sibling folder
            // whose name merely starts with the same text.
            String basePath = new File(path).getCanonicalPath() + File.separator;

            while ((ze = zis.getNextEntry()) != null) 
            {
                String filename = ze.getName();
                
                // skip entries that would be written outside the target folder
                if (!new File(path + File.separator + filename).getCanonicalPath().startsWith(basePath)) {
                    continue;
                }
                
                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                   // Directory entries only create their folder; nothing is read from them.
                   File fmd = new File(path + File.separator +  filename);
                   fmd.mkdirs();
                   continue;
                }
       
                // Parent folders are made here too, since an archive need not list a directory
                // entry before the files inside it.
                new File(path + File.separator +  filename).getParentFile().mkdirs();
                FileOutputStream fout = new FileOutputStream(path + File.separator +  filename);
                try {
       
                // Copies the current entry in chunks of up to 1024 bytes until read returns -1 at
                // the entry's end.
                while ((count = zis.read(buffer)) != -1) 
                {
                    fout.write(buffer, 0, count);             
                }
       
                } finally {
                    fout.close();
                }
                zis.closeEntry();
            }
       
            zis.close();
        } 
        catch(Exception e)
        {
            // Closing the ZipInputStream also closes the wrapped FileInputStream, so only one is
            // closed; errors while closing are ignored.
            try { if (zis != null) zis.close(); else if (is != null) is.close(); } catch (Exception ignored) {}
        	//delete zipfile when exception was raised.
        	File file = new File(path + File.separator +  zipname);
			if(file.exists()){
				file.delete();
			}
			/**
			 * delete corresponding folder if exists.
			 */
			StorageUtils.deleteDirectory(new File(path + File.separator +  zipname.substring(0, zipname.lastIndexOf("."))));
			 e.printStackTrace();
             return false;
        }	       
        
        // On success the zip file stays beside the extracted folder.
        return true;
   }
    
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return filterList.size();
    }
    

    private void setAnimation(View viewToAnimate, int position)
    {
    	// If the bound view wasn't previously displayed on screen, it's animated
    	if (position > lastPosition)
    	{
    		Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    		viewToAnimate.startAnimation(animation);
    		lastPosition = position;
    	}
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
    }
    
   

}
