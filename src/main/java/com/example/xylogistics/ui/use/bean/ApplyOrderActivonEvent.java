/*
 * Has no members, so only its type tells a receiver anything.
 */
package com.example.xylogistics.ui.use.bean;

public class ApplyOrderActivonEvent {
}
