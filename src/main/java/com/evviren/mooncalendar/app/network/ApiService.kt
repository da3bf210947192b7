/*
 * Declares the backend's HTTP contract as a Retrofit interface. Retrofit builds the implementation
 * at runtime, and each method becomes one request: its verb and relative path come from the
 * annotation, and its arguments become query parameters, path segments or a serialized body. Every
 * method is a suspend function, so it must be called from a coroutine. A call returns the
 * converted body, or throws HttpException for a non-2xx status and IOException for network
 * failure. Paths have no leading slash, so they resolve under the base URL's path when that URL
 * ends with a slash. The interface holds no state, and calls are independent except for the IDs a
 * caller carries from one to the next.
 */
package com.evviren.mooncalendar.app.network

import com.evviren.mooncalendar.app.network.request.BadgeRequest
import com.evviren.mooncalendar.app.network.request.BaseTarotRequest
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.request.CheckPromotionalOfferRequest
import com.evviren.mooncalendar.app.network.request.CheckRequestModel
import com.evviren.mooncalendar.app.network.request.ContentConsumptionRequest
import com.evviren.mooncalendar.app.network.request.DeleteAccountRequest
import com.evviren.mooncalendar.app.network.request.DeleteProfilePictureRequest
import com.evviren.mooncalendar.app.network.request.DevicePermissionsRequest
import com.evviren.mooncalendar.app.network.request.GuidanceRequestModel
import com.evviren.mooncalendar.app.network.request.IdfaRequest
import com.evviren.mooncalendar.app.network.request.LanguageRequest
import com.evviren.mooncalendar.app.network.request.NotificationRequest
import com.evviren.mooncalendar.app.network.request.OverviewDetailRequest
import com.evviren.mooncalendar.app.network.request.PurchaseRequestModel
import com.evviren.mooncalendar.app.network.request.SaveImageRequest
import com.evviren.mooncalendar.app.network.request.SelectTarotSpreadRequest
import com.evviren.mooncalendar.app.network.request.SendTokenRequestModel
import com.evviren.mooncalendar.app.network.request.SetReminderRequest
import com.evviren.mooncalendar.app.network.request.ShareRequest
import com.evviren.mooncalendar.app.network.request.ShareUrlRequest
import com.evviren.mooncalendar.app.network.request.UnSetReminderRequest
import com.evviren.mooncalendar.app.network.response.AffirmationListResponse
import com.evviren.mooncalendar.app.network.response.AffirmationResponse
import com.evviren.mooncalendar.app.network.response.BadgeResponse
import com.evviren.mooncalendar.app.network.response.BaseResponse
import com.evviren.mooncalendar.app.network.response.BirthDetailResponse
import com.evviren.mooncalendar.app.network.response.CalendarResponse
import com.evviren.mooncalendar.app.network.response.CheckOfferResponse
import com.evviren.mooncalendar.app.network.response.CheckResponseModel
import com.evviren.mooncalendar.app.network.response.CompatibilityResponse
import com.evviren.mooncalendar.app.network.response.CountryListResponse
import com.evviren.mooncalendar.app.network.response.CrystalsResponse
import com.evviren.mooncalendar.app.network.response.FavoriteKnowledgesResponse
import com.evviren.mooncalendar.app.network.response.GemStoneResponse
import com.evviren.mooncalendar.app.network.response.GeneralConfigResponse
import com.evviren.mooncalendar.app.network.response.GuidanceResponse
import com.evviren.mooncalendar.app.network.response.HealingAloneResponse
import com.evviren.mooncalendar.app.network.response.HealingResponse
import com.evviren.mooncalendar.app.network.response.HoroscopeDetailResponse
import com.evviren.mooncalendar.app.network.response.InspirationResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeAloneResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeByCategoryResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeCategoriesResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeDetailResponse
import com.evviren.mooncalendar.app.network.response.KnowledgePlaylistResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeSearchResponse
import com.evviren.mooncalendar.app.network.response.KnowledgeVideoResponse
import com.evviren.mooncalendar.app.network.response.KnowledgesByCategoryResponse
import com.evviren.mooncalendar.app.network.response.NotificationResponse
import com.evviren.mooncalendar.app.network.response.OnboardingDataResponse
import com.evviren.mooncalendar.app.network.response.OverviewDetailResponse
import com.evviren.mooncalendar.app.network.response.PaywallDataResponse
import com.evviren.mooncalendar.app.network.response.PhasesResponseModel
import com.evviren.mooncalendar.app.network.response.PurchaseResponse
import com.evviren.mooncalendar.app.network.response.RemindersResponse
import com.evviren.mooncalendar.app.network.response.RuneResponse
import com.evviren.mooncalendar.app.network.response.RunesResponse
import com.evviren.mooncalendar.app.network.response.S3TokenResponse
import com.evviren.mooncalendar.app.network.response.SaveImageResponse
import com.evviren.mooncalendar.app.network.response.SettingsResponse
import com.evviren.mooncalendar.app.network.response.ShareResponse
import com.evviren.mooncalendar.app.network.response.SleepSceneResponse
import com.evviren.mooncalendar.app.network.response.SleepScenesResponse
import com.evviren.mooncalendar.app.network.response.SleepSoundResponse
import com.evviren.mooncalendar.app.network.response.SleepSoundsResponse
import com.evviren.mooncalendar.app.network.response.StateListResponse
import com.evviren.mooncalendar.app.network.response.TarotCardsResponse
import com.evviren.mooncalendar.app.network.response.TarotDailyCardResponse
import com.evviren.mooncalendar.app.network.response.TarotSelectResponse
import com.evviren.mooncalendar.app.network.response.TarotSpreadsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The converter registered on the Retrofit builder turns body parameters into request bodies and
 * responses into the declared types, so the request and response classes decide JSON field names
 * and nullability, not these signatures.
 */
interface ApiService {

    /**
     * Sends the whole BirthDetailsRequest as the body and returns the server's
     * BirthDetailResponse.
     */
    @POST("api/v1/user/updateBirthDetails")
    suspend fun updateBirthDetails(@Body request: BirthDetailsRequest): BirthDetailResponse

    /**
     * Both query values are required and are appended in declaration order, so language "en" with
     * index 2 yields onboardingScreen?language=en&index=2.
     */
    @GET("api/v1/onboardingScreen")
    suspend fun getOnboardingData(
        @Query("language") language: String,
        @Query("index") index: Int
    ): OnboardingDataResponse

    /**
     * Uses POST with a body, not query parameters. The user's identity therefore travels in
     * NotificationRequest rather than in the URL.
     */
    @POST("api/v1/user/getInAppNotifications")
    suspend fun getNotifications(
        @Body request: NotificationRequest
    ): NotificationResponse

    /**
     * Platform and version are plain query strings; Retrofit percent-encodes them, so callers pass
     * raw values.
     */
    @GET("api/v1/settings/generalConfig")
    suspend fun generalConfig(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): GeneralConfigResponse

    /**
     * Shares CheckPromotionalOfferRequest with setPromotionalOfferDone below, so the same request
     * object can first check an offer and then mark it done.
     */
    @POST("api/v1/user/checkPromotionalOffer")
    suspend fun checkPromotionalOffer(
        @Body request: CheckPromotionalOfferRequest
    ): CheckOfferResponse

    /**
     * Only the language parameter varies the paywall returned, and it is sent as a query value.
     */
    @GET("api/v1/paywallDetails/get")
    suspend fun getPaywall(
        @Query("language") language: String
    ): PaywallDataResponse

    /**
     * The three query values are sent in this order. The timezone string is percent-encoded by
     * Retrofit because it is not marked encoded.
     */
    @GET("api/v1/astrology/readings")
    suspend fun getHoroscopeData(
        @Query("timezone") timezone: String,
        @Query("language") language: String,
        @Query("userId") userId: String
    ): HoroscopeDetailResponse

    /**
     * Posts the purchase details and returns the server's PurchaseResponse rather than a bare
     * BaseResponse.
     */
    @POST("api/v1/purchase")
    suspend fun purchase(
        @Body requestModel: PurchaseRequestModel
    ): PurchaseResponse

    /**
     * Returns only BaseResponse, so the caller learns success or failure but gets no updated offer
     * data.
     */
    @POST("api/v1/user/setPromotionalOfferDone")
    suspend fun setPromotionalOfferDone(
        @Body request: CheckPromotionalOfferRequest
    ): BaseResponse

    /**
     * Registers the device's push token as a JSON body.
     */
    @POST("api/v1/deviceToken")
    suspend fun sendFcmToken(
        @Body requestModel: SendTokenRequestModel
    ): BaseResponse

    /**
     * Sends the advertising identifier in IdfaRequest and returns only BaseResponse.
     */
    @POST("api/v1/idfa")
    suspend fun setIdfa(
        @Body request: IdfaRequest
    ): BaseResponse

    /**
     * Filters by category and passes platform and version, as generalConfig does.
     */
    @GET("api/v1/knowledges")
    suspend fun getAllKnowledgeData(
        @Query("categoryId") categoryId: String,
        @Query("language") language: String,
        @Query("platform") platform: String,
        @Query("version") version: String
    ): KnowledgeByCategoryResponse

    /**
     * With encoded = true the id is inserted verbatim, without percent-encoding. Callers must pass
     * an id that contains no '/', '?' or '#', since those would change the URL's structure.
     */
    @GET("api/v1/knowledges/{id}")
    suspend fun getKnowledgeDetail(@Path(value = "id", encoded = true) id: String): KnowledgeDetailResponse

    /**
     * Returns only the favorite IDs. getFavoriteKnowledges returns the full items as a
     * KnowledgeResponse.
     */
    @GET("api/v1/knowledge/favoriteIds")
    suspend fun getFavoriteKnowledgeIds(
        @Query("userId") userId: String
    ): FavoriteKnowledgesResponse

    /**
     * Adds a favorite through GET, with both IDs as query parameters, e.g.
     * favorite?userId=u1&knowledgeId=k9.
     */
    @GET("api/v1/knowledge/favorite")
    suspend fun favoriteKnowledge(
        @Query("userId") userId: String,
        @Query("knowledgeId") knowledgeId: String
    ): BaseResponse

    /**
     * Mirror of favoriteKnowledge on the unfavorite path. The returned BaseResponse carries no
     * updated list, so callers re-read with getFavoriteKnowledgeIds if they need it.
     */
    @GET("api/v1/knowledge/unfavorite")
    suspend fun unfavoriteKnowledge(
        @Query("userId") userId: String,
        @Query("knowledgeId") knowledgeId: String
    ): BaseResponse

    /**
     * Returns the same KnowledgeResponse type as getKnowledgeData, so the same parsing code serves
     * both.
     */
    @GET("api/v1/knowledge/favorites")
    suspend fun getFavoriteKnowledges(
        @Query("userId") userId: String
    ): KnowledgeResponse

    /**
     * Version-2 path. It is keyed by userId rather than categoryId, unlike the version-1 call
     * above. The trailing comma after version is allowed in Kotlin parameter lists.
     */
    @GET("api/v2/knowledges")
    suspend fun getKnowledgeData(
        @Query("userId") userId: String,
        @Query("language") language: String,
        @Query("platform") platform: String,
        @Query("version") version: String,
    ): KnowledgeResponse

    /**
     * Countries and states are fetched separately, each by language only.
     */
    @GET("api/v1/astrology/countries")
    suspend fun getCountries(
        @Query("language") language: String
    ): CountryListResponse

    @GET("api/v1/astrology/states")
    suspend fun getStates(
        @Query("language") language: String
    ): StateListResponse

    /**
     * The detail query goes in the OverviewDetailRequest body.
     */
    @POST("api/v1/overviewDetail")
    suspend fun getOverviewDetail(
        @Body request: OverviewDetailRequest
    ): OverviewDetailResponse

    /**
     * Pages by page number and limit, unlike getKnowledgeByCategory, which pages by skip offset.
     */
    @GET("api/v1/knowledge/search")
    suspend fun searchKnowledge(
        @Query("keyword") keyword: String,
        @Query("language") language: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): KnowledgeSearchResponse

    /**
     * Takes no parameters, so the response does not depend on language.
     */
    @GET("api/v1/knowledgeCategories")
    suspend fun getKnowledgeCategories(): KnowledgeCategoriesResponse

    /**
     * Pages by offset. For the third page of 20 items a caller passes skip 40 and limit 20, sent
     * as skip=40&limit=20 after version.
     */
    @GET("api/v1/knowledgesByCategory")
    suspend fun getKnowledgeByCategory(
        @Query("language") language: String,
        @Query("categoryId") categoryId: String,
        @Query("version") version: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("platform") platform: String
    ): KnowledgesByCategoryResponse

    /**
     * Takes no parameters and returns the full tarot card set.
     */
    @GET("api/v1/guidance/allTarots")
    suspend fun getAllTarotCards(): TarotCardsResponse

    /**
     * Path id is unencoded, as in getKnowledgeDetail; the same caller precondition on its
     * characters applies.
     */
    @GET("api/v1/knowledgeIsPremium/{id}")
    suspend fun getKnowledgeById(
        @Path(value = "id", encoded = true) id: String
    ): KnowledgeAloneResponse

    /**
     * Language is nullable. Retrofit omits a query parameter whose value is null, so a null
     * language sends no language key at all.
     */
    @GET("api/v1/healings")
    suspend fun getHealingData(
        @Query("language") language: String?,
        @Query("sort") sort: String,
        @Query("platform") platform: String,
        @Query("version") version: String
    ): HealingResponse

    /**
     * Fetches one healing item by an id inserted without encoding.
     */
    @GET("api/v1/healing/{id}")
    suspend fun getHealingById(
        @Path(value = "id", encoded = true) id: String
    ): HealingAloneResponse

    /**
     * Returns the reminders that setReminder and unSetReminder change, so this is the call to
     * re-read after either of them.
     */
    @GET("api/v1/reminders")
    suspend fun getReminders(
        @Query("userId") userId: String
    ): RemindersResponse

    /**
     * Each ID group travels as a single string in its own query parameter. Retrofit
     * percent-encodes any separators the caller put inside it.
     */
    @GET("api/v1/settings/new")
    suspend fun getSettingsData(
        @Query("knowledgeIds") knowledgeIds: String,
        @Query("healingIds") healingIds: String,
        @Query("sleepSceneIds") sleepSceneIds: String,
        @Query("language") language: String
    ): SettingsResponse

    /**
     * The list endpoints for sounds and scenes take only language, while the by-id endpoints below
     * take only the unencoded path id.
     */
    @GET("api/v1/sleepSounds")
    suspend fun getSleepSounds(
        @Query("language") language: String
    ): SleepSoundsResponse

    @GET("api/v1/sleepScenes")
    suspend fun getSleepScenes(
        @Query("language") language: String
    ): SleepScenesResponse

    @GET("api/v1/sleepScene/{id}")
    suspend fun getSceneById(
        @Path(value = "id", encoded = true) id: String
    ): SleepSceneResponse

    @GET("api/v1/sleepSound/{id}")
    suspend fun getSoundById(
        @Path(value = "id", encoded = true) id: String
    ): SleepSoundResponse

    @GET("api/v1/knowledgePlaylist/{id}")
    suspend fun getKnowledgePlaylist(
        @Path(value = "id", encoded = true) id: String
    ): KnowledgePlaylistResponse

    /**
     * This path parameter is not marked encoded, so Retrofit percent-encodes it; a '/' in path
     * becomes %2F and stays within one segment. A literal "." or ".." is rejected by Retrofit.
     */
    @POST("api/v1/share/{path}")
    suspend fun getShare(
        @Body request: ShareRequest,
        @Path("path") path: String
    ): ShareResponse

    /**
     * Returns the same ShareResponse as getShare.
     */
    @POST("api/v1/share/setShareUrl")
    suspend fun setShareUrl(
        @Body request: ShareUrlRequest
    ): ShareResponse

    /**
     * Version-2 calendar endpoints. Phases depend only on timezone, while days also page by number
     * and language.
     */
    @GET("api/v2/calendar/phases")
    suspend fun getCalendarPhases(
        @Query("timezone") timezone: String
    ): PhasesResponseModel

    @GET("api/v2/calendar/calendarDays")
    suspend fun getCalendarDays(
        @Query("language") language: String,
        @Query("page") page: Int,
        @Query("timezone") timezone: String
    ): CalendarResponse

    /**
     * With encoded = true the language value is appended as given, so callers must pre-encode any
     * reserved or space characters. getRuneCards does the same.
     */
    @GET("api/v1/gemstones")
    suspend fun getGemStones(
        @Query("language", encoded = true) language: String
    ): CrystalsResponse

    @GET("api/v1/runes")
    suspend fun getRuneCards(
        @Query("language", encoded = true) language: String
    ): RunesResponse

    /**
     * The guidance {id} endpoints below share one id in the same unencoded form. The GET calls add
     * an offset query, and the POST calls carry a body.
     */
    @GET("api/v1/guidance/{id}")
    suspend fun getGuidanceResponse(
        @Path(value = "id", encoded = true) id: String,
        @Query("offset") offset: Int
    ): GuidanceResponse

    /**
     * Reads the daily card for the guidance id, and selectDailyTarot posts the chosen card against
     * the same id.
     */
    @GET("api/v1/guidance/{id}/dailyTarot")
    suspend fun getDailyTarot(
        @Path(value = "id", encoded = true) id: String,
        @Query("offset") offset: Int
    ): TarotDailyCardResponse

    /**
     * Takes a BaseTarotRequest body, the same type tarotReset uses.
     */
    @POST("api/v1/guidance/{id}/dailyTarot/select")
    suspend fun selectDailyTarot(
        @Path(value = "id", encoded = true) id: String,
        @Body request: BaseTarotRequest
    ): TarotSelectResponse

    /**
     * getTarotSpread, selectTarotSpread and tarotReset all address the same {id}/tarotSpread path.
     */
    @GET("api/v1/guidance/{id}/tarotSpread")
    suspend fun getTarotSpread(
        @Path(value = "id", encoded = true) id: String,
        @Query("offset") offset: Int
    ): TarotSpreadsResponse

    @POST("api/v1/guidance/{id}/tarotSpread/select")
    suspend fun selectTarotSpread(
        @Path(value = "id", encoded = true) id: String,
        @Body request: SelectTarotSpreadRequest
    ): TarotSelectResponse

    /**
     * Returns TarotSpreadsResponse, the same type as getTarotSpread, so the result can directly
     * replace the spread state a caller holds.
     */
    @POST("api/v1/guidance/{id}/tarotSpread/reset")
    suspend fun tarotReset(
        @Path(value = "id", encoded = true) id: String,
        @Body request: BaseTarotRequest
    ): TarotSpreadsResponse

    /**
     * Affirmation, gemstone, inspiration and rune calls all post a GuidanceRequestModel to
     * {id}/<kind> and differ only in their response types.
     */
    @POST("api/v1/guidance/{id}/affirmation")
    suspend fun getAffirmation(
        @Path(value = "id", encoded = true) id: String,
        @Body requestModel: GuidanceRequestModel
    ): AffirmationResponse

    @POST("api/v1/guidance/{id}/gemstone")
    suspend fun getGemStone(
        @Path(value = "id", encoded = true) id: String,
        @Body requestModel: GuidanceRequestModel
    ): GemStoneResponse

    @POST("api/v1/guidance/{id}/inspiration")
    suspend fun getInspiration(
        @Path(value = "id", encoded = true) id: String,
        @Body requestModel: GuidanceRequestModel
    ): InspirationResponse

    /**
     * Unlike getAffirmation, this list is keyed only by language, not by guidance id.
     */
    @GET("api/v1/affirmation")
    suspend fun getAffirmationList(
        @Query("language") language: String
    ): AffirmationListResponse

    @POST("api/v1/guidance/{id}/rune")
    suspend fun getRune(
        @Path(value = "id", encoded = true) id: String,
        @Body requestModel: GuidanceRequestModel
    ): RuneResponse

    /**
     * Fetches the unseen-notification count by POST with a body, in the same way as
     * getNotifications.
     */
    @POST("api/v1/user/getUnseenInAppNotificationsCount")
    suspend fun getBadgeCount(
        @Body request: BadgeRequest
    ): BadgeResponse

    /**
     * Both signs are required query values, sent after language in declaration order.
     */
    @GET("api/v1/astrology/compatibility")
    suspend fun getCompatibilityData(
        @Query("language") language: String,
        @Query("firstSign") firstSign: String,
        @Query("secondSign") secondSign: String
    ): CompatibilityResponse

    /**
     * Returns KnowledgePlaylistResponse, the same type as getKnowledgePlaylist, so further pages
     * can be appended to a playlist already loaded. Paging uses limit and skip, in that parameter
     * order.
     */
    @GET("api/v1/knowledgeVideosByCategory")
    suspend fun getNextPageOfKnowledgeVideos(
        @Query("categoryId") categoryId: String,
        @Query("language") language: String,
        @Query("limit") limit: Int,
        @Query("skip") skip: Int
    ): KnowledgePlaylistResponse

    /**
     * The trailing comma after the single parameter is legal Kotlin.
     */
    @GET("api/v1/knowledgeVideo/{id}")
    suspend fun getKnowledgeVideo(
        @Path(value = "id", encoded = true) id: String,
    ): KnowledgeVideoResponse

    /**
     * updateLanguage and updateDevicePermissions below each post one settings change and return
     * only BaseResponse.
     */
    @POST("api/v1/user/updateLanguage")
    suspend fun updateLanguage(
        @Body request: LanguageRequest
    ): BaseResponse

    @POST("api/v1/user/updateDevicePermissions")
    suspend fun updateDevicePermissions(
        @Body request: DevicePermissionsRequest
    ): BaseResponse

    /**
     * Returns an upload token for the given user. sendImage and deleteProfilePicture post their
     * own request bodies separately.
     */
    @GET("api/v1/upload/token")
    suspend fun getS3Token(
        @Query("userId") userId: String
    ): S3TokenResponse

    /**
     * Posts the image details in SaveImageRequest and returns a SaveImageResponse.
     */
    @POST("api/v1/photo/saveImage")
    suspend fun sendImage(
        @Body request: SaveImageRequest
    ): SaveImageResponse

    /**
     * Posts a CheckRequestModel and receives a CheckResponseModel, the only pair of types named
     * this way in the interface.
     */
    @POST("api/v1/check")
    suspend fun check(
        @Body requestModel: CheckRequestModel
    ): CheckResponseModel

    /**
     * Reminder changes return only BaseResponse; getReminders supplies the resulting list.
     */
    @POST("api/v1/reminder/set")
    suspend fun setReminder(
        @Body request: SetReminderRequest
    ): BaseResponse

    /**
     * Uses its own UnSetReminderRequest body type, distinct from SetReminderRequest.
     */
    @POST("api/v1/reminder/unset")
    suspend fun unSetReminder(
        @Body request: UnSetReminderRequest
    ): BaseResponse

    /**
     * Account deletion is a POST whose identifying data is in DeleteAccountRequest.
     */
    @POST("api/v1/user/deleteAccount")
    suspend fun deleteAccount(
        @Body request: DeleteAccountRequest
    ): BaseResponse

    /**
     * Reports consumed content and returns only a BaseResponse.
     */
    @POST("api/v1/contentConsumption/add")
    suspend fun sendContentConsumption(
        @Body request: ContentConsumptionRequest
    ): BaseResponse

    /**
     * Returns only BaseResponse, so a caller that shows the picture must clear it locally or
     * reload the profile.
     */
    @POST("api/v1/photo/deleteProfilePicture")
    suspend fun deleteProfilePicture(
        @Body request: DeleteProfilePictureRequest
    ): BaseResponse
}
