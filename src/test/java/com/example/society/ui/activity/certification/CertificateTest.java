package com.example.society.ui.activity.certification;

import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.society.R;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ID upload (CertificateActivity) and face authentication (FaceActivity) as a user reaches them from home. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {

    @Test
    public void pensionCertificationUploadsIdThenFacePasses() throws Exception {
        MainActivity main = loginFresh();
        grantAll();
        tapText(main.getWindow().getDecorView(), "资格认证");
        CertificateActivity cert = next(main);
        click(cert.findViewById(R.id.tv_photograph));
        pick(cert, photo("id1.jpg"));
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.front_camera) != null);
        clickInDialog(R.id.front_camera);
        FaceActivity face = open(FaceActivity.class);
        livenessOk(face);
        Intent success = started(CertificateSuccessActivity.class);
        CertificateSuccessActivity done = Robolectric.buildActivity(CertificateSuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.tv_submit));
        shadowOf(face).receiveResult(success, shadowOf(done).getResultCode(), null);
        assertTrue(face.isFinishing());
        shadowOf(cert).receiveResult(shadowOf(cert).getNextStartedActivityForResult().intent, shadowOf(face).getResultCode(), null);
        assertTrue(cert.isFinishing());
    }
}
