/*
 * Holds an image by id and path, plus UI state for whether it is ticked and where it sits. id and
 * path are set only by the constructor. Only path has a getter.
 */
package com.example.xylogistics.ui.create.bean;

public class ImageModel {
    private String id;
    private String path;
    private boolean checked;
    /**
     * Starts at 0 and is set separately, so after a list is reordered callers must update it.
     */
    private int position;

    public ImageModel(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
