/*
 * Shows a full-screen photo slideshow from a folder of JPEG files while a wake lock keeps the
 * screen on. onCreate builds the list of image URIs and the list of transition effects, and stores
 * both in GarbeBexApplication's static fields. cambiafotoWithoutTimer later reads them back,
 * together with the current index kept there, to show one photo with the chosen effect and, for
 * rotated photos, a follow-up rotation. The wake lock is taken in onCreate and onResume and
 * released in onPause and onBackPressed.
 */
package it.garbebex.com;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GarbeBexActivity extends Activity  {

	public List<Uri> ListaImmaginiConUri;
	public Uri SingleUri;
	public File folder ;
	public String[] allFiles;
	public ImageView img;
	public Animation EffectAnimation;
	/**
	 * ChagePhoto indexes the list with Giro, while cambiafotoWithoutTimer uses the index held by
	 * GarbeBexApplication instead of this field.
	 */
	public int Giro =0;
	public int GiroWithoutTimer=0;
	private PowerManager pm;
	private PowerManager.WakeLock wl;
	private String SCAN_PATH;
	private static final String FILE_TYPE = "images/*";
    public static java.util.Random randomGenerator;
    static int randomInt = 0;
    static int selectedEffect = 0;

	/**
	 * Keeps the screen on for the whole slideshow; the wake lock taken here is released in onPause
	 * or onBackPressed, and taken again in onResume.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Publishes this activity through the application, so code outside it can reach the
		// current instance.
		GarbeBexApplication.setActontop(this);
		// -1 marks that no photo has been shown yet, because any earlier position would refer to
		// the list rebuilt below.
		GarbeBexApplication.setGiroWithoutTimer(-1); 
		pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen"); 
		wl.acquire();
        SharedPreferences pref = getBaseContext().getSharedPreferences("PREF_NAME", 0);
        // The folder comes from key "RootFolder" in preferences "PREF_NAME"; when that key is
        // missing it falls back to DCIM/CAMERA on external storage.
        String StrFolder = pref.getString("RootFolder", Environment.getExternalStorageDirectory().toString()+"/DCIM/CAMERA/");
        folder = new File(StrFolder);
		ListaImmaginiConUri=GarbeBexApplication.getListaImmaginiConUri();
			// The list is rebuilt from scratch on every onCreate, so files added or removed since
			// the last launch are picked up.
			ListaImmaginiConUri=new ArrayList<Uri>();
			allFiles = folder.list();
			// folder.list() returns null when the folder is missing or unreadable
			if (allFiles != null) {
			for (int i=0;i<allFiles.length;i++)
			{
				// The suffix match is case-sensitive, so "a.jpg" is kept while "A.JPG" and
				// "a.jpeg" are skipped; the order follows folder.list(), which does not guarantee
				// any order.
				if (allFiles[i].endsWith(".jpg")){
					SingleUri = Uri.fromFile(new File(StrFolder+"/"+allFiles[i]));
					ListaImmaginiConUri.add(SingleUri);
					}
				}
			}
			GarbeBexApplication.setListaImmaginiConUri(ListaImmaginiConUri);
		// Order matters: element 0 (push_left_in) is the default effect in cambiafotoWithoutTimer
		// when no preset has been saved.
		List<Effect_Item> filelistEffectsLocal = new ArrayList();
		filelistEffectsLocal.add(new Effect_Item(R.anim.push_left_in,"Left in"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.push_left_out,"Left out"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.slide_left,"Slide left"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.slide_right,"Slide right"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.slide_top_to_bottom,"Slide top to bottom"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.zoom_enter,"Zoom enter"));
		filelistEffectsLocal.add(new Effect_Item(R.anim.rotate_picture,"Rotate"));
		GarbeBexApplication.setFilelistEffects(filelistEffectsLocal);
		randomGenerator = new java.util.Random();
		setContentView(R.layout.main);
		img = (ImageView) findViewById(R.id.imageView_YEP);
		// Placeholder shown until the first photo is loaded.
		img.setImageResource(R.drawable.load);
		}

		
	/**
	 * Maps the EXIF orientation tag to clockwise degrees, for example ROTATE_90 gives 90. Any
	 * other value, a missing tag (read as NORMAL), or an error while reading the file gives 0. It
	 * reads imageUri.getPath(), so it expects file URIs like those built in onCreate.
	 */
	public static int getCameraPhotoOrientation(Context context, Uri imageUri){
		int rotate = 0;
		 try {
		        ExifInterface exif = new ExifInterface(imageUri.getPath());
		        int orientation = exif.getAttributeInt(
		                ExifInterface.TAG_ORIENTATION,
		                ExifInterface.ORIENTATION_NORMAL);
		        switch (orientation) {
		        case ExifInterface.ORIENTATION_ROTATE_270:
		            rotate = 270;
		            break;
		        case ExifInterface.ORIENTATION_ROTATE_180:
		            rotate = 180;
		            break;
		        case ExifInterface.ORIENTATION_ROTATE_90:
		            rotate = 90;
		            break;
		        }
		        Log.v("", "Exif orientation: " + orientation);
		      }
		      catch (Exception e) {
		        e.printStackTrace();
		      }
		 return rotate;
		}
		


	
	/**
	 * Shows the photo at the application's current index with the saved effect. The index must lie
	 * within the shared list; right after onCreate it is -1, and get() throws on that. The
	 * rotation is stored before the view changes, so the listener below sees the value for this
	 * photo.
	 */
	public void cambiafotoWithoutTimer(Context cn){	
        SharedPreferences pref = getBaseContext().getSharedPreferences("PREF_GARBEBEX_Effects", 0);
        // The saved value is an animation resource id, such as R.anim.push_left_in.
        selectedEffect = pref.getInt("EffectsPreset", GarbeBexApplication.getFilelistEffects().get(0).getID_());
		final Animation EffectAnimation=AnimationUtils.loadAnimation(cn, selectedEffect);
		GarbeBexApplication.setImageRotate(GarbeBexActivity.getCameraPhotoOrientation(cn, GarbeBexApplication.getListaImmaginiConUri().get(GarbeBexApplication.getGiroWithoutTimer())));
		img=(ImageView) findViewById(R.id.imageView_YEP);
		EffectAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				}
			
			public void onAnimationRepeat(Animation animation) {
				}
			
			public void onAnimationEnd(Animation animation) {
								// The same rotate_picture_view animation runs for 90, 180 and 270.
								// Fill-after keeps the view in its end state instead of snapping
								// back.
								if (GarbeBexApplication.getImageRotate()!=0){
								final Animation RotateForView=AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate_picture_view);
								RotateForView.setFillEnabled(true);
								RotateForView.setFillAfter(true);
				             	img.startAnimation(RotateForView);
							}
				}
			});
		// The image is set before the animation starts, so the effect plays on the new photo.
		img.setImageURI(GarbeBexApplication.getListaImmaginiConUri().get(GarbeBexApplication.getGiroWithoutTimer()));
		img.startAnimation(EffectAnimation);
		img.invalidate();
	}
		
	protected void onResume() {
		super.onResume();
		// Wake locks are reference-counted by default. Skipping the acquire when the lock is
		// already held, as on the first onResume after onCreate, keeps a single release
		// sufficient.
		if (!wl.isHeld()) wl.acquire();
	}

	protected void onPause() {
		super.onPause();
		// The guard matters because onBackPressed releases before finishing, and that finish leads
		// here; releasing an unheld counted lock throws.
		if (wl.isHeld()) wl.release();
	}

	/**
	 * Pairs with the acquire in onCreate or onResume.
	 */
	public void onBackPressed() {
		wl.release();
		img = null;
		super.finish();
				}

	/**
	 * Work is posted to the UI thread because views may only be changed there. The image goes into
	 * the img field while the animation runs on imgtoAnimate, which may be a different view. Giro
	 * must be a valid index.
	 */
	public void ChagePhoto(final Animation anim,final ImageView imgtoAnimate){
		runOnUiThread(new Runnable() {
			public void run() {
			    img.setImageURI(ListaImmaginiConUri.get(Giro));
				imgtoAnimate.startAnimation(anim);	
				}
					});
							}
}
