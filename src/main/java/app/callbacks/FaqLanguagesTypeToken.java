package app.callbacks;

import com.rendanix.games.model.FAQLanguagesResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList of FAQLanguagesResponse (the FAQ's "languages" array) as a Gson type token.
 */
class FaqLanguagesTypeToken extends TypeToken<ArrayList<FAQLanguagesResponse>> {
    public FaqLanguagesTypeToken() {}
}
