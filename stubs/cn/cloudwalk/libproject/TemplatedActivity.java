// Stand-in for the CloudWalk OCR SDK's titled screen, which no registry serves: the action bar
// shows the title and an up button, and up calls onLeftClick.
package cn.cloudwalk.libproject;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public abstract class TemplatedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onLeftClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public abstract void onLeftClick(View btn_left);
}
