/*
 * Tests the acceptor entry flow for a staff login. Native graphics mode is used so that the
 * generated pictures are real images. open reaches the entry screen from the home tile. idStep
 * sends a card photo through the picker and builds the face screen from the intent started for a
 * result. The tests cover these cases: a full certification whose results close the chain of
 * screens, a deleted card file that fails the upload, and a low match score that is refused. They
 * also cover a small face photo that is sent as picked. One test changes the server's faceScore
 * setting through reflection and puts it back in a finally block.
 */
package com.example.society.ui.activity.home.statisticsave;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.home.statisticsave.child.StatisticFaceActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Acceptor entry: the ID-card photo through OSS and OCR, then the face photo through OSS, liveness and match to the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticSaveTest {

    private static StatisticSaveActivity open() throws Exception {
        MainActivity main = login("13800000002", "123456");
        Screens.tap(main.findViewById(R.id.fl_content), "业务受理人管理");
        // This takes the intent the home tile started, so the entry screen can be built from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Draining this queue leaves no earlier start for the later
        // getNextStartedActivityForResult checks to pick up.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the starts so far, also kept in the list of starts for a result
        }
        // Robolectric does not launch the screen from the intent, so it is built here and taken
        // through setup.
        StatisticSaveActivity save = Robolectric.buildActivity(StatisticSaveActivity.class, intent).setup().get();
        assertEquals("业务受理人管理", ((TextView) save.findViewById(R.id.center_text)).getText().toString());
        return save;
    }

    /** The ID step as a user takes it: the album, the card photo, and the face screen it opens. */
    private static StatisticFaceActivity idStep(StatisticSaveActivity save, File card) throws Exception {
        Screens.answerPicker(save, save.findViewById(R.id.tv_photo_album), 188, card);
        // The upload and OCR run asynchronously, and the face screen is started only after they
        // answer.
        waitUntil(() -> shadowOf(save).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadowOf(save).getNextStartedActivityForResult();
        assertEquals(3, face.requestCode);
        // The face screen is built from the started intent, so it receives the id_card extra that
        // the entry screen put in.
        return Robolectric.buildActivity(StatisticFaceActivity.class, face.intent).setup().get();
    }

    @Test
    public void idCardAndFacePhotosCertifyThePerson() throws Exception {
        StatisticSaveActivity save = open();
        File card = Screens.picture(save, "card", Color.BLUE);
        StatisticFaceActivity face = idStep(save, card);
        assertEquals("王秀英", ((TextView) face.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("130108195001011234", ((TextView) face.findViewById(R.id.tv_idcard)).getText().toString());
        // The OCR result travels to the face screen as the serializable id_card extra.
        UploadIdFirstBean bean = (UploadIdFirstBean) face.getIntent().getSerializableExtra("id_card");
        assertTrue(bean.getData().getFACADEID().startsWith("uploadFiles/uploadIdcard/"));
        // The object stored under the returned key must have the same bytes as the photo file.
        assertArrayEquals("the card photo went to OSS", Files.readAllBytes(card.toPath()), Screens.object(bean.getData().getFACADEID()));

        click(face.findViewById(R.id.tv_submit));
        // Submitting with no face photo and no phone number is refused with this toast.
        assertEquals("请填写完整信息", toast());

        Screens.answerPicker(face, face.findViewById(R.id.img), 188, Screens.picture(face, "face", Color.GRAY));
        ((TextView) face.findViewById(R.id.et_phonenumber)).setText("13900001111");
        click(face.findViewById(R.id.tv_submit));
        waitUntil(() -> shadowOf(face).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult success = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(CertificateSuccessActivity.class.getName(), success.intent.getComponent().getClassName());
        assertEquals("认证成功", toast());
        // A successful certification leaves a non-empty authenticId in shared preferences.
        assertFalse(SpUtils.builder(false).getString("authenticId").isEmpty());

        // The chain closes in steps. The success screen finishes, and its result code goes to the
        // face screen, which finishes. The face screen's result code then goes to the entry
        // screen, which finishes too.
        CertificateSuccessActivity done = Robolectric.buildActivity(CertificateSuccessActivity.class, success.intent).setup().get();
        done.finish();
        shadowOf(face).receiveResult(success.intent, shadowOf(done).getResultCode(), null);
        assertTrue(face.isFinishing());
        shadowOf(save).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), null);
        assertTrue("the chain closes back to the home screen", save.isFinishing());
    }

    @Test
    public void aVanishedCardPhotoFailsTheUploadAndALowScoreIsRefused() throws Exception {
        StatisticSaveActivity save = open();
        File gone = Screens.picture(save, "gone", Color.RED);
        // The file is removed before it is picked, so the upload has nothing to read and reports
        // 上传失败.
        assertTrue(gone.delete());
        Screens.answerPicker(save, save.findViewById(R.id.tv_photograph), 188, gone);
        waitUntil(() -> "上传失败".equals(toast()));
        // After a failed upload, no face screen is started.
        assertNull(shadowOf(save).getNextStartedActivityForResult());

        // The same entry screen still accepts a valid card after the failure.
        StatisticFaceActivity face = idStep(save, Screens.picture(save, "card", Color.BLUE));
        Screens.answerPicker(face, face.findViewById(R.id.img), 188, Screens.picture(face, "face", Color.DKGRAY));
        ((TextView) face.findViewById(R.id.et_phonenumber)).setText("13900002222");
        Map<String, Object> settings = settings();
        // put returns the earlier score, and the finally block restores it. This keeps the
        // server's answer unchanged for later tests, even if the wait times out.
        Object score = settings.put("faceScore", 41.0);
        try {
            click(face.findViewById(R.id.tv_submit));
            waitUntil(() -> "人脸比对未通过，请重新拍照".equals(toast()));
        } finally {
            settings.put("faceScore", score);
        }
        run(500);
        // A refused match starts no success screen and keeps the face screen open for another
        // photo.
        assertNull(shadowOf(face).getNextStartedActivityForResult());
        assertFalse(face.isFinishing());
    }

    @Test
    public void aFacePhotoTooSmallToCompressIsSentAsPicked() throws Exception {
        StatisticSaveActivity save = open();
        StatisticFaceActivity face = idStep(save, Screens.picture(save, "card", Color.BLUE));
        Thread.sleep(850);
        click(face.findViewById(R.id.img));
        // Tapping img starts the picker for a result, and that result is answered here by hand.
        ShadowActivity.IntentForResult request = shadowOf(face).getNextStartedActivityForResult();
        LocalMedia small = new LocalMedia();
        // Only the path and mime type are set, so the result carries the original file as the
        // chosen media.
        small.setPath(Screens.picture(face, "face", Color.GRAY).getPath());
        small.setMimeType("image/png");
        shadowOf(face).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(small))));
        ((TextView) face.findViewById(R.id.et_phonenumber)).setText("13900003333");
        click(face.findViewById(R.id.tv_submit));
        waitUntil(() -> shadowOf(face).peekNextStartedActivityForResult() != null);
        // Even with the uncompressed photo, the submit goes through to the success screen.
        assertEquals(CertificateSuccessActivity.class.getName(), shadowOf(face).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The backend replacement's settings (the face-match answer among them). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings() throws Exception {
        // The field holds the server's own map object, so a put on the returned map changes what
        // the server answers.
        Field field = server().getClass().getDeclaredField("settings");
        field.setAccessible(true);
        return (Map<String, Object>) field.get(server());
    }
}
