package com.gallazo.plib.user;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ImaFbUserCallback$1 implements GraphRequest.Callback {

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            JSONObject jsonObject = response.getJSONObject();
            // A response with no JSON body ends here; a JSONException from parsing is caught and
            // ignored.
            if (jsonObject == null) {
                return;
            }
            ImaFbUserCallback.parseUser(null, jsonObject);
        } catch (JSONException e) {
        }
        // there is no response listener to hand the result to
    }
}
