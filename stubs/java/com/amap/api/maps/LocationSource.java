// Stand-in for the AMap SDK's LocationSource (feeds fixes to a map renderer's location layer, not available here).
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
