/*
 * Declares the content server's endpoints as Retrofit suspend calls and builds one shared client
 * for them. Each call posts a map as JSON and gets back the server's BaseResponse wrapper around a
 * bean. The lazy apiService attaches the signed-in user's token to every request and resolves
 * paths against baseUrl().
 */
package com.obsadex.ringelves.repository

import com.cssq.base.net.BaseResponse
import com.google.gson.Gson
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.repository.bean.MemberInfo
import com.obsadex.ringelves.repository.bean.PayParams
import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.obsadex.ringelves.repository.bean.ColorRingListBean
import com.obsadex.ringelves.repository.bean.FreeBannerBeanItem
import com.obsadex.ringelves.repository.bean.HotWordResult
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryBean
import com.obsadex.ringelves.repository.bean.RingGetRingDownloadUrlBean
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.obsadex.ringelves.repository.bean.RingListBean
import com.obsadex.ringelves.repository.bean.SceneListBean
import com.obsadex.ringelves.repository.bean.SceneListData
import com.obsadex.ringelves.repository.bean.ServiceRingBillBean
import com.obsadex.ringelves.repository.bean.SingersBean
import com.obsadex.ringelves.repository.bean.SongListBean
import com.obsadex.ringelves.repository.bean.UsuallyListBean
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.util.UserManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suppresses wildcards on the value type in the Java signature that Retrofit reads, so the body
 * type stays a plain HashMap for Gson.
 */
private typealias Params = HashMap<String, @JvmSuppressWildcards Any>
/**
 * The same map with nullable values. With the default Gson used here, entries whose value is null
 * are left out of the JSON body.
 */
private typealias NullableParams = HashMap<String, @JvmSuppressWildcards Any?>

/** The content server's endpoints. Every call posts its parameters as a JSON object. */
interface ApiService {
    @POST("feedback/add")
    suspend fun doFeedBack(@Body params: Params): BaseResponse<Any?>

    // Returns the same bean as ring/category below, with the categories under data.cols.
    @POST("ring/freeCategory")
    suspend fun doFreeRingGetRingCategory(@Body params: Params): BaseResponse<RingGetRingCategoryBean?>

    @POST("ring/category")
    suspend fun doRingGetRingCategory(@Body params: Params): BaseResponse<RingGetRingCategoryBean?>

    @POST("colorRing/sheetList")
    suspend fun getColorRingSheetList(@Body params: Params): BaseResponse<SongListBean?>

    // The data here is a bare list of videos, not a wrapper bean like the ring lists.
    @POST("video/rank")
    suspend fun doGetVideoRankData(@Body params: Params): BaseResponse<List<VideoBean>?>

    // The three register calls, by mobile, by WeChat and as a tourist, all answer with a
    // LoginInfoModel.
    @POST("user/registerMobile")
    suspend fun doRegisterByMobile(@Body params: Params): BaseResponse<LoginInfoModel>

    @POST("user/registerWechat")
    suspend fun doRegisterByWechat(@Body params: Params): BaseResponse<LoginInfoModel>

    @POST("user/registerTourist")
    suspend fun loginRegisterTourist(@Body params: Params): BaseResponse<LoginInfoModel>

    /** isCollect 1 collects the ring, 2 removes it from the favourites. */
    @POST("ring/collect")
    suspend fun collect(@Body params: Params): BaseResponse<Any?>

    @POST("ring/freeList")
    suspend fun doRingGetFreeRingList(@Body params: Params): BaseResponse<SongListBean?>

    // The data carries the ring's file address in url.
    @POST("ring/downloadUrl")
    suspend fun doRingGetRingDownloadUrl(@Body params: Params): BaseResponse<RingGetRingDownloadUrlBean?>

    // This endpoint and the next three take NullableParams, so callers may put null values, which
    // are dropped from the body.
    @POST("ring/langCate")
    suspend fun doFreeRingLangCate(@Body params: NullableParams): BaseResponse<List<RingCatetoryBean>?>

    @POST("colorRing/banner")
    suspend fun getColorRingBanner(@Body params: NullableParams): BaseResponse<List<FreeBannerBeanItem>?>

    @POST("vip/free")
    suspend fun freeVip(@Body params: NullableParams): BaseResponse<Any?>

    @POST("ringSheet/edit")
    suspend fun editRingSheet(@Body params: NullableParams): BaseResponse<Any?>

    @POST("ring/info")
    suspend fun doRingGetRingInfo(@Body params: Params): BaseResponse<RingGetRingInfoDataBean?>

    // The ring lists from here to ring/singerRings, plus ring/showList, share RingGetRingListBean,
    // a data list of RingGetRingInfoDataBean.
    @POST("ring/homeRank")
    suspend fun getHomeRingsRank(@Body params: NullableParams): BaseResponse<RingGetRingListBean?>

    @POST("ring/list")
    suspend fun doRingGetRingList(@Body params: Params): BaseResponse<RingGetRingListBean?>

    @POST("colorRing/specialList")
    suspend fun getColorRingsSpecialList(@Body params: Params): BaseResponse<RingGetRingListBean?>

    @POST("ring/recommend")
    suspend fun doRingGetRingRecommend(@Body params: Params): BaseResponse<RingGetRingListBean?>

    @POST("ring/singerRings")
    suspend fun doRingGetSingerRings(@Body params: Params): BaseResponse<RingGetRingListBean?>

    @POST("ring/video")
    suspend fun doRingGetRingVideo(@Body params: Params): BaseResponse<List<VideoBean>?>

    // Favourites come back as RingListBean, whose items have camelCase, typed fields, unlike the
    // server ring beans.
    @POST("ring/likeList")
    suspend fun getLikeList(@Body params: Params): BaseResponse<RingListBean?>

    // The data is a bare list of the user's ring sheets.
    @POST("ringSheet/list")
    suspend fun getRingBell(@Body params: Params): BaseResponse<List<ServiceRingBillBean>?>

    @POST("ring/hotWords")
    suspend fun getRingHotWords(@Body params: Params): BaseResponse<HotWordResult?>

    // Rank lists use ColorRingListBean, which has the same data-list shape as the other ring
    // lists.
    @POST("ring/rank")
    suspend fun getRingsRank(@Body params: Params): BaseResponse<ColorRingListBean?>

    @POST("scene/detail")
    suspend fun getSceneById(@Body params: Params): BaseResponse<SceneListBean?>

    // Scene list items carry only an id, name and image; scene/detail returns the rings of one
    // scene.
    @POST("scene/list")
    suspend fun getScenes(@Body params: Params): BaseResponse<SceneListData?>

    @POST("ring/showCategory")
    suspend fun getShowRingsCategory(@Body params: Params): BaseResponse<List<RingCatetoryBean>?>

    @POST("ring/showList")
    suspend fun getShowRingsListById(@Body params: Params): BaseResponse<RingGetRingListBean?>

    @POST("singer/list")
    suspend fun getSingers(@Body params: Params): BaseResponse<SingersBean?>

    /** The rings the user downloads most. */
    @POST("ring/usually")
    suspend fun getUsuallyList(@Body params: Params): BaseResponse<UsuallyListBean?>

    @POST("ringSheet/create")
    suspend fun createRingBill(@Body params: Params): BaseResponse<Any?>

    /** Adds the ring id to the user's ring sheet sheetId. */
    @POST("ringSheet/addRing")
    suspend fun setRingTone(@Body params: Params): BaseResponse<Any?>

    // The data is a bare list of the combos on sale.
    @POST("member/combos")
    suspend fun getVipCombos(@Body params: Params): BaseResponse<List<VipComboModel>?>

    /** Orders combo comboId, paid through payType 1 (WeChat) or 2 (Alipay). */
    @POST("member/order")
    suspend fun createOrder(@Body params: Params): BaseResponse<PayParams?>

    // The collect counts arrive as strings.
    @POST("user/center")
    suspend fun getCenterInfo(@Body params: Params): BaseResponse<CenterInfoBean?>

    @POST("member/info")
    suspend fun getMemberInfo(@Body params: Params): BaseResponse<MemberInfo?>
}

/** The content server's address: the setting ringtone.baseUrl, by default the server stand-in on this machine. */
fun baseUrl(): String = System.getProperty("ringtone.baseUrl", "http://127.0.0.1:8080/")

/**
 * Built once, on first use. The interceptor reads the token on each request, so a sign-in or
 * sign-out takes effect without rebuilding the client.
 */
val apiService: ApiService by lazy {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        // With no token, the header is left off rather than sent empty.
        UserManager.token()?.let { request.header("token", it) }
        chain.proceed(request.build())
    }.build()
    // baseUrl() is read only at first use, and Retrofit rejects a base URL whose path does not end
    // in a slash.
    Retrofit.Builder().baseUrl(baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        .create(ApiService::class.java)
}
