package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for a Graph API response: the answered object.
 */
public final class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String toString() {
        return "{GraphResponse: " + jsonObject + "}";
    }
}
