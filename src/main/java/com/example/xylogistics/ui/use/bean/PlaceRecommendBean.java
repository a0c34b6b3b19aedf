/*
 * Read-only pairing of a product id with a place name and place id.
 */
package com.example.xylogistics.ui.use.bean;

public class PlaceRecommendBean {
    private String productId;
    private String placeName;
    private String placeId;
    public String getProductId() { return productId; }
    public String getPlaceName() { return placeName; }
    public String getPlaceId() { return placeId; }
}
