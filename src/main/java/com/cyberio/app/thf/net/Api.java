/*
 * Declares the Retrofit service that maps each method to one backend endpoint and returns an
 * RxJava Observable. A Retrofit instance turns this interface into a working proxy. OkHttp and
 * OkUtils each build their own, so the same relative path resolves against whichever base URL that
 * instance was given. The calls are cold: no request goes out until a caller subscribes, and each
 * subscription sends its own request. Gson decodes bodies into ApiResult for a single payload,
 * ApiListResult for lists, or a bare type where the envelope differs. POST methods take a prebuilt
 * RequestBody, so the caller supplies the JSON and its media type.
 */
package com.cyberio.app.thf.net;

import com.cyberio.app.thf.entity.ActivityBean;
import com.cyberio.app.thf.entity.AuditV2;
import com.cyberio.app.thf.entity.BannerBean;
import com.cyberio.app.thf.entity.BannerBeanV2;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.BaseItemsBean2;
import com.cyberio.app.thf.entity.BaseItemsBean3;
import com.cyberio.app.thf.entity.BaseOrderBean;
import com.cyberio.app.thf.entity.Categories;
import com.cyberio.app.thf.entity.ClassificationBean;
import com.cyberio.app.thf.entity.CodeNameBean;
import com.cyberio.app.thf.entity.ColumnBean;
import com.cyberio.app.thf.entity.ContactUsBean;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.EventCalendarBean;
import com.cyberio.app.thf.entity.EventsBean;
import com.cyberio.app.thf.entity.ExchangeRecordBean;
import com.cyberio.app.thf.entity.GoodsDetailBean;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.entity.HomeEnumBean;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.entity.IncomeBean;
import com.cyberio.app.thf.entity.IncomeDetailsBean;
import com.cyberio.app.thf.entity.JdOrderBean;
import com.cyberio.app.thf.entity.LiveLinkBean;
import com.cyberio.app.thf.entity.LiveListBean;
import com.cyberio.app.thf.entity.MT_DrivesListBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.entity.MtBean;
import com.cyberio.app.thf.entity.MtPackageBean;
import com.cyberio.app.thf.entity.MyFansBean;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.entity.PddUnionBean;
import com.cyberio.app.thf.entity.PddUrlBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.PointExchangeBean;
import com.cyberio.app.thf.entity.PowerOrderBean;
import com.cyberio.app.thf.entity.Product;
import com.cyberio.app.thf.entity.ProfitBean;
import com.cyberio.app.thf.entity.RankCategoriesBean;
import com.cyberio.app.thf.entity.RecordBean;
import com.cyberio.app.thf.entity.SearchBean;
import com.cyberio.app.thf.entity.SignInBean;
import com.cyberio.app.thf.entity.TbOrderBean;
import com.cyberio.app.thf.entity.TikTokGoodsBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.entity.UpdateBean;
import com.cyberio.app.thf.entity.UpgradeConditions;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.UsertatisticalBean;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.entity.WithdrawalMsgBean;
import com.cyberio.app.thf.entity.WithdrawalRecordBean;
import com.cyberio.app.thf.entity.WxHomeItem;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.entity.jd.JDDrivesBean;
import com.cyberio.app.thf.entity.jd.JDSearchBean;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 接口service
 */

public interface Api {

    /**
     * The int overload goes to qz/chain, while the String overloads go to home/getUrl. Java picks
     * the overload by the argument's static type, so getLink(5) requests qz/chain?code=5 and
     * getLink("5") requests home/getUrl?code=5.
     */
    @GET("qz/chain")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") int code);

    /**
     * One-parameter form of the home/getUrl lookup. Retrofit leaves out a query parameter whose
     * value is null, so a null code produces a request with no query string.
     */
    @GET("home/getUrl")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") String code);

    /**
     * Adds codeid to the same endpoint. Because null query values are dropped, passing null for
     * codeid produces the same request as the one-argument overload.
     */
    @GET("home/getUrl")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") String code, @Query("codeid") String codeid);

    /**
     * Also sends customize. For example, ("a", "b", null) produces home/getUrl?code=a&codeid=b,
     * the same request as the two-argument form.
     */
    @GET("home/getUrl")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") String code, @Query("codeid") String codeid, @Query("customize") String customize);

////////////////////////////////////推荐圈接口↓/////////////////////////////////////////////

    //联盟授权
    @GET("search/union")
    Observable<ApiResult<UnionBean>> union(@Query("content") String content);

    //查询关键字
    @POST("search/news")
    Observable<ApiListResult<HeadlinesBean>> getHomeHeadlines(@Body RequestBody requestBody);


    //搜索商品
    @POST("search/goodsList")
    Observable<ApiListResult<SearchBean>> searchGoods(@Body RequestBody requestBody);


////////////////////////////////////用户相关接口↓/////////////////////////////////////////////

    //短信登录
    @POST("user/regist")
    Observable<ApiResult<Object>> register(@Body RequestBody requestBody);

    //密码登录
    @POST("user/login")
    Observable<ApiResult<UserInfoBean>> userLogin(@Body RequestBody requestBody);

    //获取验证码
    @POST("user/send_sms")
    Observable<ApiResult<Object>> getSmsCode(@Body RequestBody requestBody);


///////////////////////////////////主页展示相关↓/////////////////////////////////////

    //轮播图
    @GET("home/banner")
    Observable<ApiResult<List<BannerBean>>> getBanner();


    /**
     * Separate banner endpoint from getBanner, decoded into BannerBeanV2. The two calls are
     * independent and each parses into its own bean type.
     */
    @GET("home/banner_v2")
    Observable<ApiResult<List<BannerBeanV2>>> getBannerV2();

    /**
     * Menu entries are decoded by Gson into a list of HomeEnumBean inside the ApiResult envelope.
     */
    @GET("home/menu")
    Observable<ApiResult<List<HomeEnumBean>>> getHomeEnum();

    /**
     * The platform_by entries are decoded into HomeMenuBean. This is a different endpoint and type
     * from getHomeEnum, even though both describe home menus.
     */
    @GET("home/platform_by")
    Observable<ApiResult<List<HomeMenuBean>>> getHomeMenu();

    /**
     * The body is typed Object, so Gson produces a generic structure: a LinkedTreeMap for a JSON
     * object, a String for a string and a Double for a number. Callers must check the runtime type
     * before casting.
     */
    @GET("alibaba/authUrl")
    Observable<ApiResult<Object>> getTBLogin();


    /**
     * 获取所有平台的UrL链接 例如:拼多多、美团、京东、闲鱼等
     */
    @GET("home/browse")
    Observable<ApiResult<List<PlatformBean>>> getPlatforms();

////////////////////////////////////用户信息接口↓/////////////////////////////////////

    //用户信息
    @GET("user/getInfo")
    Observable<ApiResult<UserInfoBean>> getInfo();


    //注销
    @GET("user/cancelUser")
    Observable<ApiResult<Object>> cancelUser();


    //版本更新
    @GET("android/update")
    Observable<ApiResult<UpdateBean>> getUpdate();


    //版本检测
    @GET("android/commit")
    Observable<ApiResult<Object>> getCommit();

    /**
     * Overload of getCommit that adds brand and version details as query parameters; the
     * no-argument form hits the same path without them. versionCode is an int and is always sent,
     * while a null brand or versionName is dropped.
     */
    @GET("android/commit")
    Observable<ApiResult<Object>> getCommit(@Query("brand") String brand, @Query("versionCode") int versionCode, @Query("versionName") String versionName);

    //审核状态
    @GET("android/audit_v2")
    Observable<ApiResult<AuditV2>> getAuditV2(@Query("brand") String brand, @Query("versionCode") int versionCode, @Query("versionName") String versionName);

    //修改密码
    @POST("user/modify")
    Observable<ApiResult<Object>> changePwd(@Body RequestBody requestBody);

    //忘记密码
    @POST("user/forget")
    Observable<ApiResult<Object>> forgetPwd(@Body RequestBody requestBody);

    //收益明细
    @POST("earnings/list")
    Observable<ApiResult<IncomeDetailsBean>> getIncomeDetails(@Body RequestBody requestBody);

    //所有收益（昨日预估和本月收益）
    @GET("earnings/settleNowMonth")
    Observable<ApiResult<ProfitBean>> getProfit();


    //提现相关
    //提现金额确认
    @GET("withdrawal/whether")
    Observable<ApiResult<WithdrawalMsgBean>> getWithdrawalMsg();

    //提交提现申请
    @POST("withdrawal/commit")
    Observable<ApiResult<Object>> commitWithdrawal();

    //更新用户信息
    @POST("user/updateInfo")
    Observable<ApiResult<UserInfoBean>> updateInfo(@Body RequestBody requestBody);

    //联系我们
    @POST("tool/callUs")
    Observable<ApiResult<ContactUsBean>> contactUs();


////////////////////////////////////tb业务相关接口↓/////////////////////////////////////

    //天猫精选查询
    @POST("alibaba/goodsJingfen")
    Observable<ApiListResult<BaseItemsBean3>> getTbDownItems(@Body RequestBody requestBody);

    //天猫订单查询
    @POST("alibaba/order")
    Observable<ApiResult<TbOrderBean>> getTbOrder(@Body RequestBody requestBody);


    //获取tb的前台类目
    @GET("alibaba/category")
    Observable<ApiResult<List<TopItemsBean>>> getTbTopItems();


    //美团活动列表
    @GET("Meituan/activity")
    Observable<ApiResult<List<MT_DrivesListBean>>> getMtDrivesList();

    //美团活动链接
    @POST("Meituan/chain")
    Observable<ApiResult<MenuLinkBean>> getMtDrivesDetailsList(@Body RequestBody requestBody);

    //美团外卖链接
    @GET("Meituan/wmchain")
    Observable<ApiResult<MenuLinkBean>> getMtLink();



////////////////////////////////////拼多多相关接口↓/////////////////////////////////////

    //拼多多精选查询
    @POST("pdd/goodsJingfen")
    Observable<ApiListResult<BaseItemsBean>> getPddDownItems(@Body RequestBody requestBody);

    //拼多多转链
    @POST("pdd/union")
    Observable<ApiResult<PddUnionBean>> getPddUnion(@Body RequestBody requestBody);

    //拼多多订单查询
    @POST("pdd/order")
    Observable<ApiResult<TbOrderBean>> getPddOrder(@Body RequestBody requestBody);


    //获取拼多多的前台类目
    @GET("pdd/category")
    Observable<ApiResult<List<TopItemsBean>>> getPddTopItems();


    //拼多多转链接
    @GET("pdd/ddk")
    Observable<ApiResult<PddUrlBean>> getPddDdk(@Query("code") String keyword);


////////////////////////////////////vip相关接口↓/////////////////////////////////////

    //唯品会商品查询
    @POST("vip/goodsJingfen")
    Observable<ApiListResult<BaseItemsBean2>> getVipDownItems(@Body RequestBody requestBody);

    //唯品会订单查询
    @POST("vip/order")
    Observable<ApiResult<TbOrderBean>> getVipOrder(@Body RequestBody requestBody);


    //获取唯品会的前台类目
    @GET("vip/category")
    Observable<ApiResult<List<TopItemsBean>>> getVipTopItems();



    //京东接口////////////////////////////////////////////////////////////////////////////////

    //京东精选商品列表
    @POST("jd/goodsJingfen")
    Observable<ApiListResult<BaseItemsBean>> getJdDownItems(@Body RequestBody requestBody);

    //京东商品搜索
    @POST("jd/goodsSearch")
    Observable<ApiResult<JDSearchBean>> getJdSearch(@Body RequestBody requestBody);

    //京东转链
    @GET("jd/union")
    Observable<ApiResult<JDBean>> getJD(@Query("materialId") String keyword);

    //京东活动链接
    @GET("jd/activity")
    Observable<ApiResult<List<JDDrivesBean>>> getJDDrives();

    /**
     * Front-end categories for this platform. They use the same TopItemsBean list shape as the tb,
     * pdd, vip and douyin category calls.
     */
    @GET("jd/category")
    Observable<ApiResult<List<TopItemsBean>>> getJdTopItems();

    /**
     * Decodes into JdOrderBean, unlike the tb, pdd and vip order calls, which all share
     * TbOrderBean.
     */
    @POST("jd/order")
    Observable<ApiResult<JdOrderBean>> getJdOrder(@Body RequestBody requestBody);


///////////////////////////////////分类相关↓/////////////////////////////////////


    @POST("thf/diy")
    Observable<ApiResult<List<ClassificationBean>>> GET_Classification(@Body RequestBody requestBody);
    /**
     * Posts to the same thf/diy path as GET_Classification but has no ApiResult envelope. Gson
     * maps the whole response onto DetailBean, and MainPresenter reads the code and msg directly
     * from it.
     */
    @POST("thf/diy")
    Observable<DetailBean> GET_DETAIL(@Body RequestBody requestBody);


    /**
     * The four venue calls differ only in their path, and each decodes into a single MidBean.
     */
    @GET("activity/tb_venue")
    Observable<ApiResult<MidBean>> getTbVenue();

    /**
     * Same MidBean shape as getTbVenue, from the jd path.
     */
    @GET("activity/jd_venue")
    Observable<ApiResult<MidBean>> getJdVenue();

    /**
     * Same MidBean shape, from the pdd path.
     */
    @GET("activity/pdd_venue")
    Observable<ApiResult<MidBean>> getPddVenue();

    /**
     * Same MidBean shape, from the vip path.
     */
    @GET("activity/vip_venue")
    Observable<ApiResult<MidBean>> getVipVenue();


////////////////////////////////////账号绑定与登录↓/////////////////////////////////////

    //微信绑定手机号
    @GET("user/bindPhone")
    Observable<ApiResult<Object>> bindPhone(@Query("phone") String phone, @Query("code") String code, @Query("unionid") String unionid, @Query("imgurl") String imgurl, @Query("nickname") String nickname);

    //淘宝绑定手机号
    @GET("user/bindTaobao")
    Observable<ApiResult<Object>> bindTaobao(@Query("phone") String phone, @Query("code") String code, @Query("sid") String sid);

    //微信登录
    @GET("user/wxLogin")
    Observable<ApiResult<UserInfoBean>> wxLoginByUnionid(@Query("unionid") String unionid, @Query("version") String version, @Query("os") String os, @Query("device") String device);

    //淘宝登录
    @GET("user/tbLogin")
    Observable<ApiResult<UserInfoBean>> tbLogin(@Query("sid") String sid, @Query("version") String version, @Query("os") String os, @Query("device") String device);

    //解绑微信
    @GET("user/unWeChatBind")
    Observable<ApiResult<Object>> unWeChatBind(@Query("unionid") String unionid);

    //淘宝授权备案
    @GET("alibaba/publisherSave")
    Observable<ApiResult<Object>> publisherSaveInfo(@Query("key") String key);

    //生成邀请码
    @GET("user/inviteCode")
    Observable<ApiResult<String>> getInviteCode();

    //绑定邀请人
    @GET("user/bindInvite")
    Observable<ApiResult<String>> getInvitation(@Query("code") String code);

    //我的粉丝
    @GET("user/fans")
    Observable<ApiResult<List<MyFansBean>>> getMyFans();

    //会员升级条件
    @GET("user/upgradeConditions")
    Observable<ApiResult<UpgradeConditions>> getUpgradeConditions();

    //会员升级
    @GET("user/upgrade")
    Observable<ApiResult<Object>> getUpgradeSubmit();


////////////////////////////////////订单与收益↓/////////////////////////////////////

    //订单平台
    @GET("order/platform")
    Observable<ApiResult<List<OrderPlatform>>> getOrderPlatform();

    //平台订单列表
    @POST("order/list")
    Observable<ApiListResult<BaseOrderBean>> getOrderList(@Body RequestBody requestBody);

    //美团订单
    @POST("Meituan/order")
    Observable<ApiListResult<BaseOrderBean>> mtOrder(@Body RequestBody requestBody);

    //权益订单
    @POST("alibaba/powerOrder")
    Observable<ApiListResult<PowerOrderBean>> powerOrder(@Body RequestBody requestBody);

    //找回订单
    @GET("order/find")
    Observable<ApiResult<Object>> getFindOrder(@Query("keyword") String keyword);

    //订单查询平台
    @GET("order/inquiryCategory")
    Observable<ApiResult<List<CodeNameBean>>> getInquiryCategory();

    //订单查询
    @GET("order/inquiry")
    Observable<ApiResult<List<BaseOrderBean>>> getSearchInquiryOrder(@Query("plat") String plat, @Query("orderIds") String orderIds);

    //收益排行
    @GET("earnings/ranking")
    Observable<ApiResult<IncomeBean>> getIncomeList();

    //收益统计
    @GET("earnings/statistical")
    Observable<ApiResult<UsertatisticalBean>> getUsertatistical();

    //提现记录
    @POST("withdrawal/record")
    Observable<ApiListResult<WithdrawalRecordBean>> withdrawalRecord(@Body RequestBody requestBody);


////////////////////////////////////积分与签到↓/////////////////////////////////////

    //签到详情
    @GET("integral/signDetail")
    Observable<ApiResult<SignInBean>> getSignInDetail();

    //签到
    @POST("integral/signIn")
    Observable<ApiResult<Object>> signIn(@Body RequestBody requestBody);

    //签到记录
    @POST("integral/signRecord")
    Observable<ApiListResult<RecordBean>> signRecord(@Body RequestBody requestBody);

    //激励视频回传
    @GET("integral/videoBack")
    Observable<ApiResult<Object>> getBytedanceBack(@Query("extra") String extra);

    //查询积分
    @GET("integral/query")
    Observable<ApiResult<String>> getQueryIntegral();

    //当前积分
    @GET("integral/current")
    Observable<ApiResult<String>> getCurrentIntegral();

    //兑换列表
    @GET("integral/exchangeList")
    Observable<ApiResult<List<PointExchangeBean>>> getExchangeList(@Query("rollNumberType") String rollNumberType);

    //兑换
    @POST("integral/exchange")
    Observable<ApiResult<Object>> exchange(@Body RequestBody requestBody);

    //兑换记录
    @POST("integral/exchangeRecord")
    Observable<ApiListResult<ExchangeRecordBean>> exchangeRecordList(@Body RequestBody requestBody);


////////////////////////////////////商品详情↓/////////////////////////////////////

    //相似商品
    @GET("search/similar")
    Observable<ApiListResult<BaseItemsBean>> getSimilar(@Query("id") String id);

    //淘宝商品详情
    @GET("alibaba/detail")
    Observable<ApiResult<BaseItemsBean>> getNewDetail(@Query("id") String id);

    //淘宝商品详情（含详情大图）
    @GET("alibaba/goodsDetail")
    Observable<ApiResult<GoodsDetailBean>> getTbDetail(@Query("id") String id);

    //京东商品详情
    @GET("jd/detail")
    Observable<ApiResult<BaseItemsBean>> getJDOrderDetail(@Query("id") String id);

    //拼多多商品详情
    @GET("pdd/detail")
    Observable<ApiResult<BaseItemsBean>> getPddOrderDetail(@Query("id") String id);

    //唯品会商品详情
    @GET("vip/detail")
    Observable<ApiResult<BaseItemsBean>> getVipOrderDetail(@Query("id") String id);


////////////////////////////////////抖音↓/////////////////////////////////////

    //抖音商品详情
    @GET("douyin/detail")
    Observable<ApiResult<BaseItemsBean>> getGoodDetail(@Query("id") String id);

    /**
     * Douyin categories, in the same TopItemsBean list shape as the other platforms' category
     * calls.
     */
    @GET("douyin/category")
    Observable<ApiResult<List<TopItemsBean>>> getCategoryList();

    /**
     * Unlike the goodsJingfen calls, this returns a plain List inside ApiResult rather than an
     * ApiListResult.
     */
    @POST("douyin/goodsList")
    Observable<ApiResult<List<TikTokGoodsBean>>> getGoodsList(@Body RequestBody requestBody);

    /**
     * Returns one ColumnBean selected by the code query parameter.
     */
    @GET("douyin/column")
    Observable<ApiResult<ColumnBean>> getColumn(@Query("code") String code);

    //教程
    @GET("douyin/tutorials")
    Observable<ApiResult<Object>> getTutorials();

    /**
     * Posts the caller's JSON and returns a list of LiveListBean inside ApiResult.
     */
    @POST("douyin/liveList")
    Observable<ApiResult<List<LiveListBean>>> getLiveList(@Body RequestBody requestBody);

    /**
     * Returns a single LiveLinkBean for the posted body.
     */
    @POST("douyin/liveLink")
    Observable<ApiResult<LiveLinkBean>> getLiveLink(@Body RequestBody requestBody);

    /**
     * Returns one RankCategoriesBean object, not a list.
     */
    @GET("douyin/rankCategories")
    Observable<ApiResult<RankCategoriesBean>> getRankCategories();

    /**
     * Both sort and key are String queries, so either one is left out of the URL when it is null.
     */
    @GET("douyin/ranking")
    Observable<ApiResult<List<BaseItemsBean>>> getRankingList(@Query("sort") String sort, @Query("key") String key);

    //一分购
    @POST("douyin/oneFen")
    Observable<ApiResult<List<BaseItemsBean>>> getOneFenGoodsList(@Body RequestBody requestBody);

    //一元购
    @POST("douyin/oneYuan")
    Observable<ApiResult<List<BaseItemsBean>>> getOneYuanGoodsList(@Body RequestBody requestBody);

    //本地生活类目
    @GET("tk/categories")
    Observable<ApiResult<List<Categories>>> getTkCategories();

    /**
     * pageNum is an int and is always sent. Each String parameter is dropped when null, so (1,
     * null, "food", null, null, null) requests tk/productList?pageNum=1&category=food. Longitude
     * and latitude travel as strings, so their number format is set by the caller.
     */
    @GET("tk/productList")
    Observable<ApiResult<Product>> getTkProductList(@Query("pageNum") int pageNum, @Query("cursor") String cursor, @Query("category") String category, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("keyword") String keyword);

    /**
     * Converts a goods id into a MenuLinkBean. toApp is sent as given and dropped when null.
     */
    @GET("tk/union")
    Observable<ApiResult<MenuLinkBean>> getTkUnion(@Query("goodId") String goodId, @Query("toApp") String toApp);

    /**
     * Activity conversion by code and platform, returning the same MenuLinkBean type as getLink.
     */
    @GET("tk/activityUnion")
    Observable<ApiResult<MenuLinkBean>> getTkUnionActivity(@Query("code") String code, @Query("platform") String platform);

    /**
     * Returns one ActivityBean for the tk activity page.
     */
    @GET("tk/activity")
    Observable<ApiResult<ActivityBean>> getTgActivity();


////////////////////////////////////首页与活动↓/////////////////////////////////////

    @GET("home/platform_v2")
    Observable<ApiResult<HomePlatformV2>> getHomePlatformV2();

    /**
     * The POSTed JSON selects the goods. The result is a plain list in ApiResult, not an
     * ApiListResult.
     */
    @POST("home/goodsList")
    Observable<ApiResult<List<BaseItemsBean>>> getHomeShopList(@Body RequestBody requestBody);

    /**
     * Returns WxHomeItem entries filtered by the type query, in the ApiListResult wrapper.
     */
    @GET("home/actMenu")
    Observable<ApiListResult<WxHomeItem>> getActMenuList(@Query("type") String type);

    /**
     * Returns the same WxHomeItem list type as getActMenuList, but selected by code on the wxItem
     * path.
     */
    @GET("home/wxItem")
    Observable<ApiListResult<WxHomeItem>> getWxHomeItem(@Query("code") String code);

    //头条分类
    @GET("search/newsCategory")
    Observable<ApiResult<List<TopItemsBean>>> getHomeHeadlinesCategory();

    //活动转链
    @GET("activity/union")
    Observable<ApiResult<MenuLinkBean>> getActUnion(@Query("code") String code);

    //官方活动分类
    @GET("activity/category")
    Observable<ApiResult<List<CodeNameBean>>> getEventsCategory();

    //官方活动
    @POST("activity/list")
    Observable<ApiListResult<EventsBean>> getEvents(@Body RequestBody requestBody);

    //营销日历
    @GET("activity/calendar")
    Observable<ApiResult<EventCalendarBean>> getEventCalendar();

    //酒店合集
    @GET("activity/hotel")
    Observable<ApiResult<List<WaiMaiListBean.ListDTO>>> getHotelAct();

    //外卖活动
    @GET("waimai/activity")
    Observable<ApiResult<List<WaiMaiListBean>>> getWaiMaiAct();

    //京东外卖转链
    @GET("waimai/jdUnion")
    Observable<ApiResult<MenuLinkBean>> getWaiMaiJdUnion(@Query("code") String code);

    //美团分类
    @GET("Meituan/collection")
    Observable<ApiResult<List<MtBean>>> getMtCollection();

    //美团套餐
    @GET("Meituan/package")
    Observable<ApiResult<List<MtPackageBean>>> getMtPackageList();

    //饿了么分类
    @GET("ele/collection")
    Observable<ApiResult<List<MtBean>>> getEleCollection();

    //饿了么活动链接
    @POST("ele/chain")
    Observable<ApiResult<MenuLinkBean>> getEleDrivesDetailsList(@Body RequestBody requestBody);

    //饿了么小程序
    @GET("ele/wxMini")
    Observable<ApiResult<MenuLinkBean>> getElmWeChatMini();

    //下载（二维码图片等）
    @GET
    Observable<ResponseBody> getUrl(@Url String url);


}
