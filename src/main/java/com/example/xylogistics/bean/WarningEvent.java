package com.example.xylogistics.bean;

/**
 * EventBus event posted when a stock warning push arrives.
 */
public class WarningEvent {
}
