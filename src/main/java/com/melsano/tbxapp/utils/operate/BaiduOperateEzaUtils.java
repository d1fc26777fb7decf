/*
 * Holds action-type names as string constants. Each value is spelled exactly like its field name,
 * so callers pick from a fixed set of spellings instead of passing free text. The class has only
 * static constants and no methods or state.
 */
package com.melsano.tbxapp.utils.operate;

/**
 * Because it has only static constants, the class is used by reference and never needs an
 * instance.
 */
public class BaiduOperateEzaUtils {


    /**
     * Values are plain upper-case strings; a new type should keep the same rule of value equal to
     * field name.
     */
    public static final String APPLY = "APPLY";//申请
    public static final String ADD_TO_CART = "ADD_TO_CART";//加入购物车
    public static final String RESERVATION = "RESERVATION";//预约
    public static final String COMPLETE_ORDER = "COMPLETE_ORDER";//下单
    public static final String COMPLETE_TEACHING_TASK = "COMPLETE_TEACHING_TASK";//完成新手任务
    public static final String CREATE_ROLE = "CREATE_ROLE";//创建角色
    public static final String DOWNLOAD_APP = "DOWNLOAD_APP";//下载
    public static final String INITIATE_CHECKOUT = "INITIATE_CHECKOUT";//进入结算
    public static final String LOGIN = "LOGIN";//登录
    public static final String PRODUCT_RECOMMEND = "PRODUCT_RECOMMEND";//推荐商品
    public static final String PURCHASE = "PURCHASE";//购买
    public static final String REGISTER = "REGISTER";//注册成功
    public static final String SEARCH = "SEARCH";//搜索
    public static final String CLAIM_OFFER = "CLAIM_OFFER";//领券
    public static final String VIEW_CONTENT = "VIEW_CONTENT";//浏览内容
    public static final String NAVIGATE = "NAVIGATE";//点击导航
    public static final String ADD_TO_WISHLIST = "ADD_TO_WISHLIST";//添加到愿望单
    public static final String CASH_OUT = "CASH_OUT";//提现
    public static final String UPGRADE = "UPGRADE";//升级
    public static final String PAGE_VIEW = "PAGE_VIEW";//页面浏览
    public static final String SHARE = "SHARE";//分享
    public static final String CONSULT = "CONSULT";//咨询
    public static final String RATE = "RATE";//评分
    public static final String BIND_SOCIAL_ACCOUNT = "BIND_SOCIAL_ACCOUNT";//绑定社交帐号
    public static final String AUTHORIZATION_TRUST = "AUTHORIZATION_TRUST";//授权信任




}
