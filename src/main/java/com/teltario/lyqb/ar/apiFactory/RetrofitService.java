/*
 * Declares the program's HTTP API as a Retrofit interface: Retrofit generates the implementation,
 * and each abstract method maps to one endpoint resolved against whichever base URL the Retrofit
 * instance was built with. Most methods POST a caller-built String body to a relative path made
 * from a prefix constant. They return an RxJava Observable that emits the decoded response
 * envelope once and then completes. The flat api/, eApi/ and cash/ routes decode into BaseEntity,
 * and every slash-nested route from user/forgetpwd3 onward decodes into NewBaseEntity. A few
 * multipart methods upload files or form parts, and download streams a response from any URL.
 */
package com.teltario.lyqb.ar.apiFactory;

import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.AlipayBean;
import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Cash;
import com.teltario.lyqb.ar.bean.CateLogList;
import com.teltario.lyqb.ar.bean.CatelogGoods;
import com.teltario.lyqb.ar.bean.City;
import com.teltario.lyqb.ar.bean.CityName;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.DatePrice;
import com.teltario.lyqb.ar.bean.Discount;
import com.teltario.lyqb.ar.bean.DiscountBean;
import com.teltario.lyqb.ar.bean.Flowers;
import com.teltario.lyqb.ar.bean.Funlife;
import com.teltario.lyqb.ar.bean.GoodDetail;
import com.teltario.lyqb.ar.bean.GoodUnit;
import com.teltario.lyqb.ar.bean.Goods;
import com.teltario.lyqb.ar.bean.GuessLike;
import com.teltario.lyqb.ar.bean.Head;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.IntegralRecord;
import com.teltario.lyqb.ar.bean.JfList;
import com.teltario.lyqb.ar.bean.JfLog;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.bean.LoginBean;
import com.teltario.lyqb.ar.bean.Member;
import com.teltario.lyqb.ar.bean.NewBanner;
import com.teltario.lyqb.ar.bean.OrderDetail;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.Product;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Records;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.bean.Rili;
import com.teltario.lyqb.ar.bean.RouteList;
import com.teltario.lyqb.ar.bean.ShopFirst;
import com.teltario.lyqb.ar.bean.Square;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.TextBean;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.bean.WxpayBean;
import com.teltario.lyqb.ar.beanview.Qsh;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Fields declared in an interface are implicitly public static final, so they are compile-time
 * constants; that is what allows them to be concatenated inside annotation values, which accept
 * only constants.
 */
public interface RetrofitService {
    /**
     * Retrofit requires a base URL to end in "/", as all three here do; relative paths are then
     * appended after the base path, so with this base the advList path resolves to msx/api/advlist
     * on this host.
     */
    String BASE_URL = "https://203.0.113.10/msx/";
    /**
     * Same host as BASE_URL but on port 8088 and with no path segment, so a relative path such as
     * BASE_PATH1 + "advlist" would resolve to api/advlist at the host root rather than under msx/.
     */
    String BASE_URL2 = "https://203.0.113.10:8088/";
    /**
     * A different host from the other two, on port 8080; like BASE_URL2 it has no path segment, so
     * relative paths start at the host root.
     */
    String BASE_URL3 = "https://203.0.113.20:8080/";
    /**
     * None of the prefixes starts with a slash; a leading slash would make Retrofit resolve from
     * the host root and silently drop the msx/ segment of BASE_URL.
     */
    String BASE_PATH1 = "api/";
    String BASE_PATH2 = "eApi/";
    String BASE_PATH3 = "cash/";
    String BASE_PATH4 = "zx/";
    /**
     * Repeats msx/ before cash/, so paired with a base that has no path, such as BASE_URL2, it
     * reaches the same msx/cash/ path that BASE_URL plus BASE_PATH3 gives, only on another port.
     */
    String BASE_PATH6 = "msx/cash/";

    /**
     * The String body goes to whichever converter the Retrofit instance is built with, so callers
     * must serialize the request text themselves; each subscription to the Observable issues a
     * fresh HTTP call.
     */
    @POST(BASE_PATH1 + "advlist")
    Observable<BaseEntity<List<Banner>>> advList(@Body String req);

    @POST(BASE_PATH1 + "citylist")
    Observable<BaseEntity<List<City>>> cityList(@Body String req);

    @POST(BASE_PATH1 + "hotcity")
    Observable<BaseEntity<List<String>>> hotCity(@Body String req);

    @POST(BASE_PATH1 + "touristList")
    Observable<BaseEntity<List<Travel>>> touristList(@Body String req);

    /**
     * userId travels as a form part named userId, while the unnamed MultipartBody.Part must carry
     * its own name and filename in its headers, as MultipartBody.Part.createFormData sets them;
     * Retrofit rejects a part name in the annotation for that type.
     */
    @Multipart
    @POST(BASE_PATH1 + "updateUserHead")
    Observable<BaseEntity<Head>> updateUserHead(@Part("userId") RequestBody userId, @Part MultipartBody.Part part);

    /**
     * Raw BaseEntity with no type argument: no typed payload is decoded, so callers rely on the
     * envelope alone.
     */
    @POST(BASE_PATH1 + "updatePassword")
    Observable<BaseEntity> updatePassword(@Body String req);

    /**
     * The nested type arguments tell the converter how to decode each level, here a BaseList whose
     * type parameter is a list of Records; changing one level without the server shape changing
     * too breaks decoding.
     */
    @POST(BASE_PATH1 + "lineList")
    Observable<BaseEntity<BaseList<List<Records>>>> lineList(@Body String req);

    @POST(BASE_PATH1 + "lineDetail")
    Observable<BaseEntity<LineDetail<List<DateList>>>> lineDetail(@Body String req);

    @POST(BASE_PATH1 + "travelDateList")
    Observable<BaseEntity<List<Rili<List<DateList>>>>> travelDateList(@Body String req);

    @POST(BASE_PATH1 + "queryPriceDetail")
    Observable<BaseEntity<List<DatePrice>>> queryPriceDetail(@Body String req);

    /**
     * Same String body convention, but under the eApi/ prefix, so with BASE_URL this resolves to
     * msx/eApi/saveOrder; the payload decodes as a String.
     */
    @POST(BASE_PATH2 + "saveOrder")
    Observable<BaseEntity<String>> saveOrder(@Body String s);

    @POST(BASE_PATH1 + "updateTouristByid")
    Observable<BaseEntity> updateTouristByid(@Body String req);
    /**
     * The payload is a boxed Integer, so it can be null and must be checked before unboxing.
     */
    @POST(BASE_PATH1 + "queryOrderResttime")
    Observable<BaseEntity<Integer>> queryOrderResttime(@Body String req);
    @POST(BASE_PATH2 + "batchDeletePreOrder")
    Observable<BaseEntity> batchDeletePreOrder(@Body String req);

    @POST(BASE_PATH2 + "updateShopcardNum")
    Observable<BaseEntity> updateShopcardNum(@Body String req);

    /**
     * The cash/ prefix puts this under msx/cash/ when the base is BASE_URL, separate from the
     * eApi/ routes that use the same no-pay naming.
     */
    @POST(BASE_PATH3 + "lineNoPaySuccess")
    Observable<BaseEntity> lineNoPaySuccess(@Body String req);

    @POST(BASE_PATH3 + "ebuyNoPaySuccess")
    Observable<BaseEntity> ebuyNoPaySuccess(@Body String req);

    @POST(BASE_PATH1 + "queryOrderInfoDetail")
    Observable<BaseEntity<OrderDetail<List<Travel>>>> queryOrderInfoDetail(@Body String req);


    @POST(BASE_PATH2 + "ebuyOrderDetail")
    Observable<BaseEntity<ProductOrderDetail>> ebuyOrderDetail(@Body String req);

    @POST(BASE_PATH1 + "queryUserRelationship")
    Observable<BaseEntity<Member>> queryUserRelationship(@Body String req);

    @POST(BASE_PATH1 + "queryUserLevel")
    Observable<BaseEntity<String>> queryUserLevel(@Body String req);

    @POST(BASE_PATH1 + "queryUserRestPoint")
    Observable<BaseEntity<Point>> queryUserRestPoint(@Body String req);

    @POST(BASE_PATH1 + "saveLevelUpOrder")
    Observable<BaseEntity<String>> saveLevelUpOrder(@Body String req);

    @POST(BASE_PATH1 + "saveAppUserLevelUpOrder")
    Observable<BaseEntity<String>> saveAppUserLevelUpOrder(@Body String req);

    /**
     * levelWxPay/useLevelWxPay and levelAliPay/useLevelAliPay differ only in path and in which
     * payload bean is decoded, so the caller must read the bean that matches the method it called.
     */
    @POST(BASE_PATH1 + "useLevelWxPay")
    Observable<BaseEntity<WxpayBean>> useLevelWxPay(@Body String req);

    @POST(BASE_PATH1 + "levelWxPay")
    Observable<BaseEntity<WxpayBean>> levelWxPay(@Body String req);

    @POST(BASE_PATH1 + "levelAliPay")
    Observable<BaseEntity<AlipayBean>> levelAliPay(@Body String req);

    @POST(BASE_PATH1 + "useLevelAliPay")
    Observable<BaseEntity<AlipayBean>> useLevelAliPay(@Body String req);

    @POST(BASE_PATH1 + "updateUserNickname")
    Observable<BaseEntity> updateUserNickname(@Body String req);

    @POST(BASE_PATH1 + "queryUserPointLogList")
    Observable<BaseEntity<JfList<List<JfLog>>>> queryUserPointLogList(@Body String req);

    @POST(BASE_PATH1 + "updateUserNameAndCard")
    Observable<BaseEntity> updateUserNameAndCard(@Body String req);

    @POST(BASE_PATH1 + "updateUserInfo")
    Observable<BaseEntity> updateUserInfo(@Body String req);

    @POST(BASE_PATH1 + "updateUserPhone")
    Observable<BaseEntity> updateUserPhone(@Body String req);

    @POST(BASE_PATH1 + "getSmscode")
    Observable<BaseEntity> getSmsCode(@Body String req);

    @POST(BASE_PATH1 + "sendEmailCode")
    Observable<BaseEntity> sendEmailCode(@Body String req);

    @POST(BASE_PATH1 + "updateEmailByPhone")
    Observable<BaseEntity> updateEmailByPhone(@Body String req);

    @POST(BASE_PATH2 + "noPaySuccess")
    Observable<BaseEntity> noPaySuccess(@Body String req);

    /**
     * The plain, goods and recharge payment pairs follow the same split: each path decodes either
     * an AlipayBean or a WxpayBean, never both.
     */
    @POST(BASE_PATH1 + "appAliPay")
    Observable<BaseEntity<AlipayBean>> appAliPay(@Body String req);

    @POST(BASE_PATH1 + "applyWxPay")
    Observable<BaseEntity<WxpayBean>> applyWxPay(@Body String req);

    @POST(BASE_PATH2 + "alGoodsiPay")
    Observable<BaseEntity<AlipayBean>> alGoodsiPay(@Body String req);

    @POST(BASE_PATH2 + "wxGoodsPay")
    Observable<BaseEntity<WxpayBean>> wxGoodsPay(@Body String req);

    @POST(BASE_PATH2 + "queryRecGoodsPage")
    Observable<BaseEntity<BaseList<List<Goods>>>> queryRecGoodsPage(@Body String req);

    @POST(BASE_PATH2 + "queryUserEbuyOrderPage")
    Observable<BaseEntity<BaseList<List<UserOrder>>>> queryUserEbuyOrderPage(@Body String req);

    @POST(BASE_PATH2 + "goodCommentListPage")
    Observable<BaseEntity<BaseList<List<TravelList>>>> goodCommentListPage(@Body String req);

    /**
     * Retrofit turns each map entry into a form-data part named by its key, so the keys are the
     * field names the server sees; a null map, key or value makes Retrofit throw instead of
     * sending.
     */
    @Multipart
    @POST(BASE_PATH2 + "saveGoodOrderComment")
    Observable<BaseEntity> saveGoodOrderComment(@PartMap Map<String, RequestBody> map);

    @POST(BASE_PATH2 + "queryGoodUnit")
    Observable<BaseEntity<List<GoodUnit>>> queryGoodUnit(@Body String req);

    @POST(BASE_PATH2 + "queryOrdercart")
    Observable<BaseEntity<List<Ordercart>>> queryOrdercart(@Body String req);

    @POST(BASE_PATH2 + "saveOrdercart")
    Observable<BaseEntity> saveOrdercart(@Body String req);


    @POST(BASE_PATH2 + "addShopCard")
    Observable<BaseEntity> addShopCard(@Body String req);

    @POST(BASE_PATH1 + "savePreOrder")
    Observable<BaseEntity> savePreOrder(@Body String req);

    /**
     * As with queryOrderResttime, the Integer payload may be null and needs a check before
     * unboxing.
     */
    @POST(BASE_PATH1 + "queryPreOrderId")
    Observable<BaseEntity<Integer>> queryPreOrderId(@Body String req);

    @POST(BASE_PATH2 + "searchGoods")
    Observable<BaseEntity<BaseList<List<Goods>>>> searchGoods(@Body String req);

    @POST(BASE_PATH2 + "updateUserPostAddress")
    Observable<BaseEntity> updateUserPostAddress(@Body String req);

    @POST(BASE_PATH2 + "updateUserDefAddress")
    Observable<BaseEntity> updateUserDefAddress(@Body String req);

    @POST(BASE_PATH2 + "saveNewUserPostAddress")
    Observable<BaseEntity> saveNewUserPostAddress(@Body String req);

    @POST(BASE_PATH2 + "deleteUserPostAddress")
    Observable<BaseEntity> deleteUserPostAddress(@Body String req);

    @POST(BASE_PATH2 + "queryTcOrder")
    Observable<BaseEntity<List<Tc>>> queryTcOrder(@Body String req);

    @POST(BASE_PATH2 + "deleteUserEbuyOrder")
    Observable<BaseEntity> deleteUserEbuyOrder(@Body String req);

    @POST(BASE_PATH2 + "queryUserPostAddressList")
    Observable<BaseEntity<List<UserPostAddress>>> queryUserPostAddressList(@Body String req);

    @POST(BASE_PATH1 + "updateUserOrderState")
    Observable<BaseEntity> updateUserOrderState(@Body String req);

    @POST(BASE_PATH2 + "updateUserEbuyOrderState")
    Observable<BaseEntity> updateUserEbuyOrderState(@Body String req);

    @POST(BASE_PATH2 + "saveUserGoodCollect")
    Observable<BaseEntity> saveUserGoodCollect(@Body String req);

    @POST(BASE_PATH2 + "queryCatelogGoodsList")
    Observable<BaseEntity<BaseList<List<CatelogGoods>>>> queryCatelogGoodsList(@Body String req);

    @POST(BASE_PATH1 + "rechargeAliPay")
    Observable<BaseEntity<AlipayBean>> rechargeAliPay(@Body String req);

    @POST(BASE_PATH1 + "rechargeWxPay")
    Observable<BaseEntity<WxpayBean>> rechargeWxPay(@Body String req);

    @POST(BASE_PATH1 + "saveRechargeOrder")
    Observable<BaseEntity<String>> saveRechargeOrder(@Body String req);

    /**
     * The payload type Qsh comes from the beanview package, not bean, so changes to the response
     * shape are made there.
     */
    @POST(BASE_PATH1 + "queryInterestLifeList")
    Observable<BaseEntity<List<Qsh>>> queryInterestLifeList(@Body String req);

    @POST(BASE_PATH1 + "saveUserTravelCollect")
    Observable<BaseEntity> saveUserTravelCollect(@Body String req);

    @POST(BASE_PATH1 + "queryHotCityList")
    Observable<BaseEntity<List<CityName>>> queryHotCityList(@Body String req);

    @POST(BASE_PATH2 + "querySecCatelogList")
    Observable<BaseEntity<List<CateLogList>>> querySecCatelogList(@Body String req);

    @POST(BASE_PATH2 + "againPay")
    Observable<BaseEntity<AgainPay>> againPay(@Body String req);

    @POST(BASE_PATH2 + "sureOrder")
    Observable<BaseEntity<ProOrder>> sureOrder(@Body String req);

    @POST(BASE_PATH2 + "updateOrderUsePrice")
    Observable<BaseEntity> updateOrderUsePrice(@Body String req);

    @POST(BASE_PATH2 + "common_queryUserCashMoney")
    Observable<BaseEntity<Cash>> common_queryUserCashMoney(@Body String req);

    @POST(BASE_PATH2 + "appUserShareLog")
    Observable<BaseEntity> appUserShareLog(@Body String req);

    /**
     * The literal path equals BASE_PATH2 + "goodDetail", but since it is not built from the
     * constant, editing BASE_PATH2 leaves this route where it is.
     */
    @POST("eApi/goodDetail")
    Observable<BaseEntity<GoodDetail>> goodDetail(@Body String req);
    @POST(BASE_PATH1 + "deleteTouristList")
    Observable<BaseEntity> delTouristList(@Body String req);

    @POST(BASE_PATH1 + "travelCommentList")
    Observable<BaseEntity<BaseList<List<TravelList>>>> travelCommentList(@Body String req);

    /**
     * Same part-map rules as saveGoodOrderComment, but posted under api/ instead of eApi/.
     */
    @Multipart
    @POST(BASE_PATH1 + "saveTravelOrderComment")
    Observable<BaseEntity> saveTravelOrderComment(@PartMap Map<String, RequestBody> map);
    @POST(BASE_PATH1 + "saveUpdateVote")
    Observable<BaseEntity> saveUpdateVote(@Body String req);
    /**
     * Decodes a Version payload; a file it points to would be fetched through download below,
     * whose URL is passed in whole.
     */
    @POST(BASE_PATH1 + "appVersion")
    Observable<BaseEntity<Version>> appVersion(@Body String req);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * From here on, responses use the NewBaseEntity envelope and paths nested under api/; a raw
     * NewBaseEntity, as here, carries no typed payload.
     */
    @POST(BASE_PATH1 + "user/forgetpwd3")
    Observable<NewBaseEntity> changePassword(@Body String req);

    @POST(BASE_PATH1 + "user/userinfo")
    Observable<NewBaseEntity<UserInfo>> userInfo(@Body String req);

    @POST(BASE_PATH1 + "user/login")
    Observable<NewBaseEntity<LoginBean>> userLogin(@Body String req);

    /**
     * The method name and the path differ here: the user/logout route is reached through
     * backLogin.
     */
    @POST(BASE_PATH1 + "user/logout")
    Observable<NewBaseEntity> backLogin(@Body String req);

    @POST(BASE_PATH1 + "travel/list")
    Observable<NewBaseEntity<BaseRecord<List<TravelListBean>>>> travelList(@Body String req);

    @POST(BASE_PATH1 + "travel/flower")
    Observable<NewBaseEntity<Flowers>> travelFlowers(@Body String req);

    @POST(BASE_PATH1 + "travel/advlist")
    Observable<NewBaseEntity<BaseRecord<List<NewBanner>>>> newAdList(@Body String req);

    @POST(BASE_PATH1 + "goods/home")
    Observable<NewBaseEntity<ShopFirst>> shopFirst(@Body String req);

    @POST(BASE_PATH1 + "goods/guessyoulike")
    Observable<NewBaseEntity<BaseRecord<List<GuessLike>>>> guessLike(@Body String req);

    /**
     * A second SMS-code endpoint beside getSmsCode; the two decode different envelope classes, so
     * the caller's handling must match the method it chose.
     */
    @POST(BASE_PATH1 + "user/sendsmscode")
    Observable<NewBaseEntity> getSmsCode2(@Body String req);

    @POST(BASE_PATH1 + "travel/hotlist")
    Observable<NewBaseEntity<TextBean>> queryHotCity(@Body String req);

    @POST(BASE_PATH1 + "user/register")
    Observable<NewBaseEntity<RegisterBean>> registerUser(@Body String req);

    @POST(BASE_PATH1 + "user/givetravelpoint")
    Observable<NewBaseEntity> givePoints(@Body String req);

    @POST(BASE_PATH1 + "travel/discounttravelnavi")
    Observable<NewBaseEntity<BaseRecord<List<Discount>>>> getHomePageDiscount(@Body String req);

    @POST(BASE_PATH1 + "travel/discounttravelList")
    Observable<NewBaseEntity<BaseRecord<List<DiscountBean>>>> discountTravelList(@Body String req);

    @POST(BASE_PATH1 + "goods/list")
    Observable<NewBaseEntity<BaseRecord<List<Product>>>> productAllSearch(@Body String req);

    /**
     * CollectionList wraps the Collection items, a different page wrapper from the BaseRecord used
     * by most of the other nested routes.
     */
    @POST(BASE_PATH1 + "travel/collectionlist")
    Observable<NewBaseEntity<CollectionList<List<Collection>>>> queryCollectionList(@Body String req);

    @POST(BASE_PATH1 + "goods/cancelcollection")
    Observable<NewBaseEntity> cancelGoodsCollect(@Body String req);

    @POST(BASE_PATH1 + "travel/cancelcollection")
    Observable<NewBaseEntity> cancelUserCollect(@Body String req);

    /**
     * queryFunlife and getSquareContent take no body parameter; Retrofit still sends a POST, with
     * an empty request body.
     */
    @POST(BASE_PATH1 + "note/funlife")
    Observable<NewBaseEntity<BaseRecord<List<Funlife>>>> queryFunlife();

    @POST(BASE_PATH1 + "travel/navigatelist")
    Observable<NewBaseEntity<BaseRecord<List<Square>>>> getSquareContent();

    @POST(BASE_PATH1 + "user/givepointhis")
    Observable<NewBaseEntity<BaseRecord<List<IntegralRecord>>>> getIntegralDetails(@Body String req);

    @POST(BASE_PATH1 + "travelorder/list")
    Observable<NewBaseEntity<CollectionList<List<RouteList>>>> queryQuTravelList(@Body String req);

    /**
     * travelorder/ routes pair a CollectionList page of RouteList for listing with a raw envelope
     * for deletion.
     */
    @POST(BASE_PATH1 + "travelorder/delete")
    Observable<NewBaseEntity> deleteQuOrder(@Body String req);

    //游客照片
    @POST(BASE_PATH1 + "user/uploadtouristpic")
    @Multipart
    Observable<NewBaseEntity<ImagePath>> uploadTravelUserPic(@Part("userId") RequestBody userId,@Part("orderId") RequestBody orderId,@Part MultipartBody.Part part);

    /**
     * Unlike the multipart upload above, which sends userId and orderId as named parts plus an
     * unnamed file part, deletion takes an ordinary String body.
     */
    @POST(BASE_PATH1 + "user/deletetouristpic")
    Observable<NewBaseEntity> deleteTravelUserPic(@Body String req);

}
