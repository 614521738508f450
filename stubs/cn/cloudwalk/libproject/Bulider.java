// Stand-in for the CloudWalk OCR SDK's callback registry, which no registry serves.
package cn.cloudwalk.libproject;

import cn.cloudwalk.libproject.callback.BankOcrResultCallback;
import cn.cloudwalk.libproject.callback.IDCardOcrResultCallback;

public class Bulider {
    public static BankOcrResultCallback mBankOcrResultCallback;
    public static IDCardOcrResultCallback mIdCardOcrResultCallback;

    public Bulider setBankOCRFinished(BankOcrResultCallback callback) {
        mBankOcrResultCallback = callback;
        return this;
    }

    public Bulider setIDCardOCRFinished(IDCardOcrResultCallback callback) {
        mIdCardOcrResultCallback = callback;
        return this;
    }
}
