/*
 * Lets the user position a picture under a crop frame and saves the framed part as a PNG file.
 * onCreate reads the source and destination paths from the intent, and initUI decodes the source
 * at half size, rotates it by its EXIF orientation, scales it against the screen width and puts it
 * in the touch image view, linked to the ClipView through ClipPictureViewAttacher. Pressing OK
 * screenshots the window, cuts the frame region out, writes it to the destination path and ends
 * with RESULT_OK or RESULT_CANCELED. getBarHeight must run before the cut, since the status bar
 * height shifts the crop rectangle.
 */
package com.valvinor.project.xkeam.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClipPictureActivity extends Activity implements View.OnClickListener{
	/**
	 * Pixels trimmed from each side of the clip view's area in getBitmap.
	 */
	private final int LINE_WIDTH = 4;
	private ImageViewTouch m_imageView;
	private String m_srcPath;
	private String m_dstPath;
	private ClipView m_clipview;

	private Button btnOK;
	private ImageView btnCancel;

	private String TAG = this.getClass().getSimpleName();

	/**
	 * Set on the first OK press so the file is written at most once, even after the click debounce
	 * has passed.
	 */
	private boolean mClipped = false;
	 // 状态栏高度
	int statusBarHeight = 0;
	// 标题栏高度
	int  titleBarHeight = 0;
	/**
	 * Elapsed-realtime time of the last accepted click, used for the 500 ms debounce in onClick.
	 */
	private long mLastClickTime = 0;


	/**
	 * 获取状态栏高度和标题栏高度
	 */
	private void getBarHeight(){
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// 状态栏高度
		statusBarHeight = frame.top;
		int contentTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
		// statusBarHeight是上面所求的状态栏的高度
		titleBarHeight = contentTop - statusBarHeight;
	}


	private Bitmap getBitmap(){
		getBarHeight();
		Bitmap bitmap = takeScreenShot();
		int width = m_clipview.getWidth();
		int height = m_clipview.getHeight();
		// The screenshot covers the whole decor view, so the status bar height is added to y. For
		// example, with a 1080x1920 clip view, shadow height 420 and status bar 72, the cut starts
		// at (4, 496) and is 1072x1072.
		return Bitmap.createBitmap(bitmap, LINE_WIDTH, m_clipview.getShadowHeight()+LINE_WIDTH+statusBarHeight,
				width-LINE_WIDTH*2, height-m_clipview.getShadowHeight()*2-LINE_WIDTH*2);
	}





	private Bitmap imageRotate(String srcPath)
	{
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Decodes at half width and half height, a quarter of the pixels, to save memory.
		opts.inSampleSize = 2;

		Bitmap srcBmp = BitmapFactory.decodeFile(srcPath, opts);
		Bitmap dstBmp = null;

		if(srcBmp != null)
		{
			int degree = ImageUtils.getExifOrientation(srcPath);
			Matrix matrix = new Matrix();
			if(degree != 0)
			{
				// Rotating about the centre keeps the picture in place; createBitmap with this
				// matrix then sizes the result to the rotated bounds.
				matrix.setRotate(degree, (float)srcBmp.getWidth()/2, (float)srcBmp.getHeight()/2);
			}
			dstBmp = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(), matrix, true);
			// createBitmap may return the same instance when no rotation is set, so the source is
			// released only when a new bitmap was made.
			if(dstBmp != srcBmp)
			{
				ImageUtils.safeReleaseBitmap(srcBmp);
			}
		}

		return dstBmp;
	}

	private Bitmap scaleBitmap(Bitmap srcBmp)
	{
		Bitmap dstBmp = null;
		DisplayMetrics dm = getResources().getDisplayMetrics();

		int bmp_w = srcBmp.getWidth();
		int bmp_h = srcBmp.getHeight();
		int screenWidth = dm.widthPixels;

		// Landscape pictures take the height-based zoom and portrait or square ones the
		// width-based zoom, both given the screen width.
		if(bmp_w > bmp_h)
		{
			dstBmp = ImageUtils.zoomImageWithHeight(srcBmp, screenWidth);
		}
		else
		{
			dstBmp = ImageUtils.zoomImageWithWidth(srcBmp, screenWidth);
		}

		return dstBmp;
	}

	private Bitmap takeScreenShot() {
		// View是你需要截图的View
		View view = getWindow().getDecorView();
		// The drawing cache holds what the window currently shows, including the crop frame drawn
		// over the picture.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();

		return view.getDrawingCache();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clip_picture);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// Set the status bar background color
			window.setStatusBarColor(getResources().getColor(R.color.black));
		}
		Intent intent = getIntent();
		if(null != intent)
		{
			m_srcPath = intent.getStringExtra("key.avatar.src.path");
			m_dstPath = intent.getStringExtra("key.avatar.dst.path");
		}
		initUI();
	}

	public void initUI(){
		Bitmap bitmap = imageRotate(m_srcPath);

		// Null when the source path is missing or the file cannot be decoded; the screen closes
		// without a result.
		if(bitmap == null)
		{
			this.finish();
			Log.w(TAG, "onCreate bitmap srcPath = " + m_srcPath);
		}
		else
		{
			bitmap = scaleBitmap(bitmap);
			m_imageView = (ImageViewTouch) findViewById(R.id.cropimage_origin_iv);
			m_clipview = (ClipView) findViewById(R.id.clipview);
			m_imageView.setImageBitmap(bitmap);


			// No reference to the attacher is kept; it is only constructed with the image view and
			// the clip view.
			new ClipPictureViewAttacher(m_imageView, m_clipview);
			btnOK = (Button) findViewById(R.id.btnOK);
			btnCancel = (ImageView) findViewById(R.id.btnCancel);
			btnOK.setOnClickListener(this);
			btnCancel.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if(SystemClock.elapsedRealtime() - mLastClickTime < 500)
			return;
		mLastClickTime = android.os.SystemClock.elapsedRealtime();

		switch (view.getId()) {
			case R.id.btnOK:	//完成按钮
				if(mClipped)return;
				mClipped = true;
				Bitmap bitmap = getBitmap();
				// Shows the cropped bitmap in place of the original before the screen closes.
				m_imageView.setImageBitmap(bitmap);
				if(bitmap != null){
					try {
						FileOutputStream fos = new FileOutputStream(new File(m_dstPath));
						try {
							// PNG is lossless, so the quality value of 100 has no effect.
							bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
						} finally {
							try {
								fos.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						Log.d("aaaa","m_dstPath : "+m_dstPath);
						// The result carries no data; the caller reads the cropped picture from
						// the destination path it passed in.
						setResult(RESULT_OK);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						setResult(RESULT_CANCELED);
					}
				}else{
					setResult(RESULT_CANCELED);
				}
				finish();
				break;
			case R.id.btnCancel:	//取消按钮
				finish();
				break;

			default:
				;
		}
	}
}
