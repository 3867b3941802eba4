/*
 * Captures List<FaqResponse> as a runtime generic type, so Gson can deserialize a JSON array into
 * that list.
 */
package com.rendanix.games;

import com.rendanix.games.model.FaqResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FaqResponseTypeToken extends TypeToken<List<FaqResponse>> {
    public FaqResponseTypeToken() {
    }
}
