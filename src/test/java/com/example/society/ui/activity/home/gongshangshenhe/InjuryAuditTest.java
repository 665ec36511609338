/*
 * Drives the industrial injury audit with native graphics, so bitmaps are really decoded and
 * drawn. toForm logs in, opens the audit list and walks through the ID step and the face step to
 * the form. Each screen is built by hand from the intent the previous one started, and the screens
 * and intents are kept in a Chain. Chain.unwind passes result codes back up that chain so the list
 * reloads. A location is given through the "society.location" system property, which is set before
 * the form is built and cleared after each test. The tests cover stamped photo and scene uploads,
 * refusal without a location or worker photo, keeping an undecodable scene, and failing uploads of
 * deleted files.
 */
package com.example.society.ui.activity.home.gongshangshenhe;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.example.society.R;
import com.example.society.base.home.injury.InjuryListBean;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Industrial injury: the audit list, the way to the form behind the face check, and the form's photos, place and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InjuryAuditTest {
    /**
     * Granted to the application in toForm before the flow starts, so storage, camera, phone state
     * and location checks pass.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    @After
    public void noFix() {
        // Clears the property so a test that sets none sees no location, whatever ran before it.
        System.clearProperty("society.location");
    }

    /** The screens from the audit list to the form, with the requests that opened them. */
    private static final class Chain {
        /**
         * The first screen of the chain, which receives the final result and reloads its records.
         */
        InductrialInjuryAuditListActivity list;
        /**
         * The request the list made for the ID step, with request code 1.
         */
        Intent cardIntent;
        CertificateActivity card;
        Intent faceIntent;
        FaceActivity face;
        Intent formIntent;
        /**
         * Kept as a controller so a test can cycle the form through pause and resume.
         */
        ActivityController<InductrialInjuryAuditActivity> form;

        /** Hands the form's result back along the chain, as the system does when each screen closes. */
        void unwind() {
            // Results go form → face → card → list, and each screen's code is read only after it
            // has received the result from the screen it started, because that is when it sets its
            // own.
            InductrialInjuryAuditActivity f = form.get();
            shadowOf(face).receiveResult(formIntent, shadowOf(f).getResultCode(), null);
            shadowOf(card).receiveResult(faceIntent, shadowOf(face).getResultCode(), null);
            shadowOf(list).receiveResult(cardIntent, shadowOf(card).getResultCode(), null);
        }
    }

    /** Home tile → audit list → "审核" → the ID step → the face check's liveness callback → the form it opens. */
    private static Chain toForm() throws Exception {
        Chain c = new Chain();
        MainActivity main = login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Screens.tap(main.findViewById(R.id.fl_content), "工伤审核");
        // The home tap starts the list with a plain start; the loop that follows empties any
        // for-result starts queued on main.
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // drop the starts made so far
        }
        // The list is built with the exact intent the home screen sent, so it sees the same
        // extras.
        c.list = Robolectric.buildActivity(InductrialInjuryAuditListActivity.class, listIntent).setup().get();
        assertEquals("工伤审核", text(c.list, R.id.center_text));
        assertEquals(View.VISIBLE, c.list.findViewById(R.id.right_fabu).getVisibility());
        click(c.list.findViewById(R.id.right_fabu));
        waitUntil(() -> shadowOf(c.list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult certificate = shadowOf(c.list).getNextStartedActivityForResult();
        assertEquals(1, certificate.requestCode);
        // The ID step is told it was opened for the injury flow by the "4" value of home_type.
        assertEquals("4", certificate.intent.getStringExtra("home_type"));
        c.cardIntent = certificate.intent;

        c.card = Robolectric.buildActivity(CertificateActivity.class, c.cardIntent).setup().get();
        // The ID step's album opens the picker with code 188; once a picture returns, a dialog
        // with a front camera choice appears.
        Screens.answerPicker(c.card, c.card.findViewById(R.id.tv_photo_album), 188, Screens.picture(c.card, "card", Color.BLUE));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.front_camera) != null);
        clickInDialog(R.id.front_camera);
        // Choosing the front camera starts the face screen for a result; its intent is kept to
        // build FaceActivity.
        c.faceIntent = shadowOf(c.card).getNextStartedActivityForResult().intent;
        c.face = Robolectric.buildActivity(FaceActivity.class, c.faceIntent).setup().get();

        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HashMap<String, String> images = new HashMap<>();
        images.put("HeadDown", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        // The liveness callback is called directly with OK status and one base64 JPEG under
        // "HeadDown", which makes the face screen start the form.
        c.face.onLivenessCompletion(FaceStatusEnum.OK, "", images);
        waitUntil(() -> shadowOf(c.face).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult formStart = shadowOf(c.face).getNextStartedActivityForResult();
        assertEquals(InductrialInjuryAuditActivity.class.getName(), formStart.intent.getComponent().getClassName());
        c.formIntent = formStart.intent;
        // setup() runs the form through create, start and resume; the controller is kept for later
        // lifecycle steps.
        c.form = Robolectric.buildActivity(InductrialInjuryAuditActivity.class, c.formIntent).setup();
        assertEquals("工伤审核", text(c.form.get(), R.id.center_text));
        run(300);
        return c;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The city dialog's ListView is found in its decor view; tapping a city opens an AlertDialog
     * of districts, and the chosen pair is written as province, city and district.
     */
    private static void pickPlace(InductrialInjuryAuditActivity form) throws InterruptedException {
        click(form.findViewById(R.id.tv_city));
        tapEntry(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "石家庄市");
        AlertDialog districts = (AlertDialog) ShadowDialog.getLatestDialog();
        tapEntry(districts.getListView(), "裕华区");
        assertEquals("河北省 石家庄市 裕华区", text(form, R.id.tv_city));
    }

    /** The saved records, newest first, as the reloaded list holds them. */
    private static InjuryListBean.DataBean.ListBean newest(InductrialInjuryAuditListActivity list, String description) throws InterruptedException {
        // Waits until the reloaded list's first record has this run's unique description, so an
        // older record at the top is not taken.
        waitUntil(() -> list.getAdapter().obtainData().size() > 0 && description.equals(list.getAdapter().obtainT(0).description));
        return list.getAdapter().obtainT(0);
    }

    @Test
    public void auditWithWatermarkedPhotosAndPlaceIsSavedAndListed() throws Exception {
        // Set before toForm builds the form, so the form has a location when the photo is taken.
        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安东路,88号");
        Chain c = toForm();
        InductrialInjuryAuditActivity form = c.form.get();

        RecyclerView grid = form.findViewById(R.id.recycler_view);
        File scene1 = Screens.picture(form, "scene", Color.WHITE);
        File scene2 = Screens.picture(form, "scene", Color.YELLOW);
        // Child 0 of the empty grid is the add cell, which opens the picker with code 1000 for
        // scene pictures.
        Screens.answerPicker(form, grid.getChildAt(0), 1000, scene1, scene2);
        assertEquals("two pictures and the add cell", 3, grid.getAdapter().getItemCount());
        // Scene pictures are stamped too, so the plain white file now has marks in its lower left.
        assertTrue(hasInk(BitmapFactory.decodeFile(scene1.getPath())));

        File photo = Screens.picture(form, "worker", Color.WHITE);
        Screens.answerPicker(form, form.findViewById(R.id.img_photo), 188, photo);
        byte[] stamped = Files.readAllBytes(photo.toPath());
        // 0xFF is the first byte of a JPEG's start marker, while the PNG written by
        // Screens.picture begins with a different byte.
        assertEquals("the photo is rewritten as a JPEG", (byte) 0xFF, stamped[0]);
        Bitmap decoded = BitmapFactory.decodeFile(photo.getPath());
        // The 640-wide picture comes back 160 wide, so the photo is shrunk when stamped.
        assertEquals(160, decoded.getWidth());
        assertTrue("the time and place are drawn at the lower left", hasInk(decoded));
        // Waits past the picker's 800 ms guard; otherwise this tap would be ignored after the last
        // picker opening.
        Thread.sleep(850);
        click(form.findViewById(R.id.img_photo));
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertTrue("a taken photo is previewed", preview.getComponent().getClassName().endsWith("PictureExternalPreviewActivity"));
        // The preview gets the stamped file as the compress path of its first entry.
        assertEquals(photo.getPath(), ((LocalMedia) preview.getParcelableArrayListExtra("previewSelectList").get(0)).getCompressPath());

        pickPlace(form);
        ((TextView) form.findViewById(R.id.et_canbaodanwei)).setText("石家庄市华兴机械厂");
        String description = "车间搬运时右手受伤 " + System.nanoTime();
        ((TextView) form.findViewById(R.id.ed_feedback)).setText(description);
        click(form.findViewById(R.id.tv_submit));
        waitUntil(form::isFinishing);
        // The form sets RESULT_OK before it finishes, and unwind carries that code back to the
        // list.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("提交成功，请等待审核", toast());

        c.unwind();
        assertTrue(c.card.isFinishing());
        InjuryListBean.DataBean.ListBean saved = newest(c.list, description);
        // The name and the id card used below were never typed in the form, yet they appear in the
        // saved record.
        assertEquals("王秀英", saved.name);
        assertEquals("裕华区", saved.district);
        // The stored photo bytes equal the file after stamping, not the original PNG.
        assertArrayEquals("the stamped photo went to OSS", stamped, Screens.object(saved.user_url));
        // description_urls is comma-separated; upload order is not fixed, so each scene may match
        // either object.
        List<String> scenes = Arrays.asList(saved.description_urls.split(","));
        assertEquals(2, scenes.size());
        for (File scene : new File[]{scene1, scene2}) {
            byte[] bytes = Files.readAllBytes(scene.toPath());
            assertTrue(Arrays.equals(bytes, Screens.object(scenes.get(0))) || Arrays.equals(bytes, Screens.object(scenes.get(1))));
        }
        // Rows show the id card in its formatted form, so the row is found by that text.
        View row = Screens.row(c.list.findViewById(R.id.recycler_view), TextUtils.toFormatidcard("130108195001011234"));
        assertEquals("王秀英", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未审核", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        // The feedback field stays hidden while the record is unaudited.
        assertEquals(View.GONE, row.findViewById(R.id.tv_fankui).getVisibility());
    }

    /** Place, insured unit and description filled in. */
    private static String fill(InductrialInjuryAuditActivity form, String unit, String what) throws InterruptedException {
        // Returns the description with a nanoTime suffix, so newest can tell this record apart.
        pickPlace(form);
        ((TextView) form.findViewById(R.id.et_canbaodanwei)).setText(unit);
        String description = what + " " + System.nanoTime();
        ((TextView) form.findViewById(R.id.ed_feedback)).setText(description);
        return description;
    }

    @Test
    public void noFixBlocksThePhotoAFormWithoutPhotoIsRefusedAndNoScenePicturesStillSave() throws Exception {
        Chain c = toForm();
        InductrialInjuryAuditActivity form = c.form.get();
        run(800);
        // No location property was set, so the photo tap is refused with a toast and starts no
        // picker.
        click(form.findViewById(R.id.img_photo));
        assertEquals("without a location no photo may be taken", "请打开定位权限", toast());
        assertNull(shadowOf(form).getNextStartedActivityForResult());

        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安东路,88号");
        // The property is set only now, so the form is cycled through stop and resume to let it
        // pick up the location.
        c.form.pause().stop().start().resume();
        run(300);
        String description = fill(form, "裕华区教育局", "下楼梯时扭伤脚踝");
        click(form.findViewById(R.id.tv_submit));
        // Place, unit and description are filled, but without a worker photo the form is refused.
        assertEquals("请填完完整", toast());

        Screens.answerPicker(form, form.findViewById(R.id.img_photo), 188, Screens.picture(form, "worker", Color.WHITE));
        click(form.findViewById(R.id.tv_submit));
        waitUntil(form::isFinishing);
        c.unwind();
        InjuryListBean.DataBean.ListBean saved = newest(c.list, description);
        // With no scene pictures the record holds an empty string, not a missing field.
        assertEquals("saved without scene pictures", "", saved.description_urls);
    }

    @Test
    public void scenePicturesDoNotStandForTheWorkerPhotoAndAnUndecodableOneIsKept() throws Exception {
        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安东路,88号");
        InductrialInjuryAuditActivity form = toForm().form.get();
        File broken = new File(form.getFilesDir(), "broken" + System.nanoTime() + ".png");
        // Text bytes under a .png name cannot be decoded as a picture.
        Files.write(broken.toPath(), "not a picture".getBytes());
        RecyclerView grid = form.findViewById(R.id.recycler_view);
        Screens.answerPicker(form, grid.getChildAt(0), 1000, broken, Screens.picture(form, "scene", Color.WHITE));
        assertEquals("two pictures and the add cell", 3, grid.getAdapter().getItemCount());
        // The undecodable file still fills a grid cell and is not stamped or rewritten.
        assertEquals("a picture that cannot be decoded is left as it was", "not a picture", new String(Files.readAllBytes(broken.toPath())));
        fill(form, "裕华区教育局", "叉车倒车时撞伤小腿");
        click(form.findViewById(R.id.tv_submit));
        // Two scene pictures do not replace the worker photo, so the form is still refused.
        assertEquals("the worker photo is still required", "请填完完整", toast());
    }

    @Test
    public void aVanishedPhotoFailsTheUploadAndKeepsTheForm() throws Exception {
        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安东路,88号");
        InductrialInjuryAuditActivity form = toForm().form.get();
        File photo = Screens.picture(form, "worker", Color.WHITE);
        Screens.answerPicker(form, form.findViewById(R.id.img_photo), 188, photo);
        fill(form, "裕华区教育局", "搬货时砸伤脚趾");
        // The photo is deleted after being picked, so its upload fails on submit while the form
        // keeps its fields.
        assertTrue(photo.delete());
        click(form.findViewById(R.id.tv_submit));
        waitUntil(() -> "上传失败".equals(toast()));
        run(300);
        assertFalse(form.isFinishing());
        // On failure the loading dialog is dismissed again.
        assertFalse("the loading is hidden again", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVanishedScenePictureFailsItsBatchAndTheNextBatchSavesEveryPicture() throws Exception {
        System.setProperty("society.location", "38.02,114.53,河北省,石家庄市,裕华区,槐安东路,88号");
        Chain c = toForm();
        InductrialInjuryAuditActivity form = c.form.get();
        RecyclerView grid = form.findViewById(R.id.recycler_view);
        File scene1 = Screens.picture(form, "scene", Color.WHITE);
        File gone = Screens.picture(form, "scene", Color.YELLOW);
        Screens.answerPicker(form, grid.getChildAt(0), 1000, scene1, gone);
        Screens.answerPicker(form, form.findViewById(R.id.img_photo), 188, Screens.picture(form, "worker", Color.WHITE));
        String description = fill(form, "石家庄市华兴机械厂", "搬运时划伤手臂");
        // Deleting one scene file after picking makes that batch's upload fail.
        assertTrue(gone.delete());
        click(form.findViewById(R.id.tv_submit));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Waits after the loading closes to show the form does not finish late.
        Thread.sleep(1500);
        assertFalse(form.isFinishing());

        // With two pictures, child 2 is the add cell; the new selection replaces the first batch,
        // so the saved record has exactly its two pictures.
        Screens.answerPicker(form, grid.getChildAt(2), 1000, scene1, Screens.picture(form, "scene", Color.GREEN));
        click(form.findViewById(R.id.tv_submit));
        waitUntil(form::isFinishing);
        c.unwind();
        assertEquals("both pictures of the second batch", 2, newest(c.list, description).description_urls.split(",").length);
    }

    /**
     * The background is the top-right pixel, and only the lower-left quarter is scanned; for a
     * 640x480 scene that is x 0..319 and y 360..479. A pixel counts as ink when its red or blue
     * differs from the background by more than 60, so black text on white (0 against 255) counts.
     */
    private static boolean hasInk(Bitmap bitmap) {
        int background = bitmap.getPixel(bitmap.getWidth() - 1, 0);
        for (int x = 0; x < bitmap.getWidth() / 2; x++) {
            for (int y = bitmap.getHeight() * 3 / 4; y < bitmap.getHeight(); y++) {
                if (Math.abs(Color.red(bitmap.getPixel(x, y)) - Color.red(background)) > 60
                        || Math.abs(Color.blue(bitmap.getPixel(x, y)) - Color.blue(background)) > 60) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search that returns the first ListView found, or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the first entry whose string ends with the label, so a prefixed entry still matches,
     * then runs 300 ms for the next dialog; no match ends in an AssertionError.
     */
    private static void tapEntry(ListView list, String label) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).endsWith(label)) {
                list.performItemClick(null, i, i);
                run(300);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }
}
