/*
 * Handles the replies of two network requests, switching on a mode fixed at construction. Mode 0
 * fills the automated leaderboard's games list, and any other mode loads the FAQ screen's
 * languages and translations. One MainActivity reference serves both: each branch casts it to the
 * matching subclass. So the activity passed in must be an AutomatedLeaderboardActivity for mode 0
 * and an FAQActivity otherwise, or a ClassCastException follows. The filter string means something
 * different in each mode. Failure paths in both modes swap the content view for an error view.
 */
package app.callbacks;

import android.view.View;
import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.rendanix.games.AutomatedLeaderboardActivity;
import com.rendanix.games.FAQActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.FAQLanguagesResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public final class LeaderboardFaqResponseCallback extends app.network.ApiCallback
{
    public final MainActivity activity;
    public final String filter;
    public final int mode;

    /**
     * In mode 0, a filter of "0" makes a successful reply replace the games list instead of
     * extending it. In the FAQ mode, "pt" preselects the Portuguese entry in the language spinner.
     * Both comparisons ignore case.
     */
    public LeaderboardFaqResponseCallback(MainActivity activity, Context context, String filter, int mode)
    {
        super(context, 1);
        this.mode = mode;
        this.activity = activity;
        this.filter = filter;
    }

    /**
     * Mode 0 only swaps the details layout for its error text. The FAQ mode shows the parsed error
     * message, or the server-not-responding string when the parser returns null.
     */
    @Override
    public void onErrorResponse(Response response)
    {

        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch(mode)
        {
            case 0:
                AIOErrorResponse errorResponse = app.errors.ErrorResponseParser.parse(response);
                if(errorResponse != null)
                {
                    String mError = errorResponse.getmError();
                    errorResponse.getmErrorCode();
                }
                else
                {
                    ((AutomatedLeaderboardActivity)mainActivity).getResources().getString(StringResourceIds.server_not_responding);
                    String.valueOf(response.code());
                }
                ((AutomatedLeaderboardActivity)mainActivity).detailsLayout.setVisibility(View.GONE);
                ((AutomatedLeaderboardActivity)mainActivity).detailsErrorTextView.setVisibility(View.VISIBLE);
                return;
            default:

                FAQActivity faqActivity = (FAQActivity) mainActivity;
                // Stored translations are dropped first, so an earlier successful load is not left
                // on the activity after an error reply.
                faqActivity.translations = null;
                faqActivity.dismissLoading();

                AIOErrorResponse faqErrorResponse = app.errors.ErrorResponseParser.parse(response);
                String errorMessage;
                if(faqErrorResponse != null)
                {
                    errorMessage = faqErrorResponse.getmError();
                    faqErrorResponse.getmErrorCode();
                    Log.d("com.rendanix.games.FAQActivity", "getRegisterLoginApiCall UnSuccessfull - " + response.errorBody());
                }
                else
                {
                    errorMessage = faqActivity.getResources().getString(StringResourceIds.server_not_responding);
                    String.valueOf(response.code());
                }
                faqActivity.faqRecyclerView.setVisibility(View.GONE);
                faqActivity.errorView.setVisibility(View.VISIBLE);
                faqActivity.errorView.setText(errorMessage);

        }
    }

    @Override
    public void onSuccessResponse(Response response)
    {
        int mode = this.mode;
        String filter = this.filter;
        MainActivity mainActivity = this.activity;
        switch(mode)
        {
            case 0:
                // An unsuccessful reply in mode 0 returns without touching any view.
                if(response.isSuccessful())
                {
                    try
                    {
                        ((AutomatedLeaderboardActivity)mainActivity).detailsLayout.setVisibility(View.VISIBLE);
                        ((AutomatedLeaderboardActivity)mainActivity).detailsErrorTextView.setVisibility(View.GONE);
                        // The body must be a JSON object holding a "games" array. The array is
                        // turned back into text and read by Gson into a list, using the type that
                        // TournamentGamesTypeToken describes.
                        JSONArray gamesArray = new JSONObject(((ResponseBody) response.body()).string()).getJSONArray("games");
                        Gson gson = new Gson();
                        Type type = new TournamentGamesTypeToken().getType();
                        List gamesList = (List) gson.fromJson(gamesArray.toString(), type);
                        // Filter "0" clears the list before adding, so the reply replaces it. Any
                        // other filter appends: for example, 10 held items plus 5 received leaves
                        // 15, and the adapter is then told to redraw.
                        if(filter.equalsIgnoreCase("0"))
                        {
                            ((AutomatedLeaderboardActivity)mainActivity).gamesItems.clear();
                        }
                        ((AutomatedLeaderboardActivity)mainActivity).gamesItems.addAll(gamesList);
                        ((AutomatedLeaderboardActivity)mainActivity).gamesAdapter.notifyDataSetChanged();
                        return;
                    }
                    catch(Exception e)
                    {
                        ((AutomatedLeaderboardActivity)mainActivity).detailsLayout.setVisibility(View.GONE);
                        ((AutomatedLeaderboardActivity)mainActivity).detailsErrorTextView.setVisibility(View.VISIBLE);
                        // Any exception here, including a null body, a missing "games" key or a
                        // Gson error, hides the details layout that was just shown and shows the
                        // error text.
                        return;
                    }
                }
                return;
            default:


                final FAQActivity faqActivity = (FAQActivity)mainActivity;
                // Dismissing before parsing means the loading dialog is already gone on every
                // outcome, including the debug rethrows below.
                faqActivity.dismissLoading();
                try
                {
                    // Reading the body can throw IOException, and invalid JSON throws
                    // JSONException. Both go to the outer catches.
                    JSONObject root = new JSONObject(((ResponseBody) response.body()).string());

                    try
                    {
                        // The reply must hold data.faqs as an object, which is kept as the
                        // activity's translations. It must also hold data.languages as an array,
                        // which Gson turns into FAQLanguagesResponse items. A missing key throws
                        // JSONException to the inner catch.
                        JSONObject data = root.getJSONObject("data");
                        faqActivity.translations = data.getJSONObject("faqs");
                        JSONArray languages = data.getJSONArray("languages");
                        Type languagesType = new FaqLanguagesTypeToken().getType();
                        faqActivity.faqItems = faqActivity.gson.fromJson(languages.toString(), languagesType);
                        faqActivity.languageSpinner.setOnItemSelectedListener(faqActivity);
                        int size = faqActivity.faqItems.size();
                        // Names are filled in list order, so a spinner position equals the index
                        // of its item in faqItems.
                        String[] names = new String[size];
                        for(int index = 0; index < faqActivity.faqItems.size(); index++)
                        {
                            names[index] = ((FAQLanguagesResponse) faqActivity.faqItems.get(index)).getName();
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(faqActivity.activity, LayoutIds.faq_spinner_itemview, names);
                        arrayAdapter.setDropDownViewResource(LayoutIds.faq_spinner_itemview);
                        faqActivity.languageSpinner.setAdapter(arrayAdapter);
                        // With filter "pt", each entry named "Português" (ignoring case) is
                        // selected in turn. The loop does not stop, so the last matching index
                        // wins. With no match, the selection is left as the adapter set it.
                        if(filter.equalsIgnoreCase("pt"))
                        {
                            for(int index = 0; index < size; index++)
                            {
                                if(names[index].equalsIgnoreCase("Português"))
                                {
                                    faqActivity.languageSpinner.setSelection(index);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    catch(JSONException e)
                    {
                        // Debug builds crash on malformed data, while release builds show the
                        // error view with the dialog already hidden.
                        if(BooleanConstants.DEBUG)
                        {
                            throw new RuntimeException(e);
                        }
                        showFaqError(faqActivity);
                        return;
                    }
                }
                catch(JSONException e)
                {
                    // Same rule for the outer parse: rethrow in debug, show the error view in release.
                    if(BooleanConstants.DEBUG)
                    {
                        throw new RuntimeException(e);
                    }
                    showFaqError(faqActivity);
                }
                catch(IOException e)
                {
                    if(BooleanConstants.DEBUG)
                    {
                        throw new RuntimeException(e);
                    }
                    showFaqError(faqActivity);
                }
        }
    }

    /**
     * A transport failure in mode 0 shows the same error views as a failed reply. In the FAQ mode
     * it always shows the server-not-responding text, after the loading dialog is dismissed.
     */
    @Override
    public void onFailure(Call call, Throwable throwable)
    {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch(mode)
        {
            case 0:
                ((AutomatedLeaderboardActivity)mainActivity).detailsLayout.setVisibility(View.GONE);
                ((AutomatedLeaderboardActivity)mainActivity).detailsErrorTextView.setVisibility(View.VISIBLE);
                return;
            default:


                FAQActivity faqActivity = (FAQActivity)mainActivity;
                faqActivity.dismissLoading();
                showFaqError(faqActivity);

        }
    }

    /**
     * Shared by the FAQ paths that have no error body to show. It clears the translations, hides
     * the list and shows the server-not-responding string. It does not dismiss the loading dialog,
     * so each caller does that first.
     */
    private static void showFaqError(FAQActivity faqActivity)
    {
        faqActivity.translations = null;
        faqActivity.faqRecyclerView.setVisibility(View.GONE);
        faqActivity.errorView.setVisibility(View.VISIBLE);
        faqActivity.errorView.setText(faqActivity.getResources().getString(StringResourceIds.server_not_responding));
    }
}
