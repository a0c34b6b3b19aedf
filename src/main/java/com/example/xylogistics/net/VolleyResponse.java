/*
 * A base callback for Volley string requests. Subclasses implement onSuccess and onError, and the
 * two methods below adapt them to Volley's listener types.
 */
package com.example.xylogistics.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Plain request callbacks (no session/update handling, unlike VolleyInterface). */
public abstract class VolleyResponse {

    public abstract void onSuccess(String response);

    public abstract void onError(VolleyError error);

    public Response.Listener<String> loadingListener() {
        // Each call returns a new method reference bound to this object.
        return this::onSuccess;
    }

    public Response.ErrorListener errorListener() {
        return this::onError;
    }
}
