// Stand-in for the CloudWalk OCR SDK's bank-card callback, which no registry serves.
package cn.cloudwalk.libproject.callback;

import cn.cloudwalk.jni.BankCardInfo;

public interface BankOcrResultCallback {
    void onBankOcrDetFinished(BankCardInfo bankCard, String cropBitmapPath);
}
