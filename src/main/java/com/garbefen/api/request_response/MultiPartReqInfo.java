package com.garbefen.api.request_response;

import com.garbefen.utils.network.MultipartRequest;

import java.util.Map;

/** Multi part request info. It is used for multi part (file) uploading and it extends APIReqInfo */
public abstract class MultiPartReqInfo extends APIReqInfo {

  /**
   * Null by default. Upload subclasses override this to supply their file parts.
   */
  public Map<String, MultipartRequest.DataPart> getByteData() {
    return null;
  }
}
