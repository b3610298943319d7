package com.norlatia.app.videofetch.rndownloader.data.vo;

import java.util.List;

/**
 * A download with its request headers.
 */
public class DownloadResourceWithHeaders {
    public DownloadResource resource;
    public List<DownloadResourceHeader> headers;
}
