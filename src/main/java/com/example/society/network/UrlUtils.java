/*
 * Holds the server endpoint URLs the app calls, as public static strings made by joining a base
 * address with a relative path. Most of them extend baseUri, which is read from the system
 * property society.server and falls back to a built-in address. The evidence and record URLs
 * extend the provincial base instead, and the OSS base stands alone. Java initializes these fields
 * once at class load, in the order they are declared, so baseUri must stay above every field that
 * uses it. Callers read the fields directly, because the class declares no methods.
 */
package com.example.society.network;

public class UrlUtils {

    /**
     * Keeps its trailing slash because every path joined to it starts without one; appending
     * appinfo/newVersion gives the host, then appinfo/newVersion. It is read once when the class
     * loads, so setting the property later leaves every built URL unchanged.
     */
    private static String baseUri = System.getProperty("society.server", "https://www.api-host.example/");//公用的URL

    //省厅环境
    public static final String base_shengting_url = "https://he.12333.gov.cn/ids";
    /**
     * Built from base_shengting_url rather than baseUri, so the society.server property does not
     * redirect it; evidence uses the v6 API path while record uses v7.
     */
    public static final String evidence = base_shengting_url + "/api/prov/v6/evidence";//取证
    public static final String record = base_shengting_url + "/api/prov/v7/record";//录音

    //OSS base URL
    public static final String base_oss_url= "https://oss-bucket.example/";//oss数据

    //更新
    public static final String NEWVERSIONEDITION = baseUri + "appinfo/newVersionEdition";
    /**
     * Unlike NEWVERSIONEDITION and the other final fields above, this and every field below are
     * non-final, so any code may reassign one and all later readers see the new value. The
     * concatenation itself still runs only once, at class load.
     */
    public static String getShopList = baseUri + "apprights/select";
    public static String editpassword = baseUri + "apprights/editpassword";
    public static String shop = baseUri + "itemlist";
    //app注册登录
    public static String check = baseUri + "appregister/check";//统一验证码
    public static String register = baseUri + "appregister/register";//用户注册
    public static String loginApp = baseUri + "appregister/loginApp";//登录
    //消息模块
    public static String countStatus = baseUri + "appregister/countStatus";//消息角标
    public static String appmsg_categoryListAll = baseUri + "appmsg/categoryListAll";//消息分类
    public static String listMsg = baseUri + "appmsg/listMsg";//消息分类列表
    public static String msgDetail = baseUri + "appmsg/msgDetail";//消息详情
    public static String editPhoneNum = baseUri + "appregister/editPhoneNum";//个人信息修改----手机号
    public static String editPsd = baseUri + "appregister/editPsd";//个人信息修改----登录密码修改
    public static String userHeadPhoto = baseUri + "appregister/userHeadPhoto";//个人信息修改----修改头像
    /**
     * Differs from NEWVERSIONEDITION only in its last path segment; both sit under appinfo.
     */
    public static String newVersion = baseUri + "appinfo/newVersion";//个人信息修改----检查更新
    public static String appcategory_listMsg = baseUri + "appcategory/listMsg";//分类收藏
    public static String showRound = baseUri + "appround/showRound";//首页轮播图
    public static String ForgetPsd = baseUri + "appregister/ForgetPsd";//登录密码重置
    public static String editNick = baseUri + "appregister/editNick";//个人信息修改----昵称修改
    public static String viewMsg = baseUri + "appviewmsg/viewMsg";//查看消息--本地账号
    public static String checkImei = baseUri + "appregister/checkImei";//登录获取imei
    public static String messageDetails = baseUri + "appinfo/messageDetails";//资讯消息
    public static String columnListAll = baseUri + "appinfo/columnListAll";//资讯消息分类
    public static String messageList = baseUri + "appinfo/messageList";//资讯信息消息列表
    public static String totalCertification = baseUri + "appinfo/totalCertification";//账户信息
    public static String messageListUp = baseUri + "appinfo/messageListUp";//资讯消息置顶
    public static String findInsuredByID = baseUri + "appauthentic/findInsuredByID";//获取身份验证信息

    public static String saveLocation = baseUri + "appauthentic/saveLocation";//提交定位地址
    /**
     * Several identity-upload fields here use the appauthenticc prefix while their neighbours use
     * appauthentic, so moving a path between the two groups changes the target URL.
     */
    public static String newUploadId = baseUri + "appauthenticc/uploadIdOrHumanFaceTwoNew";//身份认证-新-旧用户用身份认证
    public static String uploadID = baseUri + "appauthentic/uploadIdOrHumanFace";//身份认证-身份认证-文件上传
    public static String uploadIdOrHumanFaceNew = baseUri + "appauthenticc/uploadIdOrHumanFaceNew";//身份认证--新上传-文件上传
    /**
     * Holds the same full URL as newUploadId, so both fields reach one endpoint; editing the path
     * of one leaves the other as it was.
     */
    public static String newUploadIdOrHumanFaceTwo = baseUri + "appauthenticc/uploadIdOrHumanFaceTwoNew";//二次刷脸-文件上传
    public static String uploadIDNew = baseUri + "appauthenticc/uploadIDNew";//身份认证-省厅证件数据跟新-文件上传

    public static String getDict = baseUri + "appdictionaries/getDict";//获取字典列表信息
    public static String listAuthentic = baseUri + "appauthentic/listAuthentic";//个人认证信息列表
    /**
     * The fields labelled statistics analysis here and at getEnterprise below map to distinct
     * paths: this one is under appregister and the rest are under appdictionaries, so the shared
     * label does not mean a shared endpoint.
     */
    public static String StatisticAnalysis = baseUri + "appregister/personnel";//统计分析
    public static String StatisticAnalysisArea = baseUri + "appdictionaries/getArea";//统计分析
    public static String AppdictionariesGetOrganization = baseUri + "appdictionaries/getOrganization";//统计分析
    public static String StatisticAnalysislinkage = baseUri + "appdictionaries/linkage";//统计分析
    public static String toStatistics = baseUri + "appinfo/toStatistics";//赛前急救工作调查
    public static String toStatisticsInstitution = baseUri + "appinfo/toStatisticsInstitution";//机构赛前急救工作调查

    public static String AppdictionariesGetEnterprise = baseUri + "appdictionaries/getEnterprise";//统计分析
    public static String complaint = baseUri + "appinfo/complaint";//投诉
    public static String complaintList = baseUri + "appinfo/complaintList";//投诉列表

    public static String setInformation = baseUri + "appexamine/setInformation";//问题征集

    public static String appauthenticdelete = baseUri + "appauthentic/delete";//删除身份认证信息
    public static String appauthenticsave = baseUri + "appauthentic/save";//身份认证信息保存
    public static String authenticSave = baseUri + "appauthenticc/authenticSave";//身份认证-提交人脸识别后的信息
    public static String newappauthenticsave = baseUri + "appauthenticc/saveNew";//身份认证信息保存-新的特殊身份
    public static String appfaqList = baseUri + "appfaq/list";//常见问题列表
    public static String appguidancelist = baseUri + "appguidance/list";//指南列表

    /**
     * In the appuser block, the paths with an add/ segment group the join, post, like and comment
     * calls.
     */
    public static String appuser_tagAllList = baseUri + "appuser/tagAllList";//社区分类列表
    public static String appuser_communityList = baseUri + "appuser/communityList";//社区列表
    public static String add_community = baseUri + "appuser/add/community";// 社区加入
    public static String add_dynamic = baseUri + "appuser/add/dynamic";// 动态添加
    public static String add_count = baseUri + "appuser/add/count";//评论点赞
    public static String dynamicDetails = baseUri + "appuser/dynamicDetails";//动态详情
    public static String add_commentt = baseUri + "appuser/add/comment";//评论
    public static String community_admin = baseUri + "appuser/community/admin";// 我加入的社区
    public static String exit_community = baseUri + "appuser/exit/community";//退出组织
    public static String dynamicList = baseUri + "appuser/dynamicList";//社区动态列表
    public static String file_save = baseUri + "appuser/file/save";//动态图片上传
    public static String userOpenCommunity = baseUri + "appuser/userOpenCommunity";//	开通社区
    public static String dynamicListByUser = baseUri + "appuser/dynamicListByUser";//个人动态
    public static String deleteDynamic = baseUri + "appuser/deleteDynamic";//删除动态
    public static String messageCount = baseUri + "appuser/messageCount";//默认角标信息
    /**
     * Shares its last segment with messageList but sits under appuser instead of appinfo; the
     * prefix in the field name keeps the two apart.
     */
    public static String appuser_messageList = baseUri + "appuser/messageList";//信息消息列表
    public static String readMessage = baseUri + "appuser/readMessage";//消息已读
    public static String deleteMessage = baseUri + "appuser/deleteMessage";//删除消息
    /**
     * The field name differs from complaintList only in its first letter, yet it resolves to the
     * appComplanint prefix instead of appinfo, so choosing the wrong field calls a different
     * endpoint.
     */
    public static String ComplaintList = baseUri + "appComplanint/ComplaintList";//举报
    public static String questionnaire = baseUri + "appauthentic/questionnaire";//问卷调查
    public static String dynamicMessage = baseUri + "appuser/dynamicMessage";//动态消息

    /**
     * The injury and qualification paths nest one segment deeper under appauthentic, for example
     * appauthentic/qualification/save.
     */
    public static String injury_list = baseUri + "appauthentic/injury/list";//工伤保险列表
    public static String injury_save = baseUri + "appauthentic/injury/save";//工伤保险
    public static String injury_aType = baseUri + "appauthentic/injury/aType";//工伤保险单位类型
    public static String findCommunity = baseUri + "appuser/findCommunity";//根据行政区划查询社区
    public static String injury_noneList = baseUri + "appauthentic/injury/noneList";//工伤住免费列表
    public static String qualification_list = baseUri + "appauthentic/qualification/list";//资质列表
    public static String qualification_recordList = baseUri + "appauthentic/qualification/recordList";//资质记录列表
    public static String qualification_details = baseUri + "appauthentic/qualification/details";//资质详情
    public static String qualification_delete = baseUri + "appauthentic/qualification/delete";//资质删除
    public static String qualification_save = baseUri + "appauthentic/qualification/save";//资质保存
    /**
     * Both luquan fields sit under appuser, not under appauthentic like the qualification group
     * above.
     */
    public static String luquan_save = baseUri + "appuser/luquan/save";//录取资格
    public static String getUserLuquan = baseUri + "appuser/getUserLuquan";//录取资格详情
    /**
     * The name is uppercase like NEWVERSIONEDITION, but the field is non-final like its
     * neighbours, so the naming does not mark a constant.
     */
    public static String USERAUTHENTICLIST = baseUri + "appauthentic/userAuthenticList";//认证信息详情列表
    public static String PHYSICAL_LIST = baseUri + "appuser/physical/list";//体检预约列表

}
