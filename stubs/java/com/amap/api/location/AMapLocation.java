// Stand-in for the AMap location SDK's AMapLocation (a device location fix, not available here):
// a Location with AMap's error code and the place's address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * There are no setters, unlike the SDK, so only this package fills these fields. errorCode
     * stays 0, which is the SDK's success code.
     */
    int errorCode;
    String errorInfo = "success", province, city, district, street, address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
