/*
 * Follows the check-up report path for a fresh user. The My tab row opens the ID card screen, a
 * PNG written to app storage is returned as the album pick, and the face check is completed
 * through its SDK callback. The report screen then asks for a date. One picked date downloads the
 * report into Downloads and shows it in a web view, while a day with no record hides the web view
 * and shows a notice. The downloaded file must match the server's report exactly.
 */
package com.example.society.ui.activity.pdf;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.fragment.my.MyFragmentTest.PNG;
import static com.example.society.ui.fragment.my.MyFragmentTest.freshUser;
import static com.example.society.ui.fragment.my.MyFragmentTest.myTab;
import static com.example.society.ui.fragment.my.MyFragmentTest.startedForResult;
import static com.example.society.ui.fragment.my.MyFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.example.society.R;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The check-up report: My tab row, ID card and face, then the report list, its download and display. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    @Test
    public void checkUpReportListDateDownloadAndShow() throws Exception {
        MainActivity main = myTab(login(freshUser("123456"), "123456"));
        click(main.findViewById(R.id.ll_tijian));
        CertificateActivity certificate = next(main);
        assertEquals("体检报告", text(certificate, R.id.center_text));
        click(certificate.findViewById(R.id.tv_photo_album));
        // The certificate screen opens the picture library for a result, and the test answers it
        // with one picked file.
        ShadowActivity.IntentForResult pick = startedForResult(certificate, "com.luck.picture.lib.");
        File card = new File(certificate.getFilesDir(), "card.png");
        // Shared PNG bytes are written to the app's files directory so the card path exists on
        // disk.
        Files.write(card.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(card.getAbsolutePath());
        shadowOf(certificate).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ShadowActivity.IntentForResult[] face = new ShadowActivity.IntentForResult[1];
        // The face screen starts only after the card has been handled asynchronously, and the
        // one-element array lets the lambda keep the intent it found.
        waitUntil(() -> (face[0] = startedForResult(certificate, FaceActivity.class.getName())) != null);

        // Behind the face SDK's licence: the liveness callback as the SDK gives it on success.
        FaceActivity faceActivity = Robolectric.buildActivity(FaceActivity.class, face[0].intent).setup().get();
        HashMap<String, String> images = new HashMap<>();
        // The callback carries base64 images keyed by pose, and one head-down image is supplied.
        images.put("HeadDown", Base64.encodeToString(PNG, Base64.NO_WRAP));
        faceActivity.onLivenessCompletion(FaceStatusEnum.OK, "", images);
        PdfActivity pdf = next(faceActivity);
        assertEquals("体检报告", text(pdf, R.id.center_text));
        // With no date picked yet, the report screen prompts for one and shows the date field.
        waitUntil(() -> "请选择体检时间".equals(toast()));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.tv_time).getVisibility());

        // DatePicker months count from zero, so month 3 is the fourth month, which the date field
        // and the file name show as 04.
        pickDate(pdf, 2024, 3, 12);
        // The file is named by the user's name and the picked date and lands in the public
        // Downloads folder.
        File report = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/王秀英2024-04-12.html");
        waitUntil(() -> report.exists() && toast().startsWith("下載成功"));
        assertEquals("2024-04-12", text(pdf, R.id.tv_time));
        // The same report fetched straight from the test server's storage must equal the
        // downloaded file.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server().url() + "demo-bucket/content/physical/report-2024-1001.html").build()).execute()) {
            assertEquals(r.body().string(), new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
        }
        WebView web = pdf.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The download thread leaves the listener once the report is handed to the screen.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> "onDownloadSuccess".equals(f.getMethodName()))));

        // The following day has no record on the server.
        pickDate(pdf, 2024, 3, 13);
        waitUntil(() -> "此人当天无检测记录".equals(toast()));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.tv_shu).getVisibility());
        // The notice view replaces the web view.
        assertEquals(View.GONE, web.getVisibility());
    }

    /**
     * Opens the date picker from the date field, sets the date on the newest dialog and presses
     * its positive button, which hands the date to the screen as a user's choice would.
     */
    private static void pickDate(PdfActivity pdf, int year, int month, int day) throws InterruptedException {
        click(pdf.findViewById(R.id.tv_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
