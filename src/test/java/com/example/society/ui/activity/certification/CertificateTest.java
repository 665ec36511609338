/*
 * Checks CertificateActivity's ID upload and what it leads to for each entry point. The pension
 * flow goes through FaceActivity to CertificateSuccessActivity and a stored certification; the
 * injury, audit-entry, injury-review and checkup entries each pass on their own type and extras.
 * The tests also cover a failed face comparison under a raised threshold, and upload errors that
 * keep the screen open and show the backend's message. Each test taps visible labels, answers the
 * picture selector and the liveness callback through CertifySupport, and reads the started intents
 * in order. Backend settings changed for a test are restored in finally blocks.
 */
package com.example.society.ui.activity.certification;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.home.gongshangshenhe.InductrialInjuryAuditActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.pdf.PdfActivity;
import com.example.society.ui.activity.userluquan.UserLuquanActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** ID upload (CertificateActivity) for each caller's home_type, and face authentication (FaceActivity) behind the liveness check. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    /**
     * The ID number the test backend's OCR returns for each uploaded photo, whatever its file
     * name.
     */
    private static final String WANG = "130108195001011234";

    /** Takes the ID photo on this screen; the OCR of the backend replacement reads it as WANG. */
    private static void uploadId(CertificateActivity cert, String file) throws Exception {
        // openPicker waits out the picker's repeated-open guard before clicking. pick then answers
        // the selector intent that this click started.
        openPicker(cert.findViewById(R.id.tv_photograph));
        pick(cert, photo(file));
    }

    /**
     * The toolbar title tells which entry opened this CertificateActivity, since every entry uses
     * the same screen.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.center_text)).getText().toString();
    }

    @Test
    public void pensionCertificationUploadsIdThenFacePasses() throws Exception {
        // A fresh user has no earlier certifications, so the new record is entry 0 of
        // listAuthentic at the end.
        MainActivity main = loginFresh();
        grantAll();
        tapText(main.getWindow().getDecorView(), "资格认证");
        CertificateActivity cert = open(CertificateActivity.class);
        assertEquals("资格认证", title(cert));
        uploadId(cert, "id1.jpg");
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.front_camera) != null);
        clickInDialog(R.id.front_camera);
        Intent faceIntent = started(FaceActivity.class);
        // The pension entry hands type 2 on to the face screen.
        assertEquals("2", faceIntent.getStringExtra("type"));
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, faceIntent).setup().get();
        // Replaces the face SDK callback with a passed run. Under the default threshold the
        // comparison passes and CertificateSuccessActivity starts.
        livenessOk(face);

        Intent success = started(CertificateSuccessActivity.class);
        CertificateSuccessActivity done = Robolectric.buildActivity(CertificateSuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.tv_submit));
        // Results are passed back by hand, innermost first. The success screen's result closes
        // FaceActivity, and only then does FaceActivity have the result code that closes
        // CertificateActivity.
        shadowOf(face).receiveResult(success, shadowOf(done).getResultCode(), null);
        assertTrue(face.isFinishing());
        shadowOf(cert).receiveResult(faceIntent, shadowOf(face).getResultCode(), null);
        assertTrue(cert.isFinishing());
        JSONArray mine = post("appauthentic/listAuthentic", "REGISTER_ID", userId(), "pageNum", "1").getJSONArray("data");
        assertEquals(WANG, mine.getJSONObject(0).getString("IDCARD"));
        assertEquals("王秀英", mine.getJSONObject(0).getString("NAME"));
    }

    @Test
    public void eachCallerTypeLeadsToItsNextScreen() throws Exception {
        // A fixed account whose home screen shows the injury, audit-entry and injury-review
        // entries tapped below.
        MainActivity main = login("13800000001", "123456");
        grantAll();
        tapText(main.getWindow().getDecorView(), "工伤认证");
        CertificateActivity injury = open(CertificateActivity.class);
        assertEquals("工伤认证", title(injury));
        uploadId(injury, "id2.jpg");
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.rear_camera) != null);
        // Choosing the rear camera sets camera 2. The injury entry passes type 3 and the parsed ID
        // bean to the face screen.
        clickInDialog(R.id.rear_camera);
        Intent face3 = started(FaceActivity.class);
        assertEquals("3", face3.getStringExtra("type"));
        assertEquals("2", face3.getStringExtra("camera"));
        assertEquals(WANG, ((UploadIdFirstBean) face3.getSerializableExtra("id_card")).getData().getIDCARD());

        // Audit entry has no face step: the upload goes straight to UserLuquanActivity with the ID
        // bean.
        tapText(main.getWindow().getDecorView(), "审核录入");
        CertificateActivity entry = open(CertificateActivity.class);
        assertEquals("审核录入", title(entry));
        uploadId(entry, "id3.jpg");
        Intent luquan = started(UserLuquanActivity.class);
        assertEquals("王秀英", ((UploadIdFirstBean) luquan.getSerializableExtra("uploadIDBean")).getData().getNAME());

        // Injury review is reached from the audit list's right_fabu button, not from the home
        // screen.
        tapText(main.getWindow().getDecorView(), "工伤审核");
        InductrialInjuryAuditListActivity audits = open(InductrialInjuryAuditListActivity.class);
        click(audits.findViewById(R.id.right_fabu));
        CertificateActivity review = open(CertificateActivity.class);
        assertEquals("工伤审核", title(review));
        uploadId(review, "id4.jpg");
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.front_camera) != null);
        clickInDialog(R.id.front_camera);
        FaceActivity face4 = open(FaceActivity.class);
        livenessOk(face4);
        // livenessOk supplies no score or liveness, so 92.5 and 0.98 come back from the backend's
        // face comparison and are passed on as strings.
        Intent injuryAudit = started(InductrialInjuryAuditActivity.class);
        assertEquals("92.5", injuryAudit.getStringExtra("score"));
        assertEquals("0.98", injuryAudit.getStringExtra("faceLiveness"));

        // The checkup entry sits on the fragment at index 3. run(300) lets the switch settle
        // before ll_tijian exists to be clicked.
        main.relaceFragment(3);
        run(300);
        click(main.findViewById(R.id.ll_tijian));
        CertificateActivity checkup = open(CertificateActivity.class);
        assertEquals("体检报告", title(checkup));
        uploadId(checkup, "id5.jpg");
        // The checkup entry skips the camera dialog and starts the face screen with type tijian.
        // After liveness it opens PdfActivity with the ID bean and closes itself.
        Intent faceT = started(FaceActivity.class);
        assertEquals("tijian", faceT.getStringExtra("type"));
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, faceT).setup().get();
        livenessOk(face);
        Intent pdf = started(PdfActivity.class);
        assertEquals(WANG, ((UploadIdFirstBean) pdf.getSerializableExtra("id_card")).getData().getIDCARD());
        assertTrue(face.isFinishing());
    }

    @Test
    public void lowScoreShowsTheServerVerdictAndCloses() throws Exception {
        MainActivity main = loginFresh();
        grantAll();
        // Raises the backend's pass threshold so this comparison fails; it is restored in finally.
        Object old = setting("faceScore", 41.0);
        try {
            tapText(main.getWindow().getDecorView(), "资格认证");
            CertificateActivity cert = open(CertificateActivity.class);
            uploadId(cert, "id6.jpg");
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.front_camera) != null);
            clickInDialog(R.id.front_camera);
            FaceActivity face = open(FaceActivity.class);
            // Drains earlier starts so the later check sees only what follows the failed
            // comparison.
            startedNames();
            livenessOk(face);
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.dialog_error_content) != null);
            assertEquals("人脸比对未通过，请重新认证或申请人工审核",
                    ((TextView) dialog().findViewById(R.id.dialog_error_content)).getText().toString());
            clickInDialog(R.id.dialog_error);
            // A fresh user gets no manual-review offer. Dismissing the error closes the face
            // screen and starts nothing else.
            assertTrue("without the manual-review choice a failed check just closes", face.isFinishing());
            assertEquals("[]", startedNames().toString());
        } finally {
            setting("faceScore", old);
        }
        JSONArray mine = post("appauthentic/listAuthentic", "REGISTER_ID", userId(), "pageNum", "1").getJSONArray("data");
        // The failed comparison leaves no certification stored for the user.
        assertEquals(0, mine.length());
    }

    @Test
    public void failedUploadsKeepTheScreenAndSayWhy() throws Exception {
        MainActivity main = loginFresh();
        grantAll();
        tapText(main.getWindow().getDecorView(), "资格认证");
        CertificateActivity cert = open(CertificateActivity.class);
        startedNames();
        openPicker(cert.findViewById(R.id.tv_photograph));
        // The picked path no longer exists, so the upload fails with a toast and no dialog
        // follows.
        File gone = photo("gone.jpg");
        assertTrue(gone.delete());
        pick(cert, gone);
        waitUntil(() -> "上传失败".equals(toast()));
        assertNull(dialog());

        // With this OCR result the backend answers with its own error, shown in the error dialog.
        Object old = setting("ocrIdcard", "130108199912319999");
        try {
            uploadId(cert, "id7.jpg");
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.dialog_error_content) != null);
            assertEquals("未查询到该身份证的参保信息",
                    ((TextView) dialog().findViewById(R.id.dialog_error_content)).getText().toString());
            clickInDialog(R.id.dialog_error);
            // Dismissing the error keeps the certificate screen open for another photo.
            assertFalse(cert.isFinishing());
            // Only the two picker opens were started, so neither failed upload moved on to another
            // screen.
            assertEquals("[PictureSelectorCameraEmptyActivity, PictureSelectorCameraEmptyActivity]", startedNames().toString());

            // A second OCR setting gives a different backend error. The dialog must show that new
            // text rather than reuse the previous one.
            setting("ocrIdcard", "");
            uploadId(cert, "id8.jpg");
            waitUntil(() -> dialog() != null && dialog().findViewById(R.id.dialog_error_content) != null);
            assertEquals("each error shows its own text", "您上传的身份证不能被识别",
                    ((TextView) dialog().findViewById(R.id.dialog_error_content)).getText().toString());
        } finally {
            setting("ocrIdcard", old);
        }
    }
}
