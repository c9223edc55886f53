/*
 * Holds process-wide state in static fields shared by GarbeBexActivity and other components: the
 * image URI list, the current position, the current photo's rotation, the transition effects, the
 * foreground activity and a ControlExtension. Values last as long as the process, and each setter
 * replaces the previous value.
 */
package it.garbebex.com;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import java.util.List;

public class GarbeBexApplication extends Application {

    /**
     * Public, so it can be read directly as well as through the getter.
     */
    public static List<Effect_Item> filelistEffects;
    private static ControlExtension HeasyContr;
    private static Activity Actontop;
    /**
     * -1 means no photo is chosen; valid values run from 0 to the list size minus 1.
     */
    private static int GiroWithoutTimer=-1;
    /**
     * The getter returns the same list instance, so changes made through one holder are seen by
     * all others.
     */
    private static List<Uri> ListaImmaginiConUri;
    /**
     * Degrees from getCameraPhotoOrientation: 0, 90, 180 or 270. Any nonzero value makes the
     * activity run its rotate animation.
     */
    private static int ImageRotate=0;
  	
    public static List<Effect_Item> getFilelistEffects() {
		return filelistEffects;
	}

	public static void setFilelistEffects(List<Effect_Item> filelistEffects) {
		GarbeBexApplication.filelistEffects = filelistEffects;
	}
	
	public static int getImageRotate() {
		return ImageRotate;
	}

	public static void setImageRotate(int imageRotate) {
		ImageRotate = imageRotate;
	}

    public static List<Uri> getListaImmaginiConUri() {
		return ListaImmaginiConUri;
	}

	public static void setListaImmaginiConUri(List<Uri> listaImmaginiConUri) {
		ListaImmaginiConUri = listaImmaginiConUri;
	}

	public static int getGiroWithoutTimer() {
		return GiroWithoutTimer;
	}
	 
	 public static void setGiroWithoutTimer(int giroWithoutTimer) {
		 GiroWithoutTimer = giroWithoutTimer;
	 }
	
	public static Activity getActontop() {
		 return Actontop;
	 }

	 public static void setActontop(Activity actontop) {
		 Actontop = actontop;
	 }

	public static ControlExtension getHeasyContr() {
		 return HeasyContr;
	 }
	 
	public static void setHeasyContr(ControlExtension heasyContr) {
		 HeasyContr = heasyContr;
	 }
	 
	public void onCreate() {
		 super.onCreate();
	}
}
