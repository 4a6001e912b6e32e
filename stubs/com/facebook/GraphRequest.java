package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest, for /me only: it answers id, name, email and
 * picture.data.url from the system properties standin.facebook.id, .name, .email and .photo,
 * leaving out those not set, whatever fields are asked for.
 */
public class GraphRequest {
    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                me.put("id", System.getProperty("standin.facebook.id"));
                me.put("name", System.getProperty("standin.facebook.name"));
                me.put("email", System.getProperty("standin.facebook.email"));
                me.put("picture", new JSONObject().put("data",
                        new JSONObject().put("url", System.getProperty("standin.facebook.photo"))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
