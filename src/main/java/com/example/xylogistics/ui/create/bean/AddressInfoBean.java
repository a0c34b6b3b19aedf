/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.example.xylogistics.ui.create.bean;

public class AddressInfoBean {

}
