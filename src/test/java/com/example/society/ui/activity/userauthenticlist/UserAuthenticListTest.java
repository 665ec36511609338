/*
 * Checks under Robolectric that the provincial certification list shows the logged-in user's
 * passed certifications and filters them by ID number. Two people are certified first and both
 * must appear, one with the service provider line. An empty search is refused with a toast, and
 * searching for the last four digits of one ID leaves only that person.
 */
package com.example.society.ui.activity.userauthenticlist;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The provincial certification list (省厅认证查询), opened as its manifest entry allows: the user's passed certifications, searchable by ID number. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthenticListTest {

    @Test
    public void listsPassedCertificationsAndSearchesByIdNumber() throws Exception {
        loginFresh();
        certify("130108195001011234");
        certify("130108195309093028");
        // The screen is built after both certifications, so its first load already includes them.
        UserAuthenticListActivity screen = Robolectric.buildActivity(UserAuthenticListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> row(list, "王秀英") != null && row(list, "陈淑珍") != null);
        assertNotNull(find(row(list, "王秀英"), "认证服务商: 人社认证服务平台"));

        click(screen.findViewById(R.id.tv_search));
        assertEquals("请填写您想筛选的身份证号", toast());
        ((TextView) screen.findViewById(R.id.search_tv_search)).setText("3028");
        click(screen.findViewById(R.id.tv_search));
        waitUntil(() -> row(list, "王秀英") == null);
        assertNotNull(row(list, "陈淑珍"));
    }
}
