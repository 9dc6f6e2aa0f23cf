package com.garbefen.utils.network;

import com.garbefen.api.request_response.MultiPartReqInfo;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Sends a multipart/form-data body: the request info's params as text fields, then its byte data
 * as file parts. The response is parsed with Gson exactly as in GsonRequest.
 */
public class MultipartRequest<T> extends GsonRequest<T> {

    public static final String TAG = "MultipartRequest";

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * One boundary per request; it must not occur inside any part.
     */
    private final String mBoundary = "volley-" + System.currentTimeMillis();
    private final MultiPartReqInfo mReqInfo;

    public MultipartRequest(MultiPartReqInfo reqInfo, Type resultType, Response.Listener listener,
                            Response.ErrorListener errorListener) {
        // The explicit body is null, so getBody below builds the multipart one.
        super(reqInfo.getUrl(), reqInfo.getMethod(), reqInfo.getHeaders(), reqInfo.getParams(),
                null, resultType, null, listener, errorListener);
        this.mReqInfo = reqInfo;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + mBoundary;
    }

    /**
     * Text fields first, then file parts, then the closing boundary. The file bytes are read from
     * the request info here, each time the body is asked for.
     */
    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Read from the request info rather than getParams(), which Volley declares as
            // throwing AuthFailureError.
            Map<String, String> params = mReqInfo.getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    writeTextPart(bos, entry.getKey(), entry.getValue());
                }
            }

            Map<String, DataPart> data = mReqInfo.getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    writeDataPart(bos, entry.getKey(), entry.getValue());
                }
            }

            bos.write((TWO_HYPHENS + mBoundary + TWO_HYPHENS + LINE_END).getBytes(getParamsEncoding()));
            return bos.toByteArray();
        } catch (IOException e) {
            e.toString();
        }
        return null;
    }

    private void writeTextPart(ByteArrayOutputStream bos, String name, String value) throws IOException {
        String encoding = getParamsEncoding();
        bos.write((TWO_HYPHENS + mBoundary + LINE_END).getBytes(encoding));
        bos.write(("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END).getBytes(encoding));
        bos.write(("Content-Type: text/plain; charset=" + encoding + LINE_END).getBytes(encoding));
        bos.write(LINE_END.getBytes(encoding));
        bos.write((value != null ? value : "").getBytes(encoding));
        bos.write(LINE_END.getBytes(encoding));
    }

    private void writeDataPart(ByteArrayOutputStream bos, String name, DataPart part) throws IOException {
        String encoding = getParamsEncoding();
        bos.write((TWO_HYPHENS + mBoundary + LINE_END).getBytes(encoding));
        bos.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + part.getFileName() + "\"" + LINE_END).getBytes(encoding));
        if (part.getType() != null && !part.getType().trim().isEmpty()) {
            bos.write(("Content-Type: " + part.getType() + LINE_END).getBytes(encoding));
        }
        bos.write(LINE_END.getBytes(encoding));
        if (part.getContent() != null) {
            bos.write(part.getContent());
        }
        bos.write(LINE_END.getBytes(encoding));
    }

    /**
     * One file part: its file name, bytes and MIME type, e.g. ("image.jpg", bytes, "image/jpeg").
     */
    public static class DataPart {
        private final String mFileName;
        private final byte[] mContent;
        private final String mType;

        public DataPart(String fileName, byte[] content, String type) {
            mFileName = fileName;
            mContent = content;
            mType = type;
        }

        public String getFileName() {
            return mFileName;
        }

        public byte[] getContent() {
            return mContent;
        }

        public String getType() {
            return mType;
        }
    }
}
