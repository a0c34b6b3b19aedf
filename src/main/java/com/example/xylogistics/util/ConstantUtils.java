/*
 * Defines sixteen integer constants with a HOME_ prefix, numbered 1 through 16, each tagged with a
 * comment naming a sales, delivery, client or visit function; the class holds nothing else.
 */
package com.example.xylogistics.util;

/**
 * Every value is distinct, so any two of these codes can be told apart by a plain equality check
 * or a switch case.
 */
public class ConstantUtils {

    public static final int HOME_SALE_ORDER = 1; //销售下单
    public static final int HOME_RETURN_ORDER = 2; //反向下单
    public static final int HOME_BACK_ORDER = 3; //回库下单

    public static final int HOME_PRODUCT_INFO = 4; //产品资料
    public static final int HOME_APPLICATION = 5;  //申请
    public static final int HOME_CLIENT_INFO = 6; //客户资料
    public static final int HOME_DISCOUNT = 7;   //优惠券
    public static final int HOME_RETAIL = 8;   //仅限于零售
    public static final int HOME_ORDER_GOODS = 9;   //订货


    public static final int HOME_MAIN_ORDERS = 10;  //主营配送单
    public static final int HOME_RECEIVING_ORDERS = 11;  //代收货款
    public static final int HOME_COLLECTION_ORDERS = 12;  //代收货

    public static final int HOME_VISIT_TASK = 13; //拜访任务
    public static final int HOME_SALES_PLANNING = 14; //销量计划
    public static final int HOME_IMITATION_PIN_ROUTE = 15; //拼路线
    public static final int HOME_PRESELL_ORDERS = 16; //预售订单
}
