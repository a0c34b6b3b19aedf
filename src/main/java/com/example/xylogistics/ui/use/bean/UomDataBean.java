/*
 * Holds the prices returned for one unit of measure, identified by uomId, all kept as Strings.
 */
package com.example.xylogistics.ui.use.bean;

/*
* 记录：需求提交返回实体类
*/
public class UomDataBean {

    /**
     * shopPrice : 100.00
     * uomId : 0b0e93c7fcc84c34b83fac54ade66d7e
     * onSale : 90.00
     */

    private String shopPrice;
    private String uomId;
    private String onSale;

    /**
     * As text, "100.00" sorts before "90.00" because '1' comes before '9', so parse both prices
     * before comparing them.
     */
    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getOnSale() {
        return onSale;
    }

    public void setOnSale(String onSale) {
        this.onSale = onSale;
    }
}
