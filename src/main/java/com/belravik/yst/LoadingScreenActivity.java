package com.belravik.yst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.cloudwalk.jni.BankCardInfo;
import cn.cloudwalk.libproject.BankCardResultActivity;
import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.CloudwalkBankCardOCRActivity;
import cn.cloudwalk.libproject.OcrResultActivity;
import cn.cloudwalk.libproject.callback.BankOcrResultCallback;
import cn.cloudwalk.libproject.callback.IDCardOcrResultCallback;

import io.dcloud.PandoraEntry;

import java.util.List;

import org.json.JSONObject;

public class LoadingScreenActivity extends Activity {
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.CAMERA"};
    public String licence = "YOUR_CLOUDWALK_LICENCE";
    public boolean autoRotate = false;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_main);
        boolean noListedPackage = true;
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            // indexOf matches the text anywhere in the package name, not only at the start. This
            // app's own package contains none of these strings, so it never matches itself.
            final PackageInfo packageInfo = packageInfos.get(i);
            // Non-system apps whose package name contains one of these names
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (packageInfo.packageName.indexOf("com.belravik.ystg") > -1 || packageInfo.packageName.indexOf("com.yst.yishangtong") > -1 || packageInfo.packageName.indexOf("com.mlinyi.yishangtong") > -1 || packageInfo.packageName.indexOf("com.belravik.ystwl") > -1 || packageInfo.packageName.indexOf("com.belravik.ystc") > -1)) {
                noListedPackage = false;
                // One uninstall prompt is started for each matching package. The system asks the
                // user to confirm each one, so these apps may still be installed afterwards.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Uri uri = Uri.fromParts("package", packageInfo.packageName, null);
                        Intent it = new Intent(Intent.ACTION_DELETE, uri);
                        LoadingScreenActivity.this.startActivity(it);
                    }
                }).start();
            }
        }
        // Any match skips PandoraEntry for this launch. The hand-off only happens on a launch
        // where no listed package is found.
        if (!noListedPackage) {
            finish();
            return;
        }
        // The activity finishes on both paths, so it never stays on the back stack.
        Intent intent = new Intent(this, PandoraEntry.class);
        startActivity(intent);
        finish();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Only btn_can and btn_web respond. Any other id is ignored.
        if (id != R.id.btn_can) {
            if (id == R.id.btn_web) {
                Intent intent = new Intent(this, WebViewActivity.class);
                // A negative request code makes this behave like startActivity, so no result is
                // delivered back.
                startActivityForResult(intent, -1);
                return;
            }
            return;
        }
        new AlertDialog.Builder(this).setTitle("请选择演示功能").setPositiveButton("银行卡演示", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The callback is registered before the scan screen starts, so it is in place when
                // the result arrives.
                LoadingScreenActivity.this.getBankOcrResult();
                Intent intentPhoto = new Intent(LoadingScreenActivity.this, CloudwalkBankCardOCRActivity.class);
                intentPhoto.putExtra("LICENCE", LoadingScreenActivity.this.licence);
                intentPhoto.putExtra("BANKCARD_AUTO_RATIO", LoadingScreenActivity.this.autoRotate);
                LoadingScreenActivity.this.startActivity(intentPhoto);
            }
        }).setNegativeButton("身份证演示", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // This must run before OcrActivity opens, because its submit button calls
                // Bulider.mIdCardOcrResultCallback directly.
                LoadingScreenActivity.this.getIDCardOcrResult();
                LoadingScreenActivity.this.startCls(OcrActivity.class);
            }
        }).show();
    }

    public void startCls(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    private void getBankOcrResult() {
        new Bulider().setBankOCRFinished(new BankOcrResultCallback() {
            @Override
            public void onBankOcrDetFinished(BankCardInfo bankCard, String cropBitmapPath) {
                Intent intentBankCard = new Intent(LoadingScreenActivity.this, BankCardResultActivity.class);
                intentBankCard.putExtra("cardNum", bankCard.cardNum);
                intentBankCard.putExtra("bankName", bankCard.bankName);
                intentBankCard.putExtra("cardName", bankCard.cardName);
                intentBankCard.putExtra("cardType", bankCard.cardType);
                intentBankCard.putExtra("cardPath", cropBitmapPath);
                LoadingScreenActivity.this.startActivity(intentBankCard);
            }
        });
    }

    private void getIDCardOcrResult() {
        new Bulider().setIDCardOCRFinished(new IDCardOcrResultCallback() {
            @Override
            public void onIDCardOcrDetFinished(JSONObject frontCallBack, JSONObject backCallBack) {
                LoadingScreenActivity.this.startCls(OcrResultActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
