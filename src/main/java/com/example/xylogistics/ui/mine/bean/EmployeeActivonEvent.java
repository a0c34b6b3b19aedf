package com.example.xylogistics.ui.mine.bean;

/**
 * EventBus event posted after an employee was added, changed or removed.
 */
public class EmployeeActivonEvent {
}
