/*
 * Read-only wrapper around a single list of strings, with no code or error field.
 */
package com.example.xylogistics.bean;

import java.util.List;

/**
 * Search suggestions: result is the list of matching words.
 */
public class SearchWordBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
