/*
 * Walks a staff member through admission entry under Robolectric. The flow goes from the home
 * screen to the certificate screen, where an ID photo is picked, and then to the entry form, which
 * arrives with the ID's name and number filled in. A submit without a photo is refused. A video is
 * then recorded on the recorder screen, whose result is delivered to the form by hand, and two
 * photos are picked, the second returned as an uncompressed small image. The final submit finishes
 * the form with RESULT_OK and a success toast.
 */
package com.example.society.ui.activity.userluquan;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.audit.LaunchActivity;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Admission entry (审核录入): staff upload a person's ID, then a video and a photo of them for review. */
@RunWith(RobolectricTestRunner.class)
public class UserLuquanTest {

    @Test
    public void staffEntersVideoAndPhotoForTheUploadedId() throws Exception {
        MainActivity main = login("13800000001", "123456");
        grantAll();
        tapText(main.getWindow().getDecorView(), "审核录入");
        CertificateActivity cert = open(CertificateActivity.class);
        openPicker(cert.findViewById(R.id.tv_photograph));
        // Picking the ID photo leads to the entry form, which must already hold the name and ID
        // number from that upload.
        pick(cert, photo("id.jpg"));
        UserLuquanActivity entry = open(UserLuquanActivity.class);
        assertEquals("王秀英", ((TextView) entry.findViewById(R.id.et_name)).getText().toString());
        assertEquals("130108195001011234", ((TextView) entry.findViewById(R.id.et_idcard)).getText().toString());
        ((TextView) entry.findViewById(R.id.et_phone)).setText("13911112222");
        ((TextView) entry.findViewById(R.id.et_weirenzheng)).setText("外出务工");
        // Phone and reason are filled but there is no video or photo yet, so submission stops at
        // the toast.
        click(entry.findViewById(R.id.tv_submit));
        assertEquals("without a photo nothing is sent", "请填写完整信息", toast());

        click(entry.findViewById(R.id.img));
        Intent recordIntent = started(LaunchActivity.class);
        LaunchActivity recorder = Robolectric.buildActivity(LaunchActivity.class, recordIntent).setup().get();
        // The record button is tapped twice, after which the path the recorder saved under
        // video_path is read back.
        click(recorder.findViewById(R.id.tv_record));
        click(recorder.findViewById(R.id.tv_record));
        File video = new File(SpUtils.builder(false).getString("video_path"));
        // Writing bytes to that path gives the form an existing, non-empty video file to work
        // with.
        Files.write(video.toPath(), "recorded video".getBytes());
        // The recorder's own result code is passed on, and the delete control for the video must
        // then be visible.
        shadowOf(entry).receiveResult(recordIntent, shadowOf(recorder).getResultCode(), null);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tv_dele_1).getVisibility());

        openPicker(entry.findViewById(R.id.img_photo));
        pick(entry, photo("person.jpg"));
        // A small photo again: below Android Q it comes back uncompressed, with its own path only.
        openPicker(entry.findViewById(R.id.img_photo));
        LocalMedia small = new LocalMedia();
        small.setPath(photo("small.jpg").getAbsolutePath());
        // The result wraps a single LocalMedia with only a path set, built with
        // PictureSelector.putIntentResult, as the case described above.
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(small))));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tv_dele_2).getVisibility());
        click(entry.findViewById(R.id.tv_submit));
        // With video and photo in place the submit goes through, and the form finishes with
        // RESULT_OK and the success toast.
        waitUntil(entry::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());
    }
}
