/*
 * Stand-in for the file-download library (com.autonavi.common.filedownload), which isn't served:
 * a download's URL and the path it is written to.
 */
package com.autonavi.common.filedownload;

public class DownloadRequest {

    private final String path;
    private String url;

    public DownloadRequest(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
