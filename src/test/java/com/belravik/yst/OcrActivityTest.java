/*
 * Robolectric tests of OcrActivity, the ID-card screen reached through the chooser's non-bank
 * button. Each test opens it through LoadingScreenActivityTest.choose, with the callback
 * registered and both pictures empty. capture taps a side's picture and checks the camera request,
 * and the test then answers that request through receiveResult. The picture is set by main-looper
 * work that can arrive later than the answer, so tests poll and idle the main looper. The tests
 * cover filled front fields, a cancelled back, a decode ending after destroy, submitting with and
 * without a front, and closing by up or back.
 */
package com.belravik.yst;

import static com.belravik.yst.LoadingScreenActivityTest.app;
import static com.belravik.yst.LoadingScreenActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.OcrCameraActivity;
import cn.cloudwalk.libproject.OcrResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OcrActivityTest {
    /**
     * The controller is kept so a test can drive the screen's lifecycle to destroy.
     */
    ActivityController<OcrActivity> screen;
    OcrActivity ocr;

    /** Opens the ID-card screen the way the chooser does. */
    @Before
    public void openFromTheChooser() {
        // Cleared so the assertNotNull below proves the chooser tap registered it.
        Bulider.mIdCardOcrResultCallback = null;
        choose("身份证演示");
        assertNotNull(Bulider.mIdCardOcrResultCallback);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(OcrActivity.class, started).setup();
        ocr = screen.get();
        assertEquals("身份证检测", ocr.getTitle().toString());
        assertNull(picture(ocr.mIv_idfront));
        assertNull(picture(ocr.mIv_idback));
    }

    static Bitmap picture(ImageView view) {
        // Returns the bitmap behind the view's BitmapDrawable, or null when the view has no
        // drawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps the picture, checks the camera request, and answers it as the camera would behind its licence. */
    ShadowActivity.IntentForResult capture(ImageView side, int request, int flag) {
        side.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(ocr).getNextStartedActivityForResult();
        assertEquals(OcrCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The front is request 2 with ocr_flag 1, and the back is request 4 with ocr_flag 0. A
        // default of -1 makes a missing flag fail.
        assertEquals(request, camera.requestCode);
        assertEquals(flag, camera.intent.getIntExtra("ocr_flag", -1));
        assertEquals(ocr.licence, camera.intent.getStringExtra("LICENCE"));
        return camera;
    }

    void captureFront() throws Exception {
        // Extras as the camera would answer, with FILEPATH_KEY pointing at a decodable PNG.
        Intent answer = new Intent().putExtra("name", "张三").putExtra("sex", "男").putExtra("race", "汉")
                .putExtra("id", "110101199001011234").putExtra("birth", "19900101")
                .putExtra(OcrCameraActivity.FILEPATH_KEY, LoadingScreenActivityTest.png().getPath());
        shadowOf(ocr).receiveResult(capture(ocr.mIv_idfront, 2, 1).intent, Activity.RESULT_OK, answer);
        // Polls for up to 5 seconds, idling the main looper, until the front picture appears.
        for (long end = System.currentTimeMillis() + 5000; picture(ocr.mIv_idfront) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void capturedFrontFillsItsFieldsAndPictureAndACancelledBackChangesNothing() throws Exception {
        captureFront();
        assertEquals("张三", ocr.frontJb.getString("name"));
        // The race extra is stored as folk and id as cardno.
        assertEquals("汉", ocr.frontJb.getString("folk"));
        assertEquals("110101199001011234", ocr.frontJb.getString("cardno"));
        // No address extra was sent, yet the field reads back as the text "null"; getString would
        // throw if the key were missing.
        assertEquals("null", ocr.frontJb.getString("address"));
        assertNotNull(picture(ocr.mIv_idfront));
        // A cancelled back request leaves backJb and the back picture unset.
        shadowOf(ocr).receiveResult(capture(ocr.mIv_idback, 4, 0).intent, Activity.RESULT_CANCELED, new Intent());
        assertNull(ocr.backJb);
        assertNull(picture(ocr.mIv_idback));
    }

    /** The picture is read through a pipe, so its decode ends only when the test writes it, after the screen closed. */
    @Test
    public void aDecodeThatEndsAfterTheScreenClosesLeavesItAlone() throws Exception {
        File png = LoadingScreenActivityTest.png();
        File photo = new File(png.getPath() + ".pipe");
        // mkfifo makes a named pipe, so a read of it blocks until the test writes below. The host
        // must provide mkfifo, which is why its exit code is checked.
        assertEquals(0, new ProcessBuilder("mkfifo", photo.getPath()).start().waitFor());
        Intent answer = new Intent().putExtra(OcrCameraActivity.FILEPATH_KEY, photo.getPath());
        shadowOf(ocr).receiveResult(capture(ocr.mIv_idfront, 2, 1).intent, Activity.RESULT_OK, answer);
        // The screen is destroyed while the decode is still blocked on the pipe.
        screen.pause().stop().destroy();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Files.copy(png.toPath(), out);
        }
        // Waits up to 5 seconds for the finished decode to post work to the main looper.
        for (long end = System.currentTimeMillis() + 5000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Runs that late work, after which the destroyed screen must still have no front bitmap or
        // picture.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ocr.frontBitmap);
        assertNull(picture(ocr.mIv_idfront));
    }

    @Test
    public void submitWithNothingCapturedToastsAndStays() {
        ocr.findViewById(R.id.bt_ocr).performClick();
        assertEquals("请上传身份证照", ShadowToast.getTextOfLatestToast());
        assertFalse(ocr.isFinishing());
        // Submitting with nothing captured starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void submitWithTheFrontOpensTheResultAndCloses() throws Exception {
        captureFront();
        ocr.findViewById(R.id.bt_ocr).performClick();
        assertTrue(ocr.isFinishing());
        // The result screen receives the JSON through OcrResultActivity's static fields, and
        // backJb stays null because no back was captured.
        assertEquals("张三", OcrResultActivity.frontJb.getString("name"));
        assertNull(OcrResultActivity.backJb);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(OcrResultActivity.class.getName(), started.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(OcrResultActivity.class, started).setup().get();
        // The result screen lists each field as a "key: value" line.
        assertTrue(LoadingScreenActivityTest.texts(result.findViewById(android.R.id.content)).contains("cardno: 110101199001011234"));
    }

    @Test
    public void upAndBackCloseWithoutTheCallback() {
        // The up item reaches onLeftClick, and clickMenuItem returns true when the item is
        // handled.
        assertTrue(shadowOf(ocr).clickMenuItem(android.R.id.home));
        assertTrue(ocr.isFinishing());
        Activity again = Robolectric.buildActivity(OcrActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Neither close starts another screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
