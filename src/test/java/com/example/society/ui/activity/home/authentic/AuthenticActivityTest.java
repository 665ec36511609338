/*
 * Logs in as the first user and opens insured-person entry from its home tile. It checks that an
 * empty form is refused, that cancel closes the pension-type dialog and that the third row fills
 * the type field. It then fills the form and submits it twice: the first submit is accepted and
 * the second is refused as a repeated id card. Finally the statistics screen from StatisticTest's
 * helpers is opened and switched to the person's county to read the count on their street.
 */
package com.example.society.ui.activity.home.authentic;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.dialog;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.AppTestSupport.toast;
import static com.example.society.AppTestSupport.waitUntil;
import static com.example.society.ui.activity.home.statistic.StatisticTest.column;
import static com.example.society.ui.activity.home.statistic.StatisticTest.open;
import static com.example.society.ui.activity.home.statistic.StatisticTest.pick;
import static com.example.society.ui.activity.home.statistic.StatisticTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.ui.activity.home.statistic.child.StatisticAnalysisChildActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Insured-person entry: pension type from the bottom dialog, the form checked, stored once per id card and counted by its county. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticActivityTest {

    @Test
    public void pickTypeAndEnterAPersonOnceCountedInItsCounty() throws Exception {
        MainActivity main = login("13800000001", "123456");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        waitUntil(() -> home.findViewById(R.id.ll_canbaoren) != null);
        click(home.findViewById(R.id.ll_canbaoren));
        AuthenticActivity entry = next(main);
        assertEquals("参保人录入", ((TextView) entry.findViewById(R.id.center_text)).getText().toString());

        // Nothing is filled in yet, so the submit only produces the prompt to complete the form.
        click(entry.findViewById(R.id.tv_submit));
        assertEquals("请填写完整信息", toast());

        click(entry.findViewById(R.id.tv_type));
        Dialog types = dialog();
        assertNotNull(types);
        click(types.findViewById(R.id.list_clear));
        // dialog() gives null once no dialog is showing, which shows that list_clear dismisses the
        // choice without picking a type.
        assertNull("cancel closes the choice", dialog());
        click(entry.findViewById(R.id.tv_type));
        RecyclerView rows = dialog().findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The list has three rows, so index 2 is the last; tapping it closes the dialog and writes
        // its label into tv_type.
        click(rows.getChildAt(2));
        assertNull(dialog());
        assertEquals("城乡居民养老保险", ((TextView) entry.findViewById(R.id.tv_type)).getText().toString());

        fill(entry, R.id.edit_city, "长安区");
        fill(entry, R.id.edit_district, "建北街道");
        fill(entry, R.id.edit_village, "建北社区");
        fill(entry, R.id.edit_name, "刘建国");
        fill(entry, R.id.edit_idcard, "130108195509094411");
        fill(entry, R.id.edit_age, "69");
        click(entry.findViewById(R.id.tv_submit));
        waitUntil(() -> "录入成功".equals(toast()));
        // The same id card is sent again; the refusal toast confirms the duplicate is detected.
        click(entry.findViewById(R.id.tv_submit));
        waitUntil(() -> "该身份证号已录入".equals(toast()));

        StatisticAnalysisChildActivity figures = open(main, "城乡养老认证人员");
        // The default area lists 东苑街道; picking 长安区 in the area dialog switches the rows to that
        // county's streets, where 建北街道 should appear.
        waitUntil(() -> rows(figures).contains("东苑街道"));
        click(figures.findViewById(R.id.tv_area));
        pick("长安区");
        waitUntil(() -> rows(figures).contains("建北街道"));
        // The tv_sun column of the 建北街道 row holds 1, so the one accepted entry is what is counted
        // there.
        assertEquals("1", column(figures, rows(figures).indexOf("建北街道"), R.id.tv_sun));
    }

    /**
     * Sets the text directly on the field, with no typing events.
     */
    private static void fill(AuthenticActivity entry, int id, String text) {
        ((TextView) entry.findViewById(id)).setText(text);
    }
}
