// Replaces the remote configuration SDK (not served here): Init reads the app's configuration,
// a JSON object, from the URL that the system property gyasdk.url names.
package com.growthyourapp.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GYASDK {
    private JSONObject configuration = new JSONObject();

    public void Init(Context context, IResponseResult result) {
        try (InputStream in = new URL(System.getProperty("gyasdk.url")).openStream()) {
            configuration = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            configuration = new JSONObject();
            result.onFailure();
            return;
        }
        result.onSuccess();
    }

    public JSONObject getConfiguration() {
        return configuration;
    }
}
