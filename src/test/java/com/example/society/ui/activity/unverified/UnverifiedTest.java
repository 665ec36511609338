/*
 * Runs the unverified-people screen under Robolectric and checks its list and filters. The choose
 * helper picks options from the picker dialogs that the type, county, town and village fields
 * open, waiting for each new dialog because the options arrive after the tap. The first test
 * checks that a type is required and that the rural type also needs a town. It also checks that
 * the last town picked is the one searched and that switching type and area changes which seeded
 * people show. The second seeds 61 people sharing a name part, pages through them all, then clears
 * the name and withdraws them in a finally block.
 */
package com.example.society.ui.activity.unverified;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.server;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.certification.CertifySupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;

import backend.Admin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Unverified people (未认证查询), opened as its manifest entry allows: insured persons without a passed certification, by type and area. */
@RunWith(RobolectricTestRunner.class)
public class UnverifiedTest {

    /** Picks this option in the picker that the tap on this field opens once its options arrive. */
    private static void choose(UnverifiedActivity screen, int field, String option) throws Exception {
        // Remembering the dialog shown before the tap lets the wait tell the new picker from the
        // previous one.
        AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(screen.findViewById(field));
        // The new dialog must also have a list view before its items can be read.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The option is located by its exact text among the picker's items.
        int index = Arrays.asList(shadowOf(picker).getItems()).indexOf(option);
        shadowOf(picker).clickOnItem(index);
    }

    @Test
    public void listsUncertifiedPeopleAndFiltersByTypeAndArea() throws Exception {
        loginFresh();
        UnverifiedActivity screen = Robolectric.buildActivity(UnverifiedActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Unfiltered, the list is expected to include an uncertified person and to leave out a
        // certified one.
        waitUntil(() -> row(list, "刘志强") != null);
        assertNull("a certified person is not listed", row(list, "赵桂兰"));

        // Submitting with no type chosen is refused by a toast.
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择未认证类型", toast());
        choose(screen, R.id.tv_type, "城乡居民养老保险");
        choose(screen, R.id.tv_county_id, "裕华区");
        // Under the rural resident type a county alone is not enough, so submission asks for a
        // town.
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("the rural type needs a town", "请选择乡的名称", toast());

        // The county and town are each changed once before submitting, so only the last town
        // picked should count.
        choose(screen, R.id.tv_type, "机关事业单位养老保险");
        choose(screen, R.id.tv_county_id, "长安区");
        choose(screen, R.id.tv_town_id, "西兴街道");
        choose(screen, R.id.tv_county_id, "裕华区");
        choose(screen, R.id.tv_town_id, "东苑街道");
        click(screen.findViewById(R.id.tv_submit));
        // Filtering by this type and town removes the person who matches only the rural type,
        // while the other stays.
        waitUntil(() -> row(list, "李建国") == null);
        assertNotNull("the town picked last is the one searched", row(list, "刘志强"));

        // Under the rural type with a village chosen, the result flips and only the rural-type
        // person remains.
        choose(screen, R.id.tv_type, "城乡居民养老保险");
        choose(screen, R.id.tv_county_id, "裕华区");
        choose(screen, R.id.tv_town_id, "方村镇");
        choose(screen, R.id.tv_village_id, "西王村");
        click(screen.findViewById(R.id.tv_submit));
        waitUntil(() -> row(list, "刘志强") == null);
        assertNotNull(row(list, "李建国"));
        // Going back to the other type with only a county brings that person back, so a county
        // alone suffices for that type.
        choose(screen, R.id.tv_type, "机关事业单位养老保险");
        choose(screen, R.id.tv_county_id, "裕华区");
        click(screen.findViewById(R.id.tv_submit));
        waitUntil(() -> row(list, "刘志强") != null);
    }

    @Test
    public void pagesThroughALongListAndDropsAClearedName() throws Exception {
        // With thirty rows per page, as the first wait expects, 61 entries fill two pages and
        // leave one for a third.
        List<Map<String, Object>> entered = Admin.enterPersons(server(), "翻页", 61, "101", "裕华区");
        // The finally block removes the seeded people even when an assertion fails.
        try {
            loginFresh();
            UnverifiedActivity screen = Robolectric.buildActivity(UnverifiedActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            UnverifiedAdapter adapter = (UnverifiedAdapter) list.getAdapter();
            waitUntil(() -> row(list, "刘志强") != null);
            ((TextView) screen.findViewById(R.id.et_name)).setText("翻页");
            choose(screen, R.id.tv_type, "机关事业单位养老保险");
            choose(screen, R.id.tv_county_id, "裕华区");
            click(screen.findViewById(R.id.tv_submit));
            // The first page has arrived once the unrelated person is gone and at least thirty
            // rows are in.
            waitUntil(() -> row(list, "刘志强") == null && adapter.obtainData().size() >= 30);
            // Each poll scrolls to the last row so the next page can load, until all 61 are
            // present.
            waitUntil(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return adapter.obtainData().size() >= 61;
            });
            // Exactly 61 rows together with 61 distinct names rule out a page loaded twice as well
            // as a page skipped.
            Set<String> names = new HashSet<>();
            for (int i = 0; i < adapter.obtainData().size(); i++) {
                names.add(adapter.obtainT(i).name);
            }
            assertEquals("each page once, the third one too", 61, adapter.obtainData().size());
            assertEquals(61, names.size());

            ((TextView) screen.findViewById(R.id.et_name)).setText("");
            click(screen.findViewById(R.id.tv_submit));
            waitUntil(() -> row(list, "刘志强") != null);
        } finally {
            Admin.withdrawPersons(server(), entered);
        }
    }
}
