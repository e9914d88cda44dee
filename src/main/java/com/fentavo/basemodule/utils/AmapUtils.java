/*
 * Takes the newest cached fix from the enabled location providers, reverse-geocodes it to one
 * Chinese-locale address, and saves its province, city and district through CitySP as Gson JSON.
 * initMap asks for no fresh fix, so it finds nothing unless some provider already holds a last
 * known location. Each failure is logged through LogUtils and ends the call without saving
 * anything.
 */
package com.fentavo.basemodule.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.fentavo.basemodule.module.LocationCityModule;
import com.fentavo.basemodule.utils.sp.CitySP;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：取设备最近的位置，转成省市区后保存为定位城市
 */
public class AmapUtils {

    public void initMap(Context context) {
        // The method returns only when both permissions are missing; either fine or coarse access
        // is enough to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("没有定位权限");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // getProviders(true) lists only the enabled providers. The loop keeps the fix with the
        // largest getTime: a fix at time 2000 beats one at 1500.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        if (location == null) {
            LogUtils.e("定位失败");
            return;
        }
        try {
            // getFromLocation blocks the calling thread until it answers. It asks for at most one
            // address, with names in Chinese.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                LogUtils.e("定位地址为空");
                return;
            }
            Address address = addresses.get(0);
            LocationCityModule cityModule = new LocationCityModule();
            // Address parts may be null, and Gson leaves null fields out of the JSON by default.
            cityModule.setProvince(address.getAdminArea());
            cityModule.setCity(address.getLocality());
            cityModule.setDistrict(address.getSubLocality());
            CitySP.setLocationCity(new Gson().toJson(cityModule));
        } catch (IOException e) {
            LogUtils.e("定位地址解析失败：" + e);
        }
    }
}
