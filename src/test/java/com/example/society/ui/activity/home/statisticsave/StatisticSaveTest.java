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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Acceptor entry: the ID-card photo through OSS and OCR, then the face photo through OSS, liveness and match to the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticSaveTest {

    /** A small picture the user could pick, written under the app's files dir. */
    static File picture(Context context, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), name + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** What the picture selector hands back for this file. */
    static Intent picked(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Taps a view that opens the picture selector (which ignores an opening within 800 ms of wall time). */
    static void openPicker(View view) throws InterruptedException {
        Thread.sleep(850);
        click(view);
    }

    /** Answers the picker the activity opened for request 188 with this file. */
    static void pick(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked(file));
    }

    static byte[] object(String key) throws Exception {
        try (InputStream in = new URL(server().url() + "demo-bucket/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    private static StatisticSaveActivity open() throws Exception {
        MainActivity main = login("13800000002", "123456");
        Screens.tap(main.findViewById(R.id.fl_content), "业务受理人管理");
        Intent intent = shadowOf(main).getNextStartedActivity();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the starts so far, also kept in the list of starts for a result
        }
        StatisticSaveActivity save = Robolectric.buildActivity(StatisticSaveActivity.class, intent).setup().get();
        assertEquals("业务受理人管理", ((TextView) save.findViewById(R.id.center_text)).getText().toString());
        return save;
    }

    /** The ID step as a user takes it: the album, the card photo, and the face screen it opens. */
    private static StatisticFaceActivity idStep(StatisticSaveActivity save, File card) throws Exception {
        openPicker(save.findViewById(R.id.tv_photo_album));
        pick(save, card);
        waitUntil(() -> shadowOf(save).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadowOf(save).getNextStartedActivityForResult();
        assertEquals(3, face.requestCode);
        return Robolectric.buildActivity(StatisticFaceActivity.class, face.intent).setup().get();
    }

    @Test
    public void idCardAndFacePhotosCertifyThePerson() throws Exception {
        StatisticSaveActivity save = open();
        File card = picture(save, "card", Color.BLUE);
        StatisticFaceActivity face = idStep(save, card);
        assertEquals("王秀英", ((TextView) face.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("130108195001011234", ((TextView) face.findViewById(R.id.tv_idcard)).getText().toString());
        UploadIdFirstBean bean = (UploadIdFirstBean) face.getIntent().getSerializableExtra("id_card");
        assertTrue(bean.getData().getFACADEID().startsWith("uploadFiles/uploadIdcard/"));
        assertArrayEquals("the card photo went to OSS", Files.readAllBytes(card.toPath()), object(bean.getData().getFACADEID()));

        click(face.findViewById(R.id.tv_submit));
        assertEquals("请填写完整信息", toast());

        openPicker(face.findViewById(R.id.img));
        File photo = picture(face, "face", Color.GRAY);
        pick(face, photo);
        ((TextView) face.findViewById(R.id.et_phonenumber)).setText("13900001111");
        click(face.findViewById(R.id.tv_submit));
        waitUntil(() -> shadowOf(face).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult success = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(CertificateSuccessActivity.class.getName(), success.intent.getComponent().getClassName());
        assertEquals("认证成功", toast());
        assertFalse(SpUtils.builder(false).getString("authenticId").isEmpty());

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
        File gone = picture(save, "gone", Color.RED);
        assertTrue(gone.delete());
        openPicker(save.findViewById(R.id.tv_photograph));
        pick(save, gone);
        waitUntil(() -> "上传失败".equals(toast()));
        assertNull(shadowOf(save).getNextStartedActivityForResult());

        StatisticFaceActivity face = idStep(save, picture(save, "card", Color.BLUE));
        openPicker(face.findViewById(R.id.img));
        pick(face, picture(face, "face", Color.DKGRAY));
        ((TextView) face.findViewById(R.id.et_phonenumber)).setText("13900002222");
        Map<String, Object> settings = settings();
        Object score = settings.put("faceScore", 41.0);
        try {
            click(face.findViewById(R.id.tv_submit));
            waitUntil(() -> "人脸比对未通过，请重新拍照".equals(toast()));
        } finally {
            settings.put("faceScore", score);
        }
        run(500);
        assertNull(shadowOf(face).getNextStartedActivityForResult());
        assertFalse(face.isFinishing());
    }

    /** The backend replacement's settings (the face-match answer among them). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings() throws Exception {
        Field field = server().getClass().getDeclaredField("settings");
        field.setAccessible(true);
        return (Map<String, Object>) field.get(server());
    }
}
