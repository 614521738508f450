/*
 * Robolectric tests of the launcher and the screens it opens. With no listed package installed,
 * the launcher starts PandoraEntry and finishes. With listed user packages installed, it starts an
 * ACTION_DELETE prompt for each and does not hand on. Its web button opens WebViewActivity on
 * web_url. The chooser's bank option registers Bulider's callback and starts the scanner, and the
 * callback opens the card result screen. The static helpers are shared with OcrActivityTest, and
 * all tests read the application's queue of started activities, which launch empties first.
 */
package com.belravik.yst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cn.cloudwalk.jni.BankCardInfo;
import cn.cloudwalk.libproject.BankCardResultActivity;
import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.CloudwalkBankCardOCRActivity;

import io.dcloud.PandoraEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenActivityTest {
    /**
     * Each test's package manager and queue of started activities come from this Robolectric
     * application.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher as Android does, from the app's MAIN/LAUNCHER entry, and drops what it started. */
    static LoadingScreenActivity launch() {
        // The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, and the first
        // test checks that it names LoadingScreenActivity.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        LoadingScreenActivity activity = Robolectric.buildActivity(LoadingScreenActivity.class, launcher).setup().get();
        // The launcher finishes during setup, yet its views can still be found and clicked
        // afterwards.
        assertTrue(activity.isFinishing());
        // Dropping the PandoraEntry start means the next getNextStartedActivity returns what a
        // later tap started, not the hand-on.
        shadowOf(app()).clearNextStartedActivities();
        return activity;
    }

    /** Taps btn_can and then the chooser's button with the given text. */
    static void choose(String demo) {
        launch().findViewById(R.id.btn_can).performClick();
        // The chooser is whichever dialog was shown last.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("请选择演示功能", ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString());
        // Only the bank label maps to the positive button, and any other text maps to the negative
        // one. The next assertion fails if the dialog's labels are the other way round.
        Button button = dialog.getButton("银行卡演示".equals(demo) ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
        assertEquals(demo, button.getText().toString());
        button.performClick();
        // Running the posted main-looper work lets the click's dismissal and handler finish before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Registers a fake package with the shadow package manager, where flags 0 makes a user app and
     * FLAG_SYSTEM a system app.
     */
    static void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    @Test
    public void withNoListedPackageTheLauncherHandsOnToTheRuntime() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoadingScreenActivity.class.getName(), launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoadingScreenActivity.class, launcher).setup().get();
        // Only the hand-on is started, as the finishing launcher's first start.
        assertEquals(PandoraEntry.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listedUserPackagesGetOneUninstallPromptEachAndNoHandOn() throws Exception {
        // Per the expected set below, only this package and the next get a prompt; the FLAG_SYSTEM
        // package and com.example.other get none.
        install("com.belravik.ystg.old", 0);
        install("org.example.com.yst.yishangtong", 0);
        install("com.belravik.ystc", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.other", 0);
        // Built without the launcher intent, so the check does not depend on how the screen was
        // started.
        Activity activity = Robolectric.buildActivity(LoadingScreenActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        Set<String> prompts = new HashSet<>();
        // Polls every 10 ms for up to 5 seconds, stopping once two distinct URIs are seen, so
        // prompts started after setup returns are still caught.
        for (long end = System.currentTimeMillis() + 5000; prompts.size() < 2 && System.currentTimeMillis() < end; ) {
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(10);
                continue;
            }
            // Every start seen must be a delete prompt, so any hand-on to PandoraEntry fails here.
            assertEquals(Intent.ACTION_DELETE, started.getAction());
            prompts.add(started.getData().toString());
        }
        // The extra 100 ms gives a late, unexpected start time to appear before the null check.
        Thread.sleep(100);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        // Each prompt's data is a package:<name> URI.
        assertEquals(Set.of("package:com.belravik.ystg.old", "package:org.example.com.yst.yishangtong"), prompts);
    }

    @Test
    public void webButtonOpensThePage() {
        launch().findViewById(R.id.btn_web).performClick();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the URL given to loadUrl.
        assertEquals(app().getString(R.string.web_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bankButtonRegistersTheCallbackAndOpensTheScanner() {
        // Cleared first, so the final assertNotNull passes only if this tap set it.
        Bulider.mBankOcrResultCallback = null;
        choose("银行卡演示");
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(CloudwalkBankCardOCRActivity.class.getName(), started.getComponent().getClassName());
        // The LICENCE extra arrives verbatim. The default of true below makes a missing
        // BANKCARD_AUTO_RATIO extra fail.
        assertEquals("YOUR_CLOUDWALK_LICENCE", started.getStringExtra("LICENCE"));
        assertEquals(false, started.getBooleanExtra("BANKCARD_AUTO_RATIO", true));
        assertNotNull(Bulider.mBankOcrResultCallback);
    }

    @Test
    public void finishedBankScanShowsTheCard() throws Exception {
        choose("银行卡演示");
        // Drops the scanner start so the next started activity is the one the callback opens.
        shadowOf(app()).clearNextStartedActivities();
        File png = png();
        BankCardInfo card = new BankCardInfo();
        card.cardNum = "6222020200112233";
        card.bankName = "工商银行";
        card.cardName = "牡丹卡";
        card.cardType = "借记卡";
        // Invokes the registered callback directly, as a finished scan would, with the card and a
        // decodable picture path.
        Bulider.mBankOcrResultCallback.onBankOcrDetFinished(card, png.getPath());
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(BankCardResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(png.getPath(), started.getStringExtra("cardPath"));
        Activity result = Robolectric.buildActivity(BankCardResultActivity.class, started).setup().get();
        String shown = texts(result.findViewById(android.R.id.content));
        for (String value : new String[] {card.cardNum, card.bankName, card.cardName, card.cardType}) {
            // The screen text is passed as the failure message, so a miss prints what was shown.
            assertTrue(shown, shown.contains(value));
        }
    }

    /** A small picture file, as a scanner leaves behind. */
    static File png() throws Exception {
        File png = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4×4 bitmap encoded as PNG gives a file BitmapFactory can decode, so screens that
            // decode the path get a picture.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Every text shown under a view, one per line. */
    static String texts(View view) {
        // A TextView, including a Button, ends the walk for that branch with its own text and a
        // newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // Walks children depth-first in order, and other views add nothing: a layout holding texts
        // "a" and "b" gives "a\nb\n".
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
