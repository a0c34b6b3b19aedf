/*
 * Wraps one PlaceRecommendBean, stored in a field named id.
 */
package com.example.xylogistics.ui.use.bean;

public class PlaceBean {

    public PlaceRecommendBean getId() {
        return id;
    }

    public void setId(PlaceRecommendBean id) {
        this.id = id;
    }

    private PlaceRecommendBean id;

}
