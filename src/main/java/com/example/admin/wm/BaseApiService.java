/*
 * Declares the server calls the app makes through Retrofit, one abstract method per endpoint, and
 * each returns an RxJava Observable that emits the reply decoded into BaseResponse of a payload
 * type. Most methods are form-encoded POSTs. The caller fills a String map, Retrofit writes each
 * entry as a form field, and the converter configured on the Retrofit instance turns the body into
 * the declared type. Some saves instead take a map of RequestBody parts and go out as multipart,
 * and two methods are plain GETs. Many record kinds follow a save or add, list and delete pattern
 * on one path prefix. The interface holds no state and fixes no call order, so every method can be
 * called on its own.
 */
package com.example.admin.wm;

import com.example.admin.util.retrofitclient.BaseResponse;
import com.example.admin.wm.home.baike.BaiKeHotResult;
import com.example.admin.wm.home.baike.BaikeResult;
import com.example.admin.wm.home.baike.BaikeSearchResult;
import com.example.admin.wm.home.baike.BaileListResult;
import com.example.admin.wm.home.home.LunBoResult;
import com.example.admin.wm.home.manage.ManualWorkResult;
import com.example.admin.wm.home.manage.MyPlanResult;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionSearchResult;
import com.example.admin.wm.home.manage.commonqusetion.QusetionListResult;
import com.example.admin.wm.home.manage.commonqusetion.QusetionTypeResult;
import com.example.admin.wm.home.manage.everyday.HongDanBaiRecodeResult;
import com.example.admin.wm.home.manage.everyday.PaiBianRecodeResult;
import com.example.admin.wm.home.manage.everyday.WeightCurveResult;
import com.example.admin.wm.home.manage.everyday.WeightRecodeResult;
import com.example.admin.wm.home.manage.everyday.WeightResult;
import com.example.admin.wm.home.manage.everyday.XueNiaoRecodeResult;
import com.example.admin.wm.home.manage.everyday.XueTangBean;
import com.example.admin.wm.home.manage.everyday.XueTangCurveResult;
import com.example.admin.wm.home.manage.everyday.XueTangRecodeResult;
import com.example.admin.wm.home.manage.everyday.XueTangTableResult;
import com.example.admin.wm.home.manage.everyday.XueTongRecodeResult;
import com.example.admin.wm.home.manage.everyday.XueYaRecodeResult;
import com.example.admin.wm.home.manage.inquiry.InquiryListResult;
import com.example.admin.wm.home.manage.inquiry.InquiryResult;
import com.example.admin.wm.home.manage.test.TestResult;
import com.example.admin.wm.home.manage.tijianbaogao.FenChangGuiResult;
import com.example.admin.wm.home.manage.tijianbaogao.GanResult;
import com.example.admin.wm.home.manage.tijianbaogao.JiaZhuangXiResult;
import com.example.admin.wm.home.manage.tijianbaogao.NiaoChangGuiResult;
import com.example.admin.wm.home.manage.tijianbaogao.QiGuanResult;
import com.example.admin.wm.home.manage.tijianbaogao.ShenResult;
import com.example.admin.wm.home.manage.tijianbaogao.TangDaiXieResult;
import com.example.admin.wm.home.manage.tijianbaogao.WeiShenShuResult;
import com.example.admin.wm.home.manage.tijianbaogao.XinNaoXueGuanResult;
import com.example.admin.wm.home.manage.tijianbaogao.XueChangGuiResult;
import com.example.admin.wm.home.manage.tijianbaogao.XueLiuBianXueResult;
import com.example.admin.wm.home.manage.tijianbaogao.YanZhengResult;
import com.example.admin.wm.home.manage.tijianbaogao.ZhiDaiXieResult;
import com.example.admin.wm.home.manage.tijianbaogao.ZhongLiuBiaoJiWuResult;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiChildResult;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiRecodeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiTypeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.YinShiYaoWuRecodeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addshuimian.ShuiMianRecodeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.YaoWuListResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.YaoWuRecodeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.YaoWuTypeResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.AddYunDongResult;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.YunDongRecodeResult;
import com.example.admin.wm.home.my.VersionResult;
import com.example.admin.wm.home.my.baobiao.MonthResult;
import com.example.admin.wm.home.my.baobiao.WeekResult;
import com.example.admin.wm.home.my.collect.CollectBaikeResult;
import com.example.admin.wm.home.my.collect.CollectCaiPuResult;
import com.example.admin.wm.home.my.collect.CollectChuFangResult;
import com.example.admin.wm.home.my.collect.CollectQusetionResult;
import com.example.admin.wm.home.my.messgae.MessageResult;
import com.example.admin.wm.home.nutrition.ButritionListResult;
import com.example.admin.wm.home.nutrition.NutritionResult;
import com.example.admin.wm.home.nutrition.NutritionSearchResult;
import com.example.admin.wm.start.AppIconResult;
import com.example.admin.wm.start.CodeResult;
import com.example.admin.wm.start.LoginResult;
import com.example.admin.wm.start.RegisterResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every path is relative with no leading slash, so Retrofit resolves it against the base URL of
 * the instance that creates this interface. Because Observable is the return type, that instance
 * needs an RxJava call adapter registered. Without one, calling a method fails because no adapter
 * can produce an Observable.
 */
public interface BaseApiService {
    @GET("appusers/login.do")
    Observable<BaseResponse<List<String>>> getIntro(@QueryMap Map<String, String> map);

    /**
     * Form posts like this one send the map as an application/x-www-form-urlencoded body. Retrofit
     * throws IllegalArgumentException for a null map, key or value while it builds the request, so
     * callers must leave absent fields out instead of putting null in.
     */
    @FormUrlEncoded
    @POST("appusers/checkCode.do")
    Observable<BaseResponse<CodeResult>> postCode(@FieldMap Map<String, String> map);

    /**
     * The field names the server expects are not fixed here. They are whatever keys the caller
     * puts into the map, so renaming a field means changing the code that builds the map.
     */
    @FormUrlEncoded
    @POST("appusers/reg.do")
    Observable<BaseResponse<RegisterResult>> postRegister(@FieldMap Map<String, String> map);

    /**
     * postLogin, postForegetPassword, postEdit and postThirdLogin all decode into LoginResult, so
     * a change to that class affects all four replies.
     */
    @FormUrlEncoded
    @POST("appusers/login.do")
    Observable<BaseResponse<LoginResult>> postLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appusers/forgetPassword.do")
    Observable<BaseResponse<LoginResult>> postForegetPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appusers/editPassword.do")
    Observable<BaseResponse<CodeResult>> postUpdataPassword(@FieldMap Map<String, String> map);

    /**
     * postEdit and postUpdataData post to the same edit.do path with identical parameters and
     * differ only in the type the reply is decoded into. The caller picks the method whose type
     * fits the reply it expects.
     */
    @FormUrlEncoded
    @POST("appusers/edit.do")
    Observable<BaseResponse<LoginResult>> postEdit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appusers/edit.do")
    Observable<BaseResponse<QusetionListResult>> postUpdataData(@FieldMap Map<String, String> map);

    /**
     * postTest and postTestResult share TestResult as their payload type. One posts to the save
     * path of apptestReport and the other to its list path.
     */
    @FormUrlEncoded
    @POST("apptestReport/save.do")
    Observable<BaseResponse<TestResult>> postTest(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("apptestReport/list.do")
    Observable<BaseResponse<TestResult>> postTestResult(@FieldMap Map<String, String> map);

    /**
     * Decodes WeightResult. postXueNiao, postPaiBian, postXueYa, postXueTong and postHongDanBai
     * below return the same type, so WeightResult is the reply type for all six of these add or
     * save calls.
     */
    @FormUrlEncoded
    @POST("appWeight/add")
    Observable<BaseResponse<WeightResult>> postHeight(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appWeight/weightList")
    Observable<BaseResponse<WeightRecodeResult>> postHeightRecode(@FieldMap Map<String, String> map);

    /**
     * The delete calls on the appWeight, appgLU, appBloodUricAcid, appShit, appDpData,
     * appbloodKetone, apphBALC and appLivers prefixes all decode into GanResult. Changing that
     * class therefore touches eight delete replies.
     */
    @FormUrlEncoded
    @POST("appWeight/del")
    Observable<BaseResponse<GanResult>> delWeightRecode(@FieldMap Map<String, String> map);

    /**
     * Unlike the other add and save calls in this group, the payload here is a List of XueTangBean
     * rather than a single result object.
     */
    @FormUrlEncoded
    @POST("appgLU/save.do")
    Observable<BaseResponse<List<XueTangBean>>> postXueTang(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appgLU/list.do")
    Observable<BaseResponse<XueTangRecodeResult>> postXueTangRecode(@FieldMap Map<String, String> map);

    /**
     * This delete drops the .do suffix that its save and list siblings carry. Paths are sent
     * exactly as written, so each string has to match the server route character for character.
     */
    @FormUrlEncoded
    @POST("appgLU/del")
    Observable<BaseResponse<GanResult>> delXuetangRecode(@FieldMap Map<String, String> map);

    /**
     * graphsListAll under appgLU decodes XueTangCurveResult. The call with the same name under
     * appWeight is postWightListAll below, which decodes WeightCurveResult instead.
     */
    @FormUrlEncoded
    @POST("appgLU/graphsListAll")
    Observable<BaseResponse<XueTangCurveResult>> postGraphsListAll(@FieldMap Map<String, String> map);

    /**
     * The payload decodes to a List of XueTangTableResult, so callers iterate the list directly
     * instead of reading a wrapper object.
     */
    @FormUrlEncoded
    @POST("appgLU/findByTestTime.do")
    Observable<BaseResponse<List<XueTangTableResult>>> postXueTangTable(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBloodUricAcid/add")
    Observable<BaseResponse<WeightResult>> postXueNiao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBloodUricAcid/buaList")
    Observable<BaseResponse<XueNiaoRecodeResult>> postXueNiaoRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBloodUricAcid/del")
    Observable<BaseResponse<GanResult>> delXueNiaoRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appWeight/graphsListAll")
    Observable<BaseResponse<WeightCurveResult>> postWightListAll(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appShit/add")
    Observable<BaseResponse<WeightResult>> postPaiBian(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appShit/shitList")
    Observable<BaseResponse<PaiBianRecodeResult>> postPaiBianRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appShit/delete")
    Observable<BaseResponse<GanResult>> deletePaiBianRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDpData/save.do")
    Observable<BaseResponse<WeightResult>> postXueYa(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDpData/list.do")
    Observable<BaseResponse<XueYaRecodeResult>> postXueYaRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDpData/del")
    Observable<BaseResponse<GanResult>> deleteXueYaRecode(@FieldMap Map<String, String> map);

    /**
     * appbloodKetone and apphBALC follow the same save.do, list.do and del triple as appDpData.
     * Each list has its own record type, and each delete shares GanResult.
     */
    @FormUrlEncoded
    @POST("appbloodKetone/save.do")
    Observable<BaseResponse<WeightResult>> postXueTong(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appbloodKetone/list.do")
    Observable<BaseResponse<XueTongRecodeResult>> postXueTongRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appbloodKetone/del")
    Observable<BaseResponse<GanResult>> deleteXueTongRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("apphBALC/save.do")
    Observable<BaseResponse<WeightResult>> postHongDanBai(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("apphBALC/list.do")
    Observable<BaseResponse<HongDanBaiRecodeResult>> postHongDanBaiRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("apphBALC/del")
    Observable<BaseResponse<GanResult>> deleteHongDanBaiRecode(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appUrinalysis/save")
    Observable<BaseResponse<TangDaiXieResult>> appUrinalysisSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appUrinalysis/list")
    Observable<BaseResponse<NiaoChangGuiResult>> appUrinalysisList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appUrinalysis/del")
    Observable<BaseResponse<NiaoChangGuiResult>> deleteUrinalysisList(@FieldMap Map<String, String> map);

    /**
     * From here on, each prefix pairs a multipart save with form-encoded list and delete calls.
     * All of these saves decode ShenResult except appDungSave, and each prefix's list and delete
     * decode the same type as each other.
     */
    @Multipart
    @POST("appBloodroutine/save")
    Observable<BaseResponse<ShenResult>> appBloodroutineSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appBloodroutine/list")
    Observable<BaseResponse<XueChangGuiResult>> appBloodroutineList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appBloodroutine/del")
    Observable<BaseResponse<XueChangGuiResult>> delBloodroutineList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appOrganviscera/save")
    Observable<BaseResponse<ShenResult>> appOrganvisceraSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appOrganviscera/list")
    Observable<BaseResponse<QiGuanResult>> appOrganvisceraList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appOrganviscera/del")
    Observable<BaseResponse<QiGuanResult>> deleteOrganvisceraList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appTumour/save")
    Observable<BaseResponse<ShenResult>> appTumourSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appTumour/list")
    Observable<BaseResponse<ZhongLiuBiaoJiWuResult>> appTumourList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appTumour/del")
    Observable<BaseResponse<ZhongLiuBiaoJiWuResult>> delTumourList(@FieldMap Map<String, String> map);

    /**
     * This is the save in the group that decodes GanResult rather than ShenResult.
     */
    @Multipart
    @POST("appDung/save")
    Observable<BaseResponse<GanResult>> appDungSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appDung/list")
    Observable<BaseResponse<FenChangGuiResult>> appDungList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDung/del")
    Observable<BaseResponse<FenChangGuiResult>> deleteDungList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appInflammation/save")
    Observable<BaseResponse<ShenResult>> appInflammationSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appInflammation/list")
    Observable<BaseResponse<YanZhengResult>> appInflammationList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appInflammation/del")
    Observable<BaseResponse<YanZhengResult>> deleteInflammationList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appVitamin/save")
    Observable<BaseResponse<ShenResult>> appVitaminSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appVitamin/list")
    Observable<BaseResponse<WeiShenShuResult>> appVitaminList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appVitamin/del")
    Observable<BaseResponse<WeiShenShuResult>> delVitaminList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appHemorrheology/save")
    Observable<BaseResponse<ShenResult>> appHemorrheologySave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appHemorrheology/list")
    Observable<BaseResponse<XueLiuBianXueResult>> appHemorrheologyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appHemorrheology/del")
    Observable<BaseResponse<XueLiuBianXueResult>> delHemorrheologyList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appThyroid/save")
    Observable<BaseResponse<ShenResult>> appThyroidSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appThyroid/list")
    Observable<BaseResponse<JiaZhuangXiResult>> appThyroidList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appThyroid/del")
    Observable<BaseResponse<JiaZhuangXiResult>> deleteThyroidList(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appCardiovascular/save")
    Observable<BaseResponse<ShenResult>> appCardiovascularSave(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appCardiovascular/list")
    Observable<BaseResponse<XinNaoXueGuanResult>> appCardiovascularList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appCardiovascular/del")
    Observable<BaseResponse<XinNaoXueGuanResult>> delCardiovascularList(@FieldMap Map<String, String> map);

    //饮食药物
    @FormUrlEncoded
    @POST("appDietDatas/add")
    Observable<BaseResponse<YinShiChildResult>> postaddFood(@FieldMap Map<String, String> map);

    /**
     * Like postaddFood above, and postaddSurveys, postaddYundong and postappfoodsList below, this
     * decodes YinShiChildResult. That one class must therefore fit the replies of five different
     * endpoints.
     */
    @FormUrlEncoded
    @POST("appSleepDatas/add")
    Observable<BaseResponse<YinShiChildResult>> postaddSleep(@FieldMap Map<String, String> map);

    /**
     * Posts to appProblem/add. The appProblem prefix is shared with the BaseTypesList, listBases
     * and seachListBases calls further down.
     */
    @FormUrlEncoded
    @POST("appProblem/add")
    Observable<BaseResponse<YinShiChildResult>> postaddSurveys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appSportDatas/add")
    Observable<BaseResponse<YinShiChildResult>> postaddYundong(@FieldMap Map<String, String> map);

    /**
     * postaddYaowu and postyaowuList both decode YaoWuListResult, although one posts to add and
     * the other to drugsList.
     */
    @FormUrlEncoded
    @POST("appDrugDatas/add")
    Observable<BaseResponse<YaoWuListResult>> postaddYaowu(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDrugDatas/medicineList")
    Observable<BaseResponse<YaoWuRecodeResult>> postaddYaowuRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDietDatas/dietlist")
    Observable<BaseResponse<YinShiRecodeResult>> postFoodRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appSportDatas/sportList")
    Observable<BaseResponse<YunDongRecodeResult>> postaddYundongRecode(@FieldMap Map<String, String> map);

    /**
     * Reads allList into YinShiYaoWuRecodeResult. The per-prefix lists nearby (medicineList,
     * dietlist, sportList, sleepDatasList) each decode their own record type.
     */
    @FormUrlEncoded
    @POST("appDietDatas/allList")
    Observable<BaseResponse<YinShiYaoWuRecodeResult>> postFoodallList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDietDatas/allAdd")
    Observable<BaseResponse<ShenResult>> addFoodSleepRecorder(@FieldMap Map<String, String> map);

    /**
     * updateFoodSleepRecorder and postDeleteFoodallList post to the same allSave path with
     * identical signatures and result types. Their requests differ only in the map the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("appDietDatas/allSave")
    Observable<BaseResponse<ShenResult>> updateFoodSleepRecorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDietDatas/allSave")
    Observable<BaseResponse<ShenResult>> postDeleteFoodallList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDietDatas/foodsList")
    Observable<BaseResponse<YinShiChildResult>> postappfoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appSleepDatas/sleepDatasList")
    Observable<BaseResponse<ShuiMianRecodeResult>> postSleepRecode(@FieldMap Map<String, String> map);

    /**
     * postlistSurveys and postsqTypesList both sit under appsurveyQuestion. One decodes
     * InquiryListResult and the other InquiryResult.
     */
    @FormUrlEncoded
    @POST("appsurveyQuestion/listSurveys")
    Observable<BaseResponse<InquiryListResult>> postlistSurveys(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appsurveyQuestion/questionList")
    Observable<BaseResponse<InquiryResult>> postsqTypesList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appSportDatas/reportList")
    Observable<BaseResponse<AddYunDongResult>> postyundongList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDrugDatas/drugsList")
    Observable<BaseResponse<YaoWuListResult>> postyaowuList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDrugDatas/drugDatasList")
    Observable<BaseResponse<YaoWuTypeResult>> postyaowuTypeList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appDietDatas/foodTypesList")
    Observable<BaseResponse<YinShiTypeResult>> postfoodTypesList(@FieldMap Map<String, String> map);

    //营养
    @FormUrlEncoded
    @POST("appcarte/allList")
    Observable<BaseResponse<NutritionResult>> postappcarte(@FieldMap Map<String, String> map);

    /**
     * The search and list calls here use the appdk prefix rather than appcarte, as postappcarte
     * does, so these three methods span two path prefixes.
     */
    @FormUrlEncoded
    @POST("appdk/searchList")
    Observable<BaseResponse<NutritionSearchResult>> postappsearchList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appdk/list")
    Observable<BaseResponse<ButritionListResult>> postappdktypelist(@FieldMap Map<String, String> map);

    //百科
    @FormUrlEncoded
    @POST("appbaike/indexList")
    Observable<BaseResponse<BaileListResult>> posthomebaiketypelist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appbaike/seachKeyWordList")
    Observable<BaseResponse<BaiKeHotResult>> postseachKeyWordList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appbaike/seachList")
    Observable<BaseResponse<BaikeSearchResult>> postseachList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appbaike/typeList")
    Observable<BaseResponse<BaikeResult>> postbaiketype(@FieldMap Map<String, String> map);

    /**
     * posthomebaiketypelist above and this method both decode BaileListResult, from the indexList
     * and list paths, so that class must fit both replies.
     */
    @FormUrlEncoded
    @POST("appbaike/list")
    Observable<BaseResponse<BaileListResult>> postbaiketypelist(@FieldMap Map<String, String> map);

    /**
     * This call uses the appSlideshowSettings prefix, separate from the appbaike calls before it,
     * and decodes LunBoResult.
     */
    @FormUrlEncoded
    @POST("appSlideshowSettings/list")
    Observable<BaseResponse<LunBoResult>> postappSlideshowSettings(@FieldMap Map<String, String> map);

    //人工服务列表
    @FormUrlEncoded
    @POST("appArtificialServices/listServices")
    Observable<BaseResponse<ManualWorkResult>> postlistServices(@FieldMap Map<String, String> map);

    //我的计划
    @FormUrlEncoded
    @POST("appprogram/list.do")
    Observable<BaseResponse<MyPlanResult>> postMyPlan(@FieldMap Map<String, String> map);

    /**
     * postExit decodes MessageResult, the same type postmessage reads from appmessage/list.do.
     */
    @FormUrlEncoded
    @POST("appusers/logout")
    Observable<BaseResponse<MessageResult>> postExit(@FieldMap Map<String, String> map);

    /**
     * The week and month reports both come from the appusers prefix and decode the separate
     * WeekResult and MonthResult types.
     */
    @FormUrlEncoded
    @POST("appusers/weekReportList")
    Observable<BaseResponse<WeekResult>> postweekReportList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appusers/monthReportList")
    Observable<BaseResponse<MonthResult>> monthReportList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appmessage/list.do")
    Observable<BaseResponse<MessageResult>> postmessage(@FieldMap Map<String, String> map);

    /**
     * Although it posts to the delete path, this decodes CollectBaikeResult, the same type
     * postallCollectListB reads.
     */
    @FormUrlEncoded
    @POST("appCollection/del")
    Observable<BaseResponse<CollectBaikeResult>> postCollectDele(@FieldMap Map<String, String> map);

    //常见问题
    @FormUrlEncoded
    @POST("appProblem/BaseTypesList")
    Observable<BaseResponse<QusetionTypeResult>> postappProblem(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appProblem/listBases")
    Observable<BaseResponse<QusetionListResult>> postappProblemTypesList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appProblem/seachListBases")
    Observable<BaseResponse<CommonQusetionSearchResult>> postappProblemListBases(@FieldMap Map<String, String> map);

    //收藏
    @FormUrlEncoded
    @POST("appCollection/allCollectList")
    Observable<BaseResponse<CollectBaikeResult>> postallCollectListB(@FieldMap Map<String, String> map);

    /**
     * postallCollectListB above, this method, postallCollectListC and postallCollectListW all post
     * to allCollectList with the same map parameter. They differ only in the type the body is
     * decoded into, so the caller must pick the method whose type fits the reply it expects.
     */
    @FormUrlEncoded
    @POST("appCollection/allCollectList")
    Observable<BaseResponse<CollectCaiPuResult>> postallCollectListP(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appCollection/allCollectList")
    Observable<BaseResponse<CollectChuFangResult>> postallCollectListC(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appCollection/allCollectList")
    Observable<BaseResponse<CollectQusetionResult>> postallCollectListW(@FieldMap Map<String, String> map);

    /**
     * bindingPhone decodes CodeResult, as postCode and postUpdataPassword do. postThirdLogin next
     * posts to otherLogin and decodes LoginResult, like the regular login.
     */
    @FormUrlEncoded
    @POST("appusers/otherReg")
    Observable<BaseResponse<CodeResult>> bindingPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appusers/otherLogin")
    Observable<BaseResponse<LoginResult>> postThirdLogin(@FieldMap Map<String, String> map);

    /**
     * The appFat, appLivers and appKidney adds are multipart and decode TangDaiXieResult, while
     * each prefix's list and delete decode their own type. appSugar is the exception: its add
     * decodes a String, and its list and delete use TangDaiXieResult.
     */
    @Multipart
    @POST("appFat/add")
    Observable<BaseResponse<TangDaiXieResult>> postappFat(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appFat/fatList")
    Observable<BaseResponse<ZhiDaiXieResult>> postappFatRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appFat/del")
    Observable<BaseResponse<ZhiDaiXieResult>> deleteappFatRecode(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appLivers/add")
    Observable<BaseResponse<TangDaiXieResult>> postappLivers(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appLivers/liverList")
    Observable<BaseResponse<GanResult>> postappLiversRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appLivers/del")
    Observable<BaseResponse<GanResult>> deleteappLiversRecode(@FieldMap Map<String, String> map);

    /**
     * This add declares its payload as a plain String, unlike the TangDaiXieResult that its
     * sibling add calls use.
     */
    @Multipart
    @POST("appSugar/add")
    Observable<BaseResponse<String>> postappSugar(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appSugar/sugarList")
    Observable<BaseResponse<TangDaiXieResult>> postappSugarRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appSugar/del")
    Observable<BaseResponse<TangDaiXieResult>> deleteappSugarRecode(@FieldMap Map<String, String> map);

    @Multipart
    @POST("appKidney/add")
    Observable<BaseResponse<TangDaiXieResult>> postappKidney(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("appKidney/kidneyList")
    Observable<BaseResponse<ShenResult>> postappKidneyRecode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("appKidney/del")
    Observable<BaseResponse<ShenResult>> deleteappKidneyRecode(@FieldMap Map<String, String> map);

    /**
     * Sends multipart parts to editImg.do and decodes QusetionListResult, the same type
     * postUpdataData reads from edit.do, so both appusers edit paths share that reply type.
     */
    @Multipart
    @POST("appusers/editImg.do")
    Observable<BaseResponse<QusetionListResult>> postUpdataDataimg(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("Api/Common/upload_pic")
    Observable<BaseResponse<String>> upLoadFile(@Part("picture") RequestBody description,
                                                @Part MultipartBody.Part file);

    /**
     * This is the only method without parameters. It sends a bare GET and decodes VersionResult,
     * the same type geteditPush below reads from its form POST.
     */
    @GET("appusers/getVersion")
    Observable<BaseResponse<VersionResult>> getVersion();

    @FormUrlEncoded
    @POST("appusers/editPush")
    Observable<BaseResponse<VersionResult>> geteditPush(@FieldMap Map<String, String> map);

    /**
     * The path begins with get, but the annotations make this a form-encoded POST like most calls
     * here, and the reply decodes into AppIconResult.
     */
    @FormUrlEncoded
    @POST("appusers/getAppImg")
    Observable<BaseResponse<AppIconResult>> postAppIcon(@FieldMap Map<String, String> map);

}
