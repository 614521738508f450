// Stand-in for the CloudWalk OCR SDK's ID-card result screen, which no registry serves: it shows
// every field of frontJb and backJb that is set, and faceBitmap when set.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

import org.json.JSONObject;

public class OcrResultActivity extends Activity {
    public static Bitmap faceBitmap;
    public static JSONObject frontJb;
    public static JSONObject backJb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (JSONObject side : new JSONObject[] {frontJb, backJb}) {
            if (side == null) {
                continue;
            }
            for (Iterator<String> keys = side.keys(); keys.hasNext(); ) {
                String key = keys.next();
                TextView text = new TextView(this);
                text.setText(key + ": " + side.optString(key));
                layout.addView(text);
            }
        }
        if (faceBitmap != null) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(faceBitmap);
            layout.addView(image);
        }
        setContentView(layout);
    }
}
