/*
 * Builds, once when the class is first initialized, the full address of each server endpoint and
 * web page the app uses, and exposes each as a public static string. Every field except URL,
 * FTP_URL, PSLC, KEY and OUTPUT is URL followed by a fixed path. Those derived values are only as
 * correct as the base address returned by Constants.INSTANCE.getBASE_URL() at that first
 * initialization. PSLC, KEY and OUTPUT are plain literals that do not depend on URL. Callers read
 * the fields directly; nothing in this class sends a request or checks a response.
 */
package com.example.xylogistics.net;

/**
 * 网络访问地址
 */

public class ConstantsUrl {


    /**
     * Read once, when the class is first initialized, and every later field that begins with URL +
     * copies the value it had at that moment. Java runs static initializers top to bottom, so this
     * declaration must stay above all of them; a simple-name use of URL placed above it would not
     * compile. The field is not final, so a new base can be assigned later, but derived strings
     * such as LOGIN keep pointing at the old host. If the getter returned null, concatenation
     * would give paths starting with the text null instead of throwing.
     */
    public static  String URL=Constants.INSTANCE.getBASE_URL();
    /**
     * Second base address, read from the same Constants.INSTANCE object during the same class
     * initialization. Within this class it is never joined to a path, so any address built from it
     * is assembled by the code that reads it.
     */
    public static String FTP_URL=Constants.INSTANCE.getBASE_FTP_URL();
    //------配送区域访问url--------
    public static String PSLC = "http://restapi.amap.com/v3/distance";
    /**
     * Kept beside PSLC and OUTPUT as one group. Like them it is a literal that does not depend on
     * URL, so changing the base address leaves this group untouched.
     */
    public static String KEY = "YOUR_AMAP_KEY";
    /**
     * Plain literal read together with PSLC and KEY. Because the field is not final, an assignment
     * changes what later readers see but not values already copied elsewhere.
     */
    public static String OUTPUT = "json";
    //------配送区域访问url end--------
    //供应商服务协议网页地址
    public static String SJFWXY = URL+"/web/static/src/webfile/zoomshare_App/SupplierServiceAgreement.html";
    //门店服务协议网页地址
    public static String MDFWXY = URL+"/web/static/src/webfile/zoomshare_App/mendian.html";
    //业务员服务协议网页地址
    public static String YWYFWXY = URL+"/web/static/src/webfile/zoomshare_App/SupplierServiceAgreement.html";
    //APP操作示意指南供应商
    public static String SJXSZN = URL+"/web/static/src/webfile/zoomshare_App/sjxszn.html";
    //APP操作示意指南门店
    public static String MDXSZN = URL+"/web/static/src/webfile/zoomshare_App/mdxszn.html";
    //APP操作示意指南业务员
    public static String YWYXSZN = URL+"/web/static/src/webfile/zoomshare_App/ywyxszn.html";
    //公告
    public static String GG = URL+"/web/static/src/webfile/zoomshare_App/gonggao.html";
    //消息
    public static String XX = URL+"/web/static/src/webfile/zoomshare_App/noticehtml/o.html?i=";
    //帮助中心
    public static String BZZX = URL+"/web/static/src/webfile/zoomshare_App/bzzx.html";
    //配送员帮助中心
    public static String BZZX_DRIVER = URL+"/web/static/src/webfile/zoomshare_App/DriverHelpInfo.html";
    //路径查询
    public static String POINT = URL+"/web/static/src/webfile/zoomshare_App/Waypoint.html";
    //服务协议供应商
    public static String PRIVARCYINFO = URL+"/web/static/src/webfile/zoomshare_App/SupplierPrivarcy.html";
    //新规功能介绍
    public static String XGNJS = URL+"/web/static/src/webfile/zoomshare_App/NewModeIndex.html";
    //退出弹出帮助
    public static String HELP = URL+"/web/static/src/webfile/zoomshare_App/SupplierPrivarcy.html";
    //----------公共文件Url-----------

    public static String ANDROID = URL + "/appSupplier/androidSupplier";
    //----------公共文件Url end-----------

    //---------注册登录Url---------
    public static String LOGIN = URL + "/appInterface/login";
    /**
     * Ends with a slash, so text appended by a caller becomes one more path segment. For example,
     * appending abc gives URL followed by /appInterface/checkUser/abc. Without the slash, the
     * value would run into the segment name checkUser.
     */
    public static String CHECK_USER = URL + "/appInterface/checkUser/";
    /**
     * Uses the same trailing-slash form as CHECK_USER. A caller's value is appended as the last
     * segment after checkCode/.
     */
    public static String CHECK_CODE = URL + "/appInterface/checkCode/";
    //---------注册登录Url end---------

    /**
     * 今日计划
     */
    //获取配送区域标签
    public static String GET_SHOP_AREA = URL + "/appSupplier/shop/getShopArea";
    //查询某个配送区域下配送门店列表
    public static String GET_SHOP_LIST = URL + "/appSupplier/shop/getShopList";
    //查询某个配送门店详情
    public static String GET_SHOP_DETAIL = URL + "/appSupplier/shop/getShopInfo";
    //新增供应商配送门店
    public static String CREATE_SHOP = URL + "/appSupplier/shop/createShopInfo";
    //更新配送门店经纬度
    public static String PUT_SHOP_CORRECT = URL + "/appInterface/appSupplier/putShopCorrect";
    //图片上传
    public static String UPLOADTEMPIMAGE = URL + "/system/uploadCommonImageFile";
    //昵称、头像修改
    public static String AVATAR_CHANGE = URL + "/appInterface/avatarChange";


    /**
     * 商品查看
     */
    //获取商品分类品牌信息-品牌、子品牌、店内子品牌、分类
    public static String GET_PRODUCT_CATEGORY_INFO = URL + "/appSupplier/getProductCategoryInfo";
    //获取商品列表信息
    public static String GET_PRODUCT_DATA_LIST = URL + "/appSupplier/getProductDataList";

    /**
     * 销售员管理
     */
    //获取销售员信息
    public static String GET_COUNTERMAN_INFO = URL + "/appSupplier/getCountermanInfo";

    /**
     * 商品管理
     */
    //获取商品列表
    public static String GOODS_GETLIST = URL + "/appSupplier/goods/getList";
    //获取商品详情
    public static String GOODS_GETINFO = URL + "/appSupplier/goods/getInfo";
    //获取商品属性
    public static String GOODS_GETATTRIBUTE = URL + "/appSupplier/goods/getAttribute";
    //加工商品选择原材料
    public static String GOODS_SEARCHPRODUCTCATEGORY = URL + "/appSupplier/goods/searchProductCategory";
    //修改商品信息
    public static String GOODS_EDIT = URL + "/appSupplier/goods/edit";
    //新增商品
    public static String GOODS_CREATENEW = URL + "/appSupplier/goods/createNew";
    //商品上下架
    public static String GOODS_ACTIONS = URL + "/appSupplier/goods/actions";
    //获取商品分类
    public static String GOODS_GETCATEGORY = URL + "/appSupplier/goods/getCategory";
    //全部供应商销售单商品列表
    public static String GOODS_INBOUND_GETLIST = URL + "/appSupplier/goods/inbound/getList";
    //商品上下架
    public static String GOODS_UPDATEGOODONSALE = URL + "/appSupplier/goods/updateGoodOnSale";
    //上传商品图片
    public static String GOODS_UPDATEGOODSIMAGEDETAIL = URL + "/appSupplier/goods/updateGoodsImageDetail";
    //编辑商品退货信息
    public static String GOODS_UPDATEGOODRETURN = URL + "/appSupplier/goods/updateGoodReturn";
    //编辑商品说明
    public static String GOODS_UPDATEGOODINTRODUCTION = URL + "/appSupplier/goods/updateGoodIntroduction";
    //单据模版
    public static String GOODS_GETTEMPLATELIST = URL + "/appSupplier/goods/getTemplateList";
    //单据信息
    public static String GOODS_GETTEMPLATEINFO = URL + "/appSupplier/goods/getTemplateInfo";


    //----------订单管理Url----------
    public static String IN_GETLIST = URL + "/appSupplier/in/getList";
    /**
     * Each entry in this group repeats the /appSupplier/in prefix in its own string. If that
     * prefix moves on the server, every line must be edited, because no constant holds it.
     */
    public static String IN_GETINFO = URL + "/appSupplier/in/getInfo";
    public static String IN_GETGOODSUOMINFO = URL + "/appSupplier/in/getGoodsUominfo";
    /**
     * Resolves to exactly the same path as GOODS_GETCATEGORY, under /goods/ rather than /in/, but
     * it is a separate field. Editing one of the two leaves the other as it was.
     */
    public static String IN_GETCATEGORY = URL + "/appSupplier/goods/getCategory";
    public static String IN_CREATENEW = URL + "/appSupplier/in/createNew";
    public static String IN_TOCANCEL = URL + "/appSupplier/in/toCancel";
    public static String IN_DRAFTTOSENT = URL + "/appSupplier/in/draftToSent";
    /**
     * The supplier-side steps getFloor, refuse and getPlace sit one level deeper, under
     * /in/supplier/, while the list, info, create, cancel and draft entries sit directly under
     * /in/.
     */
    public static String IN_GETFLOOR = URL + "/appSupplier/in/supplier/getFloor";
    public static String IN_REFUSE = URL + "/appSupplier/in/supplier/refuse";
    public static String IN_GETPLACE = URL + "/appSupplier/in/supplier/getPlace";


    //----------订单新生成、查看详情Url---------
    public static String IN_RECOMMEND = URL + "/appSupplier/manager/recommend";
    /**
     * This path is under in/managerLine, not under in/supplier like the confirm and done entries
     * beside it, so the three state-changing calls do not share a folder.
     */
    public static String IN_EDIT = URL + "/appSupplier/in/managerLine/edit";//修改采购单状态
    public static String IN_CONFIRM = URL + "/appSupplier/in/supplier/confirm";//接单
    /**
     * IN_CONFIRM and IN_DONE live under /in/supplier/, while this edit path sits directly under
     * /in/.
     */
    public static String IN_EDITINBOUND = URL + "/appSupplier/in/editInbound";//编辑采购单
    public static String IN_DONE = URL + "/appSupplier/in/supplier/done";//发货
    //----------采购单查询-----------
    public static String SEARCH_GETFLOOR = URL + "/appSupplier/in/search/getFloor";

    //----------报表中心Url-----------
    public static String REPORT_INBOUNDAPP = URL + "/appSupplier/report/inboundApp";
    /**
     * Report endpoints from here on share /appSupplier/report. The inbound and outbound App paths
     * are paired with the inboundReportAppInfo and outboundReportAppInfo detail paths that follow.
     */
    public static String REPORT_OUTBOUNDAPP = URL + "/appSupplier/report/outboundApp";
    public static String REPORT_QUANTLIST = URL + "/appSupplier/report/quantList";
    public static String REPORT_QUANTINFO = URL + "/appSupplier/report/quantInfo";
    /**
     * Detail counterparts of REPORT_INBOUNDAPP and REPORT_OUTBOUNDAPP. The names differ by the
     * extra Report segment, so they are not simply the list path with Info appended.
     */
    public static String REPORT_INBOUNDREPORTAPPINFO = URL + "/appSupplier/report/inboundReportAppInfo";
    public static String REPORT_OUTBOUNDREPORTAPPINFO = URL + "/appSupplier/report/outboundReportAppInfo";
    //----------盘点管理订单----------
    public static String REPORT_PROFITLIST = URL + "/appSupplier/report/invent/profitList";
    /**
     * The profit and loss entries both live under /report/invent/, and each comes as a List path
     * plus an Info path.
     */
    public static String REPORT_PROFITINFO = URL + "/appSupplier/report/invent/profitInfo";
    public static String REPORT_LOSSLIST = URL + "/appSupplier/report/invent/lossList";
    public static String REPORT_LOSSINFO = URL + "/appSupplier/report/invent/lossInfo";
    //----------商品管理订单----------
    public static String REPORT_UNSALABLELIST = URL + "/appSupplier/report/product/unSalableList";
    /**
     * Total variant of REPORT_UNSALABLELIST, kept in the same /report/product/ folder.
     */
    public static String REPORT_UNSALABLETOTAL = URL + "/appSupplier/report/product/unSalableTotal";
    //----------业务员管理订单----------
    public static String REPORT_ACHIVELIST = URL + "/appSupplier/report/staff/achiveList";
    /**
     * Although grouped with the salesman entries, only the achive pair uses /report/staff/. The
     * saleList, saleTotalList, saleInfo and saleTotalInfo entries that follow point to
     * /report/product/.
     */
    public static String REPORT_ACHIVEINFO = URL + "/appSupplier/report/staff/achiveInfo";
    public static String REPORT_SALELIST = URL + "/appSupplier/report/product/saleList";
    public static String REPORT_SALETOTALLIST = URL + "/appSupplier/report/product/saleTotalList";
    public static String REPORT_SALEINFO = URL + "/appSupplier/report/product/saleInfo";
    public static String REPORT_SALETOTALINFO = URL + "/appSupplier/report/product/saleTotalInfo";
    //----------客户管理订单----------
    public static String REPORT_CUSTOMER_SALELIST = URL + "/appSupplier/report/customer/saleList";
    /**
     * These customer entries reuse the same four endpoint names as the product sales entries
     * (saleList, saleTotalList, saleInfo, saleTotalInfo), but under /report/customer/. Picking the
     * wrong prefix sends the request to the other report without any compile-time difference.
     */
    public static String REPORT_CUSTOMER_SALETOTALLIST = URL + "/appSupplier/report/customer/saleTotalList";
    public static String REPORT_CUSTOMER_SALEINFO = URL + "/appSupplier/report/customer/saleInfo";
    public static String REPORT_CUSTOMER_SALETOTALINFO = URL + "/appSupplier/report/customer/saleTotalInfo";


    //----------销售单Url-----------
    public static String SALE_GET_SALE_DATA = URL + "/appSupplier/sale/getSaleData";
    /**
     * Sales-order endpoints all sit directly under /appSupplier/sale/ and differ only in the final
     * segment.
     */
    public static String SALE_GET_SALE_LIST = URL + "/appSupplier/sale/getSaleList";
    /**
     * The path ends in cancelSaleData, not cancelSaleOrder. Requests go to whatever this string
     * holds, regardless of the field name.
     */
    public static String SALE_CANCEL_SALE_ORDER = URL + "/appSupplier/sale/cancelSaleData";
    public static String SALE_RELOAD_SALE_DATA = URL + "/appSupplier/sale/reloadSaleData";
    public static String SALE_PUT_NEW_SALE = URL + "/appSupplier/sale/putNewSale";
    public static String SALE_SAME_SALE_ORDER = URL + "/appSupplier/sale/sameSaleOrder";
    public static String SALE_CONFIRM_SALE_DATA = URL + "/appSupplier/sale/confirmSaleData";
    public static String SALE_PUT_PAY_DATA = URL + "/appSupplier/sale/putPayData";
    public static String SALE_PRINT_SALE_DATA = URL + "/appSupplier/sale/printSaleData";
    public static String SALE_RELOAD_PRODUCT_LIST_DATA = URL + "/appSupplier/sale/reloadProductListData";
    /**
     * checkSaleData and editCheckSale are two separate paths, so reading a check and editing one
     * use different fields.
     */
    public static String SALE_CHECKSALEDATA = URL + "/appSupplier/sale/checkSaleData";
    public static String SALE_EDITCHECKSALE = URL + "/appSupplier/sale/editCheckSale";
    public static String SALE_APPLYRETURNORDER = URL + "/appSupplier/sale/applyReturnOrder";

    //----------异常单Url-----------
    public static String ABNORMAL_GET_ABNORMAL_LIST = URL + "/appSupplier/abnormal/getAbnormalList";
    /**
     * Abnormal-order endpoints all sit under /appSupplier/abnormal/, with the action named in the
     * final segment.
     */
    public static String ABNORMAL_GET_ABNORMAL_DETAIL = URL + "/appSupplier/abnormal/getAbnormalDetail";
    public static String ABNORMAL_CANCEL_ABNORMAL = URL + "/appSupplier/abnormal/cancelAbnormal";
    public static String ABNORMAL_RELOAD_ABNORMAL_INFO = URL + "/appSupplier/abnormal/reloadAbnormalInfo";
    public static String ABNORMAL_PUT_NEW_ABNORMAL = URL + "/appSupplier/abnormal/putNewAbnormal";
    public static String ABNORMAL_CONFIRM_ABNORMAL_DATA = URL + "/appSupplier/abnormal/confirmAbnormalData";
    public static String ABNORMAL_PRINT_ABNORMAL_ORDER = URL + "/appSupplier/abnormal/printAbnormalOrder";
    /**
     * changeDeliveryType sits in the same abnormal folder as the print, confirm and cancel
     * entries, so moving that folder affects all of them.
     */
    public static String ABNORMAL_CHANGEDELIVERYTYPE = URL + "/appSupplier/abnormal/changeDeliveryType";

    //----------退货单Url-----------
    public static String BACK_GET_BACK_LIST = URL + "/appSupplier/back/getBackList";
    /**
     * Return-order endpoints sit under /appSupplier/back/, with list, detail, cancel, reload,
     * create, info and print each as its own path.
     */
    public static String BACK_GET_BACK_DETAIL = URL + "/appSupplier/back/getBackDetail";
    public static String BACK_CANCEL_BACK_ORDER = URL + "/appSupplier/back/cancelBackOrder";
    public static String BACK_RELOAD_BACK_ORDER = URL + "/appSupplier/back/reloadBackOrder";
    public static String BACK_PUT_NEW_BACK = URL + "/appSupplier/back/putNewBack";
    public static String BACK_GET_BACK_INFO = URL + "/appSupplier/back/getBackInfo";
    public static String BACK_PRINT_BACK_NUM = URL + "/appSupplier/back/printBackNum";
    /**
     * Although it sits with the return-order entries and has no BACK_ prefix, this path is under
     * /appSupplier/abnormal/, next to ABNORMAL_PRINT_ABNORMAL_ORDER.
     */
    public static String PRINT_ABNORMAL_NUM = URL + "/appSupplier/abnormal/printAbnormalNum";

    //----------预警Url-----------
    public static String WARNING_GET_PASS_WARNING = URL + "/appSupplier/warning/getPassWarning";//过期
    /**
     * Warning endpoints share /appSupplier/warning/. The expired, near-expiry and low-stock lists
     * are three separate paths rather than one path with a type value.
     */
    public static String WARNING_GET_EARLY_WARNING = URL + "/appSupplier/warning/getEarlyWarning";//临期
    public static String WARNING_GET_STOCK_WARNING = URL + "/appSupplier/warning/getStockWarning";//低库存
    public static String WARNING_GET_STOCK_READ = URL + "/appSupplier/warning/getStockRead";//消息列表
    public static String WARNING_GET_STOCK_NOTICE = URL + "/appSupplier/warning/getStockNotice";//站内消息
    /**
     * The only warning entry whose path starts with supplier. It sits in the same folder as the
     * read and notice entries.
     */
    public static String WARNING_SUPPLIEREXPIREACTIONDONE = URL + "/appSupplier/warning/supplierExpireActionDone";//处理方式

    //----------条码扫描Url-----------
    public static String GET_BARCODE_PRODUCT_INFO = URL + "/appSupplier/getBarcodeProductInfo";

    //----------业务日报首页Url-----------
    public static String FIRSTPAGE_SALESMANLIST = URL + "/appSupplier/firstPage/salesManList";
    /**
     * Dashboard endpoints use /appSupplier/firstPage/, mostly as list and info pairs, such as
     * salesManList with salesManInfo and shopInfoStreetList with shopInfoStreetInfo.
     */
    public static String FIRSTPAGE_SALESMANINFO = URL + "/appSupplier/firstPage/salesManInfo";
    public static String FIRSTPAGE_SHOPLISTF = URL + "/appSupplier/firstPage/shopListf";
    public static String FIRSTPAGE_SHOPINFOSTREETLIST = URL + "/appSupplier/firstPage/shopInfoStreetList";
    public static String FIRSTPAGE_SHOPINFOSTREETINFO = URL + "/appSupplier/firstPage/shopInfoStreetInfo";
    public static String FIRSTPAGE_SALECOUNT = URL + "/appSupplier/firstPage/saleCount";
    public static String FIRSTPAGE_ABNORMALCOUNT = URL + "/appSupplier/firstPage/abnormalCount";
    public static String FIRSTPAGE_NEEDMONEYTOTAL = URL + "/appSupplier/firstPage/needMoneyTotal";
    public static String FIRSTPAGE_NEEDMONEYLIST = URL + "/appSupplier/firstPage/needMoneyList";
    public static String FIRSTPAGE_NEEDMONEYINFO = URL + "/appSupplier/firstPage/needMoneyInfo";
    /**
     * Although named FIRSTPAGE_, this entry and FIRSTPAGE_UPDATENOTICEISREAD use the
     * /appSupplier/my/ folder, not /firstPage/.
     */
    public static String FIRSTPAGE_GETNOTICELIST = URL + "/appSupplier/my/getNoticeList";
    public static String FIRSTPAGE_PUTPAYMONEY = URL + "/appSupplier/firstPage/putPayMoney";
    /**
     * Pairs with FIRSTPAGE_GETNOTICELIST under /my/: one reads notices and this one marks them as
     * read.
     */
    public static String FIRSTPAGE_UPDATENOTICEISREAD = URL + "/appSupplier/my/updateNoticeIsRead";

    //----------资金管理Url-----------
    public static String FINANCE_SUPPLIERAPPFINANCE = URL + "/appSupplier/finance/supplierAppFinance";

    //----------手机通讯录Url-----------
    public static String GET_MOBILE_BOOK = URL + "/appSupplier/getMobileData";//获取手机通讯录
    /**
     * This search path and GET_MOBILE_BOOK sit directly under /appSupplier/ with different final
     * names, getMobileData and mobileBookDataSearch.
     */
    public static String MOBILE_BOOK_SEARCH = URL + "/appSupplier/mobileBookDataSearch";//模糊查询

    //----------我的Url-----------
    public static String MY_GET_MY_SUPPLIER = URL + "/appSupplier/my/getMySupplier";//供应商信息
    /**
     * Settings and profile endpoints for the supplier account share /appSupplier/my/.
     */
    public static String MY_UPDATE_SMALL = URL + "/appSupplier/my/updateSmall";//进销存开关
    public static String MY_UPDATE_TIMES = URL + "/appSupplier/my/updateTimes";//联想
    public static String MY_CREATE_SUPPLIER_FEEDBACK = URL + "/appSupplier/my/createSupplierFeedback";//加入产品体验
    public static String MY_UPDATEBUSINESSSCOPE = URL + "/appSupplier/my/updateBusinessScope";//添加营业类型
    public static String MY_UPDATEPRICE = URL + "/appSupplier/my/updatePrice";//修改门店价格
    public static String MY_UPDATECONTACTTEL = URL + "/appSupplier/my/updateContactTel";//修改供应商联系电话
    public static String MY_GETUSERFEEDBACKDETAIL = URL + "/appSupplier/my/getUserFeedBackDetail";//意见反馈详情
    public static String MY_GETUSERFEEDBACKLIST = URL + "/appSupplier/my/getUserFeedBackList";//意见反馈列表
    public static String MY_PUTNEWREPLYMESAAGE = URL + "/appSupplier/my/putNewReplyMesaage";//意见回复
    /**
     * These counterman entries under /my/ are separate from GET_COUNTERMAN_INFO, whose path has no
     * /my/ segment.
     */
    public static String MY_GET_COUNTERMAN_DATA = URL + "/appSupplier/my/getCountermanData";//业务员列表
    public static String MY_CREATE_COUNTERMAN_INFO = URL + "/appSupplier/my/createCountermanInfo";//增加业务员
    public static String MY_GET_COUNTERMAN_DETAIL_INFO = URL + "/appSupplier/my/getCountermanDetailInfo";//业务员详情
    public static String MY_UPDATE_COUNTERMAN_PASSWORD = URL + "/appSupplier/my/updateCountermanPassword";//重置密码
    public static String MY_DELETE_COUNTERMAN_INFO = URL + "/appSupplier/my/deleteCountermanInfo";//删除业务员账号
    public static String MY_EDIT_COUNTERMAN_INFO = URL + "/appSupplier/my/editCountermanInfo";//编辑业务员账号

    /*---------------修改密码---------*/
    public static String PWD_CHANGE = URL + "/appSupplier/pwdChangeData";
    /**
     * The password-change paths sit directly under /appSupplier/. The login-side CHECK_USER and
     * CHECK_CODE use /appInterface/ instead, so the two check flows hit different folders.
     */
    public static String CHECK_USER_DATA = URL + "/appSupplier/checkUserData";
    public static String CHECK_CODE_MSG = URL + "/appSupplier/checkCodeMsg";
    public static String UPDATE_PWD_DATA = URL + "/appSupplier/updatePwdData";
    /**
     * Logout also sits directly under /appSupplier/, not under /appInterface/ with LOGIN.
     */
    public static String EXIT = URL + "/appSupplier/exit";//退出登陆

    //----------------经营计划--------------
    public static String GETPROMOTIONLIST = URL + "/appSupplier/promotion/getPromotionList";//经营计划列表
    /**
     * Promotion endpoints share /appSupplier/promotion/. The shop and product detail lists are
     * separate paths from the promotion detail itself.
     */
    public static String FINISHPROMOTION = URL + "/appSupplier/promotion/finishPromotion";//完成经营计划
    public static String PUTNEWPROMOTION = URL + "/appSupplier/promotion/putNewPromotion";//新增经营计划
    public static String EDITPROMOTION = URL + "/appSupplier/promotion/editPromotion";//修改经营计划
    public static String PROMOTIONSHOPDETAIL = URL + "/appSupplier/promotion/promotionShopDetail";//门店列表
    public static String PROMOTIONPRODUCTDETAIL = URL + "/appSupplier/promotion/promotionProductDetail";//商品列表
    public static String GETPROMOTIONDETAIL = URL + "/appSupplier/promotion/getPromotionDetail";//经营计划详情

    //门店进货统计
    public static String SALEREPORTAPPLIST = URL + "/appSupplier/report/saleReportAppList";
    /**
     * Detail counterpart of SALEREPORTAPPLIST, also directly under /report/ rather than in a
     * subfolder.
     */
    public static String SALEREPORTAPPINFO = URL + "/appSupplier/report/saleReportAppInfo";

    //---规格设置----
    public static String MANAGEPUBLISHGOODSLIST = URL + "/appSupplier/goods/managePublishGoodsList";//商品发售列表
    /**
     * These publish-state paths use the /goods/ folder shared with the goods management entries
     * above. Only the last path segment separates them.
     */
    public static String SUPPLIERUPDATEPRODUCTPUBLISHSTATE = URL + "/appSupplier/goods/supplierUpdateProductPublishState";//修改发售状态
    public static String CHANGEALLPRODUCTSPUBLISHSTATUS = URL + "/appSupplier/goods/changeAllProductsPublishStatus";//修改全部商品状态
    public static String ISPUBLISHINFO = URL + "/appSupplier/goods/isPublishInfo";//发售状态统计

    //---后台--批量下货
    public static String BACKSTORELIST = URL + "/appSupplier/r/backStoreList";
    /**
     * Both bulk unloading entries use the short /r/ folder under /appSupplier/.
     */
    public static String BACKSTOREINFO = URL + "/appSupplier/r/backStoreInfo";

    //后台拿货
    public static String SHOPGETSHOPORDERLIST = URL + "/appSupplier/shopOrder/getShopOrderList";
    /**
     * Shop order endpoints share /appSupplier/shopOrder/. Cancel, early finish, sale order and
     * apply are each a separate path.
     */
    public static String SHOPGETSHOPORDERDETAIL = URL + "/appSupplier/shopOrder/getShopOrderDetail";
    public static String SHOPCANCELSHOPORDER = URL + "/appSupplier/shopOrder/cancelShopOrder";
    public static String SHOPAHEADFINISH = URL + "/appSupplier/shopOrder/aheadFinish";//已收款
    public static String SHOPPUTSALEORDER = URL + "/appSupplier/shopOrder/putSaleOrder";
    public static String SHOPAPPLYORDER = URL + "/appSupplier/shopOrder/applyOrder";
    /**
     * Status query in the same shopOrder folder, usable independently of the detail path.
     */
    public static String CHECKORDERSTATE = URL + "/appSupplier/shopOrder/checkOrderState";//查询商家订单状态

    //销售流水
    public static String SALEWATERLIST = URL + "/appSupplier/quant/change/streamList";
    /**
     * Detail counterpart of SALEWATERLIST. Both point to stream paths under /quant/change/, not
     * under /report/.
     */
    public static String SALEWATERDETAIL = URL + "/appSupplier/quant/change/streamInfo";

    //预充记录
    public static String GETSUPPLIERDRAWLIST = URL + "/appSupplier/draw/getSupplierDrawList";//预充记录
    //零售
    public static String GETRETAILORDERLIST = URL + "/appSupplier/retail/getRetailOrderList";//零售单列表
    /**
     * Retail-order endpoints share /appSupplier/retail/, covering list, detail, cancel, confirm
     * and submit.
     */
    public static String GETRETAILORDERDETAIL = URL + "/appSupplier/retail/getRetailOrderDetail";//零售单详情
    public static String CANCELRETAILORDER = URL + "/appSupplier/retail/cancelRetailOrder";
    public static String CONFIRMRETAILDATA = URL + "/appSupplier/retail/confirmRetailData";
    public static String PUTRETAILORDER = URL + "/appSupplier/retail/putRetailOrder";//提交零售单
    /**
     * This retail product list and the category path below it are separate from
     * GOODS_GETPRODUCTLIST under /orders/ and GET_PRODUCT_DATA_LIST directly under /appSupplier/.
     */
    public static String GETPRODUCTLISTDATA = URL + "/appSupplier/retail/getProductListData";//商品列表
    public static String GETPRODUCTCATEGORYDATA = URL + "/appSupplier/retail/getProductCategoryData";//商品列表品类

    //拒绝
    public static String GETREFUSEORDERLIST = URL + "/appSupplier/refuse/getRefuseOrderList";//拒绝订单
    /**
     * Detail counterpart of GETREFUSEORDERLIST, in the same /refuse/ folder. It is distinct from
     * IN_REFUSE under /in/supplier/.
     */
    public static String GETREFUSEORDERDETAIL = URL + "/appSupplier/refuse/getRefuseOrderDetail";//拒绝订单详情

    //零售
    public static String RETAILLIST=URL+"/appSupplier/report/product/retailList";
    /**
     * Retail reports sit under /report/product/, separate from the /retail/ order endpoints.
     * REPORT_RETAILINFO is the detail path for these.
     */
    public static String RETAILTOTAL=URL+"/appSupplier/report/product/retailTotal";
    public static String REPORT_RETAILINFO=URL+"/appSupplier/report/product/retailInfo";

    //-----------拜访业务
    public static String VISIT_GETTOTAL=URL+"/appSupplier/report/visit/getTotal";
    /**
     * Visit report list and info paths share /report/visit/ with VISIT_GETTOTAL. VISIT_GETAREA and
     * VISIT_GETSHOPLIST use /visiting/ despite the same VISIT_ prefix.
     */
    public static String VISIT_GETLIST=URL+"/appSupplier/report/visit/getList";
    public static String VISIT_GETINFO=URL+"/appSupplier/report/visit/getInfo";//列表查看

    //全局地址
    public static String ARTERY_ADDRESS=URL+"/appSupplier/artery/address/getInfo";
    //搜索
    public static String ARTERY_SEARCHINFO=URL+"/appSupplier/artery/address/searchInfo";
    //干线配送中的商品分类
    public static String ARTERY_UPPRODUCT_CATEGORY=URL+"/appSupplier/artery/upProduct/category";
    //干线下单商品列表
    public static String ARTERY_UPPRODUCT_GETLIST=URL+"/appSupplier/artery/upProduct/getList";
    //干线配送提货
    public static String ARTERY_CREATE=URL+"/appSupplier/artery/supplier/create";
    //干线配送提货列表
    public static String ARTERY_GETLIST=URL+"/appSupplier/artery/supplier/getList";
    //干线配送提货详情
    public static String ARTERY_GETINFO=URL+"/appSupplier/artery/supplier/getInfo";
    //干线配送取消提货
    public static String ARTERY_CANCEL=URL+"/appSupplier/artery/supplier/cancel";

    //接货
    public static String RECEIVE_CREATE=URL+"/appSupplier/receive/supplier/create";
    /**
     * Receive endpoints mirror the trunk pickup layout, with create, getList, getInfo and cancel
     * under a /supplier/ subfolder, here /receive/supplier/.
     */
    public static String RECEIVE_GETLIST=URL+"/appSupplier/receive/supplier/getList";
    public static String RECEIVE_GETINFO=URL+"/appSupplier/receive/supplier/getInfo";
    public static String RECEIVE_CANCEL=URL+"/appSupplier/receive/supplier/cancel";

    //收款
    public static String COLLECTION_CREATE=URL+"/appSupplier/collection/supplier/create";
    /**
     * The supplier collection entries follow the same create, getList, getInfo and cancel layout
     * under /collection/supplier/.
     */
    public static String COLLECTION_GETLIST=URL+"/appSupplier/collection/supplier/getList";
    public static String COLLECTION_GETINFO=URL+"/appSupplier/collection/supplier/getInfo";
    public static String COLLECTION_CANCEL=URL+"/appSupplier/collection/supplier/cancel";
    /**
     * Street, shop and user lookups each have their own folder under /collection/, all ending in
     * getList, so only the middle segment tells them apart.
     */
    public static String COLLECTION_STREET_GETLIST=URL+"/appSupplier/collection/street/getList";
    public static String COLLECTION_SHOP_GETLIST=URL+"/appSupplier/collection/shop/getList";
    public static String COLLECTION_USER_GETLIST=URL+"/appSupplier/collection/user/getList";
    /**
     * Sale-order lookup for collection, under /collection/saleOrder/. It is separate from the sale
     * list paths under /sale/.
     */
    public static String COLLECTION_SALEORDER_GETLIST=URL+"/appSupplier/collection/saleOrder/getList";//销售单查询列表

    //预充
    public static String IMPREST_CREATE=URL+"/appSupplier/imprest/putNewImprestOrder";
    /**
     * The field names use CREATE, GETLIST, GETINFO and CANCEL, but the paths carry the longer
     * ImprestOrder names under /imprest/. Matching by field suffix alone will not find these
     * paths.
     */
    public static String IMPREST_GETLIST=URL+"/appSupplier/imprest/getImprestOrderList";
    public static String IMPREST_GETINFO=URL+"/appSupplier/imprest/getImprestOrderDetail";
    public static String IMPREST_CANCEL=URL+"/appSupplier/imprest/cancelImprestOrder";
    /**
     * The only imprest step without a matching suffix in the receive and collection groups. It
     * confirms an order as its own path.
     */
    public static String IMPREST_CONFIRMIMPRESTORDER=URL+"/appSupplier/imprest/confirmImprestOrder";

    //---------拜访任务业务--------新增业务
    public static String VISITTASK_CREATE = URL+"/appSupplier/task/putNewVisitTask";
    /**
     * Visit task endpoints share /appSupplier/task/. Creation, list, detail and finish are
     * separate paths.
     */
    public static String VISITTASK_GETLIST = URL+"/appSupplier/task/getVisitTaskList";
    public static String VISITTASK_GETINFO = URL+"/appSupplier/task/getVisitTaskDetail";
    /**
     * The finish path ends in finishVisitTaskData, the same Data-suffixed form used by
     * finishSalesPlanData.
     */
    public static String VISITTASK_FINISH = URL+"/appSupplier/task/finishVisitTaskData";



    //---------巡员拜访--------新增业务
    public static String VISIT_GETAREA = URL+"/appSupplier/visiting/getAreaList";
    /**
     * Area and shop lookups for visiting both sit under /visiting/, the same folder as the
     * VISITLINE_ entries.
     */
    public static String VISIT_GETSHOPLIST = URL+"/appSupplier/visiting/getShopList";

    //---------拜访计划--------新增业务
    public static String SALEPLAN_GETAREA = URL+"/appSupplier/plan/putNewSalesPlan";//创建拜访计划
    /**
     * This entry and the following plan entries read from /appSupplier/plan/. SALEPLAN_GETAREA,
     * just above, points to putNewSalesPlan, so its path creates a plan.
     */
    public static String SALEPLAN_GETLIST = URL+"/appSupplier/plan/getCountermanList";//业务员列表
    public static String SALEPLAN_GETPLANLIST = URL+"/appSupplier/plan/getSalesPlanList";//拜访计划列表
    public static String SALEPLAN_GETDETAIL = URL+"/appSupplier/plan/getSalesPlanDetail";//拜访计划详情
    public static String SALEPLAN_FINISH = URL+"/appSupplier/plan/finishSalesPlanData";//拜访计划完成
    /**
     * The plan-scoped category and product lists are distinct from the /orders/ and /retail/
     * versions with similar names.
     */
    public static String SALEPLAN_GETPRODUCTCATEGORY = URL+"/appSupplier/plan/getProductCategory";//品牌列表
    public static String SALEPLAN_GETPRODUCTLIST = URL+"/appSupplier/plan/getProductList";//商品列表

    //---------巡员拜访线路--------新增业务
    public static String VISITLINE_CREATE = URL+"/appSupplier/visiting/putNewVisitingOrder";
    /**
     * The VISITLINE_ entries share the /visiting/ folder with VISIT_GETAREA and VISIT_GETSHOPLIST,
     * so one folder serves both groups.
     */
    public static String VISITLINE_GETLIST = URL+"/appSupplier/visiting/getVisitingList";
    /**
     * Detail path for a visiting order, ending in getVisitingDetail.
     */
    public static String VISITLINE_GETINO = URL+"/appSupplier/visiting/getVisitingDetail";
    public static String VISITLINE_DELETE = URL+"/appSupplier/visiting/deleteVisitingData";

    //---------自主下单---------
    public static String GOODS_GET_PRODUCT_CATEGORY_INFO = URL+"/appSupplier/orders/getGoodsProductCategory";
    /**
     * Paths for self-service ordering use /orders/, unlike GET_PRODUCT_CATEGORY_INFO and
     * GET_PRODUCT_DATA_LIST, which sit directly under /appSupplier/.
     */
    public static String GOODS_GET_PRODUCT_DATA_LIST = URL+"/appSupplier/orders/getGoodsProductList";

    /**
     * Order lifecycle endpoints under /orders/ go through put, list, cancel, confirm, finish,
     * detail and order data, each as its own path.
     */
    public static String GOODS_PUTNEWORDERGOODS = URL+"/appSupplier/orders/putNewOrderGoods";
    public static String GOODS_GETORDERGOODSLIST = URL+"/appSupplier/orders/getOrderGoodsList";
    public static String GOODS_CANCELORDERGOODS = URL+"/appSupplier/orders/cancelOrderGoods";
    public static String GOODS_CONFIRMORDERGOODS = URL+"/appSupplier/orders/confirmOrderGoods";
    public static String GOODS_FINISHORDERGOODS = URL+"/appSupplier/orders/finishOrderGoods";
    public static String GOODS_GETORDERGOODSDETAIL = URL+"/appSupplier/orders/getOrderGoodsDetail";
    public static String GOODS_GETORDERGOODSORDERDATA = URL+"/appSupplier/orders/getOrderGoodsOrderData";
    public static String GOODS_PUTSALEORDER = URL+"/appSupplier/orders/putSaleOrder";
    /**
     * GOODS_GETPRODUCTCATEGORY and GOODS_GETPRODUCTLIST sit under /orders/, while the similarly
     * named GOODS_GETCATEGORY and GOODS_GETLIST use /goods/. Choosing by name alone can send a
     * request to the wrong folder.
     */
    public static String GOODS_GETPRODUCTCATEGORY = URL+"/appSupplier/orders/getProductCategory";
    public static String GOODS_GETPRODUCTLIST = URL+"/appSupplier/orders/getProductList";
    //---------自主下单end---------


    //---------商品管理---------
    /*商品分类树形结构,品牌商品使用*/
    public static String PRODUCT_CANDEGETCATEGORY = URL+"/appSupplier/goods/cAndEgetCategory";
    /*商品分类搜索,品牌商品使用*/
    public static String PRODUCT_SEARCHINFO = URL+"/appSupplier/goods/category/searchInfo";

    //---------客户管理---------
    /*客户列表*/
    public static String CUSTOMER_GETCUSTOMERLIST = URL+"/appSupplier/customer/getCustomerList";
    /*客户详情*/
    public static String CUSTOMER_GETCUSTOMERDETAIL = URL+"/appSupplier/customer/getCustomerDetail";
    /*客户等级*/
    public static String CUSTOMER_SAVECUSTOMERLEVELDATA = URL+"/appSupplier/customer/saveCustomerLevelData";
    /*客户信用*/
    public static String CUSTOMER_SAVECUSTOMERCREDITDATA = URL+"/appSupplier/customer/saveCustomerCreditData";
    /*预充记录*/
    public static String CUSTOMER_GETCUSTOMERIMPRESTHISTORY = URL+"/appSupplier/customer/getCustomerImprestHistory";
    /*赊账记录*/
    public static String CUSTOMER_GETCUSTOMERCREDITHISTORY = URL+"/appSupplier/customer/getCustomerCreditHistory";

    //--------流失客户---------
    public static String REPORT_LOST_CUSTOMER = URL+"/appSupplier/report/lost/customer";

    //--------扫码盘点---------
    public static String REPORT_SCAN_BARCODE = URL+"/appSupplier/report/scan/barcode";

    //--------业务员提成---------
    public static String COMMISSION_PRODUCT_LIST = URL+"/appSupplier/cost/salesman/searchProducts";
    /**
     * Category search for commission, beside COMMISSION_PRODUCT_LIST under /cost/salesman/. This
     * path ends in searchKinds rather than a category name.
     */
    public static String COMMISSION_PRODUCT_CATEGORY = URL+"/appSupplier/cost/salesman/searchKinds";
}
