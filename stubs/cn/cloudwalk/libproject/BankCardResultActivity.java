// Stand-in for the CloudWalk OCR SDK's bank-card result screen, which no registry serves: it shows
// the four values it is given and the cropped picture when that decodes.
package cn.cloudwalk.libproject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cloudwalk.libproject.util.ImgUtil;

public class BankCardResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String key : new String[] {"cardNum", "bankName", "cardName", "cardType"}) {
            TextView text = new TextView(this);
            text.setText(intent.getStringExtra(key));
            layout.addView(text);
        }
        Bitmap picture = ImgUtil.getBitmapByPath(intent.getStringExtra("cardPath"));
        if (picture != null) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(picture);
            layout.addView(image);
        }
        setContentView(layout);
    }
}
