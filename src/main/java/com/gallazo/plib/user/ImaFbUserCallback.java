/*
 * Turns a Graph API user JSON object into an ImaFBUserBean holding the picture URL, name, id,
 * optional email and a text summary of permissions. The nested GraphRequest callback pulls the
 * JSON out of a GraphResponse and passes any non-null object to parseUser. IGetUserResponse is the
 * shape a receiver of the finished bean takes.
 */
package com.gallazo.plib.user;

import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.gallazo.beanlib.iuser.ImaFBUserBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaFbUserCallback {

    /**
     * 解析Fb个人信息
     */
    public static ImaFBUserBean parseUser(ImaFbUserCallback callback, JSONObject object) throws JSONException {
        // The keys picture.data.url, name and id are required: org.json's getJSONObject and
        // getString throw JSONException when one is missing, so the caller gets either a full bean
        // or the exception.
        Uri imageUrl = Uri.parse(object.getJSONObject("picture").getJSONObject("data").getString("url"));
        String nickname = object.getString("name");
        String userId = object.getString("id");
        String email = null;
        // Email is the only optional field; when the key is absent the bean gets null.
        if (object.has("email")) {
            email = object.getString("email");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Permissions:\n");
        // Each entry becomes one line "permission: status". For example, entries email/granted and
        // public_profile/declined give "Permissions:\nemail: granted\npublic_profile: declined\n".
        // An empty array leaves only the header line, and a missing permissions object throws.
        JSONArray jsonArray = object.getJSONObject("permissions").getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            sb.append(jsonArray.getJSONObject(i).get("permission")).append(": ").append(jsonArray.getJSONObject(i).get("status")).append("\n");
        }
        String permissions = sb.toString();
        return new ImaFBUserBean(imageUrl, nickname, userId, email, permissions);
    }

    public interface IGetUserResponse {
        void onCompleted(ImaFBUserBean imFBUserBean);
    }

    private static final class UserGraphRequestCallback implements GraphRequest.Callback {

        @Override
        public void onCompleted(GraphResponse response) {
            try {
                JSONObject jsonObject = response.getJSONObject();
                // A response that carries no parsed JSON object ends the callback before any
                // parsing.
                if (jsonObject == null) {
                    return;
                }
                ImaFbUserCallback.parseUser(null, jsonObject);
            } catch (JSONException e) {
            }
            // there is no response listener to hand the result to
        }
    }
}
