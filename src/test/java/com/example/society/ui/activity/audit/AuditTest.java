/*
 * Drives the manual-review path from start to finish. A fresh user is given three low-scoring face
 * certifications directly on the backend, and faceScore is raised so the app's own comparison also
 * fails; the app then offers manual review and opens AuditActivity. The test checks that the form
 * is prefilled from the ID and that an empty submit is refused. It also checks that LaunchActivity
 * records to the stored video_path and that a missing video file fails the upload without closing
 * the screen. Finally, a good submit must leave a pending record on the user's qualification list.
 */
package com.example.society.ui.activity.audit;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Manual audit: after repeated failures the user records a video (LaunchActivity), plays it back and submits it for review. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {
    /**
     * The ID number the test backend's OCR returns for the uploaded photos; the prefilled form is
     * checked against it.
     */
    private static final String WANG = "130108195001011234";

    @Test
    public void repeatedFailuresLeadToAVideoForManualReview() throws Exception {
        MainActivity main = loginFresh();
        grantAll();
        // The first call carries no AUTHENTIC_ID, so it creates the certification record. Its data
        // returns the AUTHENTIC_ID and FACADEID that the three follow-up uploads reuse.
        JSONObject id = post("appauthenticc/uploadIdOrHumanFaceTwoNew", "TYPE", "2", "REGISTER_ID", userId(),
                "IDCARD", WANG, "FACADEID", putObject());
        // Three face uploads with score 40 on the same record build the run of failures that the
        // test then expects the app to react to with the manual-review dialog.
        for (int i = 0; i < 3; i++) {
            post("appauthenticc/uploadIdOrHumanFaceTwoNew", "TYPE", "2", "REGISTER_ID", userId(), "IDCARD", WANG,
                    "AUTHENTIC_ID", id.getJSONObject("data").getString("AUTHENTIC_ID"),
                    "FACADEID", id.getJSONObject("data").getString("FACADEID"),
                    "FICEURL", putObject(), "face_liveness", "0.95", "score", "40");
        }
        // faceScore is shared backend state, so the old value is kept and restored in finally even
        // when an assertion throws; otherwise the raised threshold would leak into later tests.
        Object old = setting("faceScore", 41.0);
        AuditActivity audit;
        try {
            tapText(main.getWindow().getDecorView(), "资格认证");
            CertificateActivity cert = open(CertificateActivity.class);
            openPicker(cert.findViewById(R.id.tv_photograph));
            pick(cert, photo("id.jpg"));
            // Waiting for dialog_sure tells the consecutive-failure prompt apart from the
            // camera-choice dialog that a normal upload shows.
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.dialog_sure) != null);
            assertEquals("您已连续认证失败，是否进入人工审核？",
                    ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
            // Confirms the review prompt, then submits the next dialog, then picks the front
            // camera, each dialog replacing the previous one.
            clickInDialog(R.id.dialog_sure);
            clickInDialog(R.id.tv_submit);
            clickInDialog(R.id.front_camera);
            Intent faceIntent = started(FaceActivity.class);
            // The face screen started on this path carries the clear extra, which a plain
            // certification does not set in these tests.
            assertEquals("是", faceIntent.getStringExtra("clear"));
            FaceActivity face = Robolectric.buildActivity(FaceActivity.class, faceIntent).setup().get();
            livenessOk(face);
            // The comparison fails under the raised threshold. Dismissing the error dialog here
            // starts AuditActivity instead of only closing, as it does in the low-score
            // certificate test.
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.dialog_error) != null);
            clickInDialog(R.id.dialog_error);
            audit = open(AuditActivity.class);
        } finally {
            setting("faceScore", old);
        }
        // Name and ID come prefilled from the OCR result of the ID photo.
        assertEquals("王秀英", ((TextView) audit.findViewById(R.id.et_name)).getText().toString());
        assertEquals(WANG, ((TextView) audit.findViewById(R.id.et_idcard)).getText().toString());
        // Submitting with no video, phone or description only shows the incomplete-information
        // toast.
        click(audit.findViewById(R.id.tv_submit));
        assertEquals("请填写完整信息", toast());

        click(audit.findViewById(R.id.img));
        Intent recordIntent = started(LaunchActivity.class);
        LaunchActivity recorder = Robolectric.buildActivity(LaunchActivity.class, recordIntent).setup().get();
        // The first tap starts recording and relabels the button; the second stops it and finishes
        // the recorder.
        click(recorder.findViewById(R.id.tv_record));
        assertEquals("停止录制", ((TextView) recorder.findViewById(R.id.tv_record)).getText().toString());
        click(recorder.findViewById(R.id.tv_record));
        assertTrue(recorder.isFinishing());
        // The recorder keeps its output path under video_path in SpUtils. Nothing is really
        // recorded under Robolectric, so the test writes bytes there for the upload to send.
        File video = new File(SpUtils.builder(false).getString("video_path"));
        Files.write(video.toPath(), "recorded video".getBytes());
        // Robolectric does not route results between separately built activities, so the
        // recorder's result is handed to AuditActivity by hand. Afterwards the delete badge
        // tv_dele_1 shows.
        shadowOf(audit).receiveResult(recordIntent, shadowOf(recorder).getResultCode(), null);
        assertEquals(View.VISIBLE, audit.findViewById(R.id.tv_dele_1).getVisibility());
        // With a video present, the same image tap plays it back instead of recording, passing the
        // stored path.
        click(audit.findViewById(R.id.img));
        assertEquals(video.getPath(), started(VideoPlayerActivity.class).getStringExtra("path"));

        ((TextView) audit.findViewById(R.id.et_phone)).setText("13911110000");
        ((TextView) audit.findViewById(R.id.et_weirenzheng)).setText("老人卧床");
        // Removing the file makes the upload fail: a toast appears and the screen stays open for
        // another try.
        assertTrue(video.delete());
        click(audit.findViewById(R.id.tv_submit));
        waitUntil(() -> "上传失败".equals(toast()));
        assertFalse(audit.isFinishing());

        // Writing the file again lets the same form submit; success finishes the screen with
        // RESULT_OK.
        Files.write(video.toPath(), "recorded video".getBytes());
        click(audit.findViewById(R.id.tv_submit));
        waitUntil(audit::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());
        // The first entry of the fresh user's qualification list is this submission. It is
        // unaudited (is_audit 0), and its video was stored under uploadVideo.
        JSONObject record = post("appauthentic/qualification/list", "userId", userId(), "currentResult", "1", "showCount", "10")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("王秀英", record.getString("name"));
        assertEquals("老人卧床", record.getString("not_description"));
        assertEquals(0, record.getInt("is_audit"));
        assertTrue(record.getString("video_url").contains("uploadFiles/uploadVideo/"));
    }
}
