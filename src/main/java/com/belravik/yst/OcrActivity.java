package com.belravik.yst;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.OcrCameraActivity;
import cn.cloudwalk.libproject.OcrResultActivity;
import cn.cloudwalk.libproject.TemplatedActivity;
import cn.cloudwalk.libproject.util.ImgUtil;
import cn.cloudwalk.libproject.util.ToasterUtil;

import org.json.JSONObject;

/**
 * Collects the front (request 2) and back (request 4) of an ID card from OcrCameraActivity. The
 * parsed fields are then passed on through the ID card callback.
 */
public class OcrActivity extends TemplatedActivity implements View.OnClickListener {
    Bitmap backBitmap;
    JSONObject backJb;
    Bitmap frontBitmap;
    JSONObject frontJb;
    Button mBt_ocr;
    ImageView mIv_idback;
    ImageView mIv_idfront;
    private static final int REQ_CAMERA_FRONT = 2;
    private static final int REQ_CAMERA_BACK = 4;
    public String licence = "YOUR_CLOUDWALK_LICENCE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr);
        setTitle("身份证检测");
        initView();
        // Both calls ignore their arguments. They clear the stored bitmap, image view and JSON, so
        // each new screen starts empty. faceBitmap is cleared for the same reason.
        setFrontImg(null, null);
        setBackImg(null, null);
        OcrResultActivity.faceBitmap = null;
    }

    private void initView() {
        this.mBt_ocr = findViewById(R.id.bt_ocr);
        this.mBt_ocr.setOnClickListener(this);
        this.mIv_idback = findViewById(R.id.iv_idback);
        this.mIv_idback.setOnClickListener(this);
        this.mIv_idfront = findViewById(R.id.iv_idfront);
        this.mIv_idfront.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ocr:
                // At least one side is required. The other side may be passed on as null.
                if (this.frontJb == null && this.backJb == null) {
                    ToasterUtil.showToast(this, null, "请上传身份证照");
                    return;
                }
                // The results are stored in static fields on OcrResultActivity before the callback
                // runs, so they are already set when the callback opens that screen.
                OcrResultActivity.frontJb = this.frontJb;
                OcrResultActivity.backJb = this.backJb;
                // Throws NullPointerException if no ID card callback was registered with Bulider
                // first.
                Bulider.mIdCardOcrResultCallback.onIDCardOcrDetFinished(this.frontJb, this.backJb);
                finish();
                return;
            case R.id.iv_idback:
                GoToActivity(REQ_CAMERA_BACK);
                return;
            case R.id.iv_idfront:
                GoToActivity(REQ_CAMERA_FRONT);
                return;
            default:
                return;
        }
    }

    /**
     * Request 4 (back) sends ocr_flag 0. Any other value, including 2 (front), sends 1. The same
     * number returns as the request code in onActivityResult.
     */
    public void GoToActivity(int req) {
        Intent intent = new Intent(this, OcrCameraActivity.class);
        intent.putExtra("LICENCE", this.licence);
        if (req == REQ_CAMERA_BACK) {
            intent.putExtra("ocr_flag", 0);
        } else {
            intent.putExtra("ocr_flag", 1);
        }
        startActivityForResult(intent, req);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        // Cancelled results and other request codes leave the stored state unchanged.
        if (result == RESULT_OK && data != null && (request == REQ_CAMERA_FRONT || request == REQ_CAMERA_BACK)) {
            try {
                if (request == REQ_CAMERA_FRONT) {
                    this.frontJb = new JSONObject();
                    // "" + null gives the text "null", so a missing extra is stored as "null"
                    // rather than left out. Some keys differ from the extras: race becomes folk,
                    // and id becomes cardno.
                    this.frontJb.put("name", "" + data.getStringExtra("name"));
                    this.frontJb.put("sex", "" + data.getStringExtra("sex"));
                    this.frontJb.put("folk", "" + data.getStringExtra("race"));
                    this.frontJb.put("cardno", "" + data.getStringExtra("id"));
                    this.frontJb.put("birthday", "" + data.getStringExtra("birth"));
                    this.frontJb.put("address", "" + data.getStringExtra("address"));
                }
                if (request == REQ_CAMERA_BACK) {
                    this.backJb = new JSONObject();
                    this.backJb.put("authority", "" + data.getStringExtra("authority"));
                    this.backJb.put("validdate1", "" + data.getStringExtra("validdate1"));
                    this.backJb.put("validdate2", "" + data.getStringExtra("validdate2"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even if building the JSON threw, so the picture can appear without any
            // parsed fields.
            setImage(request, data.getStringExtra(OcrCameraActivity.FILEPATH_KEY));
        }
        super.onActivityResult(request, result, data);
    }

    private void setFrontImg(Bitmap bitmap, JSONObject json) {
        this.frontBitmap = null;
        this.mIv_idfront.setImageBitmap(this.frontBitmap);
        this.frontJb = null;
    }

    private void setBackImg(Bitmap bitmap, JSONObject json) {
        this.backBitmap = null;
        this.mIv_idback.setImageBitmap(this.backBitmap);
        this.backJb = null;
    }

    /**
     * Decoding runs off the UI thread; the bitmap field and view are set back on it, or the new
     * bitmap is recycled if the screen is already destroyed. If decoding returns null or runs out of
     * memory, the view and field keep their earlier picture.
     */
    private void setImage(int request, final String photoPath) {
        switch (request) {
            case REQ_CAMERA_FRONT:
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap;
                            try {
                                bitmap = ImgUtil.getBitmapByPath(photoPath);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                return;
                            }
                            if (bitmap == null) {
                                return;
                            }
                            OcrActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (OcrActivity.this.isDestroyed()) {
                                        bitmap.recycle();
                                        return;
                                    }
                                    OcrActivity.this.frontBitmap = bitmap;
                                    OcrActivity.this.mIv_idfront.setImageBitmap(OcrActivity.this.frontBitmap);
                                }
                            });
                        }
                    }).start();
                    return;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return;
                }
            case REQ_CAMERA_BACK:
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap;
                            try {
                                bitmap = ImgUtil.getBitmapByPath(photoPath);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                                return;
                            }
                            if (bitmap == null) {
                                return;
                            }
                            OcrActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (OcrActivity.this.isDestroyed()) {
                                        bitmap.recycle();
                                        return;
                                    }
                                    OcrActivity.this.backBitmap = bitmap;
                                    OcrActivity.this.mIv_idback.setImageBitmap(OcrActivity.this.backBitmap);
                                }
                            });
                        }
                    }).start();
                    return;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the decoded pixel memory now instead of waiting for garbage collection.
        if (this.frontBitmap != null) {
            this.frontBitmap.recycle();
            this.frontBitmap = null;
        }
        if (this.backBitmap != null) {
            this.backBitmap.recycle();
            this.backBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLeftClick(View btn_left) {
        onBackPressed();
    }

    /**
     * Back only closes the screen. The callback is not invoked and no results are passed on.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
