package com.cyberio.app.thf.net;

import com.cyberio.app.thf.entity.BannerBean;
import com.cyberio.app.thf.entity.BannerBeanV2;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.BaseItemsBean2;
import com.cyberio.app.thf.entity.BaseItemsBean3;
import com.cyberio.app.thf.entity.ClassificationBean;
import com.cyberio.app.thf.entity.ContactUsBean;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.entity.HomeEnumBean;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.entity.IncomeDetailsBean;
import com.cyberio.app.thf.entity.JdOrderBean;
import com.cyberio.app.thf.entity.MT_DrivesListBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.entity.PddUnionBean;
import com.cyberio.app.thf.entity.PddUrlBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.ProfitBean;
import com.cyberio.app.thf.entity.SearchBean;
import com.cyberio.app.thf.entity.TbOrderBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.entity.UpdateBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.WithdrawalMsgBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.entity.jd.JDDrivesBean;
import com.cyberio.app.thf.entity.jd.JDSearchBean;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口service
 */

public interface Api {

    @GET("qz/chain")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") int code);

    @GET("home/getUrl")
    Observable<ApiResult<MenuLinkBean>> getLink(@Query("code") String code);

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


    @GET("home/banner_v2")
    Observable<ApiResult<List<BannerBeanV2>>> getBannerV2();

    @GET("home/menu")
    Observable<ApiResult<List<HomeEnumBean>>> getHomeEnum();

    @GET("home/platform_by")
    Observable<ApiResult<List<HomeMenuBean>>> getHomeMenu();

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

    @GET("jd/category")
    Observable<ApiResult<List<TopItemsBean>>> getJdTopItems();

    @POST("jd/order")
    Observable<ApiResult<JdOrderBean>> getJdOrder(@Body RequestBody requestBody);


///////////////////////////////////分类相关↓/////////////////////////////////////


    @POST("thf/diy")
    Observable<ApiResult<List<ClassificationBean>>> GET_Classification(@Body RequestBody requestBody);
    @POST("thf/diy")
    Observable<DetailBean> GET_DETAIL(@Body RequestBody requestBody);


    @GET("activity/tb_venue")
    Observable<ApiResult<MidBean>> getTbVenue();

    @GET("activity/jd_venue")
    Observable<ApiResult<MidBean>> getJdVenue();

    @GET("activity/pdd_venue")
    Observable<ApiResult<MidBean>> getPddVenue();

    @GET("activity/vip_venue")
    Observable<ApiResult<MidBean>> getVipVenue();


}
