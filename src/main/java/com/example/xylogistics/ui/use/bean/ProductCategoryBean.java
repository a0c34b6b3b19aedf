/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.example.xylogistics.ui.use.bean;

public class ProductCategoryBean {

}
