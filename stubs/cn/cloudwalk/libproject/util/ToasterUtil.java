// Stand-in for the CloudWalk OCR SDK's toast helper, which no registry serves.
package cn.cloudwalk.libproject.util;

import android.content.Context;
import android.widget.Toast;

public class ToasterUtil {
    public static void showToast(Context context, Object unused, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
