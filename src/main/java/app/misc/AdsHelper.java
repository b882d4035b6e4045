/*
 * Groups several unrelated callbacks in one class with no instance fields: building an ad request
 * parcel, estimating text direction, resolving host names, sizing card padding and logging consent
 * form failures. The static buildAdRequest merges the caller's AdRequestData with the process-wide
 * RequestSettings from AdsRuntime. It also records which class called loadAd when that class lies
 * outside the app's package. The instance methods share no state, so the eight static instances
 * behave alike, and lookupAddresses can throw a checked exception it does not declare.
 */
package app.misc;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.b0_2;
import androidx.cardview.widget.CardView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.yn0;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import adconfig.RequestSettings;

import files.FileClickListener;
import files.FileEventListener;
import files.FileViewHolder;

import adclient.AdClientComparators;
import adclient.AdRequestData;
import adclient.AdRequestParcel;
import adclient.AdsClientHolder;
import adclient.AdsRuntime;

import cardshape.CardBackgroundDrawable;
import cardshape.CardShapeMath;

import cardui.CardElevationHandler;

import consent.FormLoadFailureListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import network.HostResolver;

public final class AdsHelper implements TextDirectionAlgorithm, HostResolver, FileEventListener, FileClickListener, FileViewHolder, FormLoadFailureListener, CardElevationHandler {
	
	/**
	 * Having no fields, each of these instances behaves the same as the others.
	 */
	public static final AdsHelper FIRST_INSTANCE = new AdsHelper();
	public static final AdsHelper SECOND_INSTANCE = new AdsHelper();
	public static final AdsHelper THIRD_INSTANCE = new AdsHelper();
	public static final AdsHelper FOURTH_INSTANCE = new AdsHelper();
	public static final AdsHelper FIFTH_INSTANCE = new AdsHelper();
	public static final AdsHelper SIXTH_INSTANCE = new AdsHelper();
	public static final AdsHelper SEVENTH_INSTANCE = new AdsHelper();
	public static final AdsHelper EIGHTH_INSTANCE = new AdsHelper();

	
	public static AdRequestParcel buildAdRequest(Context context, AdRequestData adRequest) {
        // A missing date becomes -1 instead of a timestamp.
        Date date = adRequest.date;
        long time = -1;
        if (date != null) {
            time = date.getTime();
        }

        int requestCode = adRequest.requestCode;
        Set<String> set = adRequest.groups;
        // An empty group set becomes null, not an empty list.
        List<String> groupList = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList<String>(set)) : null;
        RequestSettings ob = AdsRuntime.getInstance().requestSettings;
        ps ds = AdsClientHolder.shared.deviceInfo;
        String deviceID = ps.m(context);
        // The value from ps.m is checked against both the request's test devices and those in the
        // runtime settings; a match in either marks the request.
        boolean testDevice = adRequest.testDevices.contains(deviceID) || new ArrayList(ob.testDeviceIds).contains(deviceID);

        String name = AdMobAdapter.class.getName();
        // Only the extras bundle stored under the AdMobAdapter class name is sent separately; the
        // full networkExtras is passed again further down.
        Bundle networkExtras = adRequest.networkExtras.getBundle(name);

        Context _context = context.getApplicationContext();
        String moduleOfCaller = null;
        
        // Without an application context, moduleOfCaller stays null.
        if (_context != null) {

            String packageName = _context.getPackageName();
            // Find the class that called loadAd on one of the known ad classes.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            int idx = 0;
            // Stopping one short of the end keeps idx + 1 a valid index for the caller frame read
            // below.
            while (idx + 1 < stackTraceElements.length) {
                StackTraceElement traceElement = stackTraceElements[idx];
                String clName = traceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(traceElement.getMethodName())) {
                    if (ps.c.equalsIgnoreCase(clName) || ps.d.equalsIgnoreCase(clName)
                        || ps.e.equalsIgnoreCase(clName) || ps.f.equalsIgnoreCase(clName)
                        || ps.g.equalsIgnoreCase(clName) || ps.h.equalsIgnoreCase(clName)) {
                        // The frame after loadAd is the code that called it, and only the first
                        // match is kept.
                        moduleOfCaller = stackTraceElements[idx + 1].getClassName();
                        break;
                    }
                }
                idx++;
            }
            
            if (packageName != null) {
            	// Keep at most the first three parts of the package name.
            	StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
            	StringBuilder bin = new StringBuilder();
            	if (tokenizer.hasMoreElements()) {
            		bin.append(tokenizer.nextToken());
            		// Two more tokens after the first, so "com.example.app.debug" becomes
            		// "com.example.app".
            		int l = 2;
            		while (l > 0 && tokenizer.hasMoreElements()) {
            			bin.append(".").append(tokenizer.nextToken());
            			l--;
            		}
            		packageName = bin.toString();
            	}
            	// Callers inside the app's own package prefix are dropped, so only outside classes
            	// are reported.
            	if (moduleOfCaller != null && moduleOfCaller.contains(packageName)) {
            		moduleOfCaller = null;
            	}
            } else {
            	moduleOfCaller = null;
            }
            
        }

        boolean tagForChildDirectedTreatment = adRequest.childDirected;
        RequestSettings ob2 = AdsRuntime.getInstance().requestSettings;
        // The stricter of the two levels wins; for example, a request level of 1 against a
        // settings level of 2 gives 2.
        int max = Math.max(adRequest.level, ob2.level);
        String trimmedVersionString = ob2.versionString;
        if (trimmedVersionString == null) {
            trimmedVersionString = "";
        }
        // Picks whichever of null and the version string VERSION_ORDER ranks higher.
        trimmedVersionString = Collections.max(Arrays.asList(null, trimmedVersionString), AdClientComparators.VERSION_ORDER);
        ArrayList<String> arrayList = new ArrayList<String>(adRequest.extraItems);
        return new AdRequestParcel(
        	8,
        	time,
        	networkExtras,
        	requestCode,
        	groupList,
        	testDevice,
        	max,
        	false,
        	null,
        	null,
        	null,
        	null,
        	adRequest.networkExtras,
        	adRequest.options,
        	Collections.unmodifiableList(new ArrayList<String>(adRequest.categories)),
        	null,
        	moduleOfCaller,
        	tagForChildDirectedTreatment,
        	null,
        	ob2.tagSetting,
        	trimmedVersionString,
        	arrayList,
        	adRequest.extraSetting,
        	null,
        	ob2.publisherOptions.setting
        );
        
    }

	
	@Override
	public int estimateDirection(CharSequence text, int length) {
		// The scan starts at index 0, so length must not exceed the length of the text.
		int end = 0 + length;
		int i1 = 2;
		// The loop ends at the first character that settles the direction, because any result
		// other than 2 stops it.
		for (int i3 = 0; i3 < end && i1 == 2; i3++) {
			byte direction = Character.getDirectionality(text.charAt(i3));
			DirectionHeuristic alternativeInstance = TextDirectionHeuristics.LTR;
			// Codes 0, 1 and 2 are Character's LEFT_TO_RIGHT, RIGHT_TO_LEFT and
			// RIGHT_TO_LEFT_ARABIC; left-to-right yields 1, right-to-left yields 0.
			if (direction != 0) {
				if (direction == 1 || direction == 2) {
					i1 = 0;
				} else {
					// Embedding and override marks count as strong: LRE and LRO (14, 15) give 1,
					// RLE and RLO (16, 17) give 0.
					switch (direction) {
					case 14:
					case 15:
						i1 = 1;
						break;
					case 16:
					case 17:
						i1 = 0;
						break;
					default:
						i1 = 2;
						break;
					}
				}
			} else {
				i1 = 1;
			}
		}
		// 2 means no strongly directional character was found within length.
		return i1;
	}

	
	public List<InetAddress> lookupAddresses(String hostname) {
		try {
			try {
				InetAddress[] allByName = InetAddress.getAllByName(hostname);
				int length = allByName.length;
				// Zero addresses give the shared empty list and one gives a singleton list; more
				// are copied into an ArrayList.
				return length != 0 ? length != 1 ? new ArrayList<>(Arrays.asList(allByName)) : CollectionsKt.listOf(allByName[0])
						: EmptyList.INSTANCE;
			} catch (NullPointerException e) {
				UnknownHostException unknownHost = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ",
						hostname));
				unknownHost.initCause(e);
				throw unknownHost;
			}
		} catch (Throwable thrown) {
			// Rethrows anything, including the checked UnknownHostException, without a throws
			// clause.
			throw sneakyThrow(thrown);
		}
	}

    /**
     * cc.n must hold a CardBackgroundDrawable and cc.o a CardView, since both are cast without
     * checks.
     */
    public void updateCardPadding(b0_2 cc, float f) {
        CardBackgroundDrawable background = (CardBackgroundDrawable) cc.n;
        CardView cardView = (CardView) cc.o;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is updated only when elevation or either flag changed, which avoids
        // needless bounds recalculation and redraws.
        if (f != background.elevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.elevation = f;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }

        // Without compat padding, all four values passed to cc.m are zero.
        if (!((CardView) cc.o).getUseCompatPadding()) {
            cc.m(0, 0, 0, 0);
        } else {
            CardBackgroundDrawable background2 = (CardBackgroundDrawable) cc.n;

            float f4 = background2.elevation;
            float f1 = background2.radius;
            float f2;
            if (((CardView) cc.o).getPreventCornerOverlap()) {
                f2 = (float) ((1.0 - CardShapeMath.COS_45) * f1 + f4);
            } else {
                int paddingMode = CardShapeMath.paddingMode;
                // Without corner-overlap prevention, the horizontal value is just the elevation.
                f2 = f4;
            }
            int horizontalPadding = (int) Math.ceil(f2);

            boolean preventCornerOverlap2 = ((CardView) cc.o).getPreventCornerOverlap();
            // Vertical padding uses 1.5 times the elevation; elevation 3 without overlap
            // prevention gives horizontal ceil(3) = 3 and vertical ceil(4.5) = 5.
            float addition = f4 * 1.5f;
            int verticalPadding = (int) Math.ceil(preventCornerOverlap2 ? (float) ((1.0 - CardShapeMath.COS_45) * f1 + addition) : addition);
            // The horizontal value fills the first and third arguments and the vertical value
            // fills the second and fourth.
            cc.m(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        }
  
    }

	
	@Override
	public void onFormLoadFailed(yn0 error) {
        // The message comes from the error's o field cast to String.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + ((String) error.o));
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the throwable propagates as is; the
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}

}
