/*
 * Ties a MapView's lifecycle to the activity and runs a one-shot location client alongside it. The
 * first successful fix is kept in fix: it recentres the camera and may prefill keyWord, and sure()
 * refuses to answer until it exists. The returned point is the camera centre, which taps can move
 * away from the fix. The place names always come from the fix, so they may describe a different
 * spot than the coordinates.
 */
package com.example.xylogistiics.GPS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.example.xylogistics.databinding.ActivityMapforchoosingBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Map picker started for result: it centres the map on the device's position (a tap on the map moves
 * the centre). "确定" returns result code 5 with the centre as "latitude"/"longitude", the located
 * province, city, district and street as patch_state/patch_city/patch_town/patch_street, the address
 * typed in keyWord as patch_address and the fix time as "time"; "取消" just closes.
 */
public class MapForChoosing extends AppCompatActivity implements AMapLocationListener {
    private ActivityMapforchoosingBinding binding;
    private AMap aMap;
    private AMapLocationClient client;
    private AMapLocation fix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapforchoosingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView needs its own onCreate before getMap; onResume, onPause and onDestroy below
        // forward the rest of its lifecycle.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        // A tap only recentres the camera on the tapped point; it does not change fix.
        aMap.setOnMapClickListener(this::moveTo);

        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        client = new AMapLocationClient(getApplicationContext());
        // A single fix is requested; a failure shows a toast and is not retried here.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(this);
        client.startLocation();

        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSure.setOnClickListener(v -> sure());
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();
            return;
        }
        fix = location;
        moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
        // Only an empty field is filled, so text the user typed before the fix arrived is kept.
        if (TextUtils.isEmpty(binding.keyWord.getText())) {
            binding.keyWord.setText(location.getAddress());
        }
    }

    private void moveTo(LatLng point) {
        CameraPosition c = aMap.getCameraPosition();
        // Zoom, tilt and bearing are copied from the current camera, so only the target changes.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(point, c.zoom, c.tilt, c.bearing)));
    }

    private void sure() {
        if (fix == null) {
            Toast.makeText(this, "正在定位,请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is the current centre, not the fix's coordinates.
        LatLng centre = aMap.getCameraPosition().target;
        Intent data = new Intent();
        data.putExtra("latitude", centre.latitude);
        data.putExtra("longitude", centre.longitude);
        data.putExtra("patch_state", fix.getProvince());
        data.putExtra("patch_city", fix.getCity());
        data.putExtra("patch_town", fix.getDistrict());
        data.putExtra("patch_street", fix.getStreet());
        data.putExtra("patch_address", binding.keyWord.getText().toString());
        // This is the fix's timestamp, not the moment of the tap, in 24-hour form.
        data.putExtra("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(fix.getTime())));
        // Callers must check for 5 rather than RESULT_OK; the cancel button finishes without
        // setting a result.
        setResult(5, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is freed here even if no fix ever arrived.
        client.onDestroy();
        binding.map.onDestroy();
    }
}
