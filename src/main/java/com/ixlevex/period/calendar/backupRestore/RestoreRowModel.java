package com.ixlevex.period.calendar.backupRestore;

/**
 * One backup in a restore list: its file name, where it is, when it was written (shown and as
 * milliseconds for sorting) and its size.
 */
public class RestoreRowModel {

    private String title;
    private String path;
    private String dateModified;
    private String size;
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
