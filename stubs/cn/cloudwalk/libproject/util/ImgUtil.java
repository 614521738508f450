// Stand-in for the CloudWalk OCR SDK's image helper, which no registry serves.
package cn.cloudwalk.libproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImgUtil {
    public static Bitmap getBitmapByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
