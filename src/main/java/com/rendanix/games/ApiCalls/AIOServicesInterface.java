/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the app calls: signup and login,
 * OTP checks, profile and password changes, wallet balance, deposits, withdrawals and transaction
 * history, promotions and bonuses, game lobbies and launch URLs, fantasy and quiz contests,
 * leaderboards, and document extraction and upload. Retrofit builds the implementation from the
 * annotations, so each method only describes a request. The returned Call sends nothing until the
 * caller runs execute or enqueue, and then the reply body is converted into the declared model
 * type. Most methods take the X-Application value first and the Authorization value second as
 * headers, so callers supply both on each request; some signup, reset, install and content calls
 * omit Authorization. Several endpoints are declared more than once with different query sets,
 * body types or result types, so the method a caller picks decides which fields reach the server
 * and how the reply is read.
 */
package com.rendanix.games.ApiCalls;

import com.rendanix.games.model.AIOApplyCouponResponse;
import com.rendanix.games.model.AIOApplyPromoCodeResponse;
import com.rendanix.games.model.AIOApplyRedeemCodeResponse;
import com.rendanix.games.model.AIOBannersResponse;
import com.rendanix.games.model.AIOIDFYDocValidationResponse;
import com.rendanix.games.model.AIOIDFYExtractAadhaarDetailsRequestData;
import com.rendanix.games.model.AIOIDFYExtractAadhaarDetailsResponse;
import com.rendanix.games.model.AIOIDFYExtractPanDetailsRequestData;
import com.rendanix.games.model.AIOIDFYExtractPanDetailsResponse;
import com.rendanix.games.model.AIOIDFYValidateDocumentRequestData;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.model.AIORefreshTokenResponseData;
import com.rendanix.games.model.AIOUpdateDetailsResponse;
import com.rendanix.games.model.AioReferAFriendResponseData;
import com.rendanix.games.model.ApplyPgCouponResponse;
import com.rendanix.games.model.BankEnableDisableRequestData;
import com.rendanix.games.model.BankEnableDisableResponse;
import com.rendanix.games.model.BonusHistoryResponseData;
import com.rendanix.games.model.ChangePwdRequestData;
import com.rendanix.games.model.ContactUsOnlyStatusResponseData;
import com.rendanix.games.model.DepositHistoryResponseData;
import com.rendanix.games.model.EventTickerResponseData;
import com.rendanix.games.model.FantasyAllMatchesResponseData;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;
import com.rendanix.games.model.FantasyContestDetailsWithMatchAndPlayerData;
import com.rendanix.games.model.FantasyContestsForMatchResponseData;
import com.rendanix.games.model.FantasyCreateTeamRequestData;
import com.rendanix.games.model.FantasyCreateTeamResponseData;
import com.rendanix.games.model.FantasyGetMatchDetailsResponseData;
import com.rendanix.games.model.FantasyGetMyTeamsResponseData;
import com.rendanix.games.model.FantasyGetRunningContestDetailsResponseData;
import com.rendanix.games.model.FantasyJoinContestRequestData;
import com.rendanix.games.model.FantasyJoinContestResponseData;
import com.rendanix.games.model.FingerprintActivation;
import com.rendanix.games.model.GameDeatailsObject;
import com.rendanix.games.model.GameHistoryResponse;
import com.rendanix.games.model.GameHistoryResponseData;
import com.rendanix.games.model.GamePagesCategoriesList;
import com.rendanix.games.model.GamePagesList;
import com.rendanix.games.model.GamesProviderList;
import com.rendanix.games.model.HaptikStatusResponse;
import com.rendanix.games.model.JoshAllTransactionsResponseData;
import com.rendanix.games.model.JoshBankAccDetailsRequestData;
import com.rendanix.games.model.JoshBankAccDetailsResponseData;
import com.rendanix.games.model.JoshBuyInCallResponseData;
import com.rendanix.games.model.JoshBuyinRequestData;
import com.rendanix.games.model.JoshCancelWithdrawRequestData;
import com.rendanix.games.model.JoshChangePassRequestData;
import com.rendanix.games.model.JoshCloseTransactionRequest;
import com.rendanix.games.model.JoshCloseTransactionResponseData;
import com.rendanix.games.model.JoshFCMTokenUpdateRequestData;
import com.rendanix.games.model.JoshFcmTokenUpdateResponseData;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.JoshGenericOnlyStatusResponseData;
import com.rendanix.games.model.JoshInitiateManualTransactionRequest;
import com.rendanix.games.model.JoshInitiateTransactionRequest;
import com.rendanix.games.model.JoshInitiateTransactionResponseData;
import com.rendanix.games.model.JoshInitiateTransactionResponseData2;
import com.rendanix.games.model.JoshInstallResponseData;
import com.rendanix.games.model.JoshIsMobileNoRegisteredExistsResponseData;
import com.rendanix.games.model.JoshLobbyCardListResponseData;
import com.rendanix.games.model.JoshLoginRequestData;
import com.rendanix.games.model.JoshLoginResponseData;
import com.rendanix.games.model.JoshOffersResponseData;
import com.rendanix.games.model.JoshOpenGamesResponseData;
import com.rendanix.games.model.JoshPendingTransactionCount;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.JoshRaiseWithdrawRequestData;
import com.rendanix.games.model.JoshReadReceiptAcknowledgement;
import com.rendanix.games.model.JoshRegisterRequestData;
import com.rendanix.games.model.JoshRegisterResponseData;
import com.rendanix.games.model.JoshResetPasswordRequestData;
import com.rendanix.games.model.JoshUpdateEmailRequest;
import com.rendanix.games.model.JoshUpdateProfileRequest;
import com.rendanix.games.model.JoshUpdateUsernameEmailRequest;
import com.rendanix.games.model.JoshUpdateUsernameRequest;
import com.rendanix.games.model.JoshWithdrawRaiseOrcancelResponse;
import com.rendanix.games.model.JoshWithdrawalTransactionsResponseData;
import com.rendanix.games.model.KycResponseDetailsData;
import com.rendanix.games.model.Leaderboard;
import com.rendanix.games.model.LobbyGamesResponse;
import com.rendanix.games.model.LoginPwdRequestData;
import com.rendanix.games.model.MPokerBuyinRequestData;
import com.rendanix.games.model.ManualPGBankDetailsObject;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.PaymentMethodRequestData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.model.PlayBonusActionResponse;
import com.rendanix.games.model.PlayBonusDetailResponse;
import com.rendanix.games.model.PlayBonusListResponse;
import com.rendanix.games.model.PlayBonusWagerLogResponse;
import com.rendanix.games.model.PlayerPublicKey;
import com.rendanix.games.model.PokerGameUrlResponse;
import com.rendanix.games.model.QuizBuyinRequestData;
import com.rendanix.games.model.QuizContest;
import com.rendanix.games.model.QuizContestDetailsWithPrizeData;
import com.rendanix.games.model.QuizLeaderboard;
import com.rendanix.games.model.RAFLeaderBoardData;
import com.rendanix.games.model.ResetPwdRequestData;
import com.rendanix.games.model.SASOtpResponse;
import com.rendanix.games.model.SasEnabledResponse;
import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.model.SendSasEmailOtpRequestData;
import com.rendanix.games.model.SendSasOtpRequestData;
import com.rendanix.games.model.SpecialContestData;
import com.rendanix.games.model.SpecialContestDataLeaderBoardData;
import com.rendanix.games.model.TGPLaunchUrlResponse;
import com.rendanix.games.model.UpdatePhoneRequest;
import com.rendanix.games.model.VerifiedPhoneData;
import com.rendanix.games.model.VerifySASOtpResponse;
import com.rendanix.games.model.VerifySasEmailOtpRequestData;
import com.rendanix.games.model.VerifySasOtpRequestData;
import com.rendanix.games.model.WdPaymentGatewayObject;
import com.rendanix.games.model.WithdrawsHistoryResponseData;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AIOServicesInterface {

    /**
     * The coupon code is URL-encoded before it is placed in the path, so "SAVE 10" goes out as
     * "SAVE%2010". The double amount is rendered with Double.toString, so 250 becomes
     * amount=250.0. The declared Content-Type header is sent even though a GET has no body.
     */
    @GET("/app/promos/coupons/{coupon_code}/apply")
    @Headers({"Content-Type: application/json"})
    Call<AIOApplyCouponResponse> applyAndValidateCoupon(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("coupon_code") String couponCode, @Query("amount") double amount);

    /**
     * Works like the coupon check above but adds a gateway segment after the coupon code, and it
     * parses the reply as ApplyPgCouponResponse. couponCode and pgCode are both Strings, so
     * swapping them compiles and silently builds the wrong path.
     */
    @GET("/app/promos/coupons/{coupon_code}/{pg_code}/apply")
    @Headers({"Content-Type: application/json"})
    Call<ApplyPgCouponResponse> applyAndValidatePgCoupon(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("coupon_code") String couponCode,@Path("pg_code") String pgCode, @Query("amount") double amount);

    /**
     * Checks a signup promo code using only a path segment; no amount is sent, unlike the coupon
     * checks above.
     */
    @GET("/app/promos/signup/{promo_code}")
    @Headers({"Content-Type: application/json"})
    Call<AIOApplyPromoCodeResponse> applyAndValidateSingupPromoCode(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("promo_code") String promoCode);


    /**
     * Signup on the /app/nt path sends only X-Application, with no Authorization and no id
     * headers. Its request body type is shared with the other signup calls, so the same
     * JoshRegisterRequestData fields go to each signup endpoint.
     */
    @POST("/app/nt/signup")
    @Headers({"Content-Type: application/json"})
    Call<JoshRegisterResponseData> SASEmailPhoneSignup(@Header("X-Application") String applicatiom, @Body JoshRegisterRequestData registerRequestData);


    /**
     * Adds three id headers in the order x-request-id, x-request-id2, x-advertiser-id, and any of
     * them passed as null is omitted. sendRegisterData further down takes the same header set and
     * types but targets /app/signup.
     */
    @POST("/app/sas/signup")
    @Headers({"Content-Type: application/json"})
    Call<JoshRegisterResponseData> SASSignup(@Header("X-Application") String applicatiom,
                                              @Header("x-request-id") String advertisingId,
                                              @Header("x-request-id2") String advertisingId2,
                                              @Header("x-advertiser-id") String advertisingId3, @Body JoshRegisterRequestData registerRequestData);

    /**
     * The path starts at /api rather than /app. The reply is VerifySASOtpResponse, while the email
     * OTP check at the end of the interface reads SASOtpResponse.
     */
    @POST("/api/verifyotp")
    @Headers({"Content-Type: application/json"})
    Call<VerifySASOtpResponse> VerifySasOtp(@Header("X-Application") String applicatiom, @Header("Authorization") String authkey, @Body VerifySasOtpRequestData verifySasOtpRequestData);


    /**
     * Returns the raw ResponseBody, which the caller must read and close. The lowercase header
     * name is equivalent to Authorization because HTTP header names are case-insensitive.
     * sendChangePasswordRequest posts to the same path with a different request type and a parsed
     * reply.
     */
    @POST("/app/changePassword")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> changePassword(@Header("X-Application") String applicatiom, @Header("authorization") String authkey, @Body ChangePwdRequestData changePwdRequestData);


    @Multipart
    @POST("/app/contact-us-mail")
    Call<ContactUsOnlyStatusResponseData> contactUs(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Part("userEmail") RequestBody userEmail, @Part("subject") RequestBody subject, @Part("text") RequestBody msg, @Part("mobileNumber") RequestBody mobileNumber, @Part MultipartBody.Part image);

    /**
     * Creates a team from the body. The edit call below posts the same body type to a path that
     * carries the team id.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/teams")
    Call<FantasyCreateTeamResponseData> createMyFantasyTeam(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body FantasyCreateTeamRequestData fantasyCreateTeamRequestData);

    /**
     * Updates with POST, not PUT. teamid is an int turned into the path segment with toString, so
     * 42 yields /api/teams/42. The body comes before the path argument in the parameter list.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/teams/{team_id}")
    Call<FantasyCreateTeamResponseData> editMyFantasyTeam(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body FantasyCreateTeamRequestData fantasyCreateTeamRequestData, @Path("team_id") int teamid);


    /**
     * Authenticates with account-id and api-key headers instead of X-Application and
     * Authorization. The path has no leading slash, so it resolves under the path of whatever base
     * URL the Retrofit instance building this proxy was given.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tasks/sync/extract/ind_aadhaar")
    Call<AIOIDFYExtractAadhaarDetailsResponse> extractAadhaarDetails(@Header("account-id") String account_id, @Header("api-key") String api_key, @Body AIOIDFYExtractAadhaarDetailsRequestData aioidfyExtractAadhaarDetailsRequestData);

    /**
     * Reuses the PAN request and response models, so the reply is parsed into the same fields as
     * extractPanDetails.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tasks/sync/extract/ind_driving_license")
    Call<AIOIDFYExtractPanDetailsResponse> extractDrivingLicenseDetails(@Header("account-id") String account_id, @Header("api-key") String api_key, @Body AIOIDFYExtractPanDetailsRequestData aioidfyExtractAadhaarDetailsRequestData);

    /**
     * Uses the same headers and the same relative-path rule as the Aadhaar extraction above.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tasks/sync/extract/ind_pan")
    Call<AIOIDFYExtractPanDetailsResponse> extractPanDetails(@Header("account-id") String account_id, @Header("api-key") String api_key, @Body AIOIDFYExtractPanDetailsRequestData aioidfyExtractAadhaarDetailsRequestData);

    /**
     * Voter-id extraction; like the driving-licence call, its reply is parsed into the PAN
     * response model.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tasks/sync/extract/ind_voter_id")
    Call<AIOIDFYExtractPanDetailsResponse> extractVoterIdDetails(@Header("account-id") String account_id, @Header("api-key") String api_key, @Body AIOIDFYExtractPanDetailsRequestData aioidfyExtractAadhaarDetailsRequestData);

    @Headers({"Content-Type: application/json"})
    @POST("/app/play-bonus/{id}/activate")
    Call<PlayBonusActionResponse> getActivatePlayBonusRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") String playBonusId);

    /**
     * matchid is an int, so it is always sent, unlike the String query values elsewhere that drop
     * out when null.
     */
    @GET("/api/contests")
    @Headers({"Content-Type: application/json"})
    Call<List<FantasyContestsForMatchResponseData>> getAllContestsForTheMatch(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("match_id") int matchid);

    /**
     * Takes its query values in the order limit, offset, status, while several transaction calls
     * take offset before limit. All three are Strings, so swapped arguments compile and fetch the
     * wrong page. A null status leaves the filter out.
     */
    @GET("/api/matches")
    @Headers({"Content-Type: application/json"})
    Call<List<FantasyAllMatchesResponseData>> getAllMatchesList(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("limit") String limit, @Query("offset") String offset, @Query("status") String status);

    /**
     * Returns every coupon offer as one list, with no paging parameters.
     */
    @GET("/app/promos/coupons")
    @Headers({"Content-Type: application/json"})
    Call<List<OffersResponseData>> getAllOffers(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Unfiltered promotions list. The overload that follows takes one more argument, and Java
     * chooses between the two by argument count.
     */
    @GET("/app/promotions")
    @Headers({"Content-Type: application/json"})
    Call<List<FantasyAllPromotionsResponseData>> getAllPromotions(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Uses the same /app/promotions base plus a type segment, but parses the reply as scratch-card
     * items. No Content-Type header is declared on this one.
     */
    @GET("/app/promotions/{promoType}")
    Call<List<ScratchCardResponseData>> getAllPromotions(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("promoType") String promotype);

    /**
     * Scratch-card rewards are parsed into the bonus-history model, the same list type that
     * getBonusHistoryApi returns.
     */
    @GET("/app/promotions/scratch_card/rewards")
    @Headers({"Content-Type: application/json"})
    Call<List<BonusHistoryResponseData>> getAllScratchCards(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * gameType, tableType and status are each dropped when null. getLeaderboardList further down
     * hits the same path with no filters and returns the raw body.
     */
    @GET("/app/leaderboards")
    @Headers({"Content-Type: application/json"})
    Call<List<SpecialContestData>> getAllSpecialContestsList(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType, @Query("tableType") String tableType, @Query("status") String status);

    /**
     * Paging order is offset, then limit.
     */
    @GET("/app/txns")
    @Headers({"Content-Type: application/json"})
    Call<List<JoshAllTransactionsResponseData>> getAllTransactionsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * getRummyBalance targets the same path without the page parameter. Passing null for page here
     * therefore produces the same request as that call.
     */
    @GET("/app/balance")
    @Headers({"Content-Type: application/json"})
    Call<JoshFetchBalanceResponseData> getBalanceByPage(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("page") String page);

    /**
     * Reads the saved bank account; sendBankAccDetailsData posts to the same path to store it.
     */
    @GET("/app/bankAcct")
    @Headers({"Content-Type: application/json"})
    Call<JoshBankAccDetailsResponseData> getBankAccDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Filters banners by page_id. The next method uses the same path with page and tableType
     * instead, so the method chosen decides which query name the server sees.
     */
    @GET("/app/promos/banners")
    @Headers({"Content-Type: application/json"})
    Call<List<AIOBannersResponse>> getBannersByPageId(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("page_id") String pageId);

    /**
     * Filters banners by page and table type; a null tableType leaves only page in the query
     * string.
     */
    @GET("/app/promos/banners")
    @Headers({"Content-Type: application/json"})
    Call<List<AIOBannersResponse>> getBannersForPage(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("page") String page, @Query("tableType") String tableType);

    /**
     * Sends five String query values in a fixed order. Because they share a type, the compiler
     * cannot catch a swap of tableId, wagerId or userId, and null values are omitted.
     */
    @GET("/app/launchGame")
    @Headers({"Content-Type: application/json"})
    Call<TGPLaunchUrlResponse> getBattleGameLaunchUrl(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType, @Query("tableId") String tableId, @Query("wagerId") String wagerId, @Query("userId") String userId, @Query("userName") String userName);

    /**
     * Parsed bonus history, offset first. The next method reads the bonus transactions as a raw
     * body instead.
     */
    @GET("/app/bonus-history")
    @Headers({"Content-Type: application/json"})
    Call<List<BonusHistoryResponseData>> getBonusHistoryApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * The caller parses this ResponseBody itself and must close it.
     */
    @GET("/app/txns/bonuses")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getBonusesTransactionsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * Shares its JoshWithdrawRaiseOrcancelResponse reply type with the raise call
     * getRaiseWithdrawRequestApi.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/withdrawals/cancel")
    Call<JoshWithdrawRaiseOrcancelResponse> getCancelWithdrawRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshCancelWithdrawRequestData joshCancelWithdrawRequestData);

    /**
     * id fills the page segment. limit is an int and always sent. expand_all is a String, so it is
     * passed as text such as "true", and null drops it.
     */
    @GET("/app/pages/{id}")
    @Headers({"Content-Type: application/json"})
    Call<List<GamePagesCategoriesList>> getCategoriesByPagesId(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") int id, @Query("skin_id") String skin_id, @Query("expand_all") String expand_all, @Query("limit") int limit);


    /**
     * Sends only the two standard headers and the request body, with the reply parsed into
     * JoshCloseTransactionResponseData.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/txns/close")
    Call<JoshCloseTransactionResponseData> getClosePaytmTransactionApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshCloseTransactionRequest joshCloseTransactionRequest);
    /**
     * Has no leading slash and no Authorization header; page and lang choose the content, which
     * comes back as a raw body.
     */
    @GET("api/v1/contents")
    Call<ResponseBody> getContentApi(@Header("X-Application") String api_key, @Query("page") String page, @Query("lang") String lang);

    /**
     * Unlike the other contest paths in this interface, this one has no leading slash. contestid
     * is an int, and limit comes before offset.
     */
    @GET("api/contests/{contest_id}")
    @Headers({"Content-Type: application/json"})
    Call<FantasyContestDetailsWithMatchAndPlayerData> getContestDetailsIncludingMatchAndPlayerDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") int contestid, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * /app/launchLobby is shared by four methods that differ only in the query values they add.
     * This one sends gameType, providerCode and lang.
     */
    @GET("/app/launchLobby")
    @Headers({"Content-Type: application/json"})
    Call<PokerGameUrlResponse> getDecimalSportsbookUrl(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType, @Query("providerCode") String providerCode, @Query("lang") String lang);

    /**
     * Parsed deposit history, with offset before limit.
     */
    @GET("/app/txns/deposit-history")
    @Headers({"Content-Type: application/json"})
    Call<List<DepositHistoryResponseData>> getDepositHistoryApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * Returns the deposit transactions raw; the caller parses and closes the body.
     */
    @GET("/app/txns/deposits")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getDepositsTransactionsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * A relative path filtered by page, returning a list of ticker entries.
     */
    @GET("app/event-tickers")
    @Headers({"Content-Type: application/json"})
    Call<List<EventTickerResponseData>> getEventTickerText(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("page") String page);

    /**
     * Sends no Authorization header; pageName and lang select the FAQs, returned as a raw body.
     */
    @GET("api/v1/faqs")
    Call<ResponseBody> getFaqsByPageName(@Header("X-Application") String api_key, @Query("pageName") String pageName, @Query("lang") String lang);

    /**
     * Sends only the X-Application header, with no Content-Type; the reply is parsed into
     * FingerprintActivation.
     */
    @GET("/app/features")
    Call<FingerprintActivation> getFingerPrintActivationDetail(@Header("X-Application") String api_key);

    /**
     * Forfeit counterpart of the activate call above: an empty-body POST with a String id and a
     * different final segment.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/play-bonus/{id}/forfeit")
    Call<PlayBonusActionResponse> getForfeitPlayBonusRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") String playBonusId);

    /**
     * Takes gameType, then limit, then offset.
     */
    @GET("/api/game-log")
    @Headers({"Content-Type: application/json"})
    Call<List<GameHistoryResponse>> getGameHistory(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Lists pages for a skin_id. The /app/pages/{id} call above returns one page's categories.
     */
    @GET("/app/pages")
    @Headers({"Content-Type: application/json"})
    Call<List<GamePagesList>> getGamePages(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("skin_id") String skin_id);

    /**
     * The relative URL ends with "?", and Retrofit appends limit and offset as query parameters
     * after it; id is an int path value.
     */
    @GET("/app/categories/{id}?")
    @Headers({"Content-Type: application/json"})
    Call<List<GameDeatailsObject>> getGamesByCategoryId(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") int id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Plain status read that sends the two standard headers and nothing else.
     */
    @GET("/app/haptik-status")
    @Headers({"Content-Type: application/json"})
    Call<HaptikStatusResponse> getHaptikStatus(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * One of three methods posting to /app/txns/init. This one sends the manual-transaction body
     * plus the three id headers and reads JoshInitiateTransactionResponseData2.
     */
    @POST("/app/txns/init")
    @Headers({"Content-Type: application/json"})
    Call<JoshInitiateTransactionResponseData2> getInitiateManualTransactionApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Header("x-request-id") String advertisingId, @Header("x-request-id2") String advertisingId2, @Header("x-advertiser-id") String advertisingId3, @Body JoshInitiateManualTransactionRequest joshInitiateManualTransactionRequest);


    /**
     * Shortest init variant: no id headers, and the reply is read as
     * JoshInitiateTransactionResponseData. A caller that needs the id headers with this body uses
     * the variant after this one.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/txns/init")
    Call<JoshInitiateTransactionResponseData> getInitiatePaytmTransactionApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshInitiateTransactionRequest joshInitiateTransactionRequest);

    /**
     * Takes the same body as the variant above but adds the three id headers and reads the
     * ResponseData2 type. Arguments go X-Application, Authorization, then the three ids, then the
     * body.
     */
    @POST("/app/txns/init")
    @Headers({"Content-Type: application/json"})
    Call<JoshInitiateTransactionResponseData2> getInitiatePaytmTransactionApi2(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Header("x-request-id") String advertisingId, @Header("x-request-id2") String advertisingId2, @Header("x-advertiser-id") String advertisingId3, @Body JoshInitiateTransactionRequest joshInitiateTransactionRequest);

    /**
     * Takes no arguments, so the request carries no X-Application, Authorization or Content-Type
     * header.
     */
    @GET("/app/offers")
    Call<List<JoshOffersResponseData>> getJoshOffers();

    /**
     * Has no Content-Type header; uploadKycDocument further down posts a multipart form to the
     * same path.
     */
    @GET("/app/kyc")
    Call<KycResponseDetailsData> getKycDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Relative path; contestid is an int, and limit comes before offset.
     */
    @GET("api/contests/{contest_id}/leaderboard")
    @Headers({"Content-Type: application/json"})
    Call<Leaderboard> getLeaderboardDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") int contestid, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Returns every leaderboard as a raw body, while the filtered call above parses the list.
     */
    @GET("/app/leaderboards")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getLeaderboardList(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Linked methods are parsed into AIOLinkPaymentMethodRequestData, the same model that one
     * linkPaymentMethod overload sends as its body.
     */
    @GET("/app/payments")
    @Headers({"Content-Type: application/json"})
    Call<List<AIOLinkPaymentMethodRequestData>> getLinkedPaymentMethods(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Fixed a_a lobby segment. getLobbyGamesByName("a_a") requests the same path and parses the
     * same response type.
     */
    @GET("/app/lobbies/a_a")
    @Headers({"Content-Type: application/json"})
    Call<List<LobbyGamesResponse>> getLobbyAllGames(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Fixed a_f lobby segment, with the same reply type as the other lobby calls.
     */
    @GET("/app/lobbies/a_f")
    @Headers({"Content-Type: application/json"})
    Call<List<LobbyGamesResponse>> getLobbyFeaturedGames(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * The lobby name is URL-encoded into the path segment.
     */
    @GET("/app/lobbies/{lobby_name}")
    @Headers({"Content-Type: application/json"})
    Call<List<LobbyGamesResponse>> getLobbyGamesByName(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("lobby_name") String lobbyName);

    /**
     * uploadManualPGDetails posts a multipart form to this same path.
     */
    @GET("/app/manual-dep")
    @Headers({"Content-Type: application/json"})
    Call<List<ManualPGBankDetailsObject>> getManualPGBankDetailsObject(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Fetches a single match by int id.
     */
    @GET("/api/matches/{match_id}")
    @Headers({"Content-Type: application/json"})
    Call<FantasyGetMatchDetailsResponseData> getMatchDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("match_id") int matchid);

    /**
     * Relative path with no Content-Type header. It returns the same list type as
     * getAllContestsForTheMatch.
     */
    @GET("api/my-contests")
    Call<List<FantasyContestsForMatchResponseData>> getMyContests(@Header("X-Application") String api_key, @Header("Authorization") String authkey, @Query("match_id") int matchid);


    /**
     * Takes limit, offset, then status, in the same order as getAllMatchesList.
     */
    @GET("/api/my-matches")
    @Headers({"Content-Type: application/json"})
    Call<List<FantasyAllMatchesResponseData>> getMyMatchesList(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("limit") String limit, @Query("offset") String offset, @Query("status") String status);

    /**
     * Relative path that lists the teams for a match; getTeamDetailsByTeamId returns one team.
     */
    @GET("api/teams")
    @Headers({"Content-Type: application/json"})
    Call<List<FantasyGetMyTeamsResponseData>> getMyTeamsForTheMatch(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("match_id") int matchid);

    /**
     * Takes offset, limit, gameType, then tableType; any of them passed as null is dropped from
     * the query.
     */
    @GET("/api/tickets")
    @Headers({"Content-Type: application/json"})
    Call<List<JoshOpenGamesResponseData>> getOpenGames(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit, @Query("gameType") String gameType, @Query("tableType") String tableType);


    /**
     * type selects which gateway list comes back; null sends the request with no type at all.
     */
    @GET("/app/list-psps")
    @Headers({"Content-Type: application/json"})
    Call<List<WdPaymentGatewayObject>> getPaymentGatewayTypes(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("type") String type);

    /**
     * type=deposit is fixed in the URL, so this call always asks for deposit coupons and takes no
     * other query value.
     */
    @GET("/app/list-pg-bonus-coupons?type=deposit")
    @Headers({"Content-Type: application/json"})
    Call<List<PgOffersResponseData>> getPgOffers(@Header("X-Application") String apikey, @Header("Authorization") String authkey);


    /**
     * Returns the single active play bonus as one object rather than a list.
     */
    @GET("/app/play-bonus/active")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusDetailResponse> getPlayBonusActiveRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Sends status plus int offset and limit. Those two are always sent because ints cannot be
     * null. The list call further down is the same path without status.
     */
    @GET("/app/play-bonus")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusListResponse> getPlayBonusByStatusRequestListApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("status") String status, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Relative path; code is URL-encoded into the last segment.
     */
    @GET("app/play-bonus/offers/{code}")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusDetailResponse> getPlayBonusOffersRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("code") String code);

    /**
     * Fetches one play bonus by its String id.
     */
    @GET("/app/play-bonus/{id}")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusDetailResponse> getPlayBonusRequestDetailsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") String playBonusId);

    /**
     * Unfiltered play-bonus list with int paging.
     */
    @GET("/app/play-bonus")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusListResponse> getPlayBonusRequestListApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Here offset and limit are Strings, in that order, unlike the int paging of the list calls
     * above.
     */
    @GET("/app/play-bonus/{id}/wager-logs")
    @Headers({"Content-Type: application/json"})
    Call<PlayBonusWagerLogResponse> getPlayBonusWagerRequestListApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("id") String playBonusId, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * Sends no query parameters; the other launchLobby methods add gameType and more.
     */
    @GET("/app/launchLobby")
    @Headers({"Content-Type: application/json"})
    Call<PokerGameUrlResponse> getPokerGameUrl(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Reads the profile; several POSTs to /app/profile further down write it.
     */
    @GET("/app/profile")
    @Headers({"Content-Type: application/json"})
    Call<JoshProfileDetailsResponseData> getProfileDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Returns every quiz contest as a list.
     */
    @GET("/app/quiz/contests")
    @Headers({"Content-Type: application/json"})
    Call<List<QuizContest>> getQuizContests(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * contestId is an int turned into the path segment.
     */
    @GET("/app/quiz/contests/{contest_id}")
    @Headers({"Content-Type: application/json"})
    Call<QuizContestDetailsWithPrizeData> getQuizDetailsIncludingPrizeDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") int contestId);

    /**
     * Returns a contest's quiz leaderboard as a list.
     */
    @GET("/app/quiz/contests/{contest_id}/leaderboard")
    @Headers({"Content-Type: application/json"})
    Call<List<QuizLeaderboard>> getQuizLeaderboardDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") int contestid);

    /**
     * Takes limit, then offset.
     */
    @GET("/app/quiz/my-contests")
    @Headers({"Content-Type: application/json"})
    Call<List<QuizContest>> getQuizMyContests(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * The reply is parsed into SpecialContestData, the same model getSpecialContestDetails reads.
     */
    @GET("/app/raf-leaderboard/raf/details")
    @Headers({"Content-Type: application/json"})
    Call<SpecialContestData> getRAFLeaderBoardDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Takes limit, then offset.
     */
    @GET("/app/raf-leaderboard/raf")
    @Headers({"Content-Type: application/json"})
    Call<List<RAFLeaderBoardData>> getRAFLeaderBoardLeaderData(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Counterpart of the cancel call above; both read JoshWithdrawRaiseOrcancelResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/withdrawals")
    Call<JoshWithdrawRaiseOrcancelResponse> getRaiseWithdrawRequestApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshRaiseWithdrawRequestData joshRaiseWithdrawRequestData);


    /**
     * Sends only an x-app-access-key header and a free-form JsonObject body, so the caller decides
     * every field sent.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/requests/create")
    Call<PlayerPublicKey> getRequestId2(@Header("x-app-access-key") String apiKey, @Body JsonObject jsonObject);

    /**
     * Sends no Authorization. resetPassword further down posts to the same path with
     * ResetPwdRequestData and returns a raw body instead.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/resetPassword")
    Call<JoshGenericOnlyStatusResponseData> getResetPasswordApi(@Header("X-Application") String apikey, @Body JoshResetPasswordRequestData joshResetPasswordRequestData);

    /**
     * Balance with no page parameter, the same request as getBalanceByPage with a null page.
     */
    @GET("/app/balance")
    @Headers({"Content-Type: application/json"})
    Call<JoshFetchBalanceResponseData> getRummyBalance(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * lat and long are Strings, and a null value leaves that coordinate out of the query.
     */
    @GET("/api/tables")
    @Headers({"Content-Type: application/json"})
    Call<List<JoshLobbyCardListResponseData>> getRummyTables(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("lat") String latitude, @Query("long") String longitude, @Query("gameType") String gameType, @Query("tableType") String tableType);

    /**
     * Fetches running-contest details by int contest id.
     */
    @GET("/api/contests/{contest_id}/running-contest")
    @Headers({"Content-Type: application/json"})
    Call<FantasyGetRunningContestDetailsResponseData> getRunningContestDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") int contestid);

    /**
     * Sends gameType only. The overload below takes three more Strings, and Java picks between
     * them by argument count.
     */
    @GET("/app/launchLobby")
    @Headers({"Content-Type: application/json"})
    Call<PokerGameUrlResponse> getRwitcGameUrl(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType);

    /**
     * Adds providerCode and two language and locale values after gameType, in that fixed order;
     * any null value is dropped.
     */
    @GET("/app/launchLobby")
    @Headers({"Content-Type: application/json"})
    Call<PokerGameUrlResponse> getRwitcGameUrl(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("gameType") String gameType, @Query("providerCode") String providerCode, @Query("odds88Lang") String odds88Lang, @Query("odds88Locale") String odds88Locale);


    /**
     * Declares no Content-Type header, so the body goes out with the converter's own content type.
     */
    @POST("/api/email/send")
    Call<SASOtpResponse> getSasEmailOtp(@Header("X-Application") String applicatiom, @Header("Authorization") String authkey, @Body SendSasEmailOtpRequestData sendSasEmailOtpRequestData);

    /**
     * The key goes in the "api-key" query parameter, not a header. The path is relative, and no
     * Authorization is sent.
     */
    @GET("app/is-sas-enabled")
    @Headers({"Content-Type: application/json"})
    Call<SasEnabledResponse> getSasEnabled(@Header("X-Application") String applicatiom, @Query("api-key") String api_key);

    /**
     * Sends an OTP; VerifySasOtp near the top checks it.
     */
    @POST("/api/sendotp")
    @Headers({"Content-Type: application/json"})
    Call<SASOtpResponse> getSasOtp(@Header("X-Application") String applicatiom, @Header("Authorization") String authkey, @Body SendSasOtpRequestData sendSasOtpRequestData);

    /**
     * expand_all=true is fixed in the URL and the dynamic values are appended after it in
     * parameter order. For example, skin_id "s1", gameName "ab", a null contentProviderName and
     * pageId 3 give ?expand_all=true&skin_id=s1&gameName=ab&pageId=3.
     */
    @GET("/app/categories?expand_all=true")
    @Headers({"Content-Type: application/json"})
    Call<List<GamePagesCategoriesList>> getSearchGamesDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("skin_id") String skin_id, @Query("gameName") String gameName, @Query("contentProviderName") String contentProviderName, @Query("pageId") int pageId);

    /**
     * Both overloads take six arguments. Java tells them apart by the last one: an int selects the
     * pageId version above, and a String selects this category_id version.
     */
    @GET("/app/categories?expand_all=true")
    @Headers({"Content-Type: application/json"})
    Call<List<GamePagesCategoriesList>> getSearchGamesDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("skin_id") String skin_id, @Query("category_id") String category_id, @Query("gameName") String gameName, @Query("contentProviderName") String contentProviderName);


    /**
     * Takes an int page-id, which is always sent. The overload below adds cat-id.
     */
    @GET("/app/games/content-providers")
    @Headers({"Content-Type: application/json"})
    Call<List<GamesProviderList>> getSearchProviderDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("skin_id") String skin_id, @Query("page-id") int pageId);

    /**
     * cat-id is a String, so passing null yields the same request as the overload above.
     */
    @GET("/app/games/content-providers")
    @Headers({"Content-Type: application/json"})
    Call<List<GamesProviderList>> getSearchProviderDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("skin_id") String skin_id, @Query("page-id") int pageId, @Query("cat-id") String cat_id);


    /**
     * Fetches one leaderboard by int id.
     */
    @GET("/app/leaderboards/{leaderboard_id}")
    @Headers({"Content-Type: application/json"})
    Call<SpecialContestData> getSpecialContestDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("leaderboard_id") int leaderBoardId);

    /**
     * Takes limit, then offset.
     */
    @GET("/app/leaderboards/{leaderboard_id}/leaderboard")
    @Headers({"Content-Type: application/json"})
    Call<SpecialContestDataLeaderBoardData> getSpecialContestLeaderBoardDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("leaderboard_id") int leaderboardId, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Relative path that returns one team by its int id.
     */
    @GET("api/teams/{team_id}")
    @Headers({"Content-Type: application/json"})
    Call<FantasyGetMyTeamsResponseData> getTeamDetailsByTeamId(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("team_id") int teamid);

    /**
     * Returns a raw body; tournamentId is a String segment.
     */
    @GET("/app/leaderboards/{tournament_id}/games")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getTournamentGamesList(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("tournament_id") String tournamentId, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * A POST without a body parameter, so it sends an empty body and returns the raw reply.
     */
    @POST("/app/leaderboards/{tournament_id}/participation")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getTournamentParticipation(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("tournament_id") String tournamentId);

    /**
     * Returns the tournament's users as a raw body.
     */
    @GET("/app/leaderboards/{tournament_id}/users")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getTournamentRatingList(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("tournament_id") String tournamentId, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * identifier is sent as a query value and is dropped when null.
     */
    @GET("/app/ota-update")
    @Headers({"Content-Type: application/json"})
    Call<AIOUpdateDetailsResponse> getUpdateDetailsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("identifier") String identifier);

    /**
     * Four methods post to /app/profile with different body types and all read
     * JoshGenericOnlyStatusResponseData; the body type decides which fields are sent.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/profile")
    Call<JoshGenericOnlyStatusResponseData> getUpdateEmailApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshUpdateEmailRequest joshUpdateEmailRequest);

    /**
     * Takes the username request type, not the JoshUpdateProfileRequest that updateProfile further
     * down takes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/profile")
    Call<JoshGenericOnlyStatusResponseData> getUpdateProfileApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshUpdateUsernameRequest joshUpdateUsernameRequest);

    /**
     * Sends the combined username-and-email body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/profile")
    Call<JoshGenericOnlyStatusResponseData> getUpdateUsernameEmailDetailsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshUpdateUsernameEmailRequest joshUpdateUsernameEmailRequest);

    /**
     * Same path as the tournament base above, returned raw.
     */
    @GET("/app/leaderboards/{tournament_id}")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> getUserRank(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("tournament_id") String tournamentId);

    /**
     * Winnings are parsed into GameHistoryResponseData items.
     */
    @GET("/app/txns/game_winnings")
    @Headers({"Content-Type: application/json"})
    Call<List<GameHistoryResponseData>> getWinningsTransactionsApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);



    /**
     * Takes offset, then limit.
     */
    @GET("/app/txns/withdrawal-history")
    @Headers({"Content-Type: application/json"})
    Call<List<WithdrawsHistoryResponseData>> getWithdrawHistoryApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * status=1 is fixed in the URL, so only that status is requested.
     */
    @GET("/app/withdrawals?status=1")
    @Headers({"Content-Type: application/json"})
    Call<JoshWithdrawalTransactionsResponseData> getWithdrawRequestListApi(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * category=withdrawal is fixed in the URL, and the reply is parsed into a count model.
     */
    @GET("/app/notifications?category=withdrawal")
    @Headers({"Content-Type: application/json"})
    Call<JoshPendingTransactionCount> getWithdrawalsPending(@Header("X-Application") String apikey, @Header("Authorization") String authkey);



    /**
     * The contest id is a String here, unlike the int ids of the read calls, so callers convert it
     * before calling.
     */
    @POST("/api/contests/{contest_id}/join")
    @Headers({"Content-Type: application/json"})
    Call<FantasyJoinContestResponseData> joinContest(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Path("contest_id") String contestid, @Body FantasyJoinContestRequestData fantasyJoinContestRequestData);



    /**
     * Two overloads share this path and differ only in body type. Java picks one by the static
     * type of the third argument, and the raw reply is returned.
     */
    @POST("/app/payments")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> linkPaymentMethod(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body AIOLinkPaymentMethodRequestData aioLinkPaymentMethodRequestData);

    /**
     * The alternative body type for the same path.
     */
    @POST("/app/payments")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> linkPaymentMethod(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body PaymentMethodRequestData aioLinkPaymentMethodRequestData);

    /**
     * Relative path with no Content-Type header.
     */
    @GET("app/profile/list-phone-numbers")
    Call<List<VerifiedPhoneData>> listPhoneNumbers(@Header("X-Application") String api_key, @Header("Authorization") String authkey);

    /**
     * Sends no Authorization header: X-Application, the three id headers, then the body.
     */
    @POST("/app/phone-signin")
    @Headers({"Content-Type: application/json"})
    Call<JoshLoginResponseData> loginWithPassword(@Header("X-Application") String apiKey, @Header("x-request-id") String advertisingId, @Header("x-request-id2") String advertisingId2, @Header("x-advertiser-id") String advertisingId3, @Body LoginPwdRequestData loginPwdRequestData);

    /**
     * Takes promoType as a String segment and promoId as an int segment; the reply is parsed into
     * a nested type of FantasyAllPromotionsResponseData.
     */
    @POST("/app/promotions/{promoType}/{promoId}/redeem")
    @Headers({"Content-Type: application/json"})
    Call<FantasyAllPromotionsResponseData.PromotionReward> redeemPromotions(@Header("X-Application") String apikey, @Header("Authorization") String authkey,  @Path("promoType") String promotype, @Path("promoId") int promoid);

    /**
     * Relative path; the third argument, named promotype, fills the redeem_code segment.
     */
    @POST("app/promotions/redeem/redeem_coupon/{redeem_code}")
    @Headers({"Content-Type: application/json"})
    Call<FantasyAllPromotionsResponseData.PromotionReward> redeemPromotionsCoupon(@Header("X-Application") String apikey, @Header("Authorization") String authkey,  @Path("redeem_code") String promotype);

    /**
     * An empty-body POST keyed by an int promo id.
     */
    @POST("/app/promotions/scratch_card/{promo_id}/redeem")
    @Headers({"Content-Type: application/json"})
    Call<AIOApplyRedeemCodeResponse> redeemScratchCode(@Header("X-Application") String apikey, @Header("Authorization") String authkey,  @Path("promo_id") int promoid);

    /**
     * Reads the refer-a-friend details with the two standard headers.
     */
    @GET("/app/referAFriend")
    @Headers({"Content-Type: application/json"})
    Call<AioReferAFriendResponseData> referAFriend(@Header("X-Application") String apikey, @Header("Authorization") String authkey);

    /**
     * Sends the current Authorization value together with a JoshLoginRequestData body.
     */
    @POST("/app/refresh-token")
    @Headers({"Content-Type: application/json"})
    Call<AIORefreshTokenResponseData> refreshToken(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshLoginRequestData loginRequestData);

    /**
     * Sends no Authorization and returns the raw body.
     */
    @POST("/app/resetPassword")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> resetPassword(@Header("X-Application") String apikey, @Body ResetPwdRequestData resetPwdRequestData);

    /**
     * The /app/sas counterpart of the reset above, with the same body type.
     */
    @POST("/app/sas/resetPassword")
    @Headers({"Content-Type: application/json"})
    Call<ResponseBody> sasResetPassword(@Header("X-Application") String apikey, @Body ResetPwdRequestData resetPwdRequestData);

    /**
     * Stores the bank account that getBankAccDetails reads.
     */
    @POST("/app/bankAcct")
    @Headers({"Content-Type: application/json"})
    Call<JoshGenericOnlyStatusResponseData> sendBankAccDetailsData(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshBankAccDetailsRequestData joshBankAccDetailsRequestData);

    /**
     * Posts a buy-in and parses the reply into JoshBuyInCallResponseData.
     */
    @POST("/app/buyin")
    @Headers({"Content-Type: application/json"})
    Call<JoshBuyInCallResponseData> sendBuyInData(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshBuyinRequestData buyinRequestData);

    /**
     * Same path as changePassword above, but with JoshChangePassRequestData and a parsed status
     * reply.
     */
    @POST("/app/changePassword")
    @Headers({"Content-Type: application/json"})
    Call<JoshGenericOnlyStatusResponseData> sendChangePasswordRequest(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshChangePassRequestData joshChangePassRequestData);

    /**
     * Sends X-Application and the body, with no Authorization.
     */
    @POST("/app/update")
    @Headers({"Content-Type: application/json"})
    Call<JoshFcmTokenUpdateResponseData> sendFcmTokenUpdateData(@Header("X-Application") String apikey, @Body JoshFCMTokenUpdateRequestData joshFCMTokenUpdateRequestData);

    /**
     * A GET carrying accessToken, install_key and credential as query values; any null one is
     * omitted.
     */
    @GET("/app/signup")
    @Headers({"Content-Type: application/json"})
    Call<JoshIsMobileNoRegisteredExistsResponseData> sendIfMobileNoAlreadyExist(@Header("X-Application") String apikey, @Query("accessToken") String accessToken, @Query("install_key") String installKey, @Query("credential") String credential);

    /**
     * Sends only X-Application, as an empty-body POST.
     */
    @POST("/app/install")
    @Headers({"Content-Type: application/json"})
    Call<JoshInstallResponseData> sendInstallData(@Header("X-Application") String apikey);

    /**
     * Signs in with only X-Application and the login body.
     */
    @POST("/app/oauth-signin")
    @Headers({"Content-Type: application/json"})
    Call<JoshLoginResponseData> sendLoginData(@Header("X-Application") String apikey, @Body JoshLoginRequestData joshLoginRequestData);

    /**
     * Returns the launch URL in PokerGameUrlResponse, the same model the launchLobby calls read.
     */
    @POST("/app/genGameLaunchUrl")
    @Headers({"Content-Type: application/json"})
    Call<PokerGameUrlResponse> sendMPokerRequestData(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body MPokerBuyinRequestData mPokerBuyinRequestData);

    /**
     * gameType=quiz is fixed in the query of this POST, and the quiz body goes in the request
     * body.
     */
    @POST("/api/join?gameType=quiz")
    @Headers({"Content-Type: application/json"})
    Call<JoshBuyInCallResponseData> sendQuizBuyInData(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body QuizBuyinRequestData quizBuyinRequestData);

    /**
     * Uses one type as both request body and parsed reply.
     */
    @POST("/app/notification/readReceipt")
    @Headers({"Content-Type: application/json"})
    Call<JoshReadReceiptAcknowledgement> sendReadReceiptAcknowledgement(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshReadReceiptAcknowledgement joshReadReceiptAcknowledgement);

    /**
     * Signup on /app/signup with the three id headers, in the same order as SASSignup.
     */
    @POST("/app/signup")
    @Headers({"Content-Type: application/json"})
    Call<JoshRegisterResponseData> sendRegisterData(@Header("X-Application") String applicatiom, @Header("x-request-id") String advertisingId, @Header("x-request-id2") String advertisingId2, @Header("x-advertiser-id") String advertisingId3, @Body JoshRegisterRequestData registerRequestData);

    /**
     * Posts a toggle request and parses the reply into BankEnableDisableResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/payments/toggle")
    Call<BankEnableDisableResponse> setBankEnableDisable(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body BankEnableDisableRequestData joshBankAccDetailsRequestData);

    /**
     * Sends the full profile request type to /app/profile.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/app/profile")
    Call<JoshGenericOnlyStatusResponseData> updateProfile(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Body JoshUpdateProfileRequest joshUpdateProfileRequest);

    /**
     * Relative path with no Content-Type header; the reply is raw.
     */
    @POST("app/profile/update-phone-number")
    Call<ResponseBody> updateProfilePhone(@Header("X-Application") String api_key, @Header("Authorization") String authkey, @Body UpdatePhoneRequest updatePhoneRequest);

    /**
     * Multipart form with text parts idType and extractionOutput and a file part front that names
     * itself.
     */
    @Multipart
    @POST("/app/kyc")
    Call<ResponseBody> uploadKycDocument(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Part("idType") RequestBody idType, @Part("extractionOutput") RequestBody extractionOutput, @Part MultipartBody.Part front);

    /**
     * Multipart form with an order-id text part and one file part, which is skipped if null.
     */
    @Multipart
    @POST("/app/manual-dep")
    Call<ResponseBody> uploadManualPGDetails(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Part("order-id") RequestBody orderId, @Part MultipartBody.Part image);

    /**
     * Multipart form carrying a single self-named image part.
     */
    @Multipart
    @POST("/app/profilePic")
    Call<ResponseBody> uploadProfilePic(@Header("X-Application") String apikey, @Header("Authorization") String authkey, @Part MultipartBody.Part image);

    /**
     * Relative path with the same account-id and api-key headers as the extraction calls; the
     * reply is parsed into AIOIDFYDocValidationResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("tasks/sync/validate/document")
    Call<AIOIDFYDocValidationResponse> validatePan(@Header("account-id") String account_id, @Header("api-key") String api_key, @Body AIOIDFYValidateDocumentRequestData aioidfyExtractAadhaarDetailsRequestData);

    /**
     * Relative path; the reply reuses SASOtpResponse, the same type returned when the email OTP is
     * sent.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/email/verify")
    Call<SASOtpResponse> verifySasEmailOtp(@Header("X-Application") String applicatiom, @Header("Authorization") String authkey, @Body VerifySasEmailOtpRequestData verifySasEmailOtpRequestData);




}
