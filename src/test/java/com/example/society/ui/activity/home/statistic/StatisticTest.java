/*
 * Robolectric tests of the statistics screens for a staff login. The helpers in this file are used
 * by both tests. open goes from the home tile, through the category list, into one category
 * screen. rows and column read the figures rows out of its RecyclerView. pick answers the list
 * dialog shown last, and pickDate commits a date through the date picker. The area test moves down
 * the town, country and village pickers, while the organisation test uses the company and town
 * pickers. Both check that picking a higher level clears the levels below it and reloads the rows,
 * including empty results.
 */
package com.example.society.ui.activity.home.statistic;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.run;
import static com.example.society.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.ui.activity.home.Screens;
import com.example.society.ui.activity.home.statistic.child.StatisticAnalysisChildActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Statistics: the categories a staff user may see, and the area / organisation figures with their pickers. */
@RunWith(RobolectricTestRunner.class)
public class StatisticTest {

    /** From the home tile to the categories, then into the one shown under this name. */
    public static StatisticAnalysisChildActivity open(MainActivity main, String category) throws Exception {
        Screens.tap(main.findViewById(R.id.fl_content), "统计分析");
        StatisticAnalysisActivity categories = next(main);
        View list = categories.findViewById(R.id.recycler_view);
        // The categories load after the screen opens, so this waits for the named one before
        // reading or tapping the list.
        waitUntil(() -> Screens.texts(list).contains(category));
        // The check covers the whole content view, not just the list. The title 统计分析 therefore
        // comes first, and exactly these three categories must be there in this order.
        assertEquals(Arrays.asList("统计分析", "城乡养老认证人员", "机关事业养老认证人员", "企业养老认证人员"),
                Screens.texts(categories.findViewById(android.R.id.content)));
        Screens.tap(list, category);
        StatisticAnalysisChildActivity child = next(categories);
        // The child screen takes the tapped category as its title, which confirms that the right
        // entry was opened.
        assertEquals(category, ((TextView) child.findViewById(R.id.center_text)).getText().toString());
        return child;
    }

    /** The first column of each figures row. */
    public static List<String> rows(StatisticAnalysisChildActivity child) {
        // Only children the RecyclerView has laid out are counted, so rows that are off screen are
        // not returned.
        RecyclerView list = child.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A child counts as a figures row only if it has tv_sun. Other children are skipped,
            // such as the 暂无数据 empty-state view, which makes rows come back empty when there is no
            // data.
            if (row.findViewById(R.id.tv_sun) != null) {
                out.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return out;
    }

    public static String column(StatisticAnalysisChildActivity child, int row, int id) {
        RecyclerView list = child.findViewById(R.id.recycler_view);
        // row + 1 skips the first laid-out child, so row 0 reads getChildAt(1). For example,
        // column(child, 0, R.id.tv_sun) reads the sum of the first figures row. This relies on the
        // first child not being a figures row.
        return ((TextView) list.getChildAt(row + 1).findViewById(id)).getText().toString();
    }

    private static String text(StatisticAnalysisChildActivity child, int id) {
        return ((TextView) child.findViewById(id)).getText().toString();
    }

    /** Taps the entry with this text in the picker shown last (waiting for it to come). */
    public static void pick(String item) throws InterruptedException {
        // ProgressDialog is itself an AlertDialog, so a loading spinner is excluded here. The
        // dialog must also be showing, so a picker that was already dismissed is not reused.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> items = new ArrayList<>();
        for (CharSequence c : shadowOf(dialog).getItems()) {
            items.add(c.toString());
        }
        // The failure message lists every entry the picker offered.
        assertTrue(item + " in " + items, items.contains(item));
        shadowOf(dialog).clickOnItem(items.indexOf(item));
        // Picking starts a reload, and 300 ms of looper time lets it begin before the caller
        // checks the screen.
        run(300);
    }

    private static void pickDate(StatisticAnalysisChildActivity child, int id, int year, int month, int day) throws InterruptedException {
        click(child.findViewById(id));
        // This assumes the click opened a DatePickerDialog as the latest dialog; if it did not,
        // the cast throws.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2000, 0, 1) is 1 January 2000 and shows as
        // 2000-01-01. Likewise (2000, 11, 31) is 31 December.
        dialog.updateDate(year, month, day);
        // The date is applied only by the positive button, not by updateDate alone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(300);
    }

    @Test
    public void areaFiguresFollowTownCountryVillageAndDates() throws Exception {
        StatisticAnalysisChildActivity child = open(login("13800000001", "123456"), "城乡养老认证人员");
        // The default town 裕华区 loads with its two countries as rows.
        waitUntil(() -> rows(child).size() == 2);
        assertEquals("裕华区", text(child, R.id.tv_area));
        assertEquals("村名", text(child, R.id.tv_name));
        assertEquals(Arrays.asList("方村镇", "东苑街道"), rows(child));
        assertEquals("2", column(child, 0, R.id.tv_sun));
        // Only the format of the county total is checked, not its count.
        waitUntil(() -> text(child, R.id.tv_county_sum).matches("县城：\\d+"));

        pickDate(child, R.id.tv_time_start, 2000, 0, 1);
        pickDate(child, R.id.tv_time_end, 2000, 11, 31);
        assertEquals("2000-01-01", text(child, R.id.tv_time_start));
        // Both rows have to be rebuilt for the new date range before row 0 is read. Waiting on row
        // 1 turning 0 makes sure the reload has landed.
        waitUntil(() -> rows(child).size() == 2 && "0".equals(column(child, 1, R.id.tv_new_verified)));
        assertEquals("nothing was certified in 2000", "0", column(child, 0, R.id.tv_new_verified));

        click(child.findViewById(R.id.tv_select_company));
        pick("方村镇");
        assertEquals("方村镇", text(child, R.id.tv_select_company));
        // Once a country is picked, the rows switch from countries to that country's villages.
        waitUntil(() -> rows(child).equals(Arrays.asList("方村", "西王村")));

        click(child.findViewById(R.id.tv_select_village));
        pick("方村");
        waitUntil(() -> rows(child).equals(Arrays.asList("方村")));
        // Narrowing to one village leaves a single row with a sum of 1.
        assertEquals("1", column(child, 0, R.id.tv_sun));

        click(child.findViewById(R.id.tv_select_company));
        pick("东苑街道");
        assertEquals("a new country clears the village", "", text(child, R.id.tv_select_village));
        waitUntil(() -> rows(child).equals(Arrays.asList("东苑社区")));
        click(child.findViewById(R.id.tv_select_village));
        pick("东苑社区");
        assertEquals("东苑社区", text(child, R.id.tv_select_village));

        click(child.findViewById(R.id.tv_area));
        pick("长安区");
        assertEquals("a new town clears the country and village", "", text(child, R.id.tv_select_company) + text(child, R.id.tv_select_village));
        // Only the presence of 西兴街道 is required among the new town's rows.
        waitUntil(() -> rows(child).contains("西兴街道"));
        click(child.findViewById(R.id.tv_select_company));
        pick("西兴街道");
        waitUntil(() -> rows(child).equals(Arrays.asList("西兴社区")));
    }

    @Test
    public void organisationFiguresFollowCompanyAndTownWithEmptyResults() throws Exception {
        StatisticAnalysisChildActivity child = open(login("13800000001", "123456"), "机关事业养老认证人员");
        // In the organisation category, the rows are companies rather than places.
        waitUntil(() -> rows(child).equals(Arrays.asList("裕华区教育局")));
        assertEquals("公司名", text(child, R.id.tv_name));
        // With no company chosen, the field shows its hint and has no text.
        assertEquals("请选择公司", ((TextView) child.findViewById(R.id.tv_select_company)).getHint().toString());

        click(child.findViewById(R.id.tv_select_company));
        pick("裕华区卫生健康局");
        // An empty result replaces the rows with the 暂无数据 view, so this waits on that text.
        waitUntil(() -> Screens.texts(child.findViewById(R.id.recycler_view)).contains("暂无数据，点击刷新"));
        assertTrue(rows(child).isEmpty());
        pickDate(child, R.id.tv_time_start, 2000, 0, 1);
        // The expected result is still empty, so there is no change to wait for, and a fixed 1000
        // ms gives the reload time to finish instead.
        run(1000);
        assertTrue("a date keeps the company", rows(child).isEmpty());

        click(child.findViewById(R.id.tv_area));
        pick("长安区");
        assertEquals("长安区", text(child, R.id.tv_area));
        assertEquals("a new town clears the company", "", text(child, R.id.tv_select_company));
        run(1000);
        assertTrue(rows(child).isEmpty());
        // If the town has no companies, tapping the company field opens no dialog, so the latest
        // dialog stays the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        click(child.findViewById(R.id.tv_select_company));
        assertSame("the town has no companies to pick", before, ShadowDialog.getLatestDialog());
    }
}
