/*
 * Renders preview icons by running one source image through a series of GPUImage filters and
 * saving each result as a PNG. The constructor loads the source bitmap once into mOriginBitmap, so
 * it must run before either generator. genAllFilterIcons builds filters from drawable lookup
 * images and generateAcvFilterIcons builds tone-curve filters from .acv assets. Both pass each
 * filter to genIcon, which renders the icon and hands it to saveBitmapToFile. Both generators
 * write filter_<name>.png under "sdcard/" and share several names, such as filter_light.png and
 * filter_reyes.png, so whichever runs later overwrites those files.
 */
package com.valvinor.project.xkeam.gles.Filters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valvinor.project.xkeam.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

public class MuvikFilterIconsGenerator {

    /**
     * Shared input for every icon, set once in the constructor and never reassigned, so each
     * filter starts from the same source image. BitmapFactory.decodeFile returns null when the
     * file is missing or cannot be decoded.
     */
    private Bitmap mOriginBitmap;
    private Context mContext;

    public MuvikFilterIconsGenerator(Context context) {
        mContext = context;

        // The path has no leading slash, so it is resolved against the process working directory;
        // output paths in genIcon use the same "sdcard/" prefix.
        mOriginBitmap = BitmapFactory.decodeFile("sdcard/icon_144.png");
    }

    /**
     * A new GPUImage is built on every call, so no filter or renderer state carries over from one
     * icon to the next.
     */
    private void genIcon(GPUImageFilter filter, String fileName, Bitmap inIcon) {
        GPUImage gpuImage = new GPUImage(mContext);
        gpuImage.setFilter(filter);

        Bitmap outIcon = gpuImage.getBitmapWithFilterApplied(inIcon);
        saveBitmapToFile(outIcon, "sdcard/" + fileName);
    }

    public void genAllFilterIcons() {
        // The base GPUImageFilter passes pixels through unchanged, giving the unfiltered reference
        // icon filter_original.png.
        GPUImageFilter filterOriginal = new GPUImageFilter();
        genIcon(filterOriginal, "filter_original.png", mOriginBitmap);

        // Each lookup filter gets its own bitmap decoded from a drawable resource. The file name
        // given to genIcon is the only link between a resource and its output, so renaming one
        // does not rename the other.
        MuvikMap2Filter filterLight = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.muvik_lookup_light));
        genIcon(filterLight, "filter_light.png", mOriginBitmap);

        MuvikMap2Filter filterFairy = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_fairy));
        genIcon(filterFairy, "filter_fairy.png", mOriginBitmap);

        MuvikMapFilter filter1977 = new MuvikMapFilter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.map1977));
        genIcon(filter1977, "filter_1977.png", mOriginBitmap);

        GPUImageGrayscaleFilter filterInkWell = new GPUImageGrayscaleFilter();
        genIcon(filterInkWell, "filter_inkwell.png", mOriginBitmap);


        MuvikMapFilter filterNashville = new MuvikMapFilter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.nashville_map));
        genIcon(filterNashville, "filter_nashville.png", mOriginBitmap);


        MuvikMap2Filter filterClarendon = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_insta_clarendon));
        genIcon(filterClarendon, "filter_clarendon.png", mOriginBitmap);

        MuvikMap2Filter filterGingham = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_insta_gingham));
        genIcon(filterGingham, "filter_gingham.png", mOriginBitmap);

        MuvikMap2Filter filterAmatorka = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_amatorka));
        genIcon(filterAmatorka, "filter_amatorka.png", mOriginBitmap);

        MuvikMap2Filter filterHalcyon = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_halcyon));
        genIcon(filterHalcyon, "filter_halcyon.png", mOriginBitmap);

        MuvikMap2Filter filterProcess = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_cam360_process));
        genIcon(filterProcess, "filter_process.png", mOriginBitmap);

        MuvikMap2Filter filterTransfer = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_cam360_transfer));
        genIcon(filterTransfer, "filter_transfer.png", mOriginBitmap);

        MuvikMap2Filter filterReyes = new MuvikMap2Filter(
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.lookup_insta_reyes));
        genIcon(filterReyes, "filter_reyes.png", mOriginBitmap);
    }

    public void generateAcvFilterIcons() {

        List<String> listAcvFilter = Arrays.asList("Original" , "Afterglow", "Amatorka" ,"Ambers" ,
                "August" , "Aurora", "Bees" ,"Birds" ,"Blood" ,"Blues" ,"Calrendon" ,"Carousel" ,
                "Charm" ,"Cold" ,"Desert" ,"Documentary" ,"Electric" ,"Envy" ,"Fade" ,"Fairy" ,
                "Film" ,"Free" ,"Ghosts" ,"Gingham" ,"Golden" ,"Halcyon" ,"Hollywood" ,
                "Kiss" ,"Light" ,"Lullabye" ,"Lungs" ,"Midnight" ,"Parades" ,"Peacock" ,
                "Pistol" ,"Poppies" ,"Postcards" ,"Postcards2" ,"Process" ,"Ragdoll" ,"Rain" ,
                "Reyes" ,"Silhouette" ,"Snow" ,"Sparks" ,"Sunrise" ,"Thorns" ,"Thorns2" ,
                "Thriller" ,"Toes" ,"Transfer" ,"Vintage" ,"Warmth" ,"Wild" ,"Wings" ,"Wonderland" ,"Yellow");

        // Example: "Postcards2" loads the asset "filters/postcards2.acv" and writes
        // "sdcard/filter_postcards2.png". Names differing only by case would map to the same
        // files.
        for (int i = 0; i < listAcvFilter.size(); i++) {
            String pathAcvFile = "filters/" + listAcvFilter.get(i).toLowerCase() + ".acv";
            AssetManager am = mContext.getAssets();
            GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
            try {

                InputStream acvInputStream = am.open(pathAcvFile);
                filter.setFromCurveFileInputStream(acvInputStream);
                acvInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }

            genIcon(filter, "filter_" + listAcvFilter.get(i).toLowerCase() + ".png", mOriginBitmap);
        }
    }

    private void saveBitmapToFile(Bitmap bmp, String filename) {
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so a rerun replaces earlier icons in
            // place.
            out = new FileOutputStream(filename);
            // PNG is lossless, so compress ignores the quality value of 100.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // out stays null when the constructor threw, so close is attempted only on a
                // stream that was actually opened.
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
