// Stand-in for the CloudWalk OCR SDK's licence check, which no registry serves. It cannot check a
// licence, so it refuses every one: a toast, RESULT_CANCELED, and the screen finishes.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

abstract class LicenceRefusal extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "授权验证失败", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
