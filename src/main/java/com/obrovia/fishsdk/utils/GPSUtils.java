package com.obrovia.fishsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Keeps the phone's latest location for the EXIF of stitched pictures. initGPS needs the location
 * permission already granted; the updates are never removed.
 */
public class GPSUtils {

    private static Location location;

    private static final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location loc) {
            location = loc;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void initGPS(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (location == null && last != null) {
                location = last;
            }
            locationManager.requestLocationUpdates(provider, 1000, 0, listener);
        }
    }

    /**
     * "degree:minute:second", degree negative in the south; "" while no location is known.
     */
    public static String getLatitudeDegree() {
        return location == null ? "" : toDegree(location.getLatitude());
    }

    /**
     * "degree:minute:second", degree negative in the west; "" while no location is known.
     */
    public static String getLongitudeDegree() {
        return location == null ? "" : toDegree(location.getLongitude());
    }

    private static String toDegree(double value) {
        double abs = Math.abs(value);
        int degree = (int) abs;
        double minutes = (abs - degree) * 60;
        int minute = (int) minutes;
        float second = (float) ((minutes - minute) * 60);
        return (value < 0 ? -degree : degree) + ":" + minute + ":" + second;
    }
}
