/*
 * Holds one row of the rejected-order list as plain fields with a getter and setter each. Nothing
 * is computed, so every getter returns exactly what the matching setter last stored.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：拒收订单列表（返回实体类）model
*/
public class RejectionOrderBean {

    /***state : 0
     * refuseName : 拒收订单
     * createDate : 2019-09-04
     * refuseTotal : 60
     * refuseQty : 2
     * shopName : 旺旺旺
     * refuseId : 8926abc213964442bf9ba82eef0f5bd4
     * deliveryType: 配送方式，枚举值：1大仓，2中转仓（必填），3自提
     */

    private String refuseId;
    private String shopName;
    private String refuseName;
    /**
     * An int, so a state that was never set reads as 0 rather than null.
     */
    private int refuseState;
    private String createDate;
    /**
     * Total and quantity are kept as text, so values such as "60" and "2" must be parsed before
     * any arithmetic. A non-numeric value fails at that parse, not here.
     */
    private String refuseTotal;
    private String refuseQty;
    private String shopImage;
    /**
     * Per the doc comment above, 1, 2 and 3 are the listed values. A Java int field starts at 0,
     * which is none of them, so reading 0 shows that no listed value was ever set.
     */
    private int deliveryType;

    public String getRefuseId() {
        return refuseId;
    }

    public void setRefuseId(String refuseId) {
        this.refuseId = refuseId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRefuseName() {
        return refuseName;
    }

    public void setRefuseName(String refuseName) {
        this.refuseName = refuseName;
    }

    public int getRefuseState() {
        return refuseState;
    }

    public void setRefuseState(int refuseState) {
        this.refuseState = refuseState;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRefuseTotal() {
        return refuseTotal;
    }

    public void setRefuseTotal(String refuseTotal) {
        this.refuseTotal = refuseTotal;
    }

    public String getRefuseQty() {
        return refuseQty;
    }

    public void setRefuseQty(String refuseQty) {
        this.refuseQty = refuseQty;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }
}
