/*
 * Collects the parameters of one order submission as String fields with getters and setters.
 * Nothing is validated or converted, so each value goes out as the text the caller stored. The
 * fields are declared in several places below, which Java allows, since a method may refer to a
 * field declared after it.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：需求提交参数 model
*/
public class RequestSubmitSendOrderBean {

    /**
     * Nothing here checks the remark, so a null stays null.
     */
    private String remarkInfo;

    public String getRemarkInfo() {
        return remarkInfo;
    }

    public void setRemarkInfo(String remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    private String orderId;
    private String countermanId;

    /**
     * paymentMethod : 1
     * paymentMethod : 付款方式，枚举值：1现金，2抵银，3POS，4微信，5支付宝，6指定（必填）
     */

    private String paymentMethod; //付款方式，枚举值：1现金，2抵银，3POS，4微信，5支付宝，6指定（必填）
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCountermanId() {
        return countermanId;
    }

    public void setCountermanId(String countermanId) {
        this.countermanId = countermanId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the floorKind field declared further down; where a field is declared has no effect
     * on this.
     */
    public String getFloorKind() {
        return floorKind;
    }

    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEditAmountTotal() {
        return editAmountTotal;
    }

    public void setEditAmountTotal(String editAmountTotal) {
        this.editAmountTotal = editAmountTotal;
    }

    /**
     * lineList is the text of a JSON array with one object per product line, holding productId,
     * uomId, price, couponId and the other keys shown in the doc comment below. The bean only
     * stores a String, so the caller must serialize the lines first.
     */
    public String getLineList() {
        return lineList;
    }

    public void setLineList(String lineList) {
        this.lineList = lineList;
    }

    /**
     * floorKind : 10       楼层类型，1~4
     * type : 2
     * editAmountTotal : 2222
     * lineList : [{"productId":"","uomId":"","productKey":"","productTypeKey":"","isLife":"","productNum":"","price":"","couponId":""}]
     */

    private String floorKind;
    private String type;
    private String editAmountTotal;
    private String lineList;

    /**
     * isBack and flag are both Strings. The comment on flag lists "1" and "2", but nothing in this
     * class rejects other values.
     */
    private String isBack;
    private String flag;  //是否退货标识，1否，2是

    public String getIsBack() {
        return isBack;
    }

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
