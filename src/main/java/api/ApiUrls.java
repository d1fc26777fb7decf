/*
 * Holds every server address the app calls as a string constant, each built by concatenation from
 * one root. The root passes through at(), which can swap its scheme and host for the system
 * property tbx.server, and every other page and API address here is derived from that root, so one
 * property redirects them all. Interface fields are implicitly public, static and final and are
 * computed once, when the interface is first initialized. The property must therefore be set
 * before any constant here is first read, and later changes to it have no effect. The block near
 * the end gives some of the values a second name.
 */
package api;

public interface ApiUrls {
    // 注册登录
    // 登录、 注册、 修改密码、 修改资料、 查询用户信息、 发送验证码、 资源上传
    String baseUrl = at("https://pro.service.example/");
    String apiBaseUrl = baseUrl + "api/v2_0_0/";
    /**
     * The web view pages hang off the root, not the versioned API prefix, so a change to
     * apiBaseUrl leaves them alone.
     */
    String tingxieWebUrl = baseUrl + "webview/tingxie/";
    /**
     * The trailing '?' leaves the string ready for query parameters to be appended directly, with
     * no separator to add.
     */
    String chatWebUrl = baseUrl + "webview/chat.html?";
    /**
     * The part after '#' is a fragment route; at() rewrites only the root, so the fragment
     * survives a tbx.server override. The string also begins with agentWebUrl on the next line.
     */
    String diagnosisWebUrl = baseUrl + "webview/agent/xqfx/#/diagnosis";
    String agentWebUrl = baseUrl + "webview/agent/xqfx/";
    String loginUrl = apiBaseUrl + "account/login";
    String getCodeUrl = apiBaseUrl + "phone/get_code";
    String registerUrl = apiBaseUrl + "account/register";
    String changePasswordUrl = apiBaseUrl + "account/chpwd";
    String changeInfoUrl = apiBaseUrl + "account/change_info";
    String accountInfoUrl = apiBaseUrl + "account/info";
    /**
     * uploadFileUrl in the alias block holds this same string.
     */
    String ossUploadUrl = apiBaseUrl + "uploads/oss_upload";

    // 首页 书籍
    String bookListsUrl = apiBaseUrl + "book/get_lists";
    String courseListsUrl = apiBaseUrl + "course/get_lists";  // 获取课程列表

    // 分类
    String categoryListsUrl = apiBaseUrl + "category/get_lists"; // 获取分类列表

    String productsListsUrl = apiBaseUrl + "products/get_lists"; // 获取全部商品列表
    String addOrderUrl = apiBaseUrl + "order/add"; // 创建订单
    /**
     * orderRecordsUrl further down holds the same path, so both names reach one endpoint.
     */
    String orderListsUrl = apiBaseUrl + "order/get_lists"; // 查询订单列表

    // 支付
    String orderStatusUrl = apiBaseUrl + "order/get_order_status"; // 查询订单状态

    // 点读
    String courseClickUrl = apiBaseUrl + "course/click";

    // 视频
    String myPlayUrl = apiBaseUrl + "course/my_play"; // 播放记录

    // 系统
    // 启动、升级、 配置
    String versionUrl = apiBaseUrl + "version/get_version"; // 获取最新版本号

    // 点读下载
    String downClickBookUrl = apiBaseUrl + "course/down_click_book"; // 下载点读书
    /**
     * The download endpoints in this group use the course/ segment, except the two document ones,
     * which use document/.
     */
    String downEbookUrl = apiBaseUrl + "course/down_ebook"; // 下载电子书
    String clickToVideoUrl = apiBaseUrl + "course/click_to_video"; // 点读页包含视频
    String documentListsUrl = apiBaseUrl + "document/get_lists"; // 获取文档列表
    String documentFilesUrl = apiBaseUrl + "document/get_document_files"; // 下载文档

    String confShowUrl = apiBaseUrl + "conf/get_show"; // 获取配置信息

    // 删除账号
    String deleteAccountUrl = apiBaseUrl + "account/delete";

    // 同步教材
    String booksByIdsUrl = apiBaseUrl + "book/get_lists_by_ids"; //根据ids获取相关数据

    // 视频
    String videoUrlByIdUrl = apiBaseUrl + "course/get_video_url_by_video_id"; //获取视频播放链接

    // 绑定手机
    String bindPhoneUrl = apiBaseUrl + "account/band_phone";

    // 六星通使用次数统计
    String fivestarAddUrl = apiBaseUrl + "fivestar/add";

    // 推荐
    String recommendByCategoryUrl = apiBaseUrl + "recommend/by_category";

    // 搜索
    String searchUrl = apiBaseUrl + "search/index";

    // 签到
    String signIsJoinUrl = apiBaseUrl + "sign/is_join";
    String signListsUrl = apiBaseUrl + "sign/get_lists";
    String signUrl = apiBaseUrl + "sign/sign";
    String signDayUrl = apiBaseUrl + "sign/sign_day";
    String signInsertInfoUrl = apiBaseUrl + "sign/insert_info";

    // 邀请
    String inviteGiftCountUrl = apiBaseUrl + "invite/get_gift_count";
    String inviteInfoUrl = apiBaseUrl + "invite/get_invite_info";
    String inviteCodeUrl = apiBaseUrl + "invite/get_invite_code";
    /**
     * Also read under the name dataStrByDaysUrl in the alias block.
     */
    String inviteReceiveUrl = apiBaseUrl + "invite/receive";
    String inviteBandingUrl = apiBaseUrl + "invite/banding";
    String inviteIsBandingUrl = apiBaseUrl + "invite/is_banding";

    // 红笔锦囊
    String categoryHbListsUrl = apiBaseUrl + "category_hb/get_lists";
    String hbListsUrl = apiBaseUrl + "hb/get_lists";
    String hbDetailUrl = apiBaseUrl + "hb/detail";
    /**
     * Same path as orderListsUrl, but it is a separate constant, so editing one does not change
     * the other.
     */
    String orderRecordsUrl = apiBaseUrl + "order/get_lists";
    String hbDownlogUrl = apiBaseUrl + "hb/downlog";

    // 听写＋答案
    String daanListsUrl = apiBaseUrl + "daan/get_lists";
    String daanDetailUrl = apiBaseUrl + "daan/get_detail";

    // 练字
    String wordsCourseListsUrl = apiBaseUrl + "words_course/get_lists";
    String wordsListsUrl = apiBaseUrl + "words/get_lists";
    String wordsCourseWriteUrl = apiBaseUrl + "words_course/write";

    // 跟写
    String wordsCourseSelectListsUrl = apiBaseUrl + "words_course/get_lists_select";
    /**
     * These select variants mirror the list endpoints above, with a _select suffix on the same
     * words_course/ and words/ segments.
     */
    String wordsSelectListsUrl = apiBaseUrl + "words/get_lists_select";
    String wordsCourseSelectUrl = apiBaseUrl + "words_course/select";

    // 作文分析
    String zuowenCategoryUrl = apiBaseUrl + "zuowen/get_category";
    /**
     * Also read as zuowenListUrl, and the detail endpoint on the next line as
     * compositionDetailsUrl, both in the alias block.
     */
    String zuowenListsUrl = apiBaseUrl + "zuowen/get_zuowen_lists";
    String zuowenDetailUrl = apiBaseUrl + "zuowen/get_zuowen_detail";

    // 收藏
    String addBookrackUrl = apiBaseUrl + "account/add_bookrack";
    /**
     * Each content type has its own bookrack read path under account/; add and remove exist only
     * for the generic bookrack and for favorites.
     */
    String removeBookrackUrl = apiBaseUrl + "account/remove_bookrack";
    String bookrackUrl = apiBaseUrl + "account/bookrack";
    String hbBookrackUrl = apiBaseUrl + "account/hb_bookrack";
    String sentenceBookrackUrl = apiBaseUrl + "account/sentence_bookrack";
    /**
     * Also read as compositionCollectListUrl in the alias block.
     */
    String zuowenBookrackUrl = apiBaseUrl + "account/zuowen_bookrack";
    String daanBookrackUrl = apiBaseUrl + "account/daan_bookrack";
    String wordsBookrackUrl = apiBaseUrl + "account/words_bookrack";
    String favoritesUrl = apiBaseUrl + "account/favorites";
    String addFavoritesUrl = apiBaseUrl + "account/add_favorites";
    String removeFavoritesUrl = apiBaseUrl + "account/remove_favorites";

    //六星通
    String fivestarInfoUrl = apiBaseUrl + "fivestar/fivestar_info";

    // 句酷
    String sentenceListsUrl = apiBaseUrl + "sentence/get_lists";
    String sentenceUnitsUrl = apiBaseUrl + "sentence/get_sentence_units";

    // 购买新版
    String bookBuyDetailUrl = apiBaseUrl + "book/get_buy_detail";

    // 设置-反馈
    String feedbackAddUrl = apiBaseUrl + "feedback/add";

    // 设置-埋点
    String maidianAddUrl = apiBaseUrl + "maidian/add";

    String xtCatUrl = apiBaseUrl + "xt/get_cat";
    String xtCourseUrl = apiBaseUrl + "xt/get_course";
    String xtPublishUrl = apiBaseUrl + "xt/get_publish";
    String xtGradeUrl = apiBaseUrl + "xt/get_grade";
    String xtUnitUrl = apiBaseUrl + "xt/get_unit";
    String xtUnitWithBookUrl = apiBaseUrl + "xt/get_unit_withbook";
    String xtQuestionCategoryUrl = apiBaseUrl + "xt/get_question_category";
    String xtQuestionListsUrl = apiBaseUrl + "xt/get_question_lists";
    String xtSubmitQuestionUrl = apiBaseUrl + "xt/sumbit_question";
    String xtHistoryUrl = apiBaseUrl + "xt/get_history";

    /**
     * Uses the same xt/ segment as the group above it.
     */
    String xtQuestionListsByRangeUrl = apiBaseUrl + "xt/get_question_lists_by_range";
    // 广告
    String oppoAdIdUrl = apiBaseUrl + "oppo_ad/get_adid";
    /**
     * The honor and vivo data endpoints that follow also use the oppo_ad/ segment, so all four ad
     * routes share one path prefix.
     */
    String oppoAdCallbackUrl = apiBaseUrl + "oppo_ad/get_callback";
    // 荣耀
    String oppoHonorDataUrl = apiBaseUrl + "oppo_ad/get_honor_data";
    // vivo
    String vivoDataUrl = apiBaseUrl + "oppo_ad/get_vivo_data";

    // 新的会员价格
    String newUseClickBookUrl = apiBaseUrl + "book/get_new_use_clickbook";

    String clickPackageUrl = apiBaseUrl + "book/get_click_package";

    // 购买新版——家校园
    String homeEduPayUrl = apiBaseUrl + "home_edu_order/pay";
    String homeEduListUrl = apiBaseUrl + "home_edu_order/list";
    String homeEduStatusUrl = apiBaseUrl + "home_edu_order/get_status";

    String spellCategoryUrl = apiBaseUrl + "spell/get_category";
    String spellBookDetailUrl = apiBaseUrl + "spell/get_bookdetail";
    String spellListsUrl = apiBaseUrl + "spell/get_lists";
    String spellPublishUrl = apiBaseUrl + "spell/get_publish";

    String xianshengUrl = apiBaseUrl + "thrid_api/xiansheng";

    //笔画
    String bihuaBookDetailUrl = apiBaseUrl + "bihua/get_bookdetail";
    String bihuaBookListsUrl = apiBaseUrl + "bihua/get_booklists";
    String bihuaCategoryUrl = apiBaseUrl + "bihua/get_category";
    String bihuaAddClickUrl = apiBaseUrl + "bihua/add_click";

    // 二级同步分类
    String xkwTextbookVersionsUrl = apiBaseUrl + "xkw/get_textbook_versions";

    String xkwTextbooksUrl = apiBaseUrl + "xkw/get_textbooks";

    String xkwCatalogsUrl = apiBaseUrl + "xkw/get_catalogs";

    String xkwHistoryListUrl = apiBaseUrl + "xkw/get_history_list"; // 二级同步查词历史列表


    // 新版会员——连续包月
    // 获取免密协议签约状态
    String isSignUrl = apiBaseUrl + "account/is_sign";

    // 解约免密协议
    String unsignAgreementUrl = apiBaseUrl + "order/unsign_agreement";

    // 兑换
    String redeemListsUrl = apiBaseUrl + "redeem/get_lists";
    /**
     * The redemption records and the redeem action go through order/, while the list of redeemable
     * items uses redeem/.
     */
    String orderRedeemUrl = apiBaseUrl + "order/get_order_redeem";
    String redeemUrl = apiBaseUrl + "order/redeem";

    // 知能通
    String zntListsUrl = apiBaseUrl + "znt/get_lists";
    String zntDetailUrl = apiBaseUrl + "znt/get_detail";
    String zntCategoryUrl = apiBaseUrl + "znt/get_category";

    String customerServiceUrl = apiBaseUrl + "customer_service/get_list"; // 获取客服列表
    String couponListUrl = apiBaseUrl + "coupon/get_coupon_list"; // 优惠券列表
    String messageListUrl = apiBaseUrl + "message/get_account_message_list"; // 消息列表
    String messageReadUrl = apiBaseUrl + "message/set_account_message_to_read"; // 设置消息已读
    /**
     * CANCEL_ORDER in the alias block holds this same string.
     */
    String cancelOrderUrl = apiBaseUrl + "order/cancel"; // 取消订单
    String changePaymentUrl = apiBaseUrl + "order/change_payment"; // 切换支付

    // Names the code reads for addresses above.
    String CANCEL_ORDER = cancelOrderUrl;
    /**
     * Each alias takes its source's value once, at initialization, and is itself final, so both
     * names always hold the same string.
     */
    String SEARCH_URL = searchUrl;
    String bihuaCategoryListUrl = bihuaCategoryUrl;
    String compositionCollectListUrl = zuowenBookrackUrl;
    String compositionDetailsUrl = zuowenDetailUrl;
    /**
     * Points at the click endpoint, course/click, not at a separate detail route.
     */
    String courseDetailUrl = courseClickUrl;
    String dataStrByDaysUrl = inviteReceiveUrl;
    String uploadFileUrl = ossUploadUrl;
    String zuowenListUrl = zuowenListsUrl;

    /**
     * With the system property tbx.server set (e.g. http://127.0.0.1:8080), the scheme and host of
     * url are replaced by it, so every address the app names reaches the server stand-in
     * (stubs/server). Unset, url is returned as it is.
     */
    static String at(String url) {
        // Read on every call, but within this interface at() is called only to build baseUrl, so
        // the value present at that moment decides every address.
        String server = System.getProperty("tbx.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^[a-zA-Z]+://[^/#?]+", server.replaceAll("/+$", ""));
    }
}
