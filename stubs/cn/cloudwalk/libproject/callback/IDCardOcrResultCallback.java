// Stand-in for the CloudWalk OCR SDK's ID-card callback, which no registry serves.
package cn.cloudwalk.libproject.callback;

import org.json.JSONObject;

public interface IDCardOcrResultCallback {
    void onIDCardOcrDetFinished(JSONObject frontCallBack, JSONObject backCallBack);
}
