/*
 * Exercises the certification tab of the main screen under Robolectric, whose pager holds my
 * certifications and qualification records. The tab helper switches main to fragment index 1 and
 * returns the attached tab fragment, and list reads a fragment's recycler view. One test
 * re-certifies through the face flow, then deletes that certification. Another follows a rejected
 * qualification through its records and details into a new certification that goes via the
 * manual-review dialog. The third deletes a qualification saved through the API. Results between
 * separately built activities are handed back by hand, innermost screen first, and outcomes are
 * checked by posting to the list endpoint.
 */
package com.example.society.ui.fragment.certification;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.clickInDialog;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.qualification.details.QualificationDetailsActivity;
import com.example.society.ui.activity.recordlist.RecordListActivity;
import com.example.society.ui.fragment.certification.one.CertificationOneFragment;
import com.example.society.ui.fragment.certification.two.QualificationFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The certification tab: my certifications (re-certify, delete) and qualification records (records, details, certify again). */
@RunWith(RobolectricTestRunner.class)
public class CertificationTabTest {

    /**
     * Switches main to index 1, calls run(500) to let the switch settle, then searches the
     * attached fragments; it fails the test if no certification tab is found.
     */
    private static CertificationFragment tab(MainActivity main) throws Exception {
        main.relaceFragment(1);
        run(500);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CertificationFragment) {
                return (CertificationFragment) f;
            }
        }
        throw new AssertionError("no certification tab");
    }

    private static RecyclerView list(androidx.fragment.app.Fragment f) {
        return f.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void myCertificationsListReCertifyAndDelete() throws Exception {
        MainActivity main = loginFresh();
        grantAll();
        certify("130108195309093028");
        CertificationFragment tab = tab(main);
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // The pager starts on the qualification records page, and tapping the label moves it to my
        // certifications.
        assertEquals("nothing stores 1, so the qualification records open first", 1, pager.getCurrentItem());
        tapText(tab.getView(), "我的认证");
        assertEquals(0, pager.getCurrentItem());
        // Child fragment 0 holds my certifications and child fragment 1 the qualification records,
        // in pager order.
        CertificationOneFragment mine = (CertificationOneFragment) tab.getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> row(list(mine), "陈淑珍") != null);
        View row = row(list(mine), "陈淑珍");
        // The ID number is shown masked, keeping only its first four and last four digits.
        assertNotNull(find(row, "身份证号  1301**********3028"));

        click(row.findViewById(R.id.tv_operation));
        // Re-certifying opens the face screen with the type extra "1".
        Intent intent = started(FaceActivity.class);
        assertEquals("1", intent.getStringExtra("type"));
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();
        livenessOk(face);
        Intent success = started(CertificateSuccessActivity.class);
        // The success screen's result finishes the face screen, whose result code is then handed
        // to main as the result of the original start.
        shadowOf(face).receiveResult(success, Activity.RESULT_OK, null);
        assertTrue(face.isFinishing());
        shadowOf(main).receiveResult(intent, shadowOf(face).getResultCode(), null);
        JSONObject record = post("appauthentic/listAuthentic", "REGISTER_ID", userId(), "pageNum", "1")
                .getJSONArray("data").getJSONObject(0);
        // The newest record counts two tests after the re-certification.
        assertEquals(2, record.getInt("TOTALTEST"));

        // The pause lets the list redraw after the result before the delete button is tapped.
        run(500);
        click(row(list(mine), "陈淑珍").findViewById(R.id.tv_del));
        waitUntil(() -> "删除成功".equals(toast()));
        waitUntil(() -> row(list(mine), "陈淑珍") == null);
        // Once the only certification is deleted, the refresh placeholder is what remains in the
        // list.
        assertNotNull(row(list(mine), "暂无数据，点击刷新"));
    }

    @Test
    public void rejectedQualificationOpensRecordsDetailsAndCertifiesAgain() throws Exception {
        // This account is expected to already own a rejected qualification record.
        MainActivity main = login("13800000002", "123456");
        grantAll();
        CertificationFragment tab = tab(main);
        QualificationFragment records = (QualificationFragment) tab.getChildFragmentManager().getFragments().get(1);
        waitUntil(() -> row(list(records), "孙德明") != null);
        View row = row(list(records), "孙德明");
        assertNotNull(find(row, "未通过"));
        assertNotNull(find(row, "审核未通过的原因：视频中未见本人，请重新认证"));

        click(row);
        RecordListActivity history = open(RecordListActivity.class);
        RecyclerView historyList = history.findViewById(R.id.recycler_view);
        waitUntil(() -> row(historyList, "孙德明") != null);
        click(row(historyList, "孙德明"));
        Intent detailsIntent = started(QualificationDetailsActivity.class);
        QualificationDetailsActivity details = Robolectric.buildActivity(QualificationDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("1301**********5519", ((TextView) details.findViewById(R.id.tv_qualification_idcard)).getText().toString());
        // For a rejected record the details screen shows the submit button that starts a new
        // certification.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_submit).getVisibility());

        click(details.findViewById(R.id.tv_submit));
        Intent certIntent = started(CertificateActivity.class);
        // The certificate screen is opened with home_type "5".
        assertEquals("5", certIntent.getStringExtra("home_type"));
        CertificateActivity cert = Robolectric.buildActivity(CertificateActivity.class, certIntent).setup().get();
        // The certificate screen opens with a dialog offering manual review after repeated
        // failures; confirming it, submitting and choosing the front camera leads to the face
        // screen.
        assertEquals("您已连续认证失败，是否进入人工审核？",
                ((TextView) dialog().findViewById(R.id.dialog_content)).getText().toString());
        clickInDialog(R.id.dialog_sure);
        clickInDialog(R.id.tv_submit);
        clickInDialog(R.id.front_camera);
        Intent faceIntent = started(FaceActivity.class);
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, faceIntent).setup().get();
        livenessOk(face);
        Intent success = started(CertificateSuccessActivity.class);

        // Results travel back innermost first, from success to face, face to certificate and
        // certificate to details, each passing on the previous screen's result code.
        shadowOf(face).receiveResult(success, Activity.RESULT_OK, null);
        shadowOf(cert).receiveResult(faceIntent, shadowOf(face).getResultCode(), null);
        shadowOf(details).receiveResult(certIntent, shadowOf(cert).getResultCode(), null);
        // Details finishes with RESULT_OK, and the user's newest record then carries the rejected
        // person's ID with STATUS 1.
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        JSONObject passed = post("appauthentic/listAuthentic", "REGISTER_ID", userId(), "pageNum", "1")
                .getJSONArray("data").getJSONObject(0);
        assertEquals("130102194912125519", passed.getString("IDCARD"));
        assertEquals(1, passed.getInt("STATUS"));
    }

    @Test
    public void qualificationDeleteLeavesTheEmptyState() throws Exception {
        MainActivity main = loginFresh();
        // The qualification is saved straight through the API with the value putObject returns as
        // its video, and the response status must be "0".
        JSONObject saved = post("appauthentic/qualification/save", "userId", userId(), "name", "李建国",
                "idCard", "130108194803152316", "phone", "13900000000", "notDescription", "行动不便",
                "videoUrl", putObject(), "street", "西王村");
        assertEquals("0", saved.getString("status"));
        CertificationFragment tab = tab(main);
        QualificationFragment records = (QualificationFragment) tab.getChildFragmentManager().getFragments().get(1);
        waitUntil(() -> row(list(records), "李建国") != null);
        // A newly saved qualification shows as under review.
        assertNotNull(find(row(list(records), "李建国"), "审核中"));

        // Deleting the only record leaves the refresh placeholder as the sole row.
        click(row(list(records), "李建国").findViewById(R.id.tv_del));
        waitUntil(() -> row(list(records), "暂无数据，点击刷新") != null);
        assertNull(row(list(records), "李建国"));
    }
}
